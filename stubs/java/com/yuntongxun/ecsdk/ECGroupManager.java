package com.yuntongxun.ecsdk;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the IM cloud SDK's group manager (com.yuntongxun.ecsdk.ECGroupManager). No group
 * owner answers here, so every join succeeds; the groups joined are kept, as the IM server would
 * keep the membership, and can be read back.
 */
public class ECGroupManager {

    public interface OnJoinGroupListener {
        void onJoinGroupComplete(ECError error, String groupId);
    }

    private final Set<String> joinedGroups = new LinkedHashSet<String>();

    public void joinGroup(String groupId, String declared, OnJoinGroupListener listener) {
        joinedGroups.add(groupId);
        listener.onJoinGroupComplete(new ECError(200), groupId);
    }

    /**
     * The ids of the groups joined so far, in the order of joining.
     */
    public Set<String> getJoinedGroups() {
        return joinedGroups;
    }
}
