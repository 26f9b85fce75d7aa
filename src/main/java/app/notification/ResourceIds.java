package app.notification;

// Resource ids
public abstract class ResourceIds {

    public static int resIdBaseA = 2131755474;
    public static int resId1 = 2131755445;
    public static int resId2 = 2131755446;
    public static int resId3 = 2131755447;
    public static int resId4 = 2131755451;
    public static int resId5 = 2131755452;
    public static int resId6 = 2131755453;
    public static int resId7 = 2131755454;
    public static int resId8 = 2131755455;
    public static int resId9 = 2131755456;
    public static int resId10 = 2131755457;
    public static int resId11 = 2131755458;
    public static int resId12 = 2131755459;
    public static int resId13 = 2131755460;
    public static int resId14 = 2131755461;
    public static int resId15 = 2131755462;
    public static int resId16 = 2131755463;
    public static int resId17 = 2131755464;
    public static int resId18 = 2131755465;
    public static int resId19 = 2131755466;
    public static int resId20 = 2131755467;
    public static int resId21 = 2131755468;
    public static int resId22 = 2131755469;
    public static int resId23 = 2131755470;
    public static int resId24 = 2131755471;
    public static int resId25 = 2131755472;
    public static int resId26 = 2131755473;
}
