/*
 * Date and time helpers that format the current time in several patterns, compare date strings,
 * work out an age and move calendars by days. Most methods build a new SimpleDateFormat on each
 * call with the default locale. genBillNum alone uses the shared static formatter.
 */
package com.renlavia.sknis.manager.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    private static final String TAG = "TimeUtil";
    /**
     * Produces 17 digits with no separators, from year down to milliseconds.
     */
    static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA);
    /**
     * Captured once when the class loads and never updated, so it doesn't track the current time.
     */
    public static Date currentDate = new Date();

    /**
     * Two calls in the same millisecond return the same string.
     */
    public static String genBillNum() {
        return simpleDateFormat.format(new Date());
    }

    public static String GetYear() {
        return new SimpleDateFormat("yyyy").format(new Date());
    }

    public static String GetMonth() {
        return new SimpleDateFormat("MM").format(new Date());
    }

    public static String GetNowDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public static String GetNowDate2() {
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date());
    }

    public static String GetNowTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Returns a negative number if date1 is earlier, 0 if equal, positive if later. If parsing
     * fails, the calendars keep the current time.
     */
    public static int compare(String date1, String date2) {

        // Expects the same pattern that GetNowDate2 produces.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        try {
            c1.setTime(sdf.parse(date1));
            c2.setTime(sdf.parse(date2));
        } catch (ParseException e) {
            // If date1 parses but date2 fails, c1 holds date1 while c2 keeps the current time, so
            // the comparison is still made.
            System.err.println("格式不正确");
        }
        return c1.compareTo(c2);
    }

    // 判断当前时间是否在8点到18点之间，是返回1，否则返回0
    public static int getTime() {
        // Compares the hour only, so 18:59 returns 1 and 19:00 returns 0.
        int judge = 0;
        Calendar cal = Calendar.getInstance();
        int time = cal.get(Calendar.HOUR_OF_DAY);
        // 判断时间
        if (time >= 8 && time <= 18) {// 8：00--18：00
            judge = 1;
        } else {
            judge = 0;
        }
        return judge;
    }
    /**
     * Subtracts the birth year from the current year, then takes off one if this year's birthday
     * hasn't come yet. For birth month 6 day 15, a current month 6 day 10 gives a day difference
     * of -5, so one is subtracted.
     */
    public static int calcAge(String birthdate) {
        // 当前时间

        Date nowDateTime = new Date();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date birth = null;
        try {
            birth = sdf.parse(birthdate);
        } catch (ParseException e) {

        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(nowDateTime);
        Calendar born = Calendar.getInstance();
        born.setTime(birth);

        int age = cal.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) - born.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE) - born.get(Calendar.DATE);

        // A negative year difference is clamped to 0 before the month and day adjustments.
        if (age < 0) {
            age = 0;
        }
        if (month < 0) {
            age--;
        }
        if (month == 0) {
            if (day < 0) {
                age--;
            }
        }

        return age;
    }
    //获得前一天的时间-----字符串1-31
    public static String getToday() {
        String today = "";
        Calendar cal = Calendar.getInstance();// 使用日历类
        int year, month, day;
        // The calendar is lenient, so day 1 minus one rolls back to the last day of the previous
        // month. The result has no zero padding, for example year-3-5.
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) - 1);
        year = cal.get(Calendar.YEAR);// 得到年
        month = cal.get(Calendar.MONTH) + 1;// 得到月，因为从0开始的，所以要加1
        day = cal.get(Calendar.DAY_OF_MONTH);// 得到天
        today = year + "-" + month + "-" + day ;
        return today;
    }
    //获得30天前的日期，格式yyyy-MM-dd
    public static String getBeforeToday30() {
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        // Moving back 30 days crosses month and year boundaries through the same lenient rollover.
        ca.set(Calendar.DATE, ca.get(Calendar.DATE) - 30);//把天数后退30
        Date resultDate = ca.getTime(); //结果
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        System.out.println(sdf.format(resultDate));
        return sdf.format(resultDate);
    }
    /**
     * Mutates the Calendar passed in and returns that same object.
     */
    public static Calendar   getBeforeDay(Calendar cal) {

        cal.set(Calendar.DATE, cal.get(Calendar.DATE) - 1);
        return cal;
    }
    public static Calendar  getAfterDay(Calendar cal) {

        cal.set(Calendar.DATE, cal.get(Calendar.DATE) + 1);
        return cal;
    }
    public static String  printCalendar(Calendar calendar) {
        Date resultDate = calendar.getTime(); //结果
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return  sdf.format(resultDate);
    }
    /**
     * Returns 1 if date1 is later, -1 if earlier and 0 if equal. A parse failure prints the stack
     * trace and also returns 0, which looks the same as equal dates.
     */
    public static int  compare_date(String date1, String date2) {

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(date1);
            Date dt2 = df.parse(date2);
            if (dt1.getTime() > dt2.getTime()) {
                System.out.println("dt1 在dt2前");
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                System.out.println("dt1在dt2后");
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }
    /**
     * 分钟转天小时分钟
     *
     * @param minutes
     * @return dd天HH时mm分钟
     */
    public static String minConvertDayHourMin(Double minutes) {
        String timeStr = "0分钟";
        if (null != minutes) {
            // For 1500 minutes: day = 1, hour = 25 - 24 = 1, minute = 1500 - 60 - 1440 = 0, giving
            // "1天1时0分钟". Fractions are truncated, and %,d adds grouping separators to large
            // numbers.
            Integer day = (int) (minutes / (24 * 60));
            Integer hour = (int) (minutes / 60 - 24 * day);
            Integer minute = (int) (minutes - 60 * hour - 24 * 60 * day);
            if (day > 0) {
                timeStr = String.format("%1$,d天%2$,d时%3$,d分钟", day, hour, minute);
            } else if (hour > 0) {
                timeStr = String.format("%1$,d时%2$,d分钟", hour, minute);
            } else {
                timeStr = String.format("%1$,d分钟", minute);
            }
        }

        return timeStr;
    }
    public static String TimeStamp2Date(String timestampString,String formats) {
        // The input is seconds and is scaled to milliseconds; non-numeric text makes
        // Long.parseLong throw NumberFormatException.
        Long timestamp = Long.parseLong(timestampString) * 1000;
        return new SimpleDateFormat(formats).format(new Date(timestamp));
    }

}
