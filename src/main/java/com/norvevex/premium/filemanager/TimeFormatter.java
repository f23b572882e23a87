/*
 * Formats a millisecond duration as mm:ss. For example, 125000 ms is 125 s and gives "02:05".
 * Minutes are not capped, so 6000 s gives "100:00".
 */
package com.norvevex.premium.filemanager;

public class TimeFormatter {
    // 数字补0
    public static String padTwoDigits(int number) {
        return (number < 10 ? "0" : "") + number;
    }

    public static String formatDuration(Long time) {
        // 格式化时间
        int duration = time.intValue() / 1000;
        int minute = 0;
        if (duration >= 60) {
            minute = duration / 60;
            duration = duration % 60;
        }
        return padTwoDigits(minute) + ":" + padTwoDigits(duration);
    }
}
