package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * Every field is a String, ids and times included, so numeric use needs parsing. Long.parseLong
 * throws on null or non-digit text.
 */
public class Tb_Notice_Comment$FileList implements Serializable {//FeedBack的文件内容
	/**
	 * No serialVersionUID is declared, so the JVM derives one from the class shape, and changing
	 * the fields changes it.
	 */
	public String idS;			//String类型的id
	public String recordStatus;	//0-未删除
	public String id;			//Id
	public String createtime;
	public String updateTime;
	public String tb_noticeid;	//父NoticeId
	public String fileUrl;
	/**
	 * The codes are text, so compare with equals("0"), not ==.
	 */
	public String filetype;		//0 传输图片 1为语音 2为视频
	public String fileString;		//FilePath/图片路径
	public String getIdS() {
		return idS;
	}
	public String getRecordStatus() {
		return recordStatus;
	}
	public String getId() {
		return id;
	}
	public String getCreatetime() {
		return createtime;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public String getTb_noticeid() {
		return tb_noticeid;
	}
	public String getFileUrl() {
		return fileUrl;
	}
	public String getFiletype() {
		return filetype;
	}
	public String getFileString() {
		return fileString;
	}
	public void setIdS(String idS) {
		this.idS = idS;
	}
	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	public void setTb_noticeid(String tb_noticeid) {
		this.tb_noticeid = tb_noticeid;
	}
	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}
	public void setFiletype(String filetype) {
		this.filetype = filetype;
	}
	public void setFileString(String fileString) {
		this.fileString = fileString;
	}
	
}
