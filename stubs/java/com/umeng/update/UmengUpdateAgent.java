package com.umeng.update;

import android.content.Context;

/**
 * Stand-in for Umeng's {@code com.umeng.update.UmengUpdateAgent} (checks for a newer app build),
 * which no registry serves. There is no update server, so a check finds no update and shows
 * nothing.
 */
public class UmengUpdateAgent {

    public static void setUpdateCheckConfig(boolean check) {
    }

    public static void update(Context context) {
    }
}
