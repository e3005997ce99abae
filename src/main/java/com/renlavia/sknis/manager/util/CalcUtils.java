/*
 * Treats a call as a fast repeat when it comes within 500 ms of the last accepted call; rejected
 * calls don't restart that window.
 */
package com.renlavia.sknis.manager.util;

public class CalcUtils {
     private static long lastClickTime;		
    public static boolean isFastDoubleClick(){	
        long time = System.currentTimeMillis();	
        long timeD = time - lastClickTime;	
        if (0 <= timeD && timeD <= 500) {		
            return true;	
        } else {
           lastClickTime = time;	
            return false;	
        }		
    }
}
