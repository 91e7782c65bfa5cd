/*
 * Parcelable bean carrying a chat image's thumbnail path, full-image path, database index, message
 * local id and downloaded flag to an image viewer. It can be built from two paths, from an index
 * plus two paths, or from the current row of a database cursor. Only index, thumbnailUrl and
 * picUrl go through a Parcel.
 */
package com.yuntongxun.kitsdk.beans;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 聊天图片浏览时需携带的参数Bean
 */
public class ViewImageInfo implements Parcelable {
	
	/**
	 * Android looks up this static field by name to rebuild instances from a Parcel.
	 */
	public static final Creator<com.yuntongxun.kitsdk.beans.ViewImageInfo> CREATOR = new ViewImageInfoCreator();
	
	private  String thumbnailUrl;
	private  String msgLocalId;
	
	private  String picUrl;
	
	/**
	 * 数据库中 ID 
	 */
	private int index;
	/**
	 * 是否下载过图片
	 */
	private boolean download=false;
	
	public ViewImageInfo(String thumbnailurl, String picurl) {
		this.thumbnailUrl=thumbnailurl;
		this.picUrl=picurl;
	}

	public ViewImageInfo(int id, String thumbnailurl, String picurl) {
		this.index = id;
		this.thumbnailUrl = thumbnailurl;
		this.picUrl = picurl;
	}

	public ViewImageInfo(Cursor cursor) {
		setCursor(cursor);
	}
	
	/**
	 * Reads in the same order writeToParcel writes: the int index first, then the thumbnail path,
	 * then the picture path. Changing one order without the other would swap the two paths.
	 */
	private ViewImageInfo(Parcel in) {
		this.index=in.readInt();
		this.thumbnailUrl = in.readString();
		this.picUrl = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public int getIndex() {
		return index;
	}
	
	public String getMsgLocalId() {
		return msgLocalId;
	}
	
	public String getPicurl() {
		return picUrl;
	}
	public String getThumbnailurl() {
		return thumbnailUrl;
	}
	public boolean isDownload() {
		return download;
	}

	/**
	 * The cursor must already be on a row that has the ID, bigImgPath, msglocalid and thumbImgPath
	 * columns.
	 */
	public void setCursor(Cursor cursor) {
		this.index = cursor.getInt(cursor.getColumnIndex("ID"));
		this.picUrl = cursor.getString(cursor.getColumnIndex("bigImgPath"));
		this.msgLocalId = cursor.getString(cursor.getColumnIndex("msglocalid"));
		this.thumbnailUrl = cursor.getString(cursor.getColumnIndex("thumbImgPath"));
	}
	
	public void setIsDownload(boolean download) {
		this.download=download;
	}
	
	public void setMsgLocalId(String msgLocalId) {
		this.msgLocalId = msgLocalId;
	}
	
	public void setPicurl(String picurl) {
		this.picUrl = picurl;
	}
	
	
	
	public void setThumbnailurl(String thumbnailurl) {
		this.thumbnailUrl = thumbnailurl;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// msgLocalId and download are not written, so a copy rebuilt from the Parcel has them null
		// and false.
		dest.writeInt(index);
		dest.writeString(thumbnailUrl);
		dest.writeString(picUrl);
	}
}
