/*
 * Default tap handling for a PhotoViewAttacher. A single tap is reported as a photo tap or a view
 * tap, and a double tap steps the zoom through the attacher's scale levels. Both tap callbacks do
 * nothing and return false while no attacher is set.
 */
package com.yuntongxun.kitsdk.ui.photoview;

import android.graphics.RectF;
import android.view.GestureDetector.OnDoubleTapListener;
import android.view.MotionEvent;
import android.widget.ImageView;

public class DefaultOnDoubleTapListener implements OnDoubleTapListener {
    private PhotoViewAttacher attacher;

    public DefaultOnDoubleTapListener(PhotoViewAttacher photoViewAttacher) {
        setPhotoViewAttacher(photoViewAttacher);
    }

    public void setPhotoViewAttacher(PhotoViewAttacher newAttacher) {
        this.attacher = newAttacher;
    }

    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (this.attacher == null) {
            return false;
        }
        ImageView imageView = this.attacher.getImageView();
        if (!(this.attacher.getOnPhotoTapListener() == null)) {
            RectF displayRect = this.attacher.getDisplayRect();
            if (displayRect != null) {
                float x = e.getX();
                float y = e.getY();
                // Photo-tap coordinates are fractions of the displayed image: with a rect at left
                // 100 and width 400, a tap at x 300 gives 0.5.
                if (displayRect.contains(x, y)) {
                    this.attacher.getOnPhotoTapListener().onPhotoTap(imageView, (x - displayRect.left) / displayRect.width(), (y - displayRect.top) / displayRect.height());
                    return true;
                }
            }
        }
        // This point is reached when the tap misses the image, the rect is null or no photo tap
        // listener is set; raw view coordinates are passed and false is returned.
        if (this.attacher.getOnViewTapListener() != null) {
            this.attacher.getOnViewTapListener().onViewTap(imageView, e.getX(), e.getY());
        }
        return false;
    }

    public boolean onDoubleTap(MotionEvent e) {
        if (this.attacher == null) {
            return false;
        }
        try {
            float scale = this.attacher.getScale();
            float x = e.getX();
            float y = e.getY();
            // The zoom cycles medium, maximum, minimum: with levels 1, 1.75 and 3, scale 1 goes to
            // 1.75, 2 goes to 3, and 3 goes back to 1.
            if (scale < this.attacher.getMediumScale()) {
                this.attacher.setScale(this.attacher.getMediumScale(), x, y, true);
            } else if (scale >= this.attacher.getMediumScale() && scale < this.attacher.getMaximumScale()) {
                this.attacher.setScale(this.attacher.getMaximumScale(), x, y, true);
            } else {
                this.attacher.setScale(this.attacher.getMinimumScale(), x, y, true);
            }
            return true;
        } catch (ArrayIndexOutOfBoundsException e1) {
            return true;
        }
    }

    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
