// Stand-in for the B4A runtime's DateTime keyword (outside code that no registry serves).
package anywheresoftware.b4a.keywords;

public class DateTime {
    public static final long TicksMinute = 60 * 1000L;

    public static long getNow() {
        return System.currentTimeMillis();
    }
}
