/*
 * Replacement of the B4A library ManamPersianDate (com.b4a.manamsoftware.PersianDate), written for this project
 * from its callers (menu, online, fastonline): Gregorian to Persian (Jalali, solar hijri) dates as "yyyy/MM/dd",
 * and day arithmetic on such dates. The leap years follow the astronomical break years of the Jalali calendar.
 */
package com.b4a.manamsoftware.PersianDate;

import java.time.LocalDate;

public class ManamPersianDate {
    /** Persian years at which the 33-year leap pattern restarts. */
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097,
            2192, 2262, 2324, 2394, 2456, 3178};

    public String GregorianToPersian(int year, int month, int day) {
        return format(LocalDate.of(year, month, day).toEpochDay());
    }

    /** The Persian date "yyyy/MM/dd" days later (earlier for a negative count); a blank date stays blank. */
    public String AddDaysToPersianDate(String persianDate, int days) {
        if (persianDate.trim().length() == 0)
            return "";
        String[] p = persianDate.trim().split("/");
        if (p.length != 3)
            throw new IllegalArgumentException("Not a Persian date (yyyy/MM/dd): " + persianDate);
        int jy = Integer.parseInt(p[0]), jm = Integer.parseInt(p[1]), jd = Integer.parseInt(p[2]);
        long first = nowruz(jy);
        long day = first + (jm <= 7 ? (jm - 1) * 31 : 186 + (jm - 7) * 30) + jd - 1;
        return format(day + days);
    }

    /** Epoch day of 1 Farvardin of Persian year jy. */
    private static long nowruz(int jy) {
        int gy = jy + 621, leapJ = -14, jp = BREAKS[0], jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            int jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm)
                break;
            leapJ += jump / 33 * 8 + jump % 33 / 4;
            jp = jm;
        }
        int n = jy - jp;
        leapJ += n / 33 * 8 + (n % 33 + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4)
            leapJ++;
        int leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150;
        int march = 20 + leapJ - leapG;
        return LocalDate.of(gy, 3, march).toEpochDay();
    }

    private static String format(long epochDay) {
        int jy = LocalDate.ofEpochDay(epochDay).getYear() - 621;
        long k = epochDay - nowruz(jy);
        if (k < 0) {
            jy--;
            k = epochDay - nowruz(jy);
        }
        int jm, jd;
        if (k <= 185) {
            jm = 1 + (int) k / 31;
            jd = (int) k % 31 + 1;
        } else {
            jm = 7 + (int) (k - 186) / 30;
            jd = (int) (k - 186) % 30 + 1;
        }
        return String.format(java.util.Locale.US, "%04d/%02d/%02d", jy, jm, jd);
    }
}
