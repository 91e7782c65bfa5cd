/*
 * Process-wide static map from integer ids to thumbnail paths, shared by every caller until clear
 * empties it.
 */
package com.selberix.jxbyouer.common.utils;

import android.annotation.SuppressLint;

import java.util.HashMap;

public class ThumbnailsUtil {
	/** 缩略图缓存容器 */
	@SuppressLint("UseSparseArrays")
	private static HashMap<Integer, String> thumbnailCache = new HashMap<Integer, String>();

	/**
	 * Returns the stored path for key, or the given fallback when the key is absent; for example,
	 * an unknown id 7 returns errrMessage unchanged.
	 */
	public static String MapgetHashValue(int key, String errrMessage)
	{
		if (thumbnailCache == null)
			return errrMessage;

		if (!thumbnailCache.containsKey(key))
			return errrMessage;

		return thumbnailCache.get(key);
	}

	public static void clear()
	{
		thumbnailCache.clear();
	}

	public static boolean existThumb(int productId)
	{
		if (thumbnailCache == null)
			return false;

		return thumbnailCache.containsKey(productId);
	}

	public static void put(Integer thumbId, String thumbPath)
	{
		thumbnailCache.put(thumbId, thumbPath);
	}
}
