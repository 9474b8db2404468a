/*
 * An Android service whose onBind returns null, so no client can bind to it, and whose
 * _process_globals only returns an empty string.
 */
package idea.easy_poul;

/**
 * Service module of the program as far as its callers use it: main_2 runs its _process_globals
 * (initializeProcessGlobals) and lists it as a module field.
 */
public class starter extends android.app.Service {
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
