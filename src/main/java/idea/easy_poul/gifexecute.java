/*
 * Plays a one-shot explosion animation with sound on a panel supplied by the caller. _initialize
 * loads the sound and GIF from the assets and prepares a timer named gifTimer, whose ticks run
 * _giftimer_tick, so it must run before _rungif. _rungif plays the sound unless the game is muted,
 * shows frame 0 and starts the timer. Each tick then shows the next frame until the frames run
 * out, when _stopgif hides the view. _clear tears everything down.
 */
package idea.easy_poul;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class gifexecute extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The sub table is static, so it is loaded only for the first instance and shared by later
     * ones; class_globals then builds fresh timer, decoder, view and player objects for this
     * instance.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "idea.easy_poul.gifexecute");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", idea.easy_poul.gifexecute.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.Timer _giftimer = null;
public int _gifframe = 0;
public anywheresoftware.b4a.agraham.gifdecoder.GifDecoder _gif = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _gifimage = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _explodemp = null;
public b4a.example.dateutils _dateutils = null;
public idea.easy_poul.main_2 _main = null;
public idea.easy_poul.login _login = null;
public idea.easy_poul.menu _menu = null;
public idea.easy_poul.game _game = null;
public idea.easy_poul.top_user _top_user = null;
public idea.easy_poul.ttop_user _ttop_user = null;
public idea.easy_poul.func _func = null;
public idea.easy_poul.buy_act _buy_act = null;
public idea.easy_poul.buy_bazaar _buy_bazaar = null;
public idea.easy_poul.in_group _in_group = null;
public idea.easy_poul.admin_message _admin_message = null;
public idea.easy_poul.payment_inapp _payment_inapp = null;
public idea.easy_poul.iosv _iosv = null;
public idea.easy_poul.answering_requests _answering_requests = null;
public idea.easy_poul.bagmoneydetails _bagmoneydetails = null;
public idea.easy_poul.blockes _blockes = null;
public idea.easy_poul.buy_act2 _buy_act2 = null;
public idea.easy_poul.cropfunc _cropfunc = null;
public idea.easy_poul.fastonline _fastonline = null;
public idea.easy_poul.friends _friends = null;
public idea.easy_poul.get_price_service _get_price_service = null;
public idea.easy_poul.help_form _help_form = null;
public idea.easy_poul.lock_screen_act _lock_screen_act = null;
public idea.easy_poul.online _online = null;
public idea.easy_poul.rules_form _rules_form = null;
public idea.easy_poul.selectgame _selectgame = null;
public idea.easy_poul.setting _setting = null;
public idea.easy_poul.starter _starter = null;
public idea.easy_poul.testact _testact = null;
public idea.easy_poul.httputils2service _httputils2service = null;
/**
 * Each teardown step sits in its own try, so a failure such as removing a view that was never
 * added is recorded with setLastException and the later steps still run.
 */
public String  _clear() throws Exception{
try {
_giftimer.setEnabled(BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.False));
_gifframe = (int) (0);
_gifimage.setVisible(BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.False));
 } 
catch (Exception e7) {
			ba.setLastException(e7);}
;
try {
_gifimage.RemoveView();
 } 
catch (Exception e13) {
			ba.setLastException(e13);}
;
try {
_explodemp.Stop();
_explodemp.Release();
 } 
catch (Exception e18) {
			ba.setLastException(e18);}
;
try {
_gif.DisposeFrames();
 } 
catch (Exception e22) {
			ba.setLastException(e22);}
;
return "";
}
public String  _class_globals() throws Exception{
_giftimer = new anywheresoftware.b4a.objects.Timer();
_gifframe = 0;
_gif = new anywheresoftware.b4a.agraham.gifdecoder.GifDecoder();
_gifimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
_explodemp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
public String  _giftimer_tick() throws Exception{
 // Shows the next frame, or stops and hides the animation once the last frame has been shown.
_giftimer.setEnabled(BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.False));
_gifframe = (int) (_gifframe+1);
if (_gifframe>=_gif.getFrameCount()) { 
// Runs once the index passes the last frame: with 10 frames, the tick that moves to index 10
// hides instead of drawing. The player, frames and view are kept so the explosion can run again.
_stopgif();
 }else {
// Each frame keeps its own delay, so the timer interval changes from frame to frame rather than
// staying fixed.
_giftimer.setInterval((long) (_gif.Delay(_gifframe)));
_gifimage.setBitmap(_gif.Frame(_gifframe));
_giftimer.setEnabled(BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.True));
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// Runs before the loads below because class_globals replaces the player, decoder and timer with
// new objects.
innerInitialize(_ba);
_explodemp.Initialize();
_explodemp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"files/explode.mp3");
// Frees any frames already decoded before loading, so calling _initialize again does not keep an
// old set of frames.
_gif.DisposeFrames();
_gif.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"files/explode.gif");
// The interval of 0 is never used, because _rungif sets the real delay before it enables the
// timer.
_giftimer.Initialize(ba,"gifTimer",(long) (0));
return "";
}
public String  _rungif(anywheresoftware.b4a.objects.PanelWrapper _mypnl,int _left,int _top,int _width,int _height) throws Exception{
if (_game._mute==anywheresoftware.b4a.keywords.Common.False) { 
_explodemp.Play();
 };
// The view is added only on the first call, to that call's panel; later calls just show it and
// move it, and the _mypnl argument is not used.
if (_gifimage.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_gifimage.Initialize(ba,"");
_gifimage.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_mypnl.AddView((android.view.View)(_gifimage.getObject()),_left,_top,_width,_height);
 }else {
_gifimage.setVisible(BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.True));
_gifimage.SetLayout(_left,_top,_width,_height);
 };
_gifframe = (int) (0);
// Frame 0 is drawn at once, and the first tick comes after frame 0's delay.
_giftimer.setInterval((long) (_gif.Delay(_gifframe)));
_gifimage.setBitmap(_gif.Frame(_gifframe));
_giftimer.setEnabled(BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.True));
return "";
}
public String  _stopgif() throws Exception{
// The timer is created only in _initialize, so this check lets _stopgif run before that without
// using an uninitialized timer.
if (_giftimer.IsInitialized()) { 
_giftimer.setEnabled(BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.False));
 };
_gifimage.setVisible(BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.False));
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and returns SubNotFound for every sub name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
