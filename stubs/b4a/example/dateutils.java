/*
 * Stand-in for the B4A code module b4a.example.dateutils (the DateUtils library), written for this project from
 * its callers: the app only runs its process-globals initialization; none of its date subs is called.
 */
package b4a.example;

public class dateutils {
    public static String _process_globals() {
        return "";
    }
}
