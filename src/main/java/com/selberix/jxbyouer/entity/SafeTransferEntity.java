/*
 * Carries four strings (created, asd, week and time). Two instances are equal when their created
 * strings are equal, and the hash comes from the same string.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

public class SafeTransferEntity implements Serializable{
    private String created;
    private String asd;
    private String week;
    @Override
    public boolean equals(Object o) {
        // Null and objects of any other type are rejected before the cast.
        if (!(o instanceof SafeTransferEntity)) return false;
        SafeTransferEntity entity = (SafeTransferEntity)o;
        return entity.getCreated().equals(getCreated());
    }

    @Override
    public int hashCode() {
        // A null created hashes to 0; otherwise the string's own hash is used, so equal created
        // values give equal hashes.
        return created == null ? 0 : created.hashCode();
    }

    public String getAsd() {
        return asd;
    }

    public String getCreated() {
        return created;
    }

    public String getTime() {
        return time;
    }

    public String getWeek() {
        return week;
    }

    public void setAsd(String asd) {
        this.asd = asd;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setTime(String time) {

        this.time = time;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    @Override
    public String toString() {
        return "SafeTransferEntity{" +
                "created='" + created + '\'' +
                ", asd='" + asd + '\'' +
                ", week='" + week + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    /**
     * Declared last but used by getTime, setTime and toString like the other fields.
     */
    private String time;
}
