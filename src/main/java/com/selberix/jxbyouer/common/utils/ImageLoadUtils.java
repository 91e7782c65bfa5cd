/*
 * Wraps the shared Universal Image Loader in a lazily created singleton. It holds several preset
 * DisplayImageOptions that differ in placeholder drawable, memory caching, scaling and displayer.
 * Each load method pairs one preset with a listener and passes the URL to displayImage, and some
 * methods first rewrite the URL to a sized variant. All loads and cache operations go through the
 * same ImageLoader, so its memory and disk caches are shared across callers.
 */
package com.selberix.jxbyouer.common.utils;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.widget.ImageView;

import com.selberix.jxbyouer.common.ConstantURL;
import com.selberix.jxbyouer.common.library.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

/**
 * 网络图片加载
 *
 */
public class ImageLoadUtils {

	/**
	 * Volatile is needed for the double-checked locking below, so no thread sees a partly
	 * constructed instance.
	 */
	private static volatile ImageLoadUtils instance = null;

	private ImageLoadUtils() {
	}

	/**
	 * The first check skips the lock once the instance exists. The second check, inside the lock,
	 * stops two racing threads from both constructing one.
	 */
	public static ImageLoadUtils getInstance() {
		if (instance == null) { // 第一次检测
			synchronized (ImageLoadUtils.class) { // 同步锁
				if (instance == null) { // 第二次检测
					instance = new ImageLoadUtils();
				}
			}

		}
		return instance;
	}

	/**
	 * Large images are cached on disk only, so they stay out of the memory cache. RGB_565 uses 2
	 * bytes per pixel instead of 4.
	 */
	protected DisplayImageOptions bigOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.gray_picture)
			.showImageOnFail(R.drawable.gray_picture).showImageOnLoading(R.drawable.gray_picture).cacheInMemory(false).cacheOnDisc(true)
			.delayBeforeLoading(50).imageScaleType(ImageScaleType.EXACTLY).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
			.displayer(new RoundedBitmapDisplayer(0)).build();

	protected DisplayImageOptions themeOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.default_theme)
			.showImageOnFail(R.drawable.default_theme).showImageOnLoading(R.drawable.default_theme).cacheInMemory(true).cacheOnDisc(true)
			.delayBeforeLoading(50).imageScaleType(ImageScaleType.EXACTLY).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
			.displayer(new RoundedBitmapDisplayer(0)).build();

	/**
	 * Builder setters overwrite, so the second displayer call wins: images fade in over 100 ms and
	 * the RoundedBitmapDisplayer(0) has no effect. resetViewBeforeLoading clears the view before
	 * the placeholder is shown.
	 */
	protected DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.gray_picture)
			.showImageOnFail(R.drawable.gray_picture).showImageOnLoading(R.drawable.gray_picture).cacheInMemory(true).cacheOnDisc(true)
			.delayBeforeLoading(50).imageScaleType(ImageScaleType.EXACTLY).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
			.resetViewBeforeLoading(true).displayer(new RoundedBitmapDisplayer(0)).displayer(new FadeInBitmapDisplayer(100)).build();

	/**
	 * No scale type or bitmap config is set here, so the library defaults apply to avatars.
	 */
	protected DisplayImageOptions avatarOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.hand_default)
			.showImageOnFail(R.drawable.hand_default).showImageOnLoading(R.drawable.hand_default).cacheInMemory(true).cacheOnDisc(true)
			.delayBeforeLoading(50).considerExifParams(true).displayer(new RoundedBitmapDisplayer(0)).build();

	/**
	 * There is no loading placeholder, so the view keeps its current content while loading. The
	 * corner radius is 100 px.
	 */
	protected DisplayImageOptions avatarchildOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.dabao)
			.showImageOnFail(R.drawable.dabao).cacheInMemory(true).cacheOnDisc(true).delayBeforeLoading(50).imageScaleType(ImageScaleType.EXACTLY)
			.considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).displayer(new RoundedBitmapDisplayer(100)).build();

	/**
	 * Each listener is handed this instance.
	 */
	protected ImageLoadingListener animateFirstListener = new DefaultImageLoadingListener(this);
	private ImageLoadingListener avatarListener = new CacheCheckImageLoadingListener(this);
	private ImageLoadingListener childAvatarListener = new AvatarCacheImageLoadingListener(this);
	private ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Handler() binds to the looper of the thread that creates it. Since this runs at class
	 * initialisation, the class must first be loaded on a thread with a Looper, or construction
	 * throws.
	 */
	private static Handler handler = new ImageLoadHandler();
    /**
     * Resolves the disk-cache file that corresponds to url and returns its absolute path.
     */
    public String getCacehImagePath(String url) {
    	return imageLoader.getDiscCache().get(url).getAbsolutePath();
    }
    public ImageLoader getImageLoader() {
    	return imageLoader;
	}

	public void loadAvarar(String photoId, ImageView imgView) {
		// For example, photoId "abc" gives AVATAR_load_PATH + "/abc/100".
		String avarar_url  = ConstantURL.AVATAR_load_PATH+"/"+photoId+"/100";
		imageLoader.displayImage(avarar_url, imgView, avatarOptions, avatarListener );
	}

	public void loadBig300Image(String url, ImageView imgView) {
		if (!StringUtils.isEmpty(url) && url.contains(".")) {
			String postfix = url.substring(url.lastIndexOf("."));
			String name = url.substring(0, url.lastIndexOf("."));
			String turl = name + "_300x300" + postfix;
			imageLoader.displayImage(turl, imgView, options, animateFirstListener);
		}
	}

	/**
	 * Same 300x300 rewrite as the two-argument overload, but the caller supplies the listener.
	 */
	public void loadBig300Image(String url, ImageView imgView, ImageLoadingListener animateFirstListener2) {
		if (!StringUtils.isEmpty(url) && url.contains(".")) {
			String postfix = url.substring(url.lastIndexOf("."));
			String name = url.substring(0, url.lastIndexOf("."));
			String turl = name + "_300x300" + postfix;
			imageLoader.displayImage(turl, imgView, options, animateFirstListener2);
		}

	}

	/**
	 * Loads the URL unchanged with bigOptions, so the bitmap is not kept in the memory cache.
	 */
	public void loadBigImage(String url, ImageView imgView, ImageLoadingListener animateFirstListener2) {
		imageLoader.displayImage(url, imgView, bigOptions, animateFirstListener2);
	}

	/**
	 * Builds the same avatar URL as loadAvarar but shows it with the child preset and listener.
	 */
	public void loadChildAvarar(String photoId, ImageView imgView) {
		String avarar_url  = ConstantURL.AVATAR_load_PATH+"/"+photoId+"/100";
		imageLoader.displayImage(avarar_url, imgView, avatarchildOptions, childAvatarListener);
	}

	public void loadImage(String url, ImageView imgView) {
		imageLoader.displayImage(url, imgView, options, animateFirstListener);
	}

	public void loadImage(String url, ImageView imgView, ImageLoadingListener animateFirstListener2) {
		imageLoader.displayImage(url, imgView, options, animateFirstListener2);
	}

	/**
	 * Same rewrite as loadBig300Image with a 150x150 suffix, so "a.png" becomes "a_150x150.png".
	 */
	public void loadMiddleImage(String url, ImageView imgView) {
		if (!StringUtils.isEmpty(url) && url.contains(".")) {
			String postfix = url.substring(url.lastIndexOf("."));
			String name = url.substring(0, url.lastIndexOf("."));
			String turl = name + "_150x150" + postfix;
			QQ360Log.e("url", turl);
			imageLoader.displayImage(turl, imgView, options, animateFirstListener);
		}
	}

	public void loadThemeImage(String url, ImageView imgView) {
		imageLoader.displayImage(url, imgView, themeOptions, avatarListener);
	}

	/**
	 * Removing the URL from both caches forces the next display of it to fetch again.
	 */
	public void removeImageCache(String url) {
		MemoryCacheUtils.removeFromCache(url, ImageLoader.getInstance().getMemoryCache());
		DiskCacheUtils.removeFromCache(url, ImageLoader.getInstance().getDiscCache());
	}
	/**
	 * getByteCount exists only from API 12 on. Below that, the size is row bytes times height; for
	 * example, 100x50 in RGB_565 gives 200 × 50 = 10000.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
	protected int sizeOf(Bitmap data) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
			return data.getRowBytes() * data.getHeight();
		} else {
			return data.getByteCount();
		}
	}
}
