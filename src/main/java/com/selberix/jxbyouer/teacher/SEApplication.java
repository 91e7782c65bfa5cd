/*
 * Application subclass that sets up shared services when the process starts. onCreate runs the
 * base setup first. It then starts JPush and, only if a user is already logged in, starts the
 * messaging kit under that user's id. After that it creates the app's image, audio, file and cache
 * folders. Finally it configures the global ImageLoader with a memory and disk cache and this
 * class's ImageDecoder, which is exposed through the decoder field.
 */
package com.selberix.jxbyouer.teacher;

import cn.jpush.android.api.JPushInterface;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.ActivityHelper;
import com.selberix.jxbyouer.common.utils.FileExploer;
import com.selberix.jxbyouer.common.utils.ImageDecoder;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.yuntongxun.kitsdk.ECDeviceKit;
import com.yuntongxun.kitsdk.core.SDKCoreHelper;

import java.io.File;

public class SEApplication extends GlobalContext {

    public ImageDecoder decoder;

    private void initSdks(){
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        // The messaging kit needs a user id, so with no login it stays uninitialized here.
        if(AccountDataService.getInstance().getLoginUserEntity() != null){
            ECDeviceKit.init(AccountDataService.getInstance().getLoginUserid(), getApplicationContext(), SDKCoreHelper.getInstance());
        }
    }

	
	@Override
    public void onCreate() {
		super.onCreate();
		initSdks();
		ActivityHelper.initInstance(this);
		FileExploer.createPath(Constant.Image_Path);
		FileExploer.createPath(Constant.Audio_Path);
		FileExploer.createPath(Constant.File_Path);
		FileExploer.createPath(Constant.Cache_Path);
		// The disk cache lives in a subfolder of the app's own cache directory.
		File cacheDir = StorageUtils.getOwnCacheDirectory(getApplicationContext(), "ECSDK_Demo/image");
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisc(true).build();

		decoder = new ImageDecoder(false);
		// Thread priority 3 is below normal. LIFO ordering loads the most recently requested
		// images first. Cache file names are MD5 hashes of image URIs. The disc cache has no size
		// limit.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext()).threadPriority(3)
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).imageDecoder(decoder)
				.discCache(new UnlimitedDiscCache(cacheDir))
				.defaultDisplayImageOptions(options).build();
		L.disableLogging();
		ImageLoader.getInstance().init(config);

	}
	
}
