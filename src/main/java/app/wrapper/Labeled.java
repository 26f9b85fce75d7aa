/*
 * Extends Base with one getter that returns a label string.
 */
package app.wrapper;

import model.Base;

public interface Labeled extends Base {

    String getLabel();
}
