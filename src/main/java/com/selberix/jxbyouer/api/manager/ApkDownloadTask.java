/*
 * Downloads the update package from the URL in the shared UpdateManager's version and writes it to
 * the file at UpdateManager.savePath, on whatever thread runs this task. After each read it stores
 * a percentage in manager.downloadProgress and posts message 1 to manager.handler. It posts 2 when
 * the stream ends and -1 on any exception. Between chunks it polls manager.cancelled to stop
 * early.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.common.utils.QQ360Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class ApkDownloadTask implements Runnable {

	private final UpdateManager manager;

	ApkDownloadTask(UpdateManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void run() {
		HttpURLConnection conn = null;
		InputStream ins = null;
		FileOutputStream fos = null;
		try {
			URL url = new URL(manager.version.getDownloadurl());
			conn = (HttpURLConnection) url.openConnection();
			conn.connect();
			int length = conn.getContentLength();
			ins = conn.getInputStream();
			String saveName = UpdateManager.savePath;
			File apkFile = new File(saveName);
			fos = new FileOutputStream(apkFile);
			int count = 0;
			byte[] buf = new byte[1024];
			int read = 0;
			while (true) {
				read = ins.read(buf);
				count += read;
				// 通知目前已经下载完成的数据长度
				manager.downloadProgress = (int) (((float) count / length) * 100);
				manager.handler.sendEmptyMessage(1);
				// A non-positive read marks the end of the stream, so message 2 goes out only on
				// natural completion.
				if (read > 0) {
					fos.write(buf, 0, read);
				} else {
					manager.handler.sendEmptyMessage(2);
					// 下载完成
					break;
				}
				// Cancellation is seen only after a chunk has been written, and a cancelled run
				// breaks out without sending message 2 or -1.
				if (manager.cancelled) {
					break;
				}
			}
			fos.close();
			ins.close();
		} catch (Exception e) {

			// Any failure, from a bad URL to a write error, lands here and posts -1 so the handler
			// can dismiss its dialog.
			QQ360Log.e("", "" + e);
			manager.handler.sendEmptyMessage(-1);
			e.printStackTrace();
		} finally {
			// These closes run after the explicit ones on success as well; closeQuietly absorbs an
			// IOException from closing again.
			closeQuietly(fos);
			closeQuietly(ins);
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * Null-tolerant close that discards IOException, so cleanup in the finally block cannot
	 * replace the outcome already reported.
	 */
	private static void closeQuietly(Closeable c) {
		if (c == null) {
			return;
		}
		try {
			c.close();
		} catch (IOException ignored) {
		}
	}

}
