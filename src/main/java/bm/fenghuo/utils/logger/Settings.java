package bm.fenghuo.utils.logger;

/**
 * Log settings returned by Printer.init and Printer.getSettings.
 */
public final class Settings {
}
