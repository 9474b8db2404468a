/*
 * Holds a static mostCurrent reference, null unless assigned, and a _process_globals that only
 * returns an empty string.
 */
package idea.easy_poul;

/**
 * Activity module of the program that no screen opens. main_2 only lists it: it reads mostCurrent
 * (isAnyActivityVisible) and runs _process_globals (initializeProcessGlobals).
 */
public class testact extends android.app.Activity {
	public static testact mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}
