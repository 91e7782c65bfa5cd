/*
 * Builds a request signature. Each instance gets the current time to the millisecond as its
 * timestamp and a fixed caller, and sets myCode to the lower-case 32-character MD5 of timestamp +
 * caller + seckey. isValid recomputes that digest from the current fields and compares it,
 * ignoring case, with hashcode, which the caller must set first. getInstance creates a new
 * instance on every call, so each one carries its own timestamp.
 */
package com.selberix.jxbyouer.common.utils;

import java.util.Date;

/**
  * 参数类
  */
public class Parameter
{

	public String timestamp;
	public String caller;
	public String hashcode;
	public String myCode;
	public String seckey = "YOUR_SECKEY";
	public static String resouceDomain = "http://www.appserver.example";

	private Parameter()
	{
		// This pattern gives a 17-digit string: year, month, day, hour, minute, second and
		// millisecond.
		timestamp = DateUtils.formatDateToString(new Date(),
				"yyyyMMddHHmmssSSS");
		caller = "YOUR_CALLER_ID";
		myCode = MD5PasswordEncoder.parseStrToMd5L32(timestamp+caller+seckey);
	}

	public static Parameter getInstance()
	{
		return new Parameter();
	}

	public static void main(String[] args)
	{
		String timestamp1 = DateUtils.formatDateToString(new Date(), "yyyyMMddHHmmssSSS");
		System.out.println(" timestamp1 " + timestamp1);
		String myCodestring = MD5PasswordEncoder
				.parseStrToMd5L32(timestamp1 + "YOUR_CALLER_IDYOUR_SECKEY");
		System.out.println("我的hashcode : " + myCodestring);
		System.out.println("对方hashcode : " + "e3bf11d44c2d8a997db469e56b0176ba");

		if (myCodestring.equalsIgnoreCase("e3bf11d44c2d8a997db469e56b0176ba"))
		{
			System.out.println("数据正常，身份验证通过");
		}
		else
		{
			System.out.println("您的身份验证失败");
		}
	}

	public boolean isValid()
	{
		boolean result = true;
		// Recomputing picks up fields changed after construction. A null field is concatenated as
		// the text "null" without throwing, and the null checks below then reject it.
		myCode = MD5PasswordEncoder.parseStrToMd5L32(timestamp + caller + seckey);
		if (this.hashcode == null || this.caller == null || this.timestamp == null
				|| !this.hashcode.equalsIgnoreCase(myCode))
		{
			result = false;
		}
		return result;
	}
}
