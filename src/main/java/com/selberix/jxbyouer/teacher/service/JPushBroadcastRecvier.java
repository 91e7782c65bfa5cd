/*
 * Handles JPush intents, ignoring any payload whose JSON extras contain "chattype". For a received
 * notification it reads "type" from the extras and rebroadcasts it as an app action. For an opened
 * notification it clears all notifications and starts the screen for that type. The parsed type is
 * also kept in the pushType field.
 */
package com.selberix.jxbyouer.teacher.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.teacher.activity.ArticleListActivity;
import com.selberix.jxbyouer.teacher.activity.ClassAlbumsContainerActivity;
import com.selberix.jxbyouer.teacher.activity.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

//极光推送通知：收到时按类型转发广播，点击时打开对应页面
public class JPushBroadcastRecvier extends BroadcastReceiver {

    private static String TAG = "PUSH_MSG_Recvier";
    /**
     * Overwritten by each notification that is parsed; holds the most recent type.
     */
    int pushType;

    /**
     * Maps a push type to an app broadcast action, for example type 5 gives the album action and
     * 20 gives the safetrnasfer action.
     */
    private void sendActionBroadcast(int type,Context context){
        Intent ii = new Intent();
        QQ360Log.e("type",type+"");
        switch (type){
            //申请入班
            case 1:
                ii.setAction("com.selberix.jxb.apply.join.accept");
                break;
            //申请加入班级
            case 2:
                ii.setAction("com.selberix.jxb.apply.class");
                break;
            //申请加入班级被拒绝
            case 3:
                ii.setAction("com.selberix.jxb.apply.failed");
                break;
            //被移出班级
            case 4:
                ii.setAction("com.selberix.jxb.remove.class");
                break;
            //相册
            case 5:
                ii.setAction("com.selberix.jxb.publish.album.t");
                break;
            //公告
            case 6:
                ii.setAction("com.selberix.jxb.publish.notifies.t");
                break;
            //活动
            case 7:
                ii.setAction("com.selberix.jxb.publish.action.t");
                break;
            //食谱
            case 8:
                ii.setAction("com.selberix.jxb.publish.recepe.t");
                break;
            //日常练习
            case 9:
                ii.setAction("com.selberix.jxb.publish.exercise");
                break;
            case 20:
                ii.setAction("com.selberix.jxb.publish.safetrnasfer");
                break;
        }
        context.sendBroadcast(ii);
    }

    /**
     * JSONObject.get throws when the key is absent, so the key counts as present only if that
     * lookup succeeds; any exception is treated as absent.
     */
    private boolean hasKey(JSONObject object, String keyName) {
        boolean exist = true;
        try {
            object.get(keyName);
        } catch (Exception e) {
            exist = false;
        }
        return exist;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        if (action.equalsIgnoreCase(JPushInterface.ACTION_NOTIFICATION_RECEIVED)){
            Bundle bundle = intent.getExtras();

            String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);

            String alert = bundle.getString(JPushInterface.EXTRA_ALERT);

            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);

            // Read but not used further in this branch.
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);

            try {
                JSONObject json = new JSONObject(extra);
                if (!hasKey(json, "chattype")) {
                    // The type comes as a string in the extras, e.g. "6", and is parsed to 6.
                    pushType = Integer.parseInt(json.getString("type"));
                    sendActionBroadcast(pushType, context);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }else if(action.equalsIgnoreCase(JPushInterface.ACTION_NOTIFICATION_OPENED)){
            // Every shown notification is cleared when any one of them is opened.
            JPushInterface.clearAllNotifications(context);
            Bundle bundle = intent.getExtras();
            String alert = bundle.getString(JPushInterface.EXTRA_ALERT);
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            // Stays null when no screen should open: for a chat payload, type 20, or a JSON parse
            // failure.
            Intent i = null;

            try {
                JSONObject json = new JSONObject(extra);
                if (!hasKey(json, "chattype")) {
                    pushType = Integer.parseInt(json.getString("type"));
                    if (pushType == 5) {
                        i = new Intent(context, ClassAlbumsContainerActivity.class);
                        i.putExtra("title", "班级相册");

                    } else if (pushType == 6) {
                        i = new Intent(context, ArticleListActivity.class);
                        i.putExtra("title", "通知公告");
                        // The article list filters by the numeric value of the article-type
                        // constant, passed as a string.
                        i.putExtra("type", Constant.QQ360ArticleType.QQ360ArticleTypeNotice.value() + "");

                    } else if (pushType == 7) {
                        i = new Intent(context, ArticleListActivity.class);
                        i.putExtra("title", "每周活动");
                        i.putExtra("type", Constant.QQ360ArticleType.QQ360ArticleTypeTimetable.value() + "");

                    } else if (pushType == 8) {
                        i = new Intent(context, ArticleListActivity.class);
                        i.putExtra("title", "每周食谱");
                        i.putExtra("type", Constant.QQ360ArticleType.QQ360ArticleTypeRecipe.value() + "");

                    } else if (pushType != 20) {
                        i = new Intent(context, MainActivity.class);
                        i.putExtra("type", pushType);
                        i.putExtra("content", alert);
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (i != null) {

                // A new-task flag is needed because the activity is started from a receiver
                // context, not from an Activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }

        }

    }

}
