/*
 * Tells which deployment the app points at by matching the configured server address, and for two
 * of the checks also the port, against fixed strings. The comparisons are exact and
 * case-sensitive. isRenai checks the host only, so any port matches. Each call reads the
 * configuration again, so changes take effect at once.
 */
package com.renlavia.sknis.manager.util;

import com.renlavia.sknis.manager.MyApplication;

/**
 * 根据当前配置的服务器地址和端口判断所处环境
 */
public class IPPortUtil {
    public static boolean isYun(){
        String ip = MyApplication.getInstance().getServerIp(AppUtils.getAppContext());
        if (ip.equals("www.cloud-server.example")&&MyApplication.getInstance().getServerPort(AppUtils.getAppContext()).equals("307")){
            return true;
        }else {
            return false;
        }

    }
    public static boolean isHanzhong(){
        String ip = MyApplication.getInstance().getServerIp(AppUtils.getAppContext());
        if (ip.equals("203.0.113.10")&&MyApplication.getInstance().getServerPort(AppUtils.getAppContext()).equals("83")){
            return true;
        }else {
            return false;
        }

    }
    public static boolean isRenai(){
        String ip = MyApplication.getInstance().getServerIp(AppUtils.getAppContext());
        if (ip.equals("hospital-server.example")){
            return true;
        }else {
            return false;
        }

    }


}
