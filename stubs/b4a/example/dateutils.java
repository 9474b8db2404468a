/*
 * Stand-in for the B4A code module b4a.example.dateutils (the DateUtils library), written for this project from
 * its callers: the app only runs its process-globals initialization; none of its date subs is called.
 */
package b4a.example;

public class dateutils {
    /** Days in each month of a common year, the table the module's date subs work from. */
    public static int[] _daysinmonth;

    public static String _process_globals() {
        _daysinmonth = new int[] {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        return "";
    }
}
