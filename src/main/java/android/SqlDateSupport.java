/*
 * Checks once, when the class loads, whether java.sql.Date can be loaded, and exposes the answer
 * as hasSqlDate. The date, time and timestamp adapter factories are set when the class is present
 * and left null when it is not.
 */
package android;

public abstract class SqlDateSupport {
    public static final boolean hasSqlDate;
    public static SqlDateFactory dateAdapter;
    public static SqlTimeFactory timeAdapter;
    public static SqlTimestampFactory timestampAdapter;
    static {
        boolean b;
        try {
            // Class.forName throws ClassNotFoundException when the class is absent; that is the
            // only failure caught here.
            Class.forName("java.sql.Date");
            b = true;
        }
        catch (ClassNotFoundException ex) {
            b = false;
        }
        if (b) {
            dateAdapter = SqlDateAdapter.FACTORY;
            timeAdapter = SqlTimeAdapter.FACTORY;
            timestampAdapter = TimestampTypeAdapter.TIMESTAMP_FACTORY;
        } else {
            dateAdapter = null;
            timeAdapter = null;
            timestampAdapter = null;
        }
        hasSqlDate = b;
    }
}
