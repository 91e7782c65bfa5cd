/*
 * Describes one file attached to a notice: the parent notice id, a URL, a type code and a path,
 * plus creation and update times and a status flag. It is serializable, so it can travel inside
 * the file list of a serialized Tb_Notice.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

public class Tb_Notice_File implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;		//Id
	/**
	 * Both timestamps default to the current epoch milliseconds at construction, so a new
	 * attachment has times even if no setter is called. A setter can still overwrite them, or set
	 * them to null.
	 */
	private Long createtime=System.currentTimeMillis();//创建时间
	private Long updateTime=System.currentTimeMillis();		//更新时间
	private int  recordStatus;		//是否已删除
	private Long tb_noticeid;	//父NoticeId
    private String fileUrl;
    private Integer filetype;//文件类型,
    private String filestring;	//文件路径
    
	public Long getCreatetime() {
		return createtime;
	}
	public String getFileUrl() {
		return fileUrl;
	}
	public String getFilestring() {
		return filestring;
	}
	public Integer getFiletype() {
		return filetype;
	}
	
	public Long getId() {
		return id;
	}
	
	public int getRecordStatus() {
		return recordStatus;
	}
	public Long getTb_noticeid() {
		return tb_noticeid;
	}
	public Long getUpdateTime() {
		return updateTime;
	}
	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}
	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}
	public void setFilestring(String filestring) {
		this.filestring = filestring;
	}
	public void setFiletype(Integer filetype) {
		this.filetype = filetype;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * This byte overload accepts the byte status used by the other notice entities. The value
	 * widens to int, so (byte)-1 is stored as -1.
	 */
	public void setRecordStatus(byte recordStatus) {
		this.recordStatus = recordStatus;
	}
	public void setRecordStatus(int recordStatus) {
		this.recordStatus = recordStatus;
	}
	public void setTb_noticeid(Long tb_noticeid) {
		this.tb_noticeid = tb_noticeid;
	}
	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

}
