package com.yuntongxun.kitsdk;

/**
 * 荣讯云SDK     文件名称 : Constant
 * <p/>
 * 描述:常量类
 */
public class Constant {
    /**
     * APP Key
     */
    public static final String APPKEY = "YOUR_APP_KEY";
    /**
     * APP TOKEN
     */
    public static final String TOKEN = "YOUR_APP_TOKEN";

}
