/*
 * Sets up log4j to append to errorLog.txt at the external storage root, and offers static helpers
 * that write through one named logger. configure must run first, because the logger stays null
 * until it does.
 */
package com.selberix.jxbyouer.common;

import android.os.Environment;

import de.mindpipe.android.logging.log4j.LogConfigurator;

import java.io.File;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class Log4jConfigure {
    private static Logger logger = null;
    public static void configure() {
        final LogConfigurator logConfigurator = new LogConfigurator();
        logConfigurator.setFileName(Environment.getExternalStorageDirectory() + File.separator + "errorLog.txt");                //sd卡存储路径
        // With the root level at ERROR, messages sent through debug() are filtered out and never
        // reach the file.
        logConfigurator.setRootLevel(Level.ERROR);
        logConfigurator.setLevel("org.apache", Level.ERROR);
        // Each entry holds the timestamp, the level padded to five characters, the last two parts
        // of the logger name, the source line, then the message.
        logConfigurator.setFilePattern("%d %-5p [%c{2}]-[%L] %m%n");
        // The limit works out to 5 × 1024 × 1024 = 5,242,880 bytes per log file.
        logConfigurator.setMaxFileSize(1024 * 1024 * 5);
        logConfigurator.setImmediateFlush(true);
        logConfigurator.configure();                                //以上各方法必须在文件配置方法之前被调用
        logger = Logger.getLogger("Log4jForAndroid");
    }
    public static void debug(String string) {
        logger.debug(string);
    }
    public static void error(String tag, String string) {
        logger.error(string);//只记录错误内容，保存的日志中没有TAG
    }
}
