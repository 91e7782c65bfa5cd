/*
 * A Runnable that calls SplashActivity.proceed, so the splash screen's next step can be posted or
 * delayed.
 */
package com.selberix.jxbyouer.teacher.activity;

class SplashRunnable implements Runnable {

    final SplashActivity activity;

    SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.proceed();
    }
}
