/*
 * Stand-in for the maker's structured log message that app/log/Logger2 hands to its appenders; Logger2
 * only passes it on, so it carries nothing here.
 */
package message;

public class LogMessageInfo {
}
