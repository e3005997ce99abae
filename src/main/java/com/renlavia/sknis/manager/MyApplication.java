/*
 * Keeps app-wide state: the Application object itself, reachable statically through instance, a
 * list of activities that exit finishes before ending the process, and thin getters and setters
 * over two SharedPreferences files, one for credentials and one for the server address. onCreate
 * records the instance, initializes AppUtils and copies the saved server address into the static
 * serverIp and serverPort fields. The setters do not update those static copies, so a changed
 * address takes effect after the process restarts, as SetAddressActivity arranges.
 */
package com.renlavia.sknis.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.renlavia.sknis.manager.util.AppUtils;

import java.util.LinkedList;
import java.util.List;

public class MyApplication extends Application {

	/**
	 * Preference file for the general and manager credentials and for EmployeeID.
	 */
	public String zysm_SharedPreferences = "yhtapp_sp";
    /**
     * Only activities passed to addActivity are finished by exit.
     */
    private List<Activity> activityList = new LinkedList<Activity>();

	private static MyApplication instance;
	/**
	 * Separate preference file that holds only the server address and port.
	 */
	public String login_SharedPreferences = "ip_port";

	/**
	 * Returns the object assigned in onCreate; the static toast helpers read instance directly as
	 * well.
	 */
	public static MyApplication getInstance() {
		if (null == instance) {
			instance = new MyApplication();
		}
		return instance;
	}


	// 添加到容器中
	public void addActivity(Activity activity) {
		activityList.add(activity);
	}

	// 从容器中移除
	public void removeActivity(Activity activity) {
		activityList.remove(activity);
	}

	// 遍历所有Activity并finish
	public void exit() {
		// Finishes every registered activity, then System.exit(0) ends the process, so nothing
		// after a call to exit runs in the caller.
		for (Activity activity : activityList) {
			activity.finish();
		}
		System.exit(0);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set first so anything called from AppUtils.init or later can use getInstance.
		instance = this;

		AppUtils.init(this);

        // The only place these statics are read from preferences; later setServerIp and
        // setServerPort calls leave them unchanged.
        serverIp = getServerIp(this);
        serverPort = getServerPort(this);

	}
	
	/**
	 * The general pair uses keys "username" and "password", while the login screen uses
	 * "musername" and "mpassword". Each setter here uses commit, which writes synchronously on the
	 * calling thread, and each getter returns "" when its key was never written.
	 */
	public void setUserName(String userName, Context context) {
		context.getSharedPreferences(zysm_SharedPreferences, Context.MODE_PRIVATE).edit().putString("username", userName).commit();
	}

	public String getUserName(Context context) {
		return context.getSharedPreferences(zysm_SharedPreferences, Context.MODE_PRIVATE).getString("username", "");
	}

	public void setPwd(String password, Context context) {
		context.getSharedPreferences(zysm_SharedPreferences, Context.MODE_PRIVATE).edit().putString("password", password).commit();
	}

	public String getPwd(Context context) {
		return context.getSharedPreferences(zysm_SharedPreferences, Context.MODE_PRIVATE).getString("password", "");
	}

	public void setManagerUserName(String userName, Context context) {
		context.getSharedPreferences(zysm_SharedPreferences, Context.MODE_PRIVATE).edit().putString("musername", userName).commit();
	}

	public String getManagerUserName(Context context) {
		return context.getSharedPreferences(zysm_SharedPreferences, Context.MODE_PRIVATE).getString("musername", "");
	}

	public void setManagerPwd(String password, Context context) {
		context.getSharedPreferences(zysm_SharedPreferences, Context.MODE_PRIVATE).edit().putString("mpassword", password).commit();
	}

	public String getManagerPwd(Context context) {
		return context.getSharedPreferences(zysm_SharedPreferences, Context.MODE_PRIVATE).getString("mpassword", "");
	}

    public void setEmployeeID(String employeeID, Context context) {
        context.getSharedPreferences(zysm_SharedPreferences, Context.MODE_PRIVATE).edit().putString("EmployeeID", employeeID).commit();
    }

    public String getEmployeeID(Context context) {
        return context.getSharedPreferences(zysm_SharedPreferences, Context.MODE_PRIVATE).getString("EmployeeID", "");
    }

	/**
	 * 图片加载的显示配置
	 * @param defaultRes 加载中、空地址及失败时显示的图片
     */
public DisplayImageOptions getOptions(int defaultRes) {

		// One drawable covers loading, empty URI and failure; RGB_565 drops the alpha channel and
		// uses two bytes per pixel instead of four.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.showImageOnLoading(defaultRes) //设置图片在下载期间显示的图片
		.showImageForEmptyUri(defaultRes)//设置图片Uri为空或是错误的时候显示的图片
		.showImageOnFail(defaultRes)  //设置图片加载/解码过程中错误时候显示的图片
		.cacheInMemory(true)//设置下载的图片是否缓存在内存中
		.cacheOnDisk(true) //设置下载的图片是否缓存在SD卡中
		.considerExifParams(true) //是否考虑JPEG图像EXIF参数（旋转，翻转）
		.bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
		.build();
		return options;

	}

	/*** 显示消息框*/
	public static void showMessage(String message) {
		// Uses the application context; Toast needs a Looper on the calling thread, so call this
		// from the main thread or use showMessage2.
		Toast.makeText(instance, message, Toast.LENGTH_LONG).show();
	}

	/**
	 * Posts the toast to the main looper, so it can be called from any thread; message is final so
	 * the Runnable can capture it.
	 */
	public static void showMessage2(final String message) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(instance, message, Toast.LENGTH_LONG).show();
			}
		});
	}


    /**
     * Filled once in onCreate from the ip_port preferences.
     */
    public static String serverIp = "";
    public static String serverPort = "";
    public void setServerIp(String serverIp, Context context) {
        context.getSharedPreferences(login_SharedPreferences, Context.MODE_PRIVATE).edit().putString("serverIp", serverIp).commit();
    }

    public String getServerIp(Context context) {
        // Returns the built-in host when no address has been saved.
        return context.getSharedPreferences(login_SharedPreferences, Context.MODE_PRIVATE).getString("serverIp", "www.server.example");
    }

    public void setServerPort(String serverPort, Context context) {
        context.getSharedPreferences(login_SharedPreferences, Context.MODE_PRIVATE).edit().putString("serverPort", serverPort).commit();
    }

    /**
     * Falls back to "307" only when the key is missing; a saved empty string is returned as "".
     */
    public String getServerPort(Context context) {
        return context.getSharedPreferences(login_SharedPreferences, Context.MODE_PRIVATE).getString("serverPort", "307");
    }
}
