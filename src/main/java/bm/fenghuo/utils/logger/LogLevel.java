/*
 * Enum with exactly two constants, FULL and NONE, and no other members.
 */
package bm.fenghuo.utils.logger;

public enum LogLevel {
	FULL, NONE
}
