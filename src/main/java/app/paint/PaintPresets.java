/*
 * Builds a fixed catalog of shared layered-paint presets when the class is initialized. Each
 * preset holds a base list of color ints with a parallel list of BlendMode ids, and optionally a
 * second overlay list of the same shape. The nested builder writes these fields straight into the
 * one instance it created, and the static block assigns each public static field once. Every
 * setter resets its stops array to null, so no preset here carries stops.
 */
package app.paint;

/**
 * A plain data holder whose six array fields are public, so callers read them directly, and any
 * write to them changes the preset for every other user.
 */
public class PaintPresets {

   /**
    * These fields have no initializers and are not final: each stays null until its statement in
    * the static block runs, and other code can still reassign it. Whatever a name suggests, the
    * contents are what count; for example, none of the gradient-named presets sets stops.
    */
   public static PaintPresets darkerGradient,
         lighterGradient,
         lighterSolid,
         darkerSolid,

   lighterPlain,
         darkerPlain,
         lighterPlainAlt,
         darkerPlainAlt,

   dodgeDuo,
         overlayTriple,
         burnDuo,
         softLightDuo,

   burnGradient,
         overlayGradient,
         overlayShadow,
         overlayDodge,
         burnShadow,
         dodgeGradient,
         burnHighlight,

   srcOverDuo,
         srcOverDuoAlt,
         srcOverTriple,
         srcOverLighter,
         srcOverOverlay,
         burnOverlay,
         overlayShadowAlt,
         lighterSrcOver,
         burnWhite,
         hardLight,
         burnSrc,
         overlayBlack,
         burnBlack,
         overlayLight,
         luminosity,
         softLightStack,
         luminosityStack,
         softLightStackAlt,
         luminosityStackAlt,
         softLightBlack,
         luminosityBlackStack,
         luminositySingle,
         luminositySingleAlt,
         luminosityPair,
         luminosityPairAlt,
         luminosityOverlay,
         luminosityTriple,
         luminosityPairCoral,
         dodgeSrcOver,
         burnSrcOverTriple,
         dodgeSrcOverAlt,
         burnSrcOver;

   /**
    * Base colors, parallel to blendModes. Every preset built below passes two arrays of equal
    * length, though nothing here checks that.
    */
   public int[] colors;
   /**
    * Holds the id field of each BlendMode constant, not the constant itself.
    */
   public int[] blendModes;
   /**
    * Always null for these presets, because setLayer clears it and nothing in this class assigns
    * another value.
    */
   public float[] stops;
   /**
    * Stays null unless setOverlay is called, and only twelve presets below call it, so the rest
    * have null in all three overlay fields.
    */
   public int[] overlayColors;
   /**
    * Parallel to overlayColors. In every preset that sets an overlay, the two lists have matching
    * lengths of two or three.
    */
   public int[] overlayBlendModes;
   /**
    * Always null here, since setOverlay resets it and presets without an overlay keep the default.
    */
   public float[] overlayStops;

   /**
    * Fills one PaintPresets in place: the instance is created along with the builder, each setter
    * writes into it, and build returns that same object rather than a copy.
    */
   public static class PaintPresetBuilder {
      public final PaintPresets preset = new PaintPresets();
      /**
       * Returns the same instance on every call, so setters called after build still change the
       * preset already handed out, and one builder cannot produce two independent presets.
       */
      public PaintPresets build() { return preset; }

      /**
       * Stores the given array references as they are, so the preset shares them with the caller,
       * and a second call replaces the earlier layer entirely. Example: setLayer(new int[]{c}, new
       * int[]{BlendMode.PLUS_DARKER.id}) leaves colors with length one and stops null.
       */
      public PaintPresetBuilder setLayer(int[] colors, int[] blendModes) {
         preset.colors = colors;
         preset.blendModes = blendModes;
         // Runs on every call, so any stops written directly onto the preset before setLayer are
         // lost.
         preset.stops = null;
         return this;
      }

      /**
       * Follows the same contract as setLayer for the second list. Calling it is optional, and its
       * order relative to setLayer does not matter because the two touch separate fields.
       */
      public PaintPresetBuilder setOverlay(int[] overlayColors, int[] overlayBlendModes) {
         preset.overlayColors = overlayColors;
         preset.overlayBlendModes = overlayBlendModes;
         preset.overlayStops = null;
         return this;
      }
   }

   static {
      // Presets are built in the order they appear here, so none of these statements may read a
      // preset assigned after it. The first eight come in pairs that share one color and differ
      // only in PLUS_DARKER versus PLUS_LIGHTER; the last three of those pairs also share their
      // low hex digits and differ only in the top byte.
      darkerGradient = new PaintPresetBuilder()
            .setLayer(new int[]{0x3BB1B1B1}, new int[]{BlendMode.PLUS_DARKER.id})
            .build();

      lighterGradient = new PaintPresetBuilder()
            .setLayer(new int[]{0x3BB1B1B1}, new int[]{BlendMode.PLUS_LIGHTER.id})
            .build();

      lighterSolid = new PaintPresetBuilder()
            .setLayer(new int[]{0x80989898}, new int[]{BlendMode.PLUS_LIGHTER.id})
            .build();

      darkerSolid = new PaintPresetBuilder()
            .setLayer(new int[]{0x80989898}, new int[]{BlendMode.PLUS_DARKER.id})
            .build();

      lighterPlain = new PaintPresetBuilder()
            .setLayer(new int[]{0xB3989898}, new int[]{BlendMode.PLUS_LIGHTER.id})
            .build();

      darkerPlain = new PaintPresetBuilder()
            .setLayer(new int[]{0xB3989898}, new int[]{BlendMode.PLUS_DARKER.id})
            .build();

      lighterPlainAlt = new PaintPresetBuilder()
            .setLayer(new int[]{0xFF989898}, new int[]{BlendMode.PLUS_LIGHTER.id})
            .build();

      darkerPlainAlt = new PaintPresetBuilder()
            .setLayer(new int[]{0xFF989898}, new int[]{BlendMode.PLUS_DARKER.id})
            .build();

      // From here on the lists hold two or three entries, kept in exactly the order passed,
      // because the arrays are stored without copying or sorting.
      dodgeDuo = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0xFF9B9B9B, 0x0FFFFFFF},
                  new int[]{BlendMode.COLOR_DODGE.id, BlendMode.PLUS_LIGHTER.id}
            )
            .build();

      overlayTriple = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x80666666, 0x26F1F1F1, 0x1AD1D1D1},
                  new int[]{BlendMode.OVERLAY.id, BlendMode.COLOR_DODGE.id, BlendMode.SRC_OVER.id}
            )
            .build();

      burnDuo = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0xC7CCCCCC, 0x2E525252},
                  new int[]{BlendMode.COLOR_BURN.id, BlendMode.SRC_OVER.id}
            )
            .build();

      softLightDuo = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x997F7F7F, 0x80FEFEFE},
                  new int[]{BlendMode.OVERLAY.id, BlendMode.SOFT_LIGHT.id}
            )
            .build();

      // This is the first preset to set an overlay. Its base and overlay lists may differ in
      // length (two and three here), but within each list colors and modes must match. Every
      // three-entry overlay in this block ends with SRC_OVER.
      burnGradient = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x1A666666, 0x33585858},
                  new int[]{BlendMode.COLOR_BURN.id, BlendMode.PLUS_DARKER.id}
            )
            .setOverlay(
                  new int[]{0x29666666, 0x4D1C1C1C, 0x1A000000},
                  new int[]{BlendMode.COLOR_BURN.id, BlendMode.OVERLAY.id, BlendMode.SRC_OVER.id}
            )
            .build();

      overlayGradient = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x85A6A6A6, 0x1CFFFFFF},
                  new int[]{BlendMode.OVERLAY.id, BlendMode.PLUS_LIGHTER.id}
            )
            .setOverlay(
                  new int[]{0x99757575, 0x61C0C0C0, 0x59000000},
                  new int[]{BlendMode.OVERLAY.id, BlendMode.COLOR_BURN.id, BlendMode.SRC_OVER.id}
            )
            .build();

      overlayShadow = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x70000000, 0x14000000},
                  new int[]{BlendMode.OVERLAY.id, BlendMode.SRC_OVER.id}
            )
            .build();

      overlayDodge = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0xE6747474, 0x99525252, 0x33D1D1D1},
                  new int[]{BlendMode.OVERLAY.id, BlendMode.COLOR_DODGE.id, BlendMode.SRC_OVER.id}
            )
            .build();

      burnShadow = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x66777777, 0x33747474, 0x33000000},
                  new int[]{BlendMode.COLOR_BURN.id, BlendMode.OVERLAY.id, BlendMode.SRC_OVER.id}
            )
            .build();

      dodgeGradient = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x4D8F8F8F, 0x6BC0C0C0},
                  new int[]{BlendMode.PLUS_LIGHTER.id, BlendMode.COLOR_DODGE.id}
            )
            .setOverlay(
                  new int[]{0x4DCFCFCF, 0x52BDBDBD, 0x70F5F5F5},
                  new int[]{BlendMode.COLOR_DODGE.id, BlendMode.OVERLAY.id, BlendMode.SRC_OVER.id}
            )
            .build();

      // Shares its overlay modes and its last two overlay colors with overlayGradient, and differs
      // in the first overlay color and in the whole base list.
      burnHighlight = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x66757575, 0x61C0C0C0},
                  new int[]{BlendMode.PLUS_DARKER.id, BlendMode.COLOR_BURN.id}
            )
            .setOverlay(
                  new int[]{0x4D757575, 0x61C0C0C0, 0x59000000},
                  new int[]{BlendMode.OVERLAY.id, BlendMode.COLOR_BURN.id, BlendMode.SRC_OVER.id}
            )
            .build();

      srcOverDuo = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0xB0FD6925, 0x1AFFFFFF},
                  new int[]{BlendMode.SRC_OVER.id, BlendMode.OVERLAY.id}
            )
            .build();

      srcOverDuoAlt = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0xCC594AFF, 0x2EFFFFFF},
                  new int[]{BlendMode.SRC_OVER.id, BlendMode.OVERLAY.id}
            )
            .build();

      // Uses SRC_OVER twice. Repeated ids in one list are kept as given, since nothing here
      // removes duplicates.
      srcOverTriple = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x4D627EBB, 0xCC5266C8, 0x1CFFFFFF},
                  new int[]{BlendMode.SRC_OVER.id, BlendMode.SRC_OVER.id, BlendMode.OVERLAY.id}
            )
            .build();

      srcOverLighter = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0xABFFC30F, 0x2BFFC71F, 0x14FFFFFF},
                  new int[]{BlendMode.SRC_OVER.id, BlendMode.OVERLAY.id, BlendMode.PLUS_LIGHTER.id}
            )
            .build();

      srcOverOverlay = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x33F0E8E4, 0xCC35291D},
                  new int[]{BlendMode.SRC_OVER.id, BlendMode.OVERLAY.id}
            )
            .build();

      // Every color in both lists has the same low hex digits, so only the top bytes tell the
      // entries apart.
      burnOverlay = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0xCCFFFFFF, 0x5EFFFFFF, 0x24FFFFFF},
                  new int[]{BlendMode.COLOR_BURN.id, BlendMode.PLUS_LIGHTER.id, BlendMode.SRC_OVER.id}
            )
            .setOverlay(
                  new int[]{0xCCFFFFFF, 0xCCFFFFFF, 0x6BFFFFFF},
                  new int[]{BlendMode.COLOR_BURN.id, BlendMode.OVERLAY.id, BlendMode.SRC_OVER.id}
            )
            .build();

      overlayShadowAlt = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0xE6707070, 0xCC141414},
                  new int[]{BlendMode.OVERLAY.id, BlendMode.SRC_OVER.id}
            )
            .build();

      lighterSrcOver = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x306D6D6D, 0x5EFFFFFF, 0x66FFFFFF},
                  new int[]{BlendMode.PLUS_LIGHTER.id, BlendMode.PLUS_LIGHTER.id, BlendMode.SRC_OVER.id}
            )
            .setOverlay(
                  new int[]{0xB36D6D6D, 0x66FFFFFF, 0xA8FFFFFF},
                  new int[]{BlendMode.COLOR_DODGE.id, BlendMode.OVERLAY.id, BlendMode.SRC_OVER.id}
            )
            .build();

      // The base list uses PLUS_DARKER and SRC_OVER, and COLOR_BURN appears only in the overlay
      // list.
      burnWhite = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x947D7D7D, 0x66000000},
                  new int[]{BlendMode.PLUS_DARKER.id, BlendMode.SRC_OVER.id}
            )
            .setOverlay(
                  new int[]{0xA37D7D7D, 0x33878707, 0x69000000},
                  new int[]{BlendMode.COLOR_BURN.id, BlendMode.OVERLAY.id, BlendMode.SRC_OVER.id}
            )
            .build();

      // Pairs OVERLAY with HARD_LIGHT. HARD_LIGHT appears in four presets here: this one and the
      // three softLight stacks below.
      hardLight = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x33F9F9F9, 0xB3FFFFFF},
                  new int[]{BlendMode.OVERLAY.id, BlendMode.HARD_LIGHT.id}
            )
            .build();

      burnSrc = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x75000000, 0x52000000},
                  new int[]{BlendMode.COLOR_BURN.id, BlendMode.SRC_OVER.id}
            )
            .build();

      overlayBlack = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x99FFFFFF, 0xBFFFFFFF},
                  new int[]{BlendMode.OVERLAY.id, BlendMode.SRC_OVER.id}
            )
            .build();

      burnBlack = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x4D000000, 0x80121212},
                  new int[]{BlendMode.COLOR_BURN.id, BlendMode.SRC_OVER.id}
            )
            .build();

      // The base list uses PLUS_LIGHTER and SRC_OVER, and OVERLAY appears only in the overlay
      // list.
      overlayLight = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x66FFFFFF, 0x99F5F5F5},
                  new int[]{BlendMode.PLUS_LIGHTER.id, BlendMode.SRC_OVER.id}
            )
            .setOverlay(
                  new int[]{0x80FFFFFF, 0x66FFFFFF, 0x99F5F5F5},
                  new int[]{BlendMode.OVERLAY.id, BlendMode.COLOR_DODGE.id, BlendMode.SRC_OVER.id}
            )
            .build();

      // Both lists have two entries and both start with LUMINOSITY. The second mode is
      // PLUS_LIGHTER in the base list and COLOR_DODGE in the overlay.
      luminosity = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0xCC191919, 0x54313131},
                  new int[]{BlendMode.LUMINOSITY.id, BlendMode.PLUS_LIGHTER.id}
            )
            .setOverlay(
                  new int[]{0xC2262626, 0x54626262},
                  new int[]{BlendMode.LUMINOSITY.id, BlendMode.COLOR_DODGE.id}
            )
            .build();

      // softLightStack, softLightStackAlt and softLightBlack share the mode order PLUS_DARKER,
      // SOFT_LIGHT, HARD_LIGHT and differ only in colors. softLightStackAlt changes just the third
      // color of this one.
      softLightStack = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x05000000, 0x99FFFFFF, 0x66FFFFFF},
                  new int[]{BlendMode.PLUS_DARKER.id, BlendMode.SOFT_LIGHT.id, BlendMode.HARD_LIGHT.id}
            )
            .build();

      // The third mode here is OVERLAY, while luminosityStackAlt and luminosityBlackStack use
      // SOFT_LIGHT in that slot. Those two differ only in their second color.
      luminosityStack = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x1A000000, 0x66565656, 0x993F3F3F},
                  new int[]{BlendMode.PLUS_DARKER.id, BlendMode.LUMINOSITY.id, BlendMode.OVERLAY.id}
            )
            .build();

      softLightStackAlt = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x05000000, 0x99FFFFFF, 0x99FFFFFF},
                  new int[]{BlendMode.PLUS_DARKER.id, BlendMode.SOFT_LIGHT.id, BlendMode.HARD_LIGHT.id}
            )
            .build();

      luminosityStackAlt = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x1A000000, 0x996C6C6C, 0x99060606},
                  new int[]{BlendMode.PLUS_DARKER.id, BlendMode.LUMINOSITY.id, BlendMode.SOFT_LIGHT.id}
            )
            .build();

      softLightBlack = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x26000000, 0xCCFFFFFF, 0xCCFFFFFF},
                  new int[]{BlendMode.PLUS_DARKER.id, BlendMode.SOFT_LIGHT.id, BlendMode.HARD_LIGHT.id}
            )
            .build();

      luminosityBlackStack = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x1A000000, 0x99575757, 0x99060606},
                  new int[]{BlendMode.PLUS_DARKER.id, BlendMode.LUMINOSITY.id, BlendMode.SOFT_LIGHT.id}
            )
            .build();

      // A one-entry LUMINOSITY layer with no overlay; luminositySingleAlt below differs only in
      // its color.
      luminositySingle = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x0F999999},
                  new int[]{BlendMode.LUMINOSITY.id}
            )
            .build();

      luminositySingleAlt = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x75272727},
                  new int[]{BlendMode.LUMINOSITY.id}
            )
            .build();

      // luminosityPair and luminosityPairAlt use the same modes in both lists. They share the
      // first base color and differ in every other color.
      luminosityPair = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x4D969696, 0x1A666666},
                  new int[]{BlendMode.LUMINOSITY.id, BlendMode.PLUS_DARKER.id}
            )
            .setOverlay(
                  new int[]{0x4D969696, 0x33666666},
                  new int[]{BlendMode.LUMINOSITY.id, BlendMode.COLOR_BURN.id}
            )
            .build();

      luminosityPairAlt = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x4D969696, 0x1A000000},
                  new int[]{BlendMode.LUMINOSITY.id, BlendMode.PLUS_DARKER.id}
            )
            .setOverlay(
                  new int[]{0x33828282, 0x2B000000},
                  new int[]{BlendMode.LUMINOSITY.id, BlendMode.COLOR_BURN.id}
            )
            .build();

      luminosityOverlay = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0xA81F1F1F, 0xFF9A9A9A},
                  new int[]{BlendMode.LUMINOSITY.id, BlendMode.OVERLAY.id}
            )
            .build();

      // The base list has two entries and the overlay three, and the same first color heads both
      // lists.
      luminosityTriple = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x66B3B3B3, 0x9E666666},
                  new int[]{BlendMode.LUMINOSITY.id, BlendMode.PLUS_DARKER.id}
            )
            .setOverlay(
                  new int[]{0x66B3B3B3, 0x9E8E8E8E, 0x5E000000},
                  new int[]{BlendMode.LUMINOSITY.id, BlendMode.COLOR_BURN.id, BlendMode.SRC_OVER.id}
            )
            .build();

      // Has one list, LUMINOSITY then COLOR_BURN, and no overlay, unlike the two luminosityPair
      // presets above, which both set one.
      luminosityPairCoral = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0xCC616161, 0x4D000000},
                  new int[]{BlendMode.LUMINOSITY.id, BlendMode.COLOR_BURN.id}
            )
            .build();

      // dodgeSrcOver and dodgeSrcOverAlt share the mode order COLOR_DODGE then SRC_OVER and differ
      // only in colors.
      dodgeSrcOver = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x8F616060, 0xA3FFFFFF},
                  new int[]{BlendMode.COLOR_DODGE.id, BlendMode.SRC_OVER.id}
            )
            .build();

      // Repeats SRC_OVER in its second and third entries, like srcOverTriple.
      burnSrcOverTriple = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x75737373, 0x8A000000, 0x0AFFFFFF},
                  new int[]{BlendMode.COLOR_BURN.id, BlendMode.SRC_OVER.id, BlendMode.SRC_OVER.id}
            )
            .build();

      dodgeSrcOverAlt = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0xA66B6B6B, 0xCCF5F5F5},
                  new int[]{BlendMode.COLOR_DODGE.id, BlendMode.SRC_OVER.id}
            )
            .build();

      // The last assignment in the block: once it runs, class initialization can finish with every
      // preset field non-null.
      burnSrcOver = new PaintPresetBuilder()
            .setLayer(
                  new int[]{0x805C5C5C, 0xBF1F1F1F},
                  new int[]{BlendMode.COLOR_BURN.id, BlendMode.SRC_OVER.id}
            )
            .build();
   }
}
