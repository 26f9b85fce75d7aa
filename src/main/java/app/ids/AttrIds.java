/*
 * Holds three int ids as mutable statics, not compile-time constants.
 */
package app.ids;

/**
 * Attribute resource ids.
 */
public abstract class AttrIds {
	public static int attrOne = 2130968721;
	public static int attrTwo = 2130969326;
	public static int attrThree = 2130969576;
	
}
