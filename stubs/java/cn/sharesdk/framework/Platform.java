package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's {@code cn.sharesdk.framework.Platform}: a place to share to. Sharing
 * keeps the parameters as the last share and reports it complete to the listener, as action 9
 * (share) with an empty result; nothing leaves the device.
 */
public abstract class Platform {

    /** The action code a share is reported under. */
    static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;
    private ShareParams lastShareParams;

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        lastShareParams = params;
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        }
    }

    /**
     * The parameters of the last share to this platform, or null if none was made.
     */
    public ShareParams getLastShareParams() {
        return lastShareParams;
    }

    /**
     * What to share, kept under the names of its setters.
     */
    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<String, Object>();

        public void setText(String text) {
            params.put("text", text);
        }

        public void setTitle(String title) {
            params.put("title", title);
        }

        /** 1 for plain text, 4 for a web page. */
        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public void setImageData(Bitmap imageData) {
            params.put("imageData", imageData);
        }

        public void setImagePath(String imagePath) {
            params.put("imagePath", imagePath);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public HashMap<String, Object> toMap() {
            return new HashMap<String, Object>(params);
        }
    }
}
