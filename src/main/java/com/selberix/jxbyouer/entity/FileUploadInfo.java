/*
 * Serializable state of one file upload: path, file name, total size and bytes sent, start and
 * completion dates, rate, task code, target URL, and flags for active, complete and error. Every
 * field is a plain value changed only through setters, so nothing here keeps the three flags
 * consistent with each other or upFileSize within fileSize; callers manage both.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

public class FileUploadInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	private String path_absolute;
	/**
	 * The dates and transmissionRate are stored as free text, not as numbers or Date objects, so
	 * their format is whatever the setter was given.
	 */
	private String completeDate;
	private String errorMessage;
	private String fileName;
	/**
	 * Sizes are longs, so files larger than Integer.MAX_VALUE bytes (2,147,483,647) still fit.
	 */
	private long fileSize;
	private boolean isActive;
	private boolean isComplete;
	private boolean isError;
	private String startDate;
	private String taskCode;
	private String transmissionRate;
	private long upFileSize;
	private String uploadURL;
	
	public String getCompleteDate() {
		return completeDate;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public String getFileName() {
		return fileName;
	}
	public long getFileSize() {
		return fileSize;
	}
	public String getPath_absolute() {
		return path_absolute;
	}
	public String getStartDate() {
		return startDate;
	}
	public String getTaskCode() {
		return taskCode;
	}
	public String getTransmissionRate() {
		return transmissionRate;
	}
	public long getUpFileSize() {
		return upFileSize;
	}
	public String getUploadURL() {
		return uploadURL;
	}
	public boolean isActive() {
		return isActive;
	}
	public boolean isComplete() {
		return isComplete;
	}
	public boolean isError() {
		return isError;
	}
	/**
	 * The boolean setters drop the "is" prefix so that the accessors pair up as isActive/setActive
	 * in JavaBean style.
	 */
	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}
	public void setComplete(boolean isComplete) {
		this.isComplete = isComplete;
	}
	public void setCompleteDate(String completeDate) {
		this.completeDate = completeDate;
	}
	public void setError(boolean isError) {
		this.isError = isError;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}
	public void setPath_absolute(String path_absolute) {
		this.path_absolute = path_absolute;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public void setTaskCode(String taskCode) {
		this.taskCode = taskCode;
	}
	public void setTransmissionRate(String transmissionRate) {
		this.transmissionRate = transmissionRate;
	}
	public void setUpFileSize(long upFileSize) {
		this.upFileSize = upFileSize;
	}
	public void setUploadURL(String uploadURL) {
		this.uploadURL = uploadURL;
	}
}
