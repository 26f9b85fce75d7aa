/*
 * Single-method predicate that decides a match from one e0_2.a_2 parameter object.
 */
package app.measure;

import miuix.appcompat.app.e0_2;

public interface SplitCondition {
    boolean matches(e0_2.a_2 params);
}
