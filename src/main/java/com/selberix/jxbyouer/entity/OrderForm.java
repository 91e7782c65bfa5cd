/*
 * Product record with product, productno, bewrite and price that Android components can pass as a
 * Parcel. writeToParcel writes the four fields in order, and the protected Parcel constructor,
 * reached through CREATOR and OrderFormCreator, reads them back in the same order. price is a
 * String, so no arithmetic or rounding happens here.
 */
package com.selberix.jxbyouer.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderForm implements Parcelable {
    private String product ;//产品
    private int productno;//产品识别码
    private String bewrite ;//产品描述
    private String price;//产品价格

    public OrderForm() {
    }

    /**
     * The reads must match writeToParcel exactly, as string, int, string, string; reordering
     * either side makes every read after that point take another field's value.
     */
    protected OrderForm(Parcel in) {
        product = in.readString();
        productno = in.readInt();
        bewrite = in.readString();
        price = in.readString();
    }

    public static final Creator<OrderForm> CREATOR = new OrderFormCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBewrite() {
        return bewrite;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct() {
        return product;
    }

    public int getProductno() {
        return productno;
    }

    public void setBewrite(String bewrite) {
        this.bewrite = bewrite;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProductno(int productno) {
        this.productno = productno;
    }

    @Override
    public String toString() {
        return "OrderForm{" +
                "product='" + product + '\'' +
                ", productno=" + productno +
                ", bewrite='" + bewrite + '\'' +
                ", price='" + price + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(product);
        dest.writeInt(productno);
        dest.writeString(bewrite);
        dest.writeString(price);
    }
}
