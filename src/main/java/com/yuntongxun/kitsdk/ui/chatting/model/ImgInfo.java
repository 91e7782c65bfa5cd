package com.yuntongxun.kitsdk.ui.chatting.model;

/**
 * A chat image's record: its row id and where its full picture is kept.
 */
public class ImgInfo {
    private final int id;
    private String bigImgPath;

    public ImgInfo(int id, String bigImgPath) {
        this.id = id;
        this.bigImgPath = bigImgPath;
    }

    public int getId() {
        return id;
    }

    public String getBigImgPath() {
        return bigImgPath;
    }

    public void setBigImgPath(String bigImgPath) {
        this.bigImgPath = bigImgPath;
    }
}
