/*
 * Checks connectivity at three levels: whether Android reports an active, connected network;
 * whether a host answers one ping; and whether an HTTP request to a fixed URL returns status 200.
 * isCanConnectQQin360ApiUrl chains the first two: network state first, then a ping to the file
 * server, then a ping to Baidu only to decide which failure to report. Failures are reported to
 * analytics and logged, not thrown. isNetworkAvailable stores the manager and network info in
 * static fields that each call overwrites, while getNetworkType keeps them local. The ping and
 * HTTP checks block the calling thread.
 */
package com.selberix.jxbyouer.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selberix.jxbyouer.common.GlobalContext;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkUtils {

    private static ConnectivityManager connectivityManager;

    private static NetworkInfo activeNetworkInfo;

	/**
	 * Runs the system ping with one packet (-c 1) and a 3-second deadline (-w 3). It succeeds only
	 * when the process exits with status 0, and an I/O error or interruption counts as
	 * unreachable.
	 */
	private static final boolean ping(String host) {  
        String ping = "ping -c 1 -w 3 " + host;  
        Runtime runtime = Runtime.getRuntime();  
        Process process = null;
        try {  
            process = runtime.exec(ping);  
            int i = process.waitFor();  
            if (i == 0) {  
                return true;  
            } else {  
                return false;  
            }  
        } catch (IOException e) {  
            return false;  
        } catch (InterruptedException e) {  
            return false;  
        } finally {
            // Destroys the child process on every path, including after an interrupted wait.
            if (process != null) {
                process.destroy();
            }
        }  
    }


    public static boolean canConnectQQin360FileServer(Context context){
        boolean connected = false;
        HttpURLConnection connection = null;
        try {
            URL url = new URL("http://files.appserver.example");
            connection = (HttpURLConnection)url.openConnection();

            connection.setRequestProperty("User-Agent", "Test");
            connection.setRequestProperty("Connection", "close");
            // The 1.5-second limit covers only opening the connection; getResponseCode then waits
            // for the server's reply.
            connection.setConnectTimeout(1500);
            connection.connect();
            // Any status other than 200, including a redirect such as 301, counts as not
            // connected.
            connected = (connection.getResponseCode() == 200);
        } catch (IOException e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
            connected = false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return connected;
    }

	/**
	 * Returns a ConnectivityManager type constant for the active network. It returns -1 when there
	 * is no manager, no active network, or the network is not both available and connected.
	 */
	public static int getNetworkType(Context context){
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		if (info != null && info.isAvailable() && info.isConnected()){
			return info.getType();
		}
		return -1;
	}

	/**
	 * 检查能否访问外网（请求百度首页）
	 */
	public static boolean hasActiveInternetConnection(Context context) {
		boolean connected = false;
		HttpURLConnection connection = null;
		try {
			URL url = new URL("http://www.baidu.com");
			connection = (HttpURLConnection)url.openConnection();

			connection.setRequestProperty("User-Agent", "Test");
			connection.setRequestProperty("Connection", "close");
			connection.setConnectTimeout(1500);
			connection.connect();
			// Like canConnectQQin360FileServer, only an exact 200 counts, and an IOException is
			// reported and gives false.
			connected = (connection.getResponseCode() == 200);
		} catch (IOException e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			connected = false;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		return connected;
	}

    /**
     * Returns true only when the network is connected and the file server answers a ping. Every
     * other path reports which stage failed and returns false.
     */
    public static boolean isCanConnectQQin360ApiUrl(){
        if (isNetworkAvailable(GlobalContext.getInstance())){
            if (ping("files.appserver.example")) {
                return true;
            } else {
                // The Baidu ping never makes the method return true. It only separates "internet
                // works but the file server does not" from "connected but no internet" in the
                // report.
                if (ping("www.baidu.com")){
                    MobclickAgent.reportError(GlobalContext.getInstance(), "手机网络已连接,能请求到百度页面，但请求不到文件服务器");
                    QQ360Log.e("*****", "************************手机网络已连接,能请求到百度页面，但请求不到文件服务器");
                }else {
                    MobclickAgent.reportError(GlobalContext.getInstance(), "已连接,但访问不到百度");
                    QQ360Log.e("*****", "************************已连接,但访问不到百度");
                }
            }
        }else {
            MobclickAgent.reportError(GlobalContext.getInstance(), "手机网络未连接");
            QQ360Log.e("*****", "************************手机网络未连接");
        }
        return false;
    }

    public static boolean isNetworkAvailable(Context context) {
        connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            // Refreshes the shared static fields, so their values always reflect the most recent
            // call.
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }

    public static String networkType(Context context) {
        // Read through getNetworkType, which keeps its network info local to this call.
        int type = getNetworkType(context);
        // -1 and any other network type fall through to the empty string.
        if (type == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            return "MOBILE";
        }
        return "";
    }
}
