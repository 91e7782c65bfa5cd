/*
 * Holds a school's code, name and address as three strings, all set by the one constructor and
 * replaceable through setters. No equality or hashing is defined, so instances compare by
 * identity.
 */
package com.selberix.jxbyouer.entity;

public class SchoolEntity {
    public SchoolEntity(String schoolCode, String schoolName,
            String address) {
        // Explicit call to Object's constructor, adding nothing beyond the implicit one.
        super();
        this.schoolCode = schoolCode;
        this.schoolName = schoolName;
        this.address = address;
    }
    public String getAddress() {
        return address;
    }
    public String getSchoolCode() {
        return schoolCode;
    }
    public String getSchoolName() {
        return schoolName;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }
    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
    private String schoolCode;
    private String schoolName;
    private String address;

}
