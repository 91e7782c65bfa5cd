/*
 * Application subclass used as a process-wide holder: it records itself as the singleton in
 * onCreate, keeps a ClientUser in a static field, and lazily builds a shared thread pool.
 */
package com.selberix.jxbyouer.common;

import android.os.Handler;
import android.support.multidex.MultiDexApplication;

import com.yuntongxun.kitsdk.beans.ClientUser;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Global Context
 */
public class GlobalContext extends MultiDexApplication {
	Handler handler;


	private static GlobalContext instance;

	private static ExecutorService poolExecutor;

	private static ClientUser clientUser;
	/**
	 * get Global Context
	 * 
	 * @return Global Context
	 */
	public static GlobalContext getInstance() {
		// This returns null until the framework has run onCreate.
		return instance;
	}

	public GlobalContext() {
		// A Handler built without a Looper argument binds to the constructing thread's Looper,
		// which for the Application is the main thread.
		handler = new GlobalContextHandler(this);
	}

	public static void setClientUser(ClientUser user) {
		clientUser = user;
	}

	public static ClientUser getClientUser() {
		return clientUser;
	}

	public static ExecutorService getPoolExecutor() {
		// The pool is created on the first call and reused after that; with three fixed threads, a
		// fourth concurrent task waits in the queue.
		if (null == poolExecutor)
			poolExecutor = Executors.newFixedThreadPool(3);
		return poolExecutor;
	}

	public Handler getHandler() {
		return handler;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
}
