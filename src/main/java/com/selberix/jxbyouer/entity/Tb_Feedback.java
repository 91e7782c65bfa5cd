package com.selberix.jxbyouer.entity;

/**
 * A row of the feedback list: the user's message and the reply to it. Gson fills the fields.
 */
public class Tb_Feedback {
	private Long   id;
	private Long   uid;			//反馈用户ID
	private String username;
	private String phone;
	private String content;		//反馈内容
	private Long   createtime;
	private String reply;		//回复内容
	private Long   replytime;
}
