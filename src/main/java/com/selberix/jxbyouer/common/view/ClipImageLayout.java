package com.selberix.jxbyouer.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The crop screen's picture: a zoomable image under a frame, with the outside dimmed. The frame
 * spans the width less the horizontal padding; it is square, or has the shape of the crop size
 * when one is set. clip() and clipWithHeight() give what the frame shows.
 */
public class ClipImageLayout extends RelativeLayout {

    private final ZoomImageView zoomView;

    private final Paint paint = new Paint();

    private int horizontalPadding;

    private int cropWidth, cropHeight;

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontalPadding = (int) (20 * getResources().getDisplayMetrics().density);
        zoomView = new ZoomImageView(context, null);
        zoomView.setBackgroundColor(Color.BLACK);
        addView(zoomView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The space, in pixels, left at each side of the frame.
     */
    public void setHorizontalPadding(int padding) {
        horizontalPadding = padding;
        invalidate();
    }

    /**
     * The width, in pixels, of the picture the crop is for; with the height it gives the frame's
     * shape.
     */
    public void setCropWidth(int width) {
        cropWidth = width;
        invalidate();
    }

    /**
     * The height, in pixels, of the picture the crop is for; without a width the frame has this
     * height.
     */
    public void setCropHeight(int height) {
        cropHeight = height;
        invalidate();
    }

    public void setBitmap(Bitmap bitmap) {
        zoomView.setImageBitmap(bitmap);
    }

    /**
     * The frame in this view's coordinates.
     */
    private Rect getFrame() {
        int width = getWidth() - 2 * horizontalPadding;
        int height = width;
        if (cropHeight > 0) {
            height = cropWidth > 0 ? width * cropHeight / cropWidth : cropHeight;
        }
        height = Math.min(height, getHeight());
        int top = (getHeight() - height) / 2;
        return new Rect(horizontalPadding, top, horizontalPadding + width, top + height);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Rect frame = getFrame();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xAA000000);
        canvas.drawRect(0, 0, getWidth(), frame.top, paint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.WHITE);
        canvas.drawRect(frame, paint);
    }

    /**
     * The square in the middle of the frame, as wide as the frame.
     */
    public Bitmap clip() {
        Rect frame = getFrame();
        int side = Math.min(frame.width(), getHeight());
        int top = frame.centerY() - side / 2;
        return clip(new Rect(frame.left, top, frame.right, top + side));
    }

    /**
     * The whole frame.
     */
    public Bitmap clipWithHeight() {
        return clip(getFrame());
    }

    private Bitmap clip(Rect rect) {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        zoomView.draw(new Canvas(bitmap));
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }
}
