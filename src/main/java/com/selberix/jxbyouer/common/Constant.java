package com.selberix.jxbyouer.common;

import android.os.Environment;

/**
 * Paths below are built once, when this class loads, from the external storage root at that
 * moment.
 */
public class Constant {

	public static final boolean DEBUG = false;

	public static final String KEY_OF_FIRST_TIME = "key_of_first_time";
	public static final String KEY_OF_LOGOUT_FLAG = "key_of_logout_flag";

	public static final String Audio_Path = Environment
			.getExternalStorageDirectory().getPath() + "/Jxbyouer/Audio/";
	public static final String Video_Path = Environment
			.getExternalStorageDirectory().getPath() + "/Jxbyouer/Vedio/";
	public static final String Image_Path = Environment
			.getExternalStorageDirectory().getPath() + "/Jxbyouer/Image/";
	public static final String System_camera_path = Environment
			.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
	public static final String File_Path = Environment
			.getExternalStorageDirectory().getPath() + "/Jxbyouer/File/";
	public static final String Cache_Path = Environment
			.getExternalStorageDirectory().getPath() + "/Jxbyouer/Cache/";
	public static final String User_HEAD_Path = Environment
			.getExternalStorageDirectory().getPath() + "/Jxbyouer/Avatar/";

	/**
	 * Mutable at run time, unlike the finals around it. Code that reads it sees whatever value was
	 * last set.
	 */
	public static boolean ableVedio = true;

	/**
	 * Mutable and starts at 1 until something assigns it.
	 */
	public static int versionCode = 1;

	/**
	 * Payment result codes. 0 means success, and any other value is a failure or a cancel.
	 */
	public static final int PAY_SUCCESS = 0;
	public static final int PAY_FAIL = 1;
	public static final int PAY_CANCEL = 2;
}
