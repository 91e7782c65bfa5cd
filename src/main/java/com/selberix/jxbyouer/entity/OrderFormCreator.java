/*
 * Package-private Parcelable.Creator behind OrderForm.CREATOR: createFromParcel passes the Parcel
 * to OrderForm's protected constructor, and newArray returns an array of the requested size whose
 * slots are all null.
 */
package com.selberix.jxbyouer.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class OrderFormCreator implements Parcelable.Creator<OrderForm> {
    @Override
    public com.selberix.jxbyouer.entity.OrderForm createFromParcel(Parcel source) {
        return new com.selberix.jxbyouer.entity.OrderForm(source);
    }

    @Override
    public com.selberix.jxbyouer.entity.OrderForm[] newArray(int size) {
        return new com.selberix.jxbyouer.entity.OrderForm[size];
    }
}
