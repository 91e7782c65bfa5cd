/*
 * Serializable upload task that bundles a list of FileUploadInfo items with their Tb_Albums target
 * and tracks progress. Each constructor takes a task id from one static counter, records the list
 * size as the image total, and starts in UploadStatusWaiting with an empty uploadDoneList. Callers
 * then move status on through setStatus and append each finished UploadImageEntity with
 * addUploadDoneURL. The nested UploadStatus enum maps its constants to ints and back.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ForUploadEntity implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private List<FileUploadInfo> uploadList;
	private Tb_Albums albums;
	private UploadStatus status;
	private boolean isPostClassAlbums;				//是否发布到班级空间
	private int taskId;								//任务ID
	/**
	 * Static, so all tasks draw from one counter while the class stays loaded; Java serialization
	 * skips static fields, so a deserialized task keeps its saved taskId but does not advance this
	 * counter.
	 */
	private static int incrementIndex = 0;			//任务的自增值
	private int tryCount = 0;						//重试次数
	private int totalImageCount = 0;				//需要上传图的数量
	private boolean isCompressImaged;				//是否已压缩图片
	
	private List<UploadImageEntity> uploadDoneList;	//上传完成后的对象列表
	
	/** 班级相册的图片上传状态 */
	public enum UploadStatus{

		UploadStatusUnkown(-1),
	    UploadStatusWaiting(0),
	    UploadStatusSuccess(1),
	    UploadStatusFail(2),
	    UploadStatusUploading(3);

	    
	    private int value ;

	    private UploadStatus ( int value ) {
	    	this.value = value;
	    }
	    
	    /**
	     * Maps 0 to 3 to their constants and every other int, including -1, to UploadStatusUnkown;
	     * for example, valueOf(7) and valueOf(-1) both give UploadStatusUnkown. This overloads the
	     * enum's built-in valueOf(String) rather than replacing it.
	     */
	    public static UploadStatus valueOf ( int value ){
	    	UploadStatus status ;
	    	switch (value) {
			case 0:
				status = UploadStatusWaiting;
				break;
			case 1:
				status = UploadStatusSuccess;
				break;
			case 2:
				status = UploadStatusFail;
				break;
			case 3:
				status = UploadStatusUploading;
				break;
			default:
				status = UploadStatusUnkown;
				
				break;
			}
	    	
	    	return status;
	    }
	    
	    public int value () {
	        return this.value;
	    }
	}
	
	public ForUploadEntity(List<FileUploadInfo> uploadList,Tb_Albums albums){
		this.uploadList = uploadList;
		this.albums = albums;
		this.isPostClassAlbums = false;
		this.taskId = incrementIndex;
		uploadDoneList = new ArrayList<UploadImageEntity>();
		status = UploadStatus.UploadStatusWaiting;
		
		// Fixed at construction, so a later setUploadList leaves it unchanged. A null list throws
		// here, before the counter is advanced, so the next task gets the same id.
		totalImageCount = uploadList.size();
		incrementIndex += 1;
		isCompressImaged = false;
	}
	
	public ForUploadEntity(List<FileUploadInfo> uploadList,Tb_Albums albums,boolean isPostClassAlbums){
		this.uploadList = uploadList;
		this.albums = albums;
		this.isPostClassAlbums = isPostClassAlbums;
		this.taskId = incrementIndex;
		uploadDoneList = new ArrayList<UploadImageEntity>();
		status = UploadStatus.UploadStatusWaiting;
		
		totalImageCount = uploadList.size();
		incrementIndex += 1;
		
		isCompressImaged = false;
	}
	
	public void addUploadDoneURL ( UploadImageEntity entity ){
		uploadDoneList.add(entity);
	}

	public Tb_Albums getAlbums() {
		return albums;
	}

	
	public UploadStatus getStatus() {
		return status;
	}
	
	public int getTaskId() {
		return taskId;
	}

	public int getTotalImageCount() {
		return totalImageCount;
	}

	public int getTryCount() {
		return tryCount;
	}

	public List<UploadImageEntity> getUploadDoneList() {
		return uploadDoneList;
	}

	public List<FileUploadInfo> getUploadList() {
		return uploadList;
	}
	
	public boolean isCompressImaged() {
		return isCompressImaged;
	}

	public boolean isPostClassAlbums() {
		return isPostClassAlbums;
	}

	public void setAlbums(Tb_Albums albums) {
		this.albums = albums;
	}

	public void setIsCompressImaged(boolean isCompressImaged) {
		this.isCompressImaged = isCompressImaged;
	}

	public void setPostClassAlbums(boolean isPostClassAlbums) {
		this.isPostClassAlbums = isPostClassAlbums;
	}

	public void setStatus(UploadStatus status) {
		this.status = status;
	}
	
	public void setTryCount(int tryCount) {
		this.tryCount = tryCount;
	}


	public void setUploadList(List<FileUploadInfo> uploadList) {
		this.uploadList = uploadList;
	}
}
