/*
 * Groups six strings about a school: a contact phone and five fields whose names end in URL. All
 * six are filled by the constructor and each can be replaced through its setter. No equality is
 * defined, so instances compare by identity.
 */
package com.selberix.jxbyouer.entity;

public class SchoolInfoEntity {
	/**
	 * Argument order must match websiteURL, introduceURL, contactPhone, teamURL, featureURL,
	 * erollStudentURL. Every argument is a String, so swapping two still compiles and silently
	 * stores values in the wrong fields.
	 */
	public SchoolInfoEntity(String websiteURL, String introduceURL,
			String contactPhone, String teamURL, String featureURL,
			String erollStudentURL) {
		super();
		this.websiteURL = websiteURL;
		this.introduceURL = introduceURL;
		this.contactPhone = contactPhone;
		this.teamURL = teamURL;
		this.featureURL = featureURL;
		this.erollStudentURL = erollStudentURL;
	}
	public String getContactPhone() {
		return contactPhone;
	}
	public String getErollStudentURL() {
		return erollStudentURL;
	}
	public String getFeatureURL() {
		return featureURL;
	}
	public String getIntroduceURL() {
		return introduceURL;
	}
	public String getTeamURL() {
		return teamURL;
	}
	public String getWebsiteURL() {
		return websiteURL;
	}
	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}
	public void setErollStudentURL(String erollStudentURL) {
		this.erollStudentURL = erollStudentURL;
	}
	public void setFeatureURL(String featureURL) {
		this.featureURL = featureURL;
	}
	public void setIntroduceURL(String introduceURL) {
		this.introduceURL = introduceURL;
	}
	public void setTeamURL(String teamURL) {
		this.teamURL = teamURL;
	}
	public void setWebsiteURL(String websiteURL) {
		this.websiteURL = websiteURL;
	}
	private String websiteURL;
	private String introduceURL;
	private String contactPhone;
	private String teamURL;
	private String featureURL;
	private String erollStudentURL;
}
