/*
 * Each method checks one reading against a low and high pair of public static thresholds. Values
 * equal to either bound count as normal. String readings go through Double.parseDouble, which
 * throws on null or non-numeric text. The thresholds are mutable static fields, so changing one
 * changes every later check in the process.
 */
package com.renlavia.sknis.manager.util;

/**
 * 判断各项健康指标：0正常，1偏低，2偏高
 * */

public class HealthyUtil {

    public static double Before_BloodSugar_high = 6.1; // 餐前血糖高
    public static double Before_BloodSugar_low  = 3.9; // 餐前血糖低
    public static double Later_BloodSugar_high = 9.4; // 餐后血糖高
    public static double Later_BloodSugar_low = 6.7; // 餐后血糖低
    public static double PH_High = 8.0; // ph高
    public static double PH_Low = 5.0; // ph低
    public static double UrineHigh = 1.025;//尿比重高
    public static double UrineLow = 1.010;//尿比重底
    public static double BloodOxygen_high  = 98;//血氧高
    public static double BloodOxygen_low  = 95;//血氧底
    public static int HighBloodPressure_High  = 140; // 高压高
    public static int HighBloodPressure_Low = 90;//高压底
    public static int LowBloodPressure_High  = 90;//低压高
    public static int LowhBloodPressure_Low = 60;//低压底

    /**
     * "1.030" is above 1.025 and gives "2"; "1.010" equals the lower bound and gives "0".
     */
    public static String getUrine(String Urine){
        String res = "0";
        if ((Double.parseDouble(Urine)<UrineLow)) {
            res = "1";
        } else if ((Double.parseDouble(Urine)>UrineHigh)) {
            res = "2";
        }
        return res;
    }

    /**
     * "4.5" is below 5.0 and gives "1".
     */
    public static String getUrinePH(String UrinePH) {
        String res = "0";
        if ((Double.parseDouble(UrinePH)<PH_Low)) {
            res = "1";
        } else if ((Double.parseDouble(UrinePH)>PH_High)) {
            res = "2";
        }
        return res;
    }

    /**
     * "99" is above 98 and gives "2"; "95" through "98" give "0".
     */
    public static String getBloodOxygen(String BloodOxide) {
        String res = "0";
        if ((Double.parseDouble(BloodOxide)<BloodOxygen_low)) {
            res = "1";
        } else if ((Double.parseDouble(BloodOxide)>BloodOxygen_high)) {
            res = "2";
        }
        return res;
    }

    /**
     * The type must be exactly "餐前" or "餐后". Any other string returns "0" without looking at the
     * value. For example, 餐后 with 10.0 is above 9.4 and gives "2".
     */
    public static String getBloodSugar(String type, double bloodSugar) {
        String res = "0";
        if (type.equals("餐前")) {
            if (bloodSugar < Before_BloodSugar_low) {
                res = "1";
            } else if (bloodSugar > Before_BloodSugar_high) {
                res = "2";
            }
        } else if (type.equals("餐后")) {
            if (bloodSugar < Later_BloodSugar_low) {
                res = "1";
            } else if (bloodSugar > Later_BloodSugar_high) {
                res = "2";
            }
        }
        return res;
    }
    /**
     * Systolic values from 90 to 140 are normal; 85 gives "1" and 150 gives "2".
     */
    public static  String getHighBloodPessure (int pessure){
        String res = "0";
        if (pessure < HighBloodPressure_Low) {
            res = "1";
        } else if (pessure > HighBloodPressure_High) {
            res = "2";
        }
        return res;
    }
    /**
     * Diastolic values from 60 to 90 are normal; 95 gives "2".
     */
    public static String getLowBloodPessure (int pessure){
        String res = "0";
        if (pessure < LowhBloodPressure_Low) {
            res = "1";
        } else if (pessure > LowBloodPressure_High) {
            res = "2";
        }
        return res;
    }
}
