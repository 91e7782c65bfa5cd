/*
 * Holds one menu entry (resource id, item id, name) plus a badge count that is either kept only in
 * memory or mirrored in secure local storage under a key the caller passes in. The String-keyed
 * badge methods read and write that storage through LocalConfigManager with GlobalContext, then
 * update the in-memory field. The int setter and the no-argument getter touch only the field.
 */
package com.selberix.jxbyouer.teacher.entity;

import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;

public class MenuEntity {
    private int resId;
    private int itemid;
    private String name;
    private int badgeCount;
    public MenuEntity(int resid, int itemid, String name) {
        this.resId = resid;
        this.itemid = itemid;
        this.name = name;
        this.badgeCount = 0;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    /**
     * Reloads the count from storage and caches it in the field. An absent key gives "0". A stored
     * value that isn't a decimal integer makes Integer.valueOf throw NumberFormatException.
     */
    public int  getBadgeCount(String name) {
        String count = LocalConfigManager.readSecureString(GlobalContext.getInstance(),name,"0");
        this.badgeCount = Integer.valueOf(count);
        return this.badgeCount;
    }
    public void clearBadgeCount(String name) {
        LocalConfigManager.saveSecure(GlobalContext.getInstance(),name,"0");
        this.badgeCount = 0;
    }
    /**
     * This increments rather than sets. A stored "2" is read, saved back as "3", and the field
     * becomes 3. An absent key gives 1.
     */
    public void setBadgeCount(String name) {
        String count = LocalConfigManager.readSecureString(GlobalContext.getInstance(),name,"0");
        int currentCount = Integer.valueOf(count);
        currentCount++;
        LocalConfigManager.saveSecure(GlobalContext.getInstance(),name,currentCount+"");
        this.badgeCount = currentCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public int getItemid() {
        return itemid;
    }

    public void setItemid(int itemid) {
        this.itemid = itemid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public static class MenuItemID {
        public static final int id_notice = 1000;
        public static final int id_timetable = 1001;
        public static final int id_attance = 1002;
        public static final int id_performance = 1003;
        public static final int id_contacts = 1004;
        public static final int id_recipe = 1005;
        public static final int id_class_albums = 1006;
        public static final int id_class_member = 1007;
        public static final int id_class_audit = 1008;
        public static final int id_work = 1009;
    }
}
