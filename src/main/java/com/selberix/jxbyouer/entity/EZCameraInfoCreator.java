/*
 * Package-private Parcelable.Creator behind EZCameraInfo.CREATOR: createFromParcel calls the
 * protected Parcel constructor, and newArray returns an array whose slots are all null.
 */
package com.selberix.jxbyouer.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class EZCameraInfoCreator implements Parcelable.Creator<EZCameraInfo> {
    @Override
    public EZCameraInfo createFromParcel(Parcel source) {
        return new EZCameraInfo(source);
    }

    @Override
    public EZCameraInfo[] newArray(int size) {
        return new EZCameraInfo[size];
    }
}
