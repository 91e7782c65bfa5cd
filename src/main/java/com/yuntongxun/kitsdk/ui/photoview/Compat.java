/*
 * Picks API-level variants of two MotionEvent and View helpers by checking Build.VERSION.SDK_INT
 * at call time.
 */
package com.yuntongxun.kitsdk.ui.photoview;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

public class Compat {
    @TargetApi(5)
    private static int getPointerIndexEclair(int action) {
        // Masks the pointer-index bits of the action and shifts them down: action 0x0106 gives
        // index 1.
        return (action & 65280) >> 8;
    }

    @TargetApi(16)
    private static void postOnAnimationJellyBean(View view, Runnable r) {
        view.postOnAnimation(r);
    }

    @TargetApi(11)
    private static int getPointerIndexHoneycomb(int action) {
        return (action & 65280) >> 8;
    }

    public static int getPointerIndex(int action) {
        if (Build.VERSION.SDK_INT >= 11) {
            return getPointerIndexHoneycomb(action);
        }
        return getPointerIndexEclair(action);
    }

    public static void postOnAnimation(View view, Runnable r) {
        if (Build.VERSION.SDK_INT >= 16) {
            postOnAnimationJellyBean(view, r);
        } else {
            // Before API 16 the runnable is posted with a fixed 16 ms delay instead of on the next
            // animation frame.
            view.postDelayed(r, 16);
        }
    }
}
