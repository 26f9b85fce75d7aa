/*
 * Holds two runs of int ids as non-final statics, so any code may reassign them and switch case
 * labels cannot use them.
 */
package app.ids;

/**
 * View resource ids.
 */
public abstract class ViewIds {
	/**
	 * viewIdA through viewIdG are consecutive, and viewIdA is itemIdZ plus one: 2131361830 + 1 =
	 * 2131361831.
	 */
	public static int viewIdA = 2131361831;
	public static int viewIdB = 2131361832;
	public static int viewIdC = 2131361833;
	public static int viewIdD = 2131361834;
	public static int viewIdE = 2131361835;
	public static int viewIdF = 2131361836;
	public static int viewIdG = 2131361837;
	/**
	 * From viewIdH on the values have gaps, e.g. viewIdK 2131362496 jumps to viewIdL 2131362498,
	 * so no id can be computed from its neighbour.
	 */
	public static int viewIdH = 2131362493;
	public static int viewIdI = 2131362494;
	public static int viewIdJ = 2131362495;
	public static int viewIdK = 2131362496;
	public static int viewIdL = 2131362498;
	public static int viewIdM = 2131362503;
	public static int viewIdN = 2131362507;
	public static int viewIdO = 2131362508;
	public static int viewIdP = 2131362512;
	
	/**
	 * itemIdA through itemIdZ run in steps of one from 2131361805 to 2131361830, giving twenty-six
	 * values.
	 */
	public static int itemIdA = 2131361805;
	public static int itemIdB = 2131361806;
	public static int itemIdC = 2131361807;
	public static int itemIdD = 2131361808;
	public static int itemIdE = 2131361809;
	public static int itemIdF = 2131361810;
	public static int itemIdG = 2131361811;
	public static int itemIdH = 2131361812;
	public static int itemIdI = 2131361813;
	public static int itemIdJ = 2131361814;
	public static int itemIdK = 2131361815;
	public static int itemIdL = 2131361816;
	public static int itemIdM = 2131361817;
	public static int itemIdN = 2131361818;
	public static int itemIdO = 2131361819;
	public static int itemIdP = 2131361820;
	public static int itemIdQ = 2131361821;
	public static int itemIdR = 2131361822;
	public static int itemIdS = 2131361823;
	public static int itemIdT = 2131361824;
	public static int itemIdU = 2131361825;
	public static int itemIdV = 2131361826;
	public static int itemIdW = 2131361827;
	public static int itemIdX = 2131361828;
	public static int itemIdY = 2131361829;
	public static int itemIdZ = 2131361830;	
	
}
