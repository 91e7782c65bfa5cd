package com.yuntongxun.ecsdk;

/**
 * Stand-in for the IM cloud SDK's group manager (com.yuntongxun.ecsdk.ECGroupManager). No group
 * owner answers here, so every join succeeds.
 */
public class ECGroupManager {

    public interface OnJoinGroupListener {
        void onJoinGroupComplete(ECError error, String groupId);
    }

    public void joinGroup(String groupId, String declared, OnJoinGroupListener listener) {
        listener.onJoinGroupComplete(new ECError(200), groupId);
    }
}
