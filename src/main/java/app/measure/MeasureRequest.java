package app.measure;

/**
 * The request a ConfigFactory builds an ActionBarConfig for.
 */
public interface MeasureRequest {
}
