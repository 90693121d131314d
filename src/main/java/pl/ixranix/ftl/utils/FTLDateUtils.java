/*
 * Converts dates between java.util.Date, java.time.LocalDate, Joda LocalDate and ISO yyyy-MM-dd
 * strings, formats them with caller-supplied patterns, and spells them out with Polish month
 * names. Each method builds its own formatter or Calendar per call, so no state is shared between
 * calls.
 */
package pl.ixranix.ftl.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;

import pl.ixranix.common.time.LocalDates;

public class FTLDateUtils {

    public static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String[] MIESIACE = {"stycznia", "lutego", "marca", "kwietnia", "maja", "czerwca", "lipca", "sierpnia", "września", "października", "listopada", "grudnia"};

    /**
     * A null argument matches no branch and fails with a NullPointerException from getClass(). Any
     * type not listed throws a RuntimeException.
     */
    public static LocalDate toLocalDate(Object from) {
        if (from instanceof LocalDate) {
            return (LocalDate) from;
        } else if (from instanceof org.joda.time.LocalDate) {
            org.joda.time.LocalDate date = (org.joda.time.LocalDate) from;
            return LocalDate.of(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
        } else if (from instanceof Date) {
            return LocalDates.from((Date) from);
        } else if (from instanceof String) {
            // LocalDate.parse accepts only the ISO yyyy-MM-dd form.
            return LocalDate.parse((String) from);
        } else {
            throw new RuntimeException("Nieobsłużony format daty : " + from.getClass());
        }
    }

    public static String format(Date from, String format) {
        return new SimpleDateFormat(format).format(from);
    }

    public static String format(LocalDate from, String format) {
        return from.format(DateTimeFormatter.ofPattern(format));
    }

    public static String format(org.joda.time.LocalDate from, String format) {
        return from.toString(format);
    }

    /**
     * A bad input string is rethrown with that string in the message. An invalid pattern fails
     * later, outside the try block, so it is not wrapped.
     */
    public static String format(String from, String format) {
        LocalDate dataLd;

        try {
            dataLd = LocalDate.parse(from);
        } catch (Exception e) {
            throw new RuntimeException("Błędny format daty: " + from, e);
        }

        return dataLd.format(DateTimeFormatter.ofPattern(format));
    }

    public static String format(Date date) {
        return format(date, DATE_PATTERN);
    }

    public static Date parse(String date) {
        return parse(date, DATE_PATTERN);
    }

    /**
     * Returns null instead of throwing when the text cannot be parsed, so callers must check for
     * null.
     */
    public static Date parse(String date, String format) {
        try {
            return new SimpleDateFormat(format).parse(date);
        } catch (ParseException ex) {
            return null;
        }
    }
    
    public static String dataSlownie(LocalDate data) {
        // getMonthValue runs from 1 to 12, so month 3 maps to index 2, "marca". The day is not
        // zero-padded.
        return data.getDayOfMonth() + " " + MIESIACE[data.getMonthValue() - 1] + " " + data.getYear();
    }
    
    public static String dataSlownie(org.joda.time.LocalDate data) {
        return data.getDayOfMonth() + " " + MIESIACE[data.getMonthOfYear() - 1] + " " + data.getYear();
    }

    public static String dataSlownie(Date data) {
        Calendar calendar = getInstance(data);
        int dzien = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is already zero-based, so unlike the other overloads no 1 is subtracted.
        int miesiac = calendar.get(Calendar.MONTH);
        int rok = calendar.get(Calendar.YEAR);
        return dzien + " " + MIESIACE[miesiac] + " " + rok;
    }
    
    private static Calendar getInstance(Date date) {
        // The Calendar uses the JVM default time zone, so the day read from it depends on that
        // zone.
        Calendar result = Calendar.getInstance();
        result.setTime(date);
        
        return result;
    }    
}
