/*
 * Holds six process-wide flags, all false at class load; _process_globals sets every one back to
 * false, so running it again clears whatever an earlier game left in them before another screen
 * reads or writes them.
 */
package idea.easy_poul;

/**
 * Activity module of the game's lock screen as far as its callers use it: the static state iosv
 * reads and writes while a game is interrupted, mostCurrent and _process_globals (main_2).
 */
public class lock_screen_act extends android.app.Activity {
	public static lock_screen_act mostCurrent;
public static boolean _disconnect = false;
public static boolean _recon = false;
public static boolean _hastesh = false;
public static boolean _oponent_disconnect = false;
public static boolean _move_finish = false;
public static boolean _winner = false;
public static String  _process_globals() throws Exception{
_disconnect = false;
_recon = false;
_hastesh = false;
_oponent_disconnect = false;
_move_finish = false;
_winner = false;
return "";
}
}
