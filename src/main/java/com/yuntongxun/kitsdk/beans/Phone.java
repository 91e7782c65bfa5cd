/*
 * Describes one phone number of an address-book contact, with its contact row id, its number id,
 * its number type and an optional custom label. Every constructor and setPhoneNum first pass the
 * number through DemoUtils.filterUnNumber, so only the processed form is stored. Equality and
 * hashing use only phoneNum, so two Phones with the same stored number are equal whatever their
 * ids, type or label.
 */
package com.yuntongxun.kitsdk.beans;

import com.yuntongxun.kitsdk.utils.DemoUtils;

/**
 * 封装手机通讯录上的某个联系人的信息。如一个联系人有3个号码，那么就封装成3个Phone对象。
 */
public class Phone {
	/**
	 * Type given by the two label-taking constructors, which are the only ones that store a
	 * customLabel.
	 */
	public static final int CUSTOM_TYPE = 0;

	/**
	 * 用户的联系方式
	 */
	private String phoneNum ;
	
	/**
	 * 用户信息对应的ID
	 */
	public long rawContactId;
	
	/**
	 * 用户的联系方式ID
	 */
	public long id;
	
	/**
	 * 号码类型。TYPE_MOBILE(手机)，TYPE_WORK(工作)，
	 * TYPE_HOME(家庭)，TYPE_FAX_WORK(工作传真)，TYPE_FAX_HOME(家庭传真)
	 */
	public int type ;
	
	/**
	 * 号码类型为其他类型 type的值 为CUSTOM_TYPE  如type为其他自定义号码类型  那么此字段有自定义的类型描述；否则为null;
	 */
	public String customLabel = null;
	
	public Phone(long rawContactId, long id, int type, String phone) {
		phone = DemoUtils.filterUnNumber(phone);
		this.rawContactId = rawContactId;
		this.id = id;
		this.type = type;
		this.phoneNum = phone;
	}
	
	
	public Phone(long rawContactId, long id, String phone , String customLabel) {
		phone = DemoUtils.filterUnNumber(phone);
		this.rawContactId = rawContactId;
		this.id = id;
		this.type = CUSTOM_TYPE;
		this.customLabel = customLabel;
		this.phoneNum = phone;
	}
	
	/**
	 * rawContactId and id stay 0 and customLabel stays null.
	 */
	public Phone(int type, String phone) {
		phone = DemoUtils.filterUnNumber(phone);
		this.type = type;
		this.phoneNum = phone;
	}
	
	public Phone(String phone , String customLabel) {
		phone = DemoUtils.filterUnNumber(phone);
		this.type = CUSTOM_TYPE;
		this.phoneNum = phone;
		this.customLabel = customLabel;
	}
	
	
	
	public String getPhoneNum() {
		return phoneNum;
	}
	
	public void setPhoneNum(String phoneNum) {
		phoneNum = DemoUtils.filterUnNumber(phoneNum);
		this.phoneNum = phoneNum;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null number hashes to 31 * 1 + 0 = 31, and any other number to 31 +
		// phoneNum.hashCode().
		result = prime * result + ((phoneNum == null) ? 0 : phoneNum.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Phone other = (Phone) obj;
		if (phoneNum == null) {
			if (other.phoneNum != null)
				return false;
		} else if (!phoneNum.equals(other.phoneNum))
			return false;
		return true;
	}

	/**
	 * After this, hashCode returns 31 and equals matches only Phones whose number is also null, so
	 * a hash set that already holds this object would no longer find it.
	 */
	public void releaseResources() {
		phoneNum = null;
		customLabel = null;
	}
	
}
