/*
 * Carries one comment on a notice: the notice it belongs to, the commenter's user id, type and
 * name, the child and family code tied to the comment, its text, and attached files. Attachments
 * use the nested FileList type rather than Tb_Notice_File. All FileList fields are strings, so
 * ids, times and file types arrive as text and must be parsed before they can fill a
 * Tb_Notice_File. Unlike Tb_Notice, this class defines no equals or hashCode, so two comments with
 * the same id are equal only when they are the same object.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;
import java.util.List;

public class Tb_Notice_Comment {
	private Long	id;		//Id
	private Long	createtime;//创建时间
	private Long	updateTime;		//更新时间
	/**
	 * Primitive byte, so a new comment starts at 0 rather than null.
	 */
	private byte	recordStatus;		//是否已删除
	private Long	schoolid;	//学校编码
	private Long	classid;	//班级编码
	private Long	tb_noticeid;	//通知Id
	private	Long	userid;//教师ID
	private	Integer	usertype;//用户类型
	private	String	username;//用户名
	private	Long	childid;//孩子Id
	private	Long	familycode;//家庭号码
	private	String	content;//评论内容
	/**
	 * The setter stores the caller's list by reference without copying it.
	 */
	private List<Tb_Notice_Comment.FileList> fileList; 
	
	public Long getChildid() {
		return childid;
	}
	public Long getClassid() {
		return classid;
	}
	public String getContent() {
		return content;
	}
	public Long getCreatetime() {
		return createtime;
	}
	public Long getFamilycode() {
		return familycode;
	}
	public List<Tb_Notice_Comment.FileList> getFileList() {
		return fileList;
	}
	public Long getId() {
		return id;
	}
	public byte getRecordStatus() {
		return recordStatus;
	}
	public Long getSchoolid() {
		return schoolid;
	}
	
	public Long getTb_noticeid() {
		return tb_noticeid;
	}
	public Long getUpdateTime() {
		return updateTime;
	}
	public Long getUserid() {
		return userid;
	}
	public String getUsername() {
		return username;
	}
	public Integer getUsertype() {
		return usertype;
	}
	 
	
	public void setChildid(Long childid) {
		this.childid = childid;
	}
	public void setClassid(Long classid) {
		this.classid = classid;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}
	public void setFamilycode(Long familycode) {
		this.familycode = familycode;
	}
	public void setFileList(List<Tb_Notice_Comment.FileList> fileList) {
		this.fileList = fileList;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setRecordStatus(byte recordStatus) {
		this.recordStatus = recordStatus;
	}
	public void setSchoolid(Long schoolid) {
		this.schoolid = schoolid;
	}
	
	public void setTb_noticeid(Long tb_noticeid) {
		this.tb_noticeid = tb_noticeid;
	}
	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}
	public void setUserid(Long userid) {
		this.userid = userid;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public void setUsertype(Integer usertype) {
		this.usertype = usertype;
	}

	/**
	 * A string-typed form of a notice attachment that is serializable on its own. Every field is
	 * public and also has a getter and setter, so code may read or write it either way; both
	 * routes see the same value.
	 */
	public static class FileList implements Serializable {//FeedBack的文件内容
		/**
		 * Kept alongside id as a separate field; nothing in this class keeps the two in step.
		 */
		public String idS;			//String类型的id
		public String recordStatus;	//0-未删除
		public String id;			//Id
		public String createtime;
		public String updateTime;
		public String tb_noticeid;	//父NoticeId
		public String fileUrl;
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
}
