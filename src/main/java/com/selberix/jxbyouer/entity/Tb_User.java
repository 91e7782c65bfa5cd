/*
 * Plain record for an account: login name, nickname, phone, email, sex, role, status, creation
 * time, account type, school and family code. Each field is reached through an unchecked getter
 * and setter. The coded fields sex, role, status and usertype are boxed Integers that start null,
 * so an unset value and a value of 0 are different states. Any default of 0 has to be supplied by
 * whatever code fills the object.
 */
package com.selberix.jxbyouer.entity;

public class Tb_User {
	private Long    id;			//ID
	private String  account;	//用户名
	private String  username;	//昵称
	private String  phone;		//手机号码
	private String  email;		//邮箱地址
	private Integer sex;		//性别	:默认为0，1男,2女
	private Integer role;		//角色: 默认为0，1校长，2教导主任，3教师
	/**
	 * Only codes 1 and 10 are named in the field's comment; this class does not limit the field to
	 * them.
	 */
	private Integer status;     //学校帐号状态:1:校长验证通过（可正常使用） 10：记录中（尚未审核确认）
	private Long    createtime;	//创建时间
	private Integer usertype;   //用户类型:1本校帐号 2互动帐号，3信息互通 
	private Long    schoolid;	//所属学校ID     
	/**
	 * A boxed Long with no default, so it stays null until set.
	 */
	private Long    familycode;	//认证码
	public String getAccount() {
		return account;
	}
	public Long getCreatetime() {
		return createtime;
	}
	public String getEmail() {
		return email;
	}
	public Long getFamilycode() {
		return familycode;
	}
	public Long getId() {
		return id;
	}
	public String getPhone() {
		return phone;
	}
	public Integer getRole() {
		return role;
	}
	public Long getSchoolid() {
		return schoolid;
	}
	public Integer getSex() {
		return sex;
	}
	public Integer getStatus() {
		return status;
	}
	public String getUsername() {
		return username;
	}
	public Integer getUsertype() {
		return usertype;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setFamilycode(Long familycode) {
		this.familycode = familycode;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setRole(Integer role) {
		this.role = role;
	}
	public void setSchoolid(Long schoolid) {
		this.schoolid = schoolid;
	}
	public void setSex(Integer sex) {
		this.sex = sex;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public void setUsertype(Integer usertype) {
		this.usertype = usertype;
	}
	
}
