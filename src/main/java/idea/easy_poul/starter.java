package idea.easy_poul;

import anywheresoftware.b4a.BA;

/**
 * Service module of the program as far as its callers use it: main_2 runs its _process_globals
 * (initializeProcessGlobals) and lists it as a module field.
 */
public class starter extends android.app.Service {
    static starter mostCurrent;
	public static BA processBA;
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
