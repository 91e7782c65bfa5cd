/*
 * Static helpers over SharedPreferences and two intent launchers. In the plain methods, key names
 * the preferences file and obj names the entry in it. The secure methods use a SecurePreferences
 * instance with key as the entry name. Every write calls commit, which writes synchronously on the
 * calling thread.
 */
package com.selberix.jxbyouer.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yuntongxun.kitsdk.beans.ViewImageInfo;
import com.yuntongxun.kitsdk.ui.ECImageGralleryPagerActivity;
import com.yuntongxun.kitsdk.utils.LogUtil;
import com.yuntongxun.kitsdk.utils.MimeTypesTools;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class LocalConfigManager {

    /**
     * 保存数据
     * @param context
     * @param key
     * @param obj
     * @param value
     */
    public static void save(Context context, String key, String obj,String value) {
        // For example, key "user" and obj "token" store the value under entry "token" in the file
        // "user". The boolean result of commit is ignored.
        context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().putString(obj, value).commit();
    }
    public static void save(Context context, String key, Map<String,Object> obj) {
        // Each entry commits separately, and values are stored as their toString. A null value
        // throws partway through, leaving the earlier entries saved.
        for (Map.Entry<String, Object> entrys:obj.entrySet()){
            save(context,key,entrys.getKey().toString(),entrys.getValue().toString());
        }
    }

    /**
     * A new SecurePreferences is built on every call to these secure helpers.
     */
    public static void saveSecure(Context context,String key,String value){
        new SecurePreferences(context).edit().putString(key, value).commit();
    }

    /**
     * 获取数据
     * @param context
     * @param key
     * @param obj
     * @return
     */
    public static String getConfigInfo(Context context, String key, String obj) {
        // A missing entry yields the empty string.
        return context.getSharedPreferences(key, Context.MODE_PRIVATE).getString(obj, "");
    }

    public static String readSecureString(Context context, String key,String defValue){
        return new SecurePreferences(context).getString(key, defValue);
    }

    public static boolean readSecureBoolean(Context context, String key,boolean defValue){
        return  new SecurePreferences(context).getBoolean(key,defValue);
    }
    public static void saveSecureBoolean(Context context, String key,boolean value){
        new SecurePreferences(context).edit().putBoolean(key,value).commit();
    }
    /**
     * 清除数据
     * @param context
     * @param key
     */
    public static void clearConfigInfo(Context context, String key) {
        // Removes every entry in the file named key, not just one entry.
        context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * 启动通过公共方法传递
     * @param context
     * @param currentItem
     * @param images
     */
    public static void startChattingImageViewAction(Context context, int currentItem, ArrayList<ViewImageInfo> images) {
        // Passes the start index and the image list under the extras "image_index" and
        // "image_urls". No FLAG_ACTIVITY_NEW_TASK is set, so context should be an Activity.
        Intent intent = new Intent(context, ECImageGralleryPagerActivity.class);
        intent.putExtra("image_index", currentItem);
        intent.putParcelableArrayListExtra("image_urls", images);
        context.startActivity(intent);
    }

    public static void doViewFilePrevieIntent(Context context, String filePath) {
        try {
            Intent intentView = new Intent();
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
            intentView.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentView.setAction(Intent.ACTION_VIEW);

            String mimeTypes = MimeTypesTools.getMimeType(context,filePath);
            Uri data = Uri.fromFile(new File(filePath));
            intentView.setDataAndType(data, mimeTypes);
            context.startActivity(intentView);
        }catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(LogUtil.getLogUtilsTag(LocalConfigManager.class), "do view file error " + e.getLocalizedMessage());
        }
    }

}
