/*
 * Formats how long ago a date was as a short label, and maps a date to a weekday name from a
 * string-array resource. The label picks its unit from three elapsed-time helpers, which return
 * whole days, minutes and seconds, each truncated toward zero.
 */
package be.weltedex.utils.time;

import android.content.Context;

import be.weltedex.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * A day or more gives "Nd"; otherwise the unit is chosen by elapsed seconds and minutes: 90
     * minutes gives "1h", 5 minutes "5m", 45 seconds "45s", and zero seconds matches no branch and
     * yields an empty string.
     */
    public static String getTimeString(Date fromdate){
        long time = fromdate.getTime();
        Date date = new Date(time);
        StringBuilder s = new StringBuilder();
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(date);
        Calendar nowCalendar = Calendar.getInstance();
        int days = daysBetween(fromCalendar.getTime(),nowCalendar.getTime());
        int hours = hoursBetween(fromCalendar.getTime(),nowCalendar.getTime());

        int hours2 = hours / 60;
        if (days == 0){

            int mseconds = minuteBetween(fromCalendar.getTime(),nowCalendar.getTime());
            if (hours > 60) {
                if (hours2 >= 1 && hours2 <=24) {
                    s.append(hours2).append("h");
                }
            }else if (mseconds > 0 && mseconds <= 10) {
                s.append("Now");
            }else if (mseconds > 10 && mseconds <= 30) {
                s.append("few seconds ago");
            }else if (mseconds > 30 && mseconds <= 60) {
                s.append(mseconds).append("s");
            }else if (mseconds > 60 && hours < 60) {
                s.append(hours).append("m");
            }else if(hours >= 60 && hours2 <= 24){
                s.append(hours).append("hrs");
            }
        }else {
            s.append(days).append("d");
        }
        return s.toString();
    }

    /**
     * Returns elapsed seconds from d1 to d2, negative when d1 is later.
     */
    public static int minuteBetween(Date d1, Date d2) {
        //diff单位：s
        int diff = (int) ((d2.getTime() - d1.getTime()) / 1000);
        return diff;
    }

    /**
     * Returns elapsed minutes, which getTimeString holds in its hours variable.
     */
    public static int hoursBetween(Date d1, Date d2) {
        //diff单位：分钟
        int diff = (int) ((d2.getTime() - d1.getTime()) / (1000 * 60));
        return diff;
    }

    public static int daysBetween(Date d1, Date d2) {
        //diff单位：天
        int diff = (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
        return diff;
    }

    public static String convertAppWeekName(Context context, Date date) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so the index is 0 to 6 and the array is read
        // Sunday first; a shorter array yields an empty name.
        int weekIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        String weekName = "";
        String[] weeks = context.getResources().getStringArray(R.array.day_of_week_name);
        if (weekIndex >= 0 && weekIndex < weeks.length) {
            weekName = weeks[weekIndex];
        }
        return weekName;
    }
}
