/*
 * Static helpers for images stored on the device: decoding files to bitmaps, reading and writing
 * GPS coordinates and capture time in EXIF, and saving bitmaps as JPEG when external storage is
 * mounted. exif2Loc parses the EXIF rational strings through parseDmsToDegrees. loc2Exif builds
 * them through toExifDmsString and stores the hemisphere in the separate reference tags. Most
 * failures are swallowed and turn into null, a default value or a silent return. Decode and
 * stream-close failures are also reported through MobclickAgent.
 */
package com.selberix.jxbyouer.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.ExifInterface;
import android.os.Environment;

import com.selberix.jxbyouer.common.GlobalContext;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ImageTools {
	/**
	 * Parse string describing Lat/Lon angle in EXIF format ("num/denom,num/denom,num/denom")
	 * @param s input string
	 * @return angle in degrees, or 999 if the degrees part cannot be parsed
	 */
	private static double parseDmsToDegrees( final String s )
	{
		// 999 is a sentinel above any valid angle, which exif2Loc rejects with its > 180 checks.
		// If the degrees parse but a later part fails, the partial sum is returned. For example,
		// "40/1,26/1,46302/1000" gives 40 + 26/60 + 46.302/3600 ≈ 40.4462.
		double result = 999;
		try {
			// A null string, as for an absent tag, throws here and is caught, so 999 is returned.
			String[] split = s.split(",", 3);
			String[] stringD = split[0].split("/", 2);
			double d0 = Double.valueOf(stringD[0]);
			double d1 = Double.valueOf(stringD[1]);
			double degrees = d0/d1;
			result = degrees;
			String[] stringM = split[1].split("/", 2);
			double m0 = Double.valueOf(stringM[0]);
			double m1 = Double.valueOf(stringM[1]);
			double minutes = m0/m1;
			result += minutes/60;
			String[] stringS = split[2].split("/", 2);
			double s0 = Double.valueOf(stringS[0]);
			double s1 = Double.valueOf(stringS[1]);
			double seconds = s0/s1;
			result += seconds/3600;
		} catch (Exception e) {
			/* pass */
		}
		return result;
	}
	/**
	 * Convert angle in degrees to string with format
	 * "num/denom,num/denom,num/denom"
	 * @param d angle in degrees
	 * @return formatted string
	 */
	private static String toExifDmsString( final double d )
	{
		String fraction;
		double _d;
		// The sign is dropped because the hemisphere is written separately as N/S or E/W.
		if (d > 0) {
			_d = d;
		} else {
			_d = -d;
		}
		// Tracing 40.4462: degrees 40 gives "40/1,". The fraction 0.4462 × 60 ≈ 26.77 gives
		// "26/1,". 0.77 × 60000 then gives about 46300, written as thousandths of a second.
		fraction = Integer.toString((int)_d) + "/1,";
		_d = _d % 1 * 60;
		fraction += Integer.toString((int)_d) + "/1,";
		_d = _d % 1 * 60000;
		fraction += Integer.toString((int)_d) + "/1000";
		return fraction;
	}
	
	
	/**
	 * 检测sdcard是否可用
	 * @return true为可用，否则为不可用
	 */
	public static boolean checkSDCardAvailable() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)? true : false;
    }
	
	/**
	 * 把图片解析为指定大小
	 * @param path
	 * @param width
	 * @param height
	 * @return
	 */
    public static final Bitmap convertToBitmap(String path, int width, int height) {
		try {
			// The first pass decodes bounds only, allocating no pixels, to learn the image size.
			BitmapFactory.Options info = new BitmapFactory.Options();
			info.inJustDecodeBounds = true;
			info.inPreferredConfig = Bitmap.Config.ARGB_8888;
			BitmapFactory.decodeFile(path, info);
			int imageWidth = info.outWidth;
			int imageHeight = info.outHeight;
			float scaleWidth = 0.F, scaleHeight = 0.F;
			// Scaling happens only when a dimension exceeds its target, and the larger ratio is
			// truncated to an int sample size. For example, 4000x3000 into 1000x1000 gives ratios
			// 4 and 3, so the sample size is 4. Images within bounds keep 0, which the decoder
			// treats as 1.
			if (imageWidth > width || imageHeight > height) {
				scaleWidth = (float) imageWidth / width;
				scaleHeight = (float) imageHeight / height;
			}
			info.inJustDecodeBounds = false;
			info.inSampleSize = (int) Math.max(scaleWidth, scaleHeight);
            Bitmap decoded = BitmapFactory.decodeFile(path, info);

            // An unreadable file makes decodeFile return null. getWidth then throws, the exception
            // is caught and reported, and null is returned.
            Bitmap mutable = Bitmap.createBitmap(decoded, 0, 0,
                    decoded.getWidth(), decoded.getHeight(), null, true);
            if(mutable!=null){
            	return mutable;
            }
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(),e);
			e.printStackTrace();
		}
		return null;
	}
    
	/**
	 * Returns null when either coordinate tag is absent or unparseable, because the 999 sentinel
	 * exceeds 180. A reference containing "S" or "W" negates the value. Only IOException is
	 * caught.
	 */
	public static Location exif2Loc(String pathname){
		try{
			// extract GPS data from EXIF
			ExifInterface exif = new ExifInterface(pathname);
			String latStr = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
			String lonStr = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
			String latRefStr = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
			String lonRefStr = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
			
			// parse data
			double lat = parseDmsToDegrees(latStr);
			if (lat > 180) {
				return null;
			}
			double lon = parseDmsToDegrees(lonStr);
			if (lon > 180) {
				return null;
			}
			if (latRefStr != null && latRefStr.contains("S"))
				lat = -lat;
			if (lonRefStr != null && lonRefStr.contains("W"))
				lon = -lon;
			
			Location loc = new Location("exif");
			loc.setLatitude( lat );
			loc.setLongitude( lon );
			return loc;
		}catch (IOException ex)
		{return null;
		}
	}
	/**
	 * Writes absolute angles plus hemisphere references. The comparisons are strict, so a
	 * coordinate of exactly 0 is tagged "S" or "W". IOException is swallowed, so callers cannot
	 * tell whether the save worked.
	 */
	public static void loc2Exif(String pathname, Location loc )// to insert GPS data into jpeg
	{
		if( loc == null )// if location is not available...
			return;// nothing to insert
		
		try
		{
			ExifInterface exif = new ExifInterface(pathname);// open the Exif from the jpeg
			exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, toExifDmsString(loc.getLatitude()));// write the new latitude
			exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, toExifDmsString(loc.getLongitude()));// write the new longitude
			// now, providing the reference, N = north, S = south, E = east, W = west
			if( loc.getLatitude() > 0 )// for the latitude case
				exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");// north
			else
				exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "S");// south
			if( loc.getLongitude() > 0 )// for the longitude case
				exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");// east
			else
				exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "W");// west
			exif.saveAttributes();// save the changes to the file
		}catch (IOException ex)
		{
			return;
		}
	}
	
	/**
	 * 保持原图大小
	 * @param path
	 * @return
	 */
    public static final Bitmap originImage(String path) {
		try {
			BitmapFactory.Options info = new BitmapFactory.Options();
			info.inJustDecodeBounds = true;
			info.inPreferredConfig = Bitmap.Config.ARGB_8888;
			BitmapFactory.decodeFile(path, info);
			
			// A scaleHeight of 1 forces an inSampleSize of 1, so the bitmap is decoded at full
			// resolution.
			float scaleWidth = 0.F, scaleHeight = 1.F;
			info.inJustDecodeBounds = false;
			info.inSampleSize = (int) Math.max(scaleWidth, scaleHeight);
            Bitmap decoded = BitmapFactory.decodeFile(path, info);
            Bitmap mutable = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), null, true);
            if(mutable!=null){
            	return mutable;
            }
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(),e);
			e.printStackTrace();
		}
		return null;
	}

	public static long pictureTakeTime(String path)
	{
		// The current time is the fallback when the tag is missing or anything throws, parsing
		// included.
		long imageTimes = System.currentTimeMillis();
		
		String DateTime = null;
		try
		{
			ExifInterface exif = new ExifInterface(path);
			
			if(exif != null)
			{
			    QQ360Log.e("拍摄时间:", exif.getAttribute(ExifInterface.TAG_DATETIME));
				DateTime = exif.getAttribute(ExifInterface.TAG_DATETIME);

			}
			
			if(DateTime != null)
			{
				// EXIF stores date and time with colons in the date part, which is why this
				// pattern is used.
				SimpleDateFormat format = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
				Date datetime = DateUtils.formattStringToDate(format, DateTime);
				
				imageTimes = datetime.getTime();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			
		}
		
		return imageTimes;
	}
	/**
	 * Only writes when external storage is mounted. Opening the stream creates or truncates the
	 * file. A failed compress or an exception deletes it, but a null bitmap leaves an empty file.
	 * If opening fails, fos stays null, and close throws in finally, where that is caught and
	 * reported.
	 */
	public static void savePhotoToSDCard(Bitmap photoBitmap, String path) {
		if (checkSDCardAvailable()) {
			File filePic = new File(path);
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(filePic);
				if (photoBitmap != null) {
					if (photoBitmap.compress(Bitmap.CompressFormat.JPEG, 80,
							fos)) {
						fos.flush();
					} else {
						filePic.delete();
					}
				}
			} catch (Exception e) {
				filePic.delete();
				e.printStackTrace();
			}finally
			{
				try {

					fos.close();
				} catch (Exception e) {
					MobclickAgent.reportError(GlobalContext.getInstance(),e);
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Writes photoName inside the path directory. Unlike the other overload, a failed compress
	 * keeps the file.
	 */
	public static void savePhotoToSDCard(Bitmap photoBitmap, String path,String photoName) {
		if (checkSDCardAvailable()) {
			File filePic = new File(path,photoName);
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(filePic);
				if (photoBitmap != null) {
					if (photoBitmap.compress(Bitmap.CompressFormat.JPEG, 80,
							fos)) {
						fos.flush();
					}
				}
			} catch (Exception e) {
				filePic.delete();
				e.printStackTrace();
			}finally
			{
				try {
					fos.close();
				} catch (Exception e) {
					MobclickAgent.reportError(GlobalContext.getInstance(),e);
					e.printStackTrace();
				}
			}
		}
	}
	
}
