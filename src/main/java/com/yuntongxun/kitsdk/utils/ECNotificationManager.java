package com.yuntongxun.kitsdk.utils;

import android.app.NotificationManager;
import android.content.Context;

import com.selberix.jxbyouer.common.GlobalContext;

/**
 * The IM kit's status-bar notification for new messages.
 */
public class ECNotificationManager {

    /**
     * Id of the kit's new-message notification.
     */
    private static final int NOTIFICATION_ID = 0x5ec;

    private static ECNotificationManager instance;

    private final NotificationManager notificationManager;

    private ECNotificationManager(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static ECNotificationManager getInstance() {
        if (instance == null) {
            instance = new ECNotificationManager(GlobalContext.getInstance());
        }
        return instance;
    }

    /**
     * Removes the new-message notification, as when the user opens the app.
     */
    public void forceCancelNotification() {
        notificationManager.cancel(NOTIFICATION_ID);
    }
}
