/*
 * Holds a fixed table of values with no methods: a run of public static int scalars followed by a
 * run of public static int arrays. Other code can only read or write these fields through the
 * class name, since the class has no instance state. All values are assigned by the class's static
 * initializer, in declaration order, the first time the class is initialized. Nothing here
 * validates, derives or links the values, so each field's meaning comes entirely from the code
 * that reads it.
 */
package res;

/**
 * Declared abstract with no abstract methods and no constructor shown, so new ResourceIds() does
 * not compile and every member is reached statically, for example ResourceIds.intArray005. Because
 * no field is final, reading any of them is a real field access that triggers class
 * initialization, rather than a constant the compiler copies into the reading class.
 */
public abstract class ResourceIds {
  /**
   * The scalar fields from here on hold small values between 0 and 126, and many share a value, so
   * a value alone does not identify a field. For example, intConstant002, intConstant008 and
   * intConstant028 all equal 0. None is final, so none can serve as a switch case label, and an
   * assignment anywhere changes what every later reader sees.
   */
  public static int intConstant001=9;
  public static int intConstant002=0;
  public static int intConstant003=1;
  public static int intConstant004=18;
  public static int intConstant005=11;
  public static int intConstant006=1;
  public static int intConstant007=2;
  public static int intConstant008=0;
  public static int intConstant009=19;
  public static int intConstant010=13;
  /**
   * Values do not follow field order. intConstant010 is 13, intConstant011 jumps to 86 and
   * intConstant012 drops back to 3, so a field's value cannot be inferred from its neighbours and
   * each must be read directly.
   */
  public static int intConstant011=86;
  public static int intConstant012=3;
  public static int intConstant013=1;
  public static int intConstant014=20;
  public static int intConstant015=14;
  public static int intConstant016=116;
  public static int intConstant017=4;
  public static int intConstant018=2;
  public static int intConstant019=21;
  public static int intConstant020=117;
  public static int intConstant021=5;
  public static int intConstant022=3;
  public static int intConstant023=22;
  public static int intConstant024=118;
  public static int intConstant025=6;
  public static int intConstant026=7;
  public static int intConstant027=23;
  public static int intConstant028=0;
  public static int intConstant029=119;
  public static int intConstant030=7;
  public static int intConstant031=24;
  public static int intConstant032=1;
  public static int intConstant033=120;
  public static int intConstant034=8;
  public static int intConstant035=25;
  public static int intConstant036=2;
  public static int intConstant037=121;
  public static int intConstant038=9;
  public static int intConstant039=26;
  public static int intConstant040=5;
  public static int intConstant041=122;
  public static int intConstant042=10;
  public static int intConstant043=0;
  public static int intConstant044=27;
  public static int intConstant045=6;
  public static int intConstant046=123;
  public static int intConstant047=11;
  public static int intConstant048=1;
  public static int intConstant049=28;
  public static int intConstant050=7;
  public static int intConstant051=124;
  public static int intConstant052=12;
  public static int intConstant053=2;
  public static int intConstant054=29;
  public static int intConstant055=9;
  public static int intConstant056=125;
  public static int intConstant057=13;
  public static int intConstant058=3;
  public static int intConstant059=10;
  /**
   * intConstant060 holds 126, the largest scalar in the class. The smallest scalar is 0, which
   * several fields share.
   */
  public static int intConstant060=126;
  public static int intConstant061=14;
  public static int intConstant062=4;
  public static int intConstant063=0;
  public static int intConstant064=15;
  public static int intConstant065=5;
  public static int intConstant066=4;
  public static int intConstant067=0;
  public static int intConstant068=16;
  public static int intConstant069=6;
  public static int intConstant070=17;
  public static int intConstant071=7;
  public static int intConstant072=0;
  public static int intConstant073=18;
  public static int intConstant074=8;
  public static int intConstant075=1;
  public static int intConstant076=1;
  public static int intConstant077=0;
  public static int intConstant078=19;
  public static int intConstant079=9;
  public static int intConstant080=2;
  public static int intConstant081=2;
  public static int intConstant082=1;
  public static int intConstant083=20;
  public static int intConstant084=10;
  public static int intConstant085=3;
  public static int intConstant086=2;
  public static int intConstant087=21;
  public static int intConstant088=11;
  public static int intConstant089=0;
  public static int intConstant090=3;
  public static int intConstant091=22;
  public static int intConstant092=12;
  public static int intConstant093=1;
  public static int intConstant094=0;
  public static int intConstant095=13;
  public static int intConstant096=2;
  public static int intConstant097=1;
  public static int intConstant098=1;
  public static int intConstant099=2;
  public static int intConstant100=5;
  public static int intConstant101=0;
  public static int intConstant102=3;
  public static int intConstant103=7;
  public static int intConstant104=1;
  public static int intConstant105=8;
  public static int intConstant106=2;
  public static int intConstant107=22;
  public static int intConstant108=0;
  public static int intConstant109=3;
  public static int intConstant110=23;
  public static int intConstant111=1;
  public static int intConstant112=1;
  public static int intConstant113=10;
  public static int intConstant114=24;
  public static int intConstant115=2;
  public static int intConstant116=4;
  public static int intConstant117=11;
  public static int intConstant118=25;
  public static int intConstant119=3;
  public static int intConstant120=0;
  public static int intConstant121=12;
  public static int intConstant122=29;
  public static int intConstant123=4;
  public static int intConstant124=1;
  public static int intConstant125=13;
  public static int intConstant126=31;
  public static int intConstant127=5;
  public static int intConstant128=2;
  public static int intConstant129=0;
  public static int intConstant130=14;
  public static int intConstant131=33;
  public static int intConstant132=6;
  public static int intConstant133=3;
  public static int intConstant134=1;
  public static int intConstant135=15;
  public static int intConstant136=35;
  public static int intConstant137=4;
  public static int intConstant138=40;
  public static int intConstant139=1;
  public static int intConstant140=5;
  public static int intConstant141=0;
  public static int intConstant142=0;
  public static int intConstant143=41;
  public static int intConstant144=2;
  public static int intConstant145=6;
  public static int intConstant146=1;
  public static int intConstant147=2;
  public static int intConstant148=42;
  public static int intConstant149=3;
  public static int intConstant150=7;
  public static int intConstant151=5;
  public static int intConstant152=3;
  public static int intConstant153=44;
  public static int intConstant154=4;
  public static int intConstant155=8;
  public static int intConstant156=6;
  public static int intConstant157=4;
  public static int intConstant158=47;
  public static int intConstant159=5;
  public static int intConstant160=7;
  public static int intConstant161=5;
  public static int intConstant162=55;
  public static int intConstant163=6;
  public static int intConstant164=8;
  public static int intConstant165=6;
  public static int intConstant166=62;
  public static int intConstant167=7;
  public static int intConstant168=0;
  public static int intConstant169=9;
  public static int intConstant170=7;
  public static int intConstant171=63;
  public static int intConstant172=8;
  public static int intConstant173=1;
  public static int intConstant174=10;
  public static int intConstant175=8;
  public static int intConstant176=65;
  public static int intConstant177=9;
  public static int intConstant178=11;
  public static int intConstant179=9;
  public static int intConstant180=68;
  public static int intConstant181=10;
  public static int intConstant182=0;
  public static int intConstant183=12;
  public static int intConstant184=10;
  public static int intConstant185=11;
  public static int intConstant186=1;
  public static int intConstant187=13;
  public static int intConstant188=11;
  public static int intConstant189=0;
  public static int intConstant190=12;
  public static int intConstant191=2;
  public static int intConstant192=14;
  public static int intConstant193=12;
  public static int intConstant194=13;
  public static int intConstant195=3;
  public static int intConstant196=15;
  public static int intConstant197=13;
  public static int intConstant198=0;
  public static int intConstant199=14;
  public static int intConstant200=4;
  public static int intConstant201=16;
  public static int intConstant202=14;
  public static int intConstant203=17;
  public static int intConstant204=5;
  public static int intConstant205=20;
  public static int intConstant206=15;
  public static int intConstant207=18;
  public static int intConstant208=21;
  public static int intConstant209=16;
  public static int intConstant210=7;
  public static int intConstant211=0;
  public static int intConstant212=22;
  /**
   * Last scalar. Static fields initialize in textual order, so every scalar is already set by the
   * time the arrays below are built, although no array initializer reads any scalar.
   */
  public static int intConstant213=17;
  /**
   * Every array from here on lists its values in strictly ascending order, so no value repeats
   * within one array. Each value falls either between 16842752 and 16844359 or between 2130968591
   * and 2130970149, and the smaller group always comes first. For example, intArray001 runs
   * 16842754 … 16843659, then 2130968595 … 2130970090. java.util.Arrays.binarySearch gives correct
   * results on these arrays only while that order holds, so a new value belongs at its sorted
   * position. Each array is a single shared mutable object, so a write through any reference is
   * seen by every reader.
   */
  public static int[] intArray001=new int[]{   16842754, 16842964, 16843040, 16843049, 16843072, 16843093, 16843233, 16843454, 16843471, 16843472, 16843473, 16843474, 16843512, 16843513, 16843545, 16843549, 16843565, 16843658, 16843659, 2130968595, 2130968605, 2130968632, 2130968747, 2130968753, 2130968754, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130969008, 2130969013, 2130969067, 2130969068, 2130969116, 2130969139, 2130969140, 2130969142, 2130969145, 2130969259, 2130969261, 2130969262, 2130969263, 2130969285, 2130969309, 2130969320, 2130969427, 2130969434, 2130969435, 2130969447,   2130969449, 2130969564, 2130969570, 2130969571, 2130969648, 2130969729, 2130969730, 2130969774, 2130969848, 2130969888, 2130969889, 2130969934, 2130969937, 2130969971, 2130970046, 2130970048, 2130970049, 2130970059,    2130970090};
  /**
   * A one-element array: intArray002[0] is 16842931, which is also the first entry of intArray027.
   * The same value therefore sits at index 0 in both arrays.
   */
  public static int[] intArray002=new int[]{   16842931};
  public static int[] intArray003=new int[]{   16843071, 2130969329};
  /**
   * intArray004 is empty, not null. Its length is 0, a for-each loop over it runs zero times, and
   * reading index 0 throws ArrayIndexOutOfBoundsException.
   */
  public static int[] intArray004=new int[]{};
  /**
   * Shares values with intArray001, including 16842964 and 2130970059. The same value can have
   * different indices in different arrays: 16842964 is index 0 here but index 1 in intArray001.
   */
  public static int[] intArray005=new int[]{   16842964, 16843072, 16843093, 16843512, 16843513, 16843659, 2130968670, 2130968747, 2130968753, 2130968909, 2130969142, 2130969259, 2130969449, 2130969937, 2130970059};
  public static int[] intArray006=new int[]{   2130969137, 2130969311};
  public static int[] intArray007=new int[]{   16842994, 2130968791, 2130968799, 2130969267, 2130969334, 2130969409, 2130969410, 2130969559, 2130969732, 2130969854, 2130969860};
  public static int[] intArray008=new int[]{   16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
  /**
   * intArray009, intArray010 and intArray038 all contain 16843161, at different positions. It is
   * the last of two entries here, the first of four in intArray010 and the only entry in
   * intArray038. Its index depends on which array it is looked up in.
   */
  public static int[] intArray009=new int[]{   16842960, 16843161};
  public static int[] intArray010=new int[]{   16843161, 16843849, 16843850, 16843851};
  public static int[] intArray011=new int[]{   16843033, 2130969904, 2130970042, 2130970044};
  public static int[] intArray012=new int[]{   16843074, 2130970039, 2130970040, 2130970041};
  /**
   * intArray013 and intArray014 both begin with 16842804 but share nothing after it. intArray013
   * stays in the smaller range, while intArray014 moves into the larger range from index 1.
   */
  public static int[] intArray013=new int[]{   16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
  public static int[] intArray014=new int[]{   16842804, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130969088, 2130969089, 2130969090, 2130969091, 2130969093, 2130969094, 2130969095, 2130969096, 2130969176, 2130969212, 2130969222, 2130969333, 2130969402, 2130969980, 2130970016};
  /**
   * Opens with two values from the smaller range, 16842839 and 16842926. Every entry after them is
   * from the larger range. Long runs of consecutive values appear, such as 2130969981 through
   * 2130969988, and inserting one inside a run must keep the ascending order.
   */
  public static int[] intArray015=new int[]{   16842839, 16842926, 2130968591, 2130968603, 2130968613, 2130968627, 2130968630, 2130968636, 2130968641, 2130968644, 2130968648, 2130968649, 2130968657, 2130968658, 2130968659, 2130968668, 2130968669, 2130968671, 2130968674, 2130968675, 2130968676, 2130968678, 2130968679, 2130968680, 2130968682, 2130968683, 2130968684, 2130968686, 2130968687, 2130968688, 2130968689, 2130968691, 2130968692, 2130968693, 2130968709, 2130968713, 2130968714, 2130968715,   2130968716, 2130968739, 2130968772, 2130968781, 2130968783, 2130968784, 2130968785, 2130968787, 2130968803, 2130968804, 2130968871, 2130968876, 2130968916, 2130968917,   2130968918, 2130968922, 2130968923, 2130968924, 2130968926, 2130968943, 2130968944, 2130968956, 2130968997, 2130969040, 2130969052, 2130969057,   2130969069, 2130969074, 2130969098, 2130969101, 2130969105, 2130969106, 2130969114, 2130969262, 2130969294, 2130969405, 2130969406,   2130969407, 2130969408, 2130969413, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969628,   2130969629, 2130969630, 2130969647, 2130969653, 2130969755, 2130969760, 2130969761, 2130969762, 2130969817, 2130969825, 2130969830, 2130969831,   2130969882, 2130969886, 2130969949, 2130969981, 2130969982, 2130969983, 2130969984, 2130969985, 2130969986, 2130969987,    2130969988, 2130969997, 2130970010, 2130970062, 2130970063, 2130970064,   2130970065, 2130970109, 2130970126, 2130970128, 2130970129, 2130970136, 2130970137, 2130970138, 2130970139, 2130970147, 2130970148, 2130970149};
  public static int[] intArray016=new int[]{   2130968720};
  public static int[] intArray017=new int[]{   16843173, 16843551, 16844359, 2130968721, 2130969326};
  public static int[] intArray018=new int[]{   16843015, 2130968789, 2130968805, 2130968806};
  public static int[] intArray019=new int[]{   2130968732, 2130968736, 2130968762, 2130968915, 2130969092, 2130969240, 2130969879, 2130970035};
  public static int[] intArray020=new int[]{   2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220};
  public static int[] intArray021=new int[]{   16844082, 16844083, 16844095, 16844143, 16844144, 2130969211, 2130969221, 2130969222, 2130969223, 2130970097};
  /**
   * intArray022 and intArray023 differ only by 16842960. Dropping that middle entry from
   * intArray022 gives intArray023 and shifts 16842961 from index 2 to index 1.
   */
  public static int[] intArray022=new int[]{   16842755, 16842960, 16842961};
  public static int[] intArray023=new int[]{   16842755, 16842961};
  public static int[] intArray024=new int[]{   16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
  public static int[] intArray025=new int[]{   16843173, 16844052};
  /**
   * Three smaller-range values, 16843046 to 16843048, sit consecutively before the larger-range
   * part begins at 2130969068.
   */
  public static int[] intArray026=new int[]{   16842927, 16842948, 16843046, 16843047, 16843048, 2130969068, 2130969070, 2130969446, 2130969845};
  public static int[] intArray027=new int[]{   16842931, 16842996, 16842997, 16843137};
  public static int[] intArray028=new int[]{   16843436, 16843437};
  public static int[] intArray029=new int[]{   16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
  /**
   * Contains 16842766, 16842960, 16843156, 16843230 and 16843231 from intArray029 but not
   * 16843232. Instead it holds 16843233, so intArray029's values are not all a subset of this
   * array.
   */
  public static int[] intArray030=new int[]{   16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,   16843235, 16843236, 16843237, 16843375, 2130968666, 2130968694, 2130968703, 2130968722, 2130968982, 2130969289, 2130969290,   2130969596, 2130969840, 2130970066};
  public static int[] intArray031=new int[]{   16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969714, 2130969932};
  public static int[] intArray032=new int[]{   16842836, 16843126, 16843465, 2130969306, 2130969616, 2130969649, 2130969650};
  /**
   * A single larger-range value, 2130969913, with no smaller-range part. The ascending rule is
   * trivially met.
   */
  public static int[] intArray033=new int[]{   2130969913};
  public static int[] intArray034=new int[]{   2130969619, 2130969626};
  public static int[] intArray035=new int[]{   16842970, 16843039, 16843087, 16843088, 16843269, 16843296, 16843364, 2130968907, 2130968964, 2130969021, 2130969241, 2130969291, 2130969334, 2130969747, 2130969748, 2130969815, 2130969816, 2130969841, 2130969842, 2130969850, 2130969933, 2130969938, 2130970116};
  public static int[] intArray036=new int[]{   16842930, 16843126, 16843131, 16843362,    2130969061, 2130969099, 2130969100, 2130969648, 2130969885};
  /**
   * Holds the same six values in the same order as intArray008 but is a separate array object.
   * intArray008 == intArray037 is false while java.util.Arrays.equals(intArray008, intArray037) is
   * true. Writing intArray008[0] leaves intArray037[0] at 16843036.
   */
  public static int[] intArray037=new int[]{   16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
  /**
   * One-element array holding 16843161, the value also found in intArray009 and intArray010. Here
   * its index is always 0.
   */
  public static int[] intArray038=new int[]{   16843161};
  public static int[] intArray039=new int[]{   16843044, 16843045, 16843074, 2130969852, 2130969895, 2130969945, 2130969946, 2130969950,   2130970036, 2130970037, 2130970038, 2130970079, 2130970080, 2130970081};
  public static int[] intArray040=new int[]{   16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692,   16844165, 2130969212, 2130969222, 2130969980, 2130970016};
  /**
   * Shares the consecutive run 2130968984 through 2130968989 with intArray001, in the same order.
   * The run sits at index 5 here but at a different index in intArray001.
   */
  public static int[] intArray041=new int[]{   16842927, 16843072, 2130968790, 2130968910, 2130968911, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130969427, 2130969428, 2130969437, 2130969451, 2130969562, 2130969563, 2130969648, 2130969934, 2130969935, 2130969936, 2130970046, 2130970050, 2130970051, 2130970052,   2130970053, 2130970054, 2130970055, 2130970057,    2130970058};
  public static int[] intArray042=new int[]{   16842752, 16842970, 2130969620, 2130969624,    2130970034};
  public static int[] intArray043=new int[]{   16842964, 2130968755, 2130968756};
  /**
   * Last array, with three smaller-range values. Its first entry, 16842960, also appears in
   * intArray009, intArray022, intArray029 and intArray030.
   */
  public static int[] intArray044=new int[]{   16842960, 16842994, 16842995};
}
