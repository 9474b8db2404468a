package idea.easy_poul;

/**
 * Stand-in for the program's market purchase screen buy_act2 (in-app billing of the default market
 * (main_2._market "idea")), written for this project from its callers: menu opens it to buy coins.
 * No billing service exists here, so the purchase always ends unpaid: the user is told, no
 * purchase marker (bb/be/bg) is written, and the screen closes back to the caller.
 */
public class buy_act2 extends android.app.Activity {
	public static buy_act2 mostCurrent;
    public static Class<?> getObject() {
		return buy_act2.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        android.widget.Toast.makeText(this, "\u062e\u0631\u06cc\u062f \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f.", android.widget.Toast.LENGTH_LONG).show();
        setResult(RESULT_CANCELED);
        finish();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mostCurrent == this)
            mostCurrent = null;
    }
}
