/*
 * Provides one shared MonthMap, filled once when the class loads. It maps month numbers 1 to 12 to
 * three-letter English abbreviations, for example 1 to "Jan" and 12 to "Dec".
 */
package android;

public abstract class MonthNames {

    public static final MonthMap MONTH_ABBREVIATIONS;

    static {
        MonthMap monthMap = new MonthMap();
        MONTH_ABBREVIATIONS = monthMap;
        monthMap.put(1, "Jan");
        monthMap.put(2, "Feb");
        monthMap.put(3, "Mar");
        monthMap.put(4, "Apr");
        monthMap.put(5, "May");
        monthMap.put(6, "Jun");
        monthMap.put(7, "Jul");
        monthMap.put(8, "Aug");
        monthMap.put(9, "Sep");
        monthMap.put(10, "Oct");
        monthMap.put(11, "Nov");
        monthMap.put(12, "Dec");
    }
}
