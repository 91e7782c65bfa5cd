/*
 * Converts between Date objects, epoch-millisecond strings and formatted text, and derives
 * relative day labels, weekday names and ages. Every method builds its own formatter or Calendar,
 * so no state is shared between calls. Parse failures are reported to analytics and yield null;
 * formattStringToDate returns the current time instead, and the weekday helpers fall back to
 * today. formatDate measures the seconds from the publish date's midnight to now and passes them
 * to judgeToday for a label. canJoinPrimarySchool and getOldYear use the same borrow-from-month
 * subtraction to split a span into years, months and days.
 */
package com.selberix.jxbyouer.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateFormat;

import com.selberix.jxbyouer.common.GlobalContext;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 日期帮助类
 *
 */
public class DateUtils {

    public static String dateToString(Date date) {
        // Formats through Android's DateFormat rather than SimpleDateFormat.
        return dateToString(date, "yyyy-MM-dd");
    }

    public static Date stringToDate(String str) {
        // Returns null when the text does not match yyyy-MM-dd.
        return stringToDate(str, "yyyy-MM-dd");

    }

    public static String detaildateToString(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }

    public static String detaildateToSecond(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    public static String detaildateToLong(Date date) {
        // Epoch milliseconds as decimal text.
        return "" + date.getTime();
    }

    public static Date detailStringToDate(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            // On a parse failure the error is reported and null is returned.
            MobclickAgent.reportError(GlobalContext.getInstance(), e);

        }
        return date;


    }

    public static String longTimeToString(String longtime) {
        // Input is epoch milliseconds as text; it is trimmed, empty input gives "", and
        // non-numeric text makes Long.parseLong throw NumberFormatException.
        if (StringUtils.isEmpty(longtime)) {
            return "";
        }
        Date date = new Date(Long.parseLong(longtime.trim()));
        return DateUtils.detaildateToSecond(date);

    }

    public static String longTimeToString(long longtime, String format) {
        try {
            Date date = new Date(longtime);
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.format(date);
        } catch (Exception e) {
            // Any failure, such as an invalid pattern, is reported and "" is returned.
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
        }
        return "";
    }

    /**
     * 将临近的时间显示为今天、昨天、前天、明天、后天，
     *	 		time  发布时间
     **/
    public static String formatDate(String time) {

        // Non-empty input must be at least 16 characters in "yyyy-MM-dd HH:mm" form, because the
        // substrings below take 0-10, 5-16 and 11-16.
        if(StringUtils.isEmpty(time)){
            return "";
        }
        // Round-tripping through second-precision text drops the milliseconds from now.
        String sysTime = detaildateToSecond(new Date(System.currentTimeMillis()));
        Date sysDate = detailStringToDate(sysTime);
        // Only the date part is parsed, so the publish time is midnight of that day.
        Date publishDate = DateUtils.stringToDate(time.substring(0, 10)); //yyyy-MM-dd
        Calendar cal = Calendar.getInstance();
        Calendar pCal = Calendar.getInstance();
        cal.setTime(sysDate);
        pCal.setTime(publishDate);

        long l = cal.getTimeInMillis() - pCal.getTimeInMillis();
        // Dividing by 1000 gives seconds, the unit judgeToday expects. Example: yesterday's date
        // with the clock at 10:00 gives 86400+36000=122400 s, which yields "昨天".
        long days = l / (1000);
        String what = judgeToday(days);
        if (what.equals("")) {
            // With no label, "MM-dd HH:mm" is returned; otherwise the label is followed by the
            // time's "HH:mm".
            return time.substring(5, 16);
        } else {
            StringBuffer sbf = new StringBuffer();
            sbf.append(what);
            sbf.append(" ");
            sbf.append(time.substring(11, 16));
            return sbf.toString();
        }
    }

    /**
     * 根据相差的秒数判断今天、昨天、前天、明天、后天
     */
    public static String judgeToday(long day) {
        String what = "";
        // Bounds are exclusive, so exactly 0, 86400, 172800, -86400 and -172800 seconds all give
        // "". The single & evaluates both sides but gives the same boolean result.
        if (day > 0 & 86400L > day) {
            what = "今天";

        } else if (day < 172800L & 86400L < day) {
            what = "昨天";

        } else if (day < 259200L & 172800L < day) {
            what = "前天";

        } else if (day < 0 & -86400L < day) {
            what = "明天";

        } else if (day < -86400L & -172800L < day) {
            what = "后天";

        } else {
            what = "";
        }
        return what;

    }

    public static Date stringToDate(String str, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = null;

        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            // Returns null when parsing fails.
            MobclickAgent.reportError(GlobalContext.getInstance(), e);

        }
        return date;
    }

    public static String dateToString(Date date, String format) {

        CharSequence cs = DateFormat.format(format, date);
        return cs.toString();
    }

    /**
     * 拼接当前时间的年、月、日、时、分、秒字段
     * @return
     */
    public static String getDate() {
        // Fields are not zero-padded, so the length varies; month 3 and day 7 contribute "37".
        Calendar calendar = Calendar.getInstance();
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        String hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        String minute = String.valueOf(calendar.get(Calendar.MINUTE));
        String second = String.valueOf(calendar.get(Calendar.SECOND));
        return new StringBuffer().append(year + month + day + hour + minute + second).toString();
    }

    public static String getWeek(Context context, int value) {
        String weekString = "";
        // Values follow Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday; anything else
        // gives "".
        switch (value){
            case 1: weekString = "星期天";
                break;
            case 2: weekString = "星期一";
                break;
            case 3: weekString = "星期二";
                break;
            case 4: weekString = "星期三";
                break;
            case 5: weekString = "星期四";
                break;
            case 6: weekString = "星期五";
                break;
            case 7: weekString = "星期六";
                break;
            default: break;
        }
        return weekString;
    }

    /**
     * 根据日期获取周
     *
     * @param context
     * @param dateStr
     * @return
     */
    public static String getWeekByDate(Context context, String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Calendar c = java.util.Calendar.getInstance();
        try {
            c.setTime(sdf.parse(dateStr));
        } catch (ParseException e) {
            // After a parse failure c still holds the current time, so today's weekday is
            // returned.
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
            e.printStackTrace();
        }
        int dayForWeek = c.get(java.util.Calendar.DAY_OF_WEEK);
        String week = DateUtils.getWeek(context, dayForWeek);
        return week;
    }

    /**
     * 根据时间戳获取周
     *
     * @param context
     * @param dataTime
     * @return
     */
    public static String getWeekByDate2(Context context, String dataTime) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        // dataTime must be epoch milliseconds; non-numeric text throws NumberFormatException.
        c.setTimeInMillis(Long.valueOf(dataTime));
        int dayForWeek = c.get(java.util.Calendar.DAY_OF_WEEK);
        String week = DateUtils.getWeek(context, dayForWeek);
        return week;
    }


    /**
     * 根据日期获取周
     *
     * @param context
     * @param dateStr
     * @return
     */
    public static String getWeekByDateIsNumber(Context context, String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Calendar c = java.util.Calendar.getInstance();
        try {
            c.setTime(sdf.parse(dateStr));
        } catch (ParseException e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
            e.printStackTrace();
        }
        int dayForWeek = c.get(java.util.Calendar.DAY_OF_WEEK);

        // Returns the Calendar.DAY_OF_WEEK number as text, with Sunday as "1".
        return dayForWeek + "";
    }

    /**
     * 根据时间戳获取格式化的日期时间
     *
     * @param context
     * @param dataTime
     * @return
     */
    public static String getTimeByDate(Context context, String dataTime) {
        // Pattern has two spaces and "mm.ss" for minutes and seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd  HH:mm.ss");
        java.util.Calendar c = java.util.Calendar.getInstance();

        c.setTimeInMillis(Long.valueOf(dataTime));

        return sdf.format(c.getTime());
    }


    /**
     * 获取明天日期
     * @param date
     * @return
     */
    public static String getNextDate(String date){
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(DateUtils.stringToDate(date));
        // Calendar.add carries across month and year ends, so the last day of a month becomes the
        // first of the next.
        calendar.add(Calendar.DATE,1);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        return f.format(calendar.getTime());
    }

    /**
     * 获取明天日期
     * @param date
     * @return
     */
    public static String getNextDate(Date date){
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE,1);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        return f.format(calendar.getTime());
    }

    /**
     * 获取昨天的日期
     * @param date
     * @return
     */
    public static String getPreDate(String date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.stringToDate(date));
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        return f.format(calendar.getTime());
    }

    /**
     * 获取昨天的日期
     * @param date
     * @return
     */
    public static String getPreDate(Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        return f.format(calendar.getTime());
    }

    /**
     * 获取该日期的前7天
     * @param date
     * @return
     */
    public static String getPreSevenDay(String date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.stringToDate(date));
        // Steps back seven calendar days, carrying across month and year boundaries.
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        return f.format(calendar.getTime());
    }



    @SuppressLint("SimpleDateFormat")
    public static String longToYYYY_MM_DD(Long time) {
        Date date = new Date(time);
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        return fmt.format(date);
    }

    @SuppressLint("SimpleDateFormat")
    public static String longToYYYYMMDD(Long time) {
        Date date = new Date(time);
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
        return fmt.format(date);
    }

    @SuppressLint("SimpleDateFormat")
    public static String longToHHSS(Long time) {
        Date date = new Date(time);
        // 24-hour hour and minute.
        SimpleDateFormat fmt = new SimpleDateFormat("HH:mm");
        return  fmt.format(date);
    }

    public static String ofDateToString(Date date){
        // Formats in UTC with a literal Z suffix and milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");//注意月份是MM
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(date);//小写hh是12小时制，大写HH是24小时制
    }

    public static Date formattStringToDate(SimpleDateFormat sdf,String dateStr){
        Date date = new Date();
        try {
            // On failure the date stays at the current time, unlike stringToDate, which returns
            // null.
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
        }
        return date;
    }

    public static String formatDateToString(Date date,String formatStr){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);
        return simpleDateFormat.format(date);
    }

    /** 根据生日判断到当年入学日期时是否已满6周岁
     * @param nYear 生日的时间戳
     * @return
     */

    public static boolean canJoinPrimarySchool(long nYear) {

        boolean isCanJoinPrimarySchool = true;

        Calendar birthDay = Calendar.getInstance();
        birthDay.setTime(new Date(nYear));

        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());

        // Age is measured to 1 September of the current year; the time of day stays the current
        // one.
        Calendar schoolCalendar = Calendar.getInstance();
        //设置为当年
        schoolCalendar.set(Calendar.YEAR, cal.get(Calendar.YEAR ));
        //设置月份为9（Calendar的月份从0开始）
        schoolCalendar.set(Calendar.MONTH, Calendar.SEPTEMBER);
        //设置为1号
        schoolCalendar.set(Calendar.DATE, 1);

        int monthSchool = schoolCalendar.get(Calendar.MONTH);
        int daySchool = schoolCalendar.get(Calendar.DAY_OF_MONTH);

        int monthBirthDay = birthDay.get(Calendar.MONTH);
        int dayBirthDay = birthDay.get(Calendar.DAY_OF_MONTH);

        int day = daySchool - dayBirthDay;
        int month = monthSchool - monthBirthDay;
        int year = schoolCalendar.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR);


        //日差为负时向月借位
        if (day < 0) {
            month -= 1;
            // Borrowing uses the length of the month before September, August's 31 days. Example:
            // a birthday on 15 October six calendar years earlier gives day 1-15=-14, which
            // becomes 17, and month 8-9-1=-2, which becomes 10. The year then drops to 5, so the
            // result is false. A birthday on 1 September six years earlier gives 6 and true.
            schoolCalendar.add(Calendar.MONTH, -1);
            day = day + schoolCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        if (month < 0) {
            month = (month + 12) % 12;
            year--;
        }
        //如果小于6岁
        if (year < 6){
            isCanJoinPrimarySchool = false;
        }
        return isCanJoinPrimarySchool;
	}

	/**
	 * 计算从生日到指定时间的年龄，格式为“x岁x个月x天”
	 * @param birthDay
	 * @param old
	 * @return
	 */

	public static String getOldYear(long birthDay, long old) {
		Calendar nowBirthDay = Calendar.getInstance();
		nowBirthDay.setTime(new Date(birthDay));

		Calendar oldCal = Calendar.getInstance();
		oldCal.setTime(new Date(old));

		// Same borrow rule, measured to the time old. Example: a birthday on 20 March with old on
		// 5 May of the same year gives day -15. Borrowing April's 30 days makes that 15, and the
		// month becomes 2-1=1, so the result is "1个月15天".
		int day = oldCal.get(Calendar.DAY_OF_MONTH) - nowBirthDay.get(Calendar.DAY_OF_MONTH );
		int month = oldCal.get(Calendar.MONTH) - nowBirthDay.get(Calendar.MONTH);
		int year = oldCal.get(Calendar.YEAR) - nowBirthDay.get(Calendar.YEAR);

		if (day < 0) {
			month -= 1;
			oldCal.add(Calendar.MONTH, -1);
			day = day + oldCal.getActualMaximum(Calendar.DAY_OF_MONTH);
		}
		if (month < 0) {
			month = (month + 12) % 12;
			year--;
		}

		String finalYear = "";
		Integer yearNum = Integer.valueOf(year);
		Integer monthNum = Integer.valueOf(month);
		Integer dayNum = Integer.valueOf(day);

        // Zero components are left out, so identical dates give "".
        if (yearNum > 0) {
            finalYear = yearNum + "岁";
        }
        if (monthNum > 0) {
            finalYear = finalYear + monthNum + "个月";
        }
        if (dayNum > 0) {
            finalYear = finalYear + dayNum + "天";
        }


		return finalYear;
	}
}
