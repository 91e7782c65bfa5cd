package com.yuntongxun.kitsdk.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ViewImageInfo in the order writeToParcel writes it: index, thumbnail, picture.
 */
class ViewImageInfoCreator implements Parcelable.Creator<ViewImageInfo> {

	@Override
	public ViewImageInfo createFromParcel(Parcel in) {
		int index = in.readInt();
		String thumbnailUrl = in.readString();
		return new ViewImageInfo(index, thumbnailUrl, in.readString());
	}

	@Override
	public ViewImageInfo[] newArray(int size) {
		return new ViewImageInfo[size];
	}
}
