/*
 * Holds app-wide state in public static fields that any class can read or replace, including the
 * shared login, user info and user objects. Two settings, a first-launch flag and an alias, are
 * kept in the data_pay SharedPreferences file.
 */
package com.renlavia.sknis.manager.net.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.renlavia.sknis.manager.model.responseBean.LoginResponse;
import com.renlavia.sknis.manager.model.user.UserBean;
import com.renlavia.sknis.manager.model.user.UserInfoBean;

public class DataStore {
	/**
	 * Login is an inner class, so an enclosing LoginResponse has to be created just to build it.
	 */
	public static LoginResponse.Login nurse = new LoginResponse().new Login();
	public static UserInfoBean userInfoBean = new UserInfoBean();

	public static UserBean userBean = new UserBean();

	public static String carerId = "8014227D3AB34156805C77F11B6EC693";
	public static String cid = "1E10BDD0-A857-4C23-89E4-E9D5C29F489C";
	public static String groupId = "";

	public static String cid_manager = "6";


	public static void setFristInitApp(Context context, boolean fristInitApp) {
		SharedPreferences sp = context.getSharedPreferences("data_pay",Context.MODE_APPEND);
		SharedPreferences.Editor edit = sp.edit();
		edit.putBoolean("fristInitApp",fristInitApp);
		edit.commit();
	}

	/**
	 * Returns true when nothing has been stored, so it stays true until setFristInitApp(false) is
	 * called.
	 */
	public static boolean getFristInitApp(Context context) {
		SharedPreferences sp = context.getSharedPreferences("data_pay",Context.MODE_APPEND);
		return sp.getBoolean("fristInitApp",true);
	}



	public static void setJpushalias(Context context, String alisas) {
		SharedPreferences sp = context.getSharedPreferences("data_pay",Context.MODE_APPEND);
		SharedPreferences.Editor edit = sp.edit();
		edit.putString("alisas",alisas);
		edit.commit();
	}

	/**
	 * Returns an empty string until setJpushalias has stored a value under the alisas key.
	 */
	public static String getJpushalias(Context context) {
		SharedPreferences sp = context.getSharedPreferences("data_pay",Context.MODE_APPEND);
		return sp.getString("alisas","");
	}

}
