/*
 * Declares four constants, ordered from NONE to BODY; nothing else is defined here.
 */
package app.retry.log;

public enum LogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
