package com.selberix.jxbyouer.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image that fits the view and can be zoomed by pinching or double-tapping, dragged and flung.
 * Scales are relative to the fitted size: 1 is fitted, maxScale the most zoomed. An image smaller
 * than the view along an axis stays centred along it; a larger one keeps the view covered.
 */
public class ZoomImageView extends ImageView {

    /**
     * Told of each change to the image's place or zoom.
     */
    interface OnMoveListener {
        void onMove();
    }

    GestureDetector.OnDoubleTapListener doubleTapListener;
    OnTouchListener touchListener;
    OnMoveListener moveListener;

    ZoomState state = ZoomState.NONE;
    float currentScale = 1f;
    float minScale = 1f;
    float maxScale = 3f;
    float viewWidth, viewHeight;

    /**
     * The image's size in the view at scale 1.
     */
    private float fitWidth, fitHeight;

    final Matrix matrix = new Matrix();
    private final float[] values = new float[9];

    FlingAnimation flingAnimation;
    final GestureDetector gestureDetector;
    final ScaleGestureDetector scaleDetector;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
        super.setOnTouchListener(new ZoomTouchListener(this));
    }

    /**
     * The listener is told of each touch after the zoom has handled it.
     */
    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        touchListener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fitImageToView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        fitImageToView();
    }

    /**
     * Scales the image to fit the view, centred, at scale 1.
     */
    private void fitImageToView() {
        Drawable drawable = getDrawable();
        if (drawable == null || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        float scale = Math.min(viewWidth / drawable.getIntrinsicWidth(), viewHeight / drawable.getIntrinsicHeight());
        fitWidth = drawable.getIntrinsicWidth() * scale;
        fitHeight = drawable.getIntrinsicHeight() * scale;
        currentScale = 1f;
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - fitWidth) / 2, (viewHeight - fitHeight) / 2);
        setImageMatrix(matrix);
    }

    float getImageWidth() {
        return fitWidth * currentScale;
    }

    float getImageHeight() {
        return fitHeight * currentScale;
    }

    void setState(ZoomState state) {
        this.state = state;
    }

    /**
     * Runs the next frame of an animation, one sixtieth of a second on.
     */
    void animate(Runnable animation) {
        postDelayed(animation, 16);
    }

    /**
     * Zooms by factor around the point x, y, within minScale and maxScale; with stretch, a quarter
     * beyond them, which the end of a pinch springs back from.
     */
    void scaleAt(float factor, float x, float y, boolean stretch) {
        float lower = stretch ? minScale * 0.75f : minScale;
        float upper = stretch ? maxScale * 1.25f : maxScale;
        float target = Math.max(lower, Math.min(upper, currentScale * factor));
        factor = target / currentScale;
        currentScale = target;
        matrix.postScale(factor, factor, x, y);
        fixTrans();
    }

    /**
     * How far a drag of delta may move the image: not at all along an axis where it fits the view.
     */
    float getFixedTranslation(float delta, float viewSize, float contentSize) {
        return contentSize <= viewSize ? 0 : delta;
    }

    /**
     * Moves the image back where it belongs: centred along an axis where it fits the view, else
     * with no gap at either edge.
     */
    void fixTrans() {
        matrix.getValues(values);
        float fixX = getFixTrans(values[Matrix.MTRANS_X], viewWidth, getImageWidth());
        float fixY = getFixTrans(values[Matrix.MTRANS_Y], viewHeight, getImageHeight());
        matrix.postTranslate(fixX, fixY);
    }

    private float getFixTrans(float trans, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            return (viewSize - contentSize) / 2 - trans;
        }
        if (trans > 0) {
            return -trans;
        }
        return Math.max(trans, viewSize - contentSize) - trans;
    }
}
