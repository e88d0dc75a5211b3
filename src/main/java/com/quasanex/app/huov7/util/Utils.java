/*
 * Converts between Date objects and "yyyy-MM-dd" text, creating a new SimpleDateFormat on each
 * call.
 */
package com.quasanex.app.huov7.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期与 "yyyy-MM-dd" 文本之间的转换
 */
public class Utils {

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * @return 文本无法解析时为当前时间
     */
    public static long dateToMillis(String date) {
        try {
            // Text that does not parse, or a null argument, falls back to the current time instead
            // of failing.
            return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return System.currentTimeMillis();
        }
    }
}
