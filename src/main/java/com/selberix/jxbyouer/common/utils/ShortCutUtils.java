/*
 * Adds a launcher shortcut at most once while the preference stays set. create checks a boolean
 * "exist" in the "short_cut" preferences and, when it is false, installShortcut broadcasts the
 * launcher install action with a name, an icon and a main launcher intent for the class of the
 * activity, then records exist as true.
 */
package com.selberix.jxbyouer.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcelable;

/**
 * 创建快捷图标辅助工具类
 *
 */
public class ShortCutUtils {
    private static void installShortcut(Context curactivity,Activity activity,String name,int icon) {
        Intent shortcutintent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        Parcelable iconResource = Intent.ShortcutIconResource.fromContext(curactivity.getApplicationContext(), icon);
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON, iconResource);
        // Asks the launcher not to add a second copy with the same name.
        shortcutintent.putExtra("duplicate", false);
        Parcelable icon2 = Intent.ShortcutIconResource.fromContext(curactivity, icon);
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon2);
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // The shortcut opens the class of the given activity as a launcher entry, resetting its
        // task if needed.
        intent.setClass(curactivity, activity.getClass());
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        curactivity.sendBroadcast(shortcutintent);
        // The flag is written right after the broadcast is sent, whether or not the launcher
        // actually added the shortcut.
        SharedPreferences sp = curactivity.getSharedPreferences("short_cut", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("exist", true);
        edit.commit();
    }

    public static void create(Context curactivity, Activity activity, String name, int icon) {
        SharedPreferences sp = curactivity.getSharedPreferences("short_cut", Context. MODE_PRIVATE);
        boolean exist = sp.getBoolean("exist", false);
        if (curactivity != null && !exist) {
            installShortcut(curactivity,activity,name, icon);
        }

    }
}
