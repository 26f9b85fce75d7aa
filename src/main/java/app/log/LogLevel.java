/*
 * Orders log severities from least to most severe, and level comparisons rely on this declaration
 * order.
 */
package app.log;

/**
 * Log message level
 */
public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARNING, ERROR, FATAL;

    public static LogLevel[] allLevels() {
        return new LogLevel[] {
            VERBOSE, DEBUG, INFO, WARNING, ERROR, FATAL
        };
    }
}
