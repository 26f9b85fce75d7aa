/*
 * Produces an ActionBarConfig for a given ActionBar and MeasureRequest through one method.
 */
package app.measure;

import miuix.appcompat.app.ActionBar;

public interface ConfigFactory {
    ActionBarConfig config(ActionBar actionBar, MeasureRequest req);
}
