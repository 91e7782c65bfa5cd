/*
 * Shrinks image files by reading their dimensions with a bounds-only decode, decoding a smaller
 * bitmap through inSampleSize, and re-encoding it as JPEG at falling quality until a kilobyte cap
 * is met. Each public entry point picks its own target dimensions and then decodes. compImage,
 * compressHeadImager, compressMaxImager and compressMinImager pass the result to compressImage.
 * Except for compressMinImager, they rotate the bitmap by the angle BitmapUtils reads from the
 * source file. Output goes to BitmapUtils.saveImg only when a non-empty output path is given. No
 * state is shared between calls.
 */
package com.selberix.jxbyouer.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selberix.jxbyouer.common.GlobalContext;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 图片压缩工具类
 *
 */
public class CompressImgerUtils {

    /**
     * 压缩后的最大尺寸
     */
    private static final int MAX_HEIGHT = 960;
    /**
     * Both caps are 960. compressMaxImager limits whichever side is longer. compressHeadImager
     * applies MAX_WIDTH only to wide or square images and caps tall ones at a literal 540.
     */
    private static final int MAX_WIDTH = 960;

    /**
     * 缩略图的宽度
     */
    private static final int MIN_WIDTH = 198;


    /**
     * 计算合适的大小
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight){
        // Uses the shorter side's ratio so the decoded bitmap stays at least about the requested
        // size; callers then scale to the exact size. Example: 4000x3000 with a 960x720 request
        // takes the width>height branch, round(3000/720)=round(4.17)=4. Returns 1 when neither
        // side exceeds the request.
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if(height>reqHeight || width>reqWidth){
            if (width>height){
                inSampleSize = Math.round((float)height / (float)reqHeight);
            }else {
                inSampleSize = Math.round((float)width / (float )reqWidth);
            }
        }
        return  inSampleSize;
    }
    /**
     * 解码图片
     * @return
     */
    private static Bitmap decodeSampledBitmap(File file){
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            FileInputStream inputStream = new FileInputStream(file);
            BitmapFactory.decodeStream(inputStream,null,options);
            inputStream.close();
            // Doubles the sample size while one more halving keeps both sides at least 70 pixels.
            // Example: 1000x800 goes 1, 2, 4, 8 and stops because 1000/8/2=62 is under 70, so the
            // result is roughly 125x100.
            int inSampleSize = 1;
            while (options.outWidth / inSampleSize / 2 >= 70  && options.outHeight / inSampleSize / 2 >= 70){
                inSampleSize *= 2;
            }
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = inSampleSize;
            // A new stream is opened because the bounds pass already consumed the first one.
            FileInputStream inputStream2 = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(inputStream2, null, options2);
            inputStream2.close();

        } catch (IOException e) {
            // A failed read is reported to analytics and null is returned.
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
        }
        return bitmap;
    }




    public static  void compImage(String srcPath, String outPath){
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //直接读入完整图片
        newOpts.inJustDecodeBounds = false;
        // Decodes the full image first; encoding it at quality 100 only measures its size in KB.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int o = baos.toByteArray().length / 1024; //得到图片的大小，KB单位
        //若图片大小超过1024k才进行质量压缩
        if (o > 1024) {
            // Reset discards the quality-100 bytes so only the quality-50 encoding stays in baos
            // and feeds the steps below.
            baos.reset();
            //以50的质量重新压缩
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options newOptsTwo = new BitmapFactory.Options();
        newOptsTwo.inJustDecodeBounds = true;
        // Bounds-only decode of the re-encoded bytes: it fills outWidth/outHeight and returns no
        // pixels.
        bitmap = BitmapFactory.decodeStream(isBm, null, newOptsTwo);

        float ww = 720;//设置宽度为720
        float hh = 1280;//设置高度为1280

        newOptsTwo.inJustDecodeBounds = false;
        int ow = newOptsTwo.outWidth;
        int oh = newOptsTwo.outHeight;

        // Integer division of the long side by 720 or 1280 gives the sample size: 3000x2000 gives
        // 3000/720=4, 2000x3000 gives 3000/1280=2. Square images and images within the limits keep
        // 1, and the guard below turns a quotient of 0 into 1.
        int be=0;
        if(ow > oh && ow > ww){
            be = newOptsTwo.outWidth / (int) ww;
        }else if(ow < oh && oh > hh){
            be = newOptsTwo.outHeight / (int) hh;
        }else{
            be =1;
        }
        if (be <= 0) {
            be = 1;
        }
        newOptsTwo.inSampleSize = be;//设置采样率

        // A fresh stream is needed because isBm was read to its end by the bounds pass.
        isBm = new ByteArrayInputStream(baos.toByteArray());
        //开始压缩
        bitmap =   BitmapFactory.decodeStream(isBm, null, newOptsTwo);
        // Re-encodes under about 100 KB, rotates by the file's angle, and writes only when outPath
        // is non-empty.
        Bitmap newBitmap = compressImage(bitmap);
        int angle = BitmapUtils.readPictureDegree(srcPath);
        newBitmap = BitmapUtils.rotateBitmapByDegree(newBitmap, angle);
        if(outPath != null && outPath.length() > 0) {
            BitmapUtils.saveImg(newBitmap, srcPath, outPath);
        }
    }


    /**
     * 压缩头像图片，返回未旋转的压缩图，旋转后的图保存到文件
     * @param imagePath
     * @param outputpath
     * @return
     */
    public static Bitmap compressHeadImager(String imagePath, String outputpath){
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        //设置压缩后的宽高
        int reqWidth = 0;
        int reqHeight = 0;
        //获取图片的原始高宽
        int imageHeigth = options.outHeight;
        int imageWidth = options.outWidth;
        // Wide or square images over 960 get width 960, and tall ones over 540 get height 540,
        // each keeping the aspect ratio. Example: 3000x4000 takes the second branch, giving 540
        // high and 540*3000/4000=405 wide.
        if (imageWidth >= imageHeigth && imageWidth > MAX_WIDTH) {//宽大于高
            reqWidth = MAX_WIDTH; //960
            reqHeight = reqWidth * imageHeigth / imageWidth;
        } else if (imageHeigth >= imageWidth && imageHeigth > 540) {
            reqHeight = 540;
            reqWidth = reqHeight * imageWidth / imageHeigth;
        } else {
            // Images within both limits keep their original size.
            reqWidth = imageWidth;
            reqHeight = imageHeigth;
        }
        // For that 3000x4000 example the height>width path uses round(3000/405)=round(7.41)=7.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        Bitmap newBM = BitmapFactory.decodeFile(imagePath, options);
        // Scaling fixes the exact requested size, since the sampled decode only approximates it.
        newBM = Bitmap.createScaledBitmap(newBM, reqWidth, reqHeight, false);//拉伸指定的Bitmap
        newBM = compressImage(newBM);
        int angle = BitmapUtils.readPictureDegree(imagePath);
        Bitmap rotatedBM = BitmapUtils.rotateBitmapByDegree(newBM, angle);
        if(outputpath != null && outputpath.length() > 0) {
            BitmapUtils.saveImg(rotatedBM, imagePath, outputpath);
        }
        // The returned bitmap is the unrotated one; only the saved file is rotated.
        return newBM;
    }


    /**
     * 对图片进行压缩(最高100k)
     *
     * @param image
     * @return
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 90;
        image.compress(Bitmap.CompressFormat.JPEG, 90, baos);//把压缩后的数据存放到baos中
        // The test uses whole kilobytes, so it stops once the JPEG is under 103424 bytes. Quality
        // steps 90, 80 and on, down to 0 at the lowest.
        while (baos.toByteArray().length / 1024 > 100 && options > 0) {    //循环判断压缩后图片是否大于100kb,大于继续压缩
            options -= 10;//每次都减少10
            baos.reset();//重置baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//把压缩后的数据存放到baos中
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//从baos中导出数据到isBm中
        // Decoding the JPEG back keeps the same pixel dimensions; only the lossy encoding is
        // applied.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//从isBm中生成图片
        return bitmap;
    }


    public static  Bitmap compressImageBySize(String imagePath){
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //只读取图片尺寸
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, newOpts);//此时返回bm为空

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        //目标最大边长
        int hh = 1680;
        int ww = 1680;

        // 缩放比
        int be;
        // Wide images over 1260 are set to 1680 wide with height scaled to match; tall images over
        // 1680 get height 1680. Example: 2000x1500 becomes 1680x1260 with sample size 2000/1680=1.
        // A 1300-wide image gets 1300/1680=0, which the guard raises to 1, and is then scaled up
        // to 1680. Square images keep their size.
        if (w > h && w > 1260) {
            h = h * ww / w;
            w = ww;
            be = newOpts.outWidth / ww;
        } else if (w < h && h > hh) {
            w = w * hh / h;
            be = newOpts.outHeight / hh;
            h = hh;
        } else {
            be = 1;
        }
        if (be <= 0) {
            be = 1;
        }
        // 设置缩放比例
        newOpts.inSampleSize = be;
        newOpts.inPurgeable = true;
        newOpts.inInputShareable = true;
        newOpts.outHeight = h;
        newOpts.outWidth = w;

        // 重新读入图片，注意此时确实bitmap返回图像
        bitmap = BitmapFactory.decodeFile(imagePath, newOpts);
        // Returns null when the file can't be decoded.
        if (bitmap == null){
            return null;
        }else {
          // The final size comes from createScaledBitmap with the computed w and h, and the result
          // is then rotated by the file's angle.
          return  BitmapUtils.rotateBitmapByDegree(Bitmap.createScaledBitmap(bitmap,w,h,true), BitmapUtils.readPictureDegree(imagePath));
        }
    }


    public static void compressImageBySizeAndSaveToFile(String imagePath, String outPath){
        Bitmap bitmap = compressImageBySize(imagePath);
        if(outPath != null && outPath.length() > 0) {
            QQ360Log.e("压缩完成:","压缩完成，保存到文件");
            // Saves only when outPath is non-empty.
            BitmapUtils.saveImg(bitmap, imagePath, outPath);
        }
    }

    /**
     * 采用二次抽样解码后压缩，返回未旋转的压缩图，旋转后的图保存到文件
     * @param imagePath
     * @param outputpath
     * @return
     */
    public static Bitmap compressMaxImager(String imagePath, String outputpath){
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        //设置压缩后的宽高
        int reqWidth = 0;
        int reqHeight = 0;
        //获取图片的原始高宽
        int imageHeigth = options.outHeight;
        int imageWidth = options.outWidth;
        // Tall or square images are checked first. Example: 3000x4000 gives 960 high and
        // 960*3000/4000=720 wide, and calculateInSampleSize gives round(3000/720)=4.
        if (imageHeigth >= imageWidth && imageHeigth > MAX_HEIGHT) {//高大于宽
            reqHeight = MAX_HEIGHT; //960
            reqWidth = reqHeight * imageWidth / imageHeigth;
        } else if (imageWidth >= imageHeigth && imageWidth > MAX_WIDTH) {
            reqWidth = MAX_HEIGHT;
            reqHeight = reqWidth * imageHeigth / imageWidth;
        } else {  //高宽都没有超过960
            reqHeight = imageHeigth;
            reqWidth = imageWidth;
        }
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        // RGB_565 stores 2 bytes per pixel with no alpha, halving memory compared with ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;// 设置默认为RGB_565
        options.inDither = true;
        // Decodes with the sample size computed above. The scale step below sets the final
        // size.
        Bitmap newBM = BitmapFactory.decodeFile(imagePath, options);
        if (newBM == null){
            return null;
        }
        newBM = Bitmap.createScaledBitmap(newBM, reqWidth, reqHeight, false);//拉伸指定的Bitmap
        newBM = compressImage(newBM);
        int angle = BitmapUtils.readPictureDegree(imagePath);
        Bitmap rotatedBM = BitmapUtils.rotateBitmapByDegree(newBM, angle);
        if(outputpath != null && outputpath.length() > 0) {
            BitmapUtils.saveImg(rotatedBM, imagePath, outputpath);
        }
        // Returns the unrotated bitmap; the rotated copy is only written to outputpath.
        return newBM;
    }


    /**
     * 将图片压缩为缩略图
     * @param imagePath
     * @return
     */
    public static Bitmap compressMinImager(String imagePath){
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        //设置压缩后的宽高
        int reqWidth = 0;
        int reqHeight = 0;
        //获取图片的原始高宽
        int imageHeigth = options.outHeight;
        int imageWidth = options.outWidth;
        // Thumbnails are 198 wide for wide or square images and 149 high for tall ones. Example:
        // 800x600 gives 198 by 198*600/800=148, then sample size round(600/148)=4.
        if (imageWidth >= imageHeigth && imageWidth > MIN_WIDTH) {//宽大于高
            reqWidth = MIN_WIDTH; //198
            reqHeight = reqWidth * imageHeigth / imageWidth;
        } else if (imageHeigth > imageWidth  && imageHeigth > 149) {
            reqHeight = 149;
            reqWidth = reqHeight * imageWidth / imageHeigth;
        } else {  //高宽都没有超过限制
            reqHeight = imageHeigth;
            reqWidth = imageWidth;
        }
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        Bitmap newBM = BitmapFactory.decodeFile(imagePath, options);
        // The 5 KB squeeze runs on the sampled bitmap before scaling, and compressImage then
        // re-encodes the small result.
        newBM = compressMinImage(newBM);
        newBM = Bitmap.createScaledBitmap(newBM, reqWidth, reqHeight, false);//拉伸指定的Bitmap
        newBM = compressImage(newBM);
        return newBM;
    }

    /**
     * 对图片进行压缩(最高5k)
     *
     * @param image
     * @return
     */
    public static Bitmap compressMinImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 80;
        image.compress(Bitmap.CompressFormat.JPEG, 80, baos);//把压缩后的数据存放到baos中
        // The test stops once output is under 6144 bytes, stepping quality down by 10 from 80.
        while (baos.toByteArray().length / 1024 > 5) {    //循环判断压缩后图片是否大于5kb,大于继续压缩
            options -= 10;//每次都减少10
            baos.reset();//重置baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//把压缩后的数据存放到baos中
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//从baos中导出数据到isBm中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//从isBm中生成图片
        return bitmap;
    }




}
