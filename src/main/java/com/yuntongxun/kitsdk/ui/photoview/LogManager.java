/*
 * Holds one static Logger, a LoggerDefault at first, which setLogger replaces for every caller.
 */
package com.yuntongxun.kitsdk.ui.photoview;

public final class LogManager {
    private static Logger logger = new LoggerDefault();

    public static Logger getLogger() {
        return logger;
    }

    public static void setLogger(Logger logger) {
        LogManager.logger = logger;
    }
}
