/*
 * Uploads images to album and avatar services. Three methods take a file path, put the file into a
 * multipart RequestParams and post it asynchronously. The Bitmap method instead compresses the
 * image in memory and sends it through AlbumsHttpClient.syncPost. When a file cannot be added, the
 * error goes to MobclickAgent, the listener gets a network-error entity with a null payload, and
 * no request is sent. Otherwise the listener is reached only through the handler built for that
 * request.
 */
package com.selberix.jxbyouer.api.manager;

import android.graphics.Bitmap;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.FileUploadInfo;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.httpclient.AlbumsHttpClient;
import com.selberix.jxbyouer.httpclient.AvatarHttpClient;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;

/**
 * Upload helpers that send through AlbumsHttpClient or AvatarHttpClient rather than APPHttpClient.
 * Each reports a missing file to the listener.
 */
public class PhotoFileApiManager {

    static final String TAG = PhotoFileApiManager.class.getSimpleName();

    /**
     * 图片上传
     */
    public static void fileupload(String bmpPath, JSONParserCompleteListener responseListener) {
        RequestParams params = new RequestParams();
        // Content-Type and ENCTYPE are put in as ordinary form fields alongside the file, not set
        // as HTTP headers.
        params.put("Content-Type", "multipart/mixed");
        params.put("ENCTYPE", "multipart/mixed");
        File imagefile = new File(bmpPath);
        try {
            // If the path does not exist, put throws FileNotFoundException. The error goes to
            // analytics and the listener is told before the method returns.
            params.put("file", imagefile);
        } catch (FileNotFoundException e) {
            MobclickAgent.reportError(
                    GlobalContext.getInstance(),
                    e);
            responseListener.ParserCompleteListener(new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "图片处理失败"), null);
            return;
        }
        AlbumsHttpClient.post("/filesUploadServlet", params, new FileUploadHandler(responseListener));
    }

    public static void imageupload(Bitmap bmpBitmap, FileUploadInfo info, JSONParserCompleteListener responseListener) {
        RequestParams params = new RequestParams();
        String taskCode = info.getTaskCode();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG quality 78 trades file size against detail. The whole compressed image is held in
        // memory as a byte array before it is wrapped in a stream named image.jpg. This method has
        // no catch, so a null bmpBitmap or info throws NullPointerException to the caller rather
        // than reaching the listener.
        bmpBitmap.compress(Bitmap.CompressFormat.JPEG, 78 , baos);
        byte[] byteArrayImage = baos.toByteArray();
        ByteArrayInputStream bais = new ByteArrayInputStream(byteArrayImage);
        params.put("file", bais, "image.jpg");
        // The start time is taken just before sending and is passed to the handler together with
        // the task code from info.
        Long requestStartTime = System.currentTimeMillis();
        AlbumsHttpClient.syncPost("/imageUpload", params, new ImageUploadHandler(requestStartTime,responseListener,taskCode));
    }

    /**
     * 头像上传
     */
    public static void avatarupload(String bmpPath, String userid, JSONParserCompleteListener responseListener) {
        RequestParams params = new RequestParams();
        params.put("Content-Type", "multipart/mixed");
        params.put("ENCTYPE", "multipart/mixed");
        File imagefile = new File(bmpPath);
        try {
            params.put("file", imagefile);
        } catch (FileNotFoundException e) {
            MobclickAgent.reportError(
                    GlobalContext.getInstance(),
                    e);
            // The listener is told about a missing file. It passes the
            // network-error code and a null payload, so the caller does not wait forever.
            responseListener.ParserCompleteListener(new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "头像处理失败"), null);
            return;
        }
        // Logs the user id and file path at error level before sending.
        QQ360Log.e("tag", "avatarupload= " + userid+"  imagefile"+imagefile.toString());
        // userid is joined into the URL query string as given, while the file goes in the form
        // body.
        AvatarHttpClient.post("/userAvatarUpload?userId="+userid, params, new AvatarUploadHandler(responseListener));
    }

    public static void imageuploadWithImagePath(String bmpPath, JSONParserCompleteListener responseListener) {
        RequestParams params = new RequestParams();
        params.put("Content-Type", "multipart/mixed");
        params.put("ENCTYPE", "multipart/mixed");
        File imageFile = null;
        // Catches any Exception, not only FileNotFoundException. As with fileupload, a failure
        // notifies the listener before returning.
        try {
            // A null bmpPath makes new File throw NullPointerException, which this catch turns
            // into the same listener error as a missing file.
            imageFile = new File(bmpPath);
            params.put("file", imageFile);
        } catch (Exception e) {
            MobclickAgent.reportError(
                    GlobalContext.getInstance(),
                    e);
            responseListener.ParserCompleteListener(new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "图片处理失败"), null);
            return;
        }

        AlbumsHttpClient.post("/imageUpload", params, new ImageUploadWithPathHandler(responseListener));

    }
}
