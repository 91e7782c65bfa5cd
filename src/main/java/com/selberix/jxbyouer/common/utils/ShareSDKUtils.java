/*
 * Static helpers for sharing through ShareSDK to WeChat friends, WeChat Moments and Sina Weibo,
 * plus sending an SMS intent. Each share method initialises ShareSDK with the activity, fills a
 * ShareParams, picks the platform and attaches a listener before calling share. Failures from
 * those listeners are posted to resultHandler, which formats a message with actionToString. Weibo
 * sharing first checks that the Weibo app is installed and stops with a prompt otherwise.
 */
package com.selberix.jxbyouer.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.umeng.analytics.MobclickAgent;

public class ShareSDKUtils {

	/**
	 * Shared by the share listeners in this package, which post failure messages here instead of
	 * showing prompts themselves.
	 */
	static Handler resultHandler = new ShareResultHandler();

	final static private boolean isPackageInstalled(Context context,String packageName) {
		// Null or empty package names count as not installed, without querying the PackageManager.
		if (packageName==null||"".equals(packageName))
			return false;
		try {
			// A missing package throws NameNotFoundException, which is reported and mapped to
			// false; any lookup that returns means the package is installed.
			context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			MobclickAgent.reportError(GlobalContext.getInstance(),e);
			return false;
		}
	}
	
	final static public String actionToString(int action) {
		String s = null;
		// Maps a ShareSDK action code to its name: for example, 9 gives "ACTION_SHARE", and
		// unlisted codes such as 3 or 4 give "UNKNOWN".
		switch (action) {
			case 1:   s = "ACTION_AUTHORIZING";      break;
			case 2: s = "ACTION_GETTING_FRIEND_LIST";    break;
			case 6:  s = "ACTION_FOLLOWING_USER";   break;
			case 5:  s = "ACTION_SENDING_DIRECT_MESSAGE";   break;
			case 7:    s = "ACTION_TIMELINE";       break;
			case 8:      s = "ACTION_USER_INFOR";        break;
			case 9:       s = "ACTION_SHARE";      break;
			default:                   s = "UNKNOWN";       break;
		}

		return s;
	}

	/**
	 * 分享内容微信
	 * @param activity
	 * @param content
	 */
	final static public void inviteToWeiXin(Activity activity, String content){
		// 在使用SDK各种功能之前，必须执行初始化操作
		ShareSDK.initSDK(activity);

		ShareParams sp = new ShareParams();
		sp.setText(content);
		// 纯文本分享
		sp.setShareType(1);

		Platform wx = ShareSDK.getPlatform(Wechat.NAME);
		// Failures go through WechatShareListener to resultHandler; success is only logged.
		wx.setPlatformActionListener(new WechatShareListener());
		wx.share(sp);
	}

	/**
	 * 发送短信
	 * @param activity
	 * @param number
	 * @param sms_body
	 */
	public static void sendBySMS(Activity activity,String number , String sms_body ){
		// The number is appended to the smsto: scheme as given, and the body travels in the
		// sms_body extra.
		Uri uri = Uri .parse("smsto:" + number);
		Intent sendIntent = new Intent(Intent. ACTION_SENDTO, uri);
		sendIntent.putExtra("sms_body" , sms_body);
		activity.startActivity(sendIntent);
	}

	/**
	 * 分享到新浪微博
	 * @param activity
	 * @param title
	 * @param content
	 * @param imageUrl 网络路径
	 * @param path
	 * @param bitmap
	 */
	final static public void shareToWeiBo(Activity activity,String title,String content,String imageUrl,String path,Bitmap bitmap){
		// Stops early with a prompt when the Weibo package is missing, before ShareSDK is
		// initialised.
		if(isPackageInstalled(activity, "com.sina.weibo")){

		} else {
			AlertPromptManager.getInstance().showAutoDismiss("您未安装新浪微博，需要安装后才能分享");
			return;
		}

		ShareSDK.initSDK(activity);
		ShareParams sp = new ShareParams();
		sp.setText(content);

		if(bitmap!=null) sp.setImageData(bitmap);

		if(!StringUtils.isEmpty(imageUrl)){
			// Both the locally cached file path for the URL and the URL itself are set.
			sp.setImagePath(ImageLoadUtils.getInstance().getCacehImagePath(imageUrl));
			sp.setImageUrl(imageUrl);
		}

		sp.setUrl(path);
		Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
		sina.setPlatformActionListener(new ShareResultListener());
		sina.share(sp);
	}

	/**
	 * 分享到微信好友
	 * @param activity
	 * @param title
	 * @param content
	 * @param imageUrl 网络路径
	 * @param path
	 * @param bitmap
	 */
	final static public void shareToWeiXin(Activity activity,String title,String content,String imageUrl,String path,Bitmap bitmap) {
		// 在使用SDK各种功能之前，必须执行初始化操作
		ShareSDK.initSDK(activity);

		ShareParams sp = new ShareParams();
		sp.setTitle(title);
		sp.setText(content);
		sp.setShareType(4);
		if(bitmap!=null) sp.setImageData(bitmap);
		if(!StringUtils.isEmpty(imageUrl)) sp.setImageUrl(imageUrl);
		sp.setUrl(path);
		Platform wx = ShareSDK.getPlatform(Wechat.NAME);
		// Unlike the other WeChat methods, this one uses ShareResultWithHandlerListener.
		wx.setPlatformActionListener(new ShareResultWithHandlerListener());
		wx.share(sp);
	}

	/**
	 * 分享到微信朋友圈
	 * @param activity
	 * @param title
	 * @param content
	 * @param imageUrl 网络路径
	 * @param path
	 * @param bitmap
	 */
	final static public void shareToWeiXinCircle(Activity activity,String title, String content, String imageUrl,String path, Bitmap bitmap) {
		// 在使用SDK各种功能之前，必须执行初始化操作
		ShareSDK.initSDK(activity);

		ShareParams sp = new ShareParams();
		sp.setTitle(title);
		sp.setText(content);
		if(bitmap!=null) sp.setImageData(bitmap);
		if(!StringUtils.isEmpty(imageUrl)) sp.setImageUrl(imageUrl);
		sp.setUrl(path);

		sp.setShareType(4);
		Platform wxCircle = ShareSDK.getPlatform(WechatMoments.NAME);
		// Failures reach resultHandler through WechatMomentsShareListener.
		wxCircle.setPlatformActionListener(new WechatMomentsShareListener());
		wxCircle.share(sp);
	}
	
}
