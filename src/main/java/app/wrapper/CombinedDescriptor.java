/*
 * Joins Interface and DeclarationInfo into a single type without adding any members.
 */
package app.wrapper;

import model.Interface;

public interface CombinedDescriptor extends Interface, DeclarationInfo {}
