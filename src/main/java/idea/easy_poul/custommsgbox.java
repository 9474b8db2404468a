/*
 * Builds a message box inside the activity each time _initialize runs, and shows it with
 * _showmessage. A half-transparent full-screen panel holds a rounded white box with a title, an
 * optional icon, the message and one to three coloured button panels. The buttons' event names
 * send clicks to _yesbutton_click, _cancelbutton_click and _nobutton_click. All three go through
 * _answer, which tears the box down and calls <event>_click on the stored module with the panel's
 * tag. Because _remove_msgbox detaches the views, the box must be built again with _initialize
 * before it can be shown again.
 */
package idea.easy_poul;

import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

/**
 * Class module: a message box drawn inside the activity (a dimmed full-screen panel holding a box
 * with a title, a message and up to three buttons). A button closes the box and calls
 * <event>_click(tag of its panel) on the module that created it.
 */
public class custommsgbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "idea.easy_poul.custommsgbox");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
    }
public Common __c = null;
public PanelWrapper _backpanel = new PanelWrapper();
public PanelWrapper _boxpanel = new PanelWrapper();
public LabelWrapper _title = new LabelWrapper();
public LabelWrapper _message = new LabelWrapper();
public PanelWrapper _yesbuttonpanel = new PanelWrapper();
public PanelWrapper _cancelbuttonpanel = new PanelWrapper();
public PanelWrapper _nobuttonpanel = new PanelWrapper();
public LabelWrapper _yesbuttoncaption = new LabelWrapper();
public LabelWrapper _cancelbuttoncaption = new LabelWrapper();
public LabelWrapper _nobuttoncaption = new LabelWrapper();
/**
 * The callback target and the lower-cased event prefix that _answer uses.
 */
public Object _module = null;
public String _eventname = "";
/**
 * Builds the box (hidden until _showmessage) on the activity. _orientation "H" puts the buttons
 * side by side, otherwise one under the other; _buttons is 1..3 (yes, cancel, no).
 */
public String  _initialize(BA _ba,ActivityWrapper _activity,Object _callback,String _event,String _orientation,int _buttons,int _width,int _height,CanvasWrapper.BitmapWrapper _icon) throws Exception{
innerInitialize(_ba);
_module = _callback;
_eventname = _event.toLowerCase(BA.cul);
// Tears down a box left by an earlier _initialize on this instance, so the reused wrappers aren't
// added to the activity twice.
_remove_msgbox();
int _pad = Common.DipToCurrent(8);
int _th = Common.DipToCurrent(40);
int _bh = Common.DipToCurrent(44);
boolean _h = _orientation.equals("H");
// The button count is clamped to 1..3, so 0 gives one button and 5 gives three.
int _n = Math.max(1,Math.min(3,_buttons));
// The vertical layout gives each button its own row; the horizontal layout uses one row for all of
// them.
int _rows = _h ? 1 : _n;
_backpanel.Initialize(ba,"backpanel");
_backpanel.setColor(Colors.ARGB(150,0,0,0));
// The panel covers the whole activity. Its click event goes to _backpanel_click, which does
// nothing, so a tap outside the box neither answers nor closes it.
_activity.AddView((View)(_backpanel.getObject()),0,0,Common.PerXToCurrent(100f,ba),Common.PerYToCurrent(100f,ba));
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(Colors.White,Common.DipToCurrent(10));
_boxpanel.Initialize(ba,"");
_boxpanel.setBackground(_cd.getObject());
// The box is centred. For example, on a 1080-wide screen a 900-wide box starts at
// x=(1080-900)/2=90.
_backpanel.AddView((View)(_boxpanel.getObject()),(Common.PerXToCurrent(100f,ba)-_width)/2,(Common.PerYToCurrent(100f,ba)-_height)/2,_width,_height);
_title.Initialize(ba,"");
_title.setTextColor(Colors.RGB(64,60,56));
_title.setTextSize((float) (17));
_title.setGravity(Gravity.CENTER);
_boxpanel.AddView((View)(_title.getObject()),_pad,0,_width-2*_pad,_th);
if (_icon != null && _icon.IsInitialized()) { 
ImageViewWrapper _iv = new ImageViewWrapper();
_iv.Initialize(ba,"");
_iv.setGravity(Gravity.FILL);
_iv.setBitmap((android.graphics.Bitmap)(_icon.getObject()));
// The icon sits over the left end of the title strip as a (_th-_pad) square, half a pad down from
// the top.
_boxpanel.AddView((View)(_iv.getObject()),_pad,_pad/2,_th-_pad,_th-_pad);
 };
_message.Initialize(ba,"");
_message.setTextColor(Colors.Black);
_message.setTextSize((float) (15));
// The message fills what remains between the title strip and the button rows. For example, at
// scale 1 with an 8 pad, a 40 title, 44-high buttons, height 300 and three vertical rows, it gets
// 300-40-3*52-8 = 96.
_boxpanel.AddView((View)(_message.getObject()),_pad,_th,_width-2*_pad,_height-_th-_rows*(_bh+_pad)-_pad);
PanelWrapper[] _panels = new PanelWrapper[]{_yesbuttonpanel,_cancelbuttonpanel,_nobuttonpanel};
LabelWrapper[] _captions = new LabelWrapper[]{_yesbuttoncaption,_cancelbuttoncaption,_nobuttoncaption};
String[] _events = new String[]{"yesbutton","cancelbutton","nobutton"};
// The index ties each panel, caption, event name and colour together: 0 is yes, 1 is cancel and 2
// is no. A count below 3 drops the later ones.
int[] _colors = new int[]{Colors.RGB(220,53,69),Colors.RGB(40,167,69),Colors.RGB(108,117,125)};
// In the horizontal layout the buttons share the width with one pad between and around them. For
// example, width 300, pad 8 and three buttons give (300-32)/3 = 89.
int _bw = _h ? (_width-(_n+1)*_pad)/_n : _width-2*_pad;
for (int _i = 0; _i < _n; _i++) {
ColorDrawable _bcd = new ColorDrawable();
_bcd.Initialize(_colors[_i],Common.DipToCurrent(6));
_panels[_i].Initialize(ba,_events[_i]);
_panels[_i].setBackground(_bcd.getObject());
int _x = _h ? _pad+_i*(_bw+_pad) : _pad;
// Rows are counted up from the bottom edge. Horizontally, every button sits at _height-(_bh+_pad).
// Vertically, button _i sits at _height-(_rows-_i)*(_bh+_pad), so yes is the top row and the last
// button ends one pad above the bottom.
int _y = _height-(_rows-(_h ? 0 : _i))*(_bh+_pad);
_boxpanel.AddView((View)(_panels[_i].getObject()),_x,_y,_bw,_bh);
_captions[_i].Initialize(ba,"");
_captions[_i].setTextColor(Colors.White);
_captions[_i].setTextSize((float) (15));
_captions[_i].setGravity(Gravity.CENTER);
_panels[_i].AddView((View)(_captions[_i].getObject()),0,0,_bw,_bh);
}
// The box is built hidden; nothing shows until _showmessage.
_backpanel.setVisible(false);
return "";
}
public String  _showmessage(String _text,String _align) throws Exception{
_message.setText(BA.ObjectToCharSequence(_text));
// "R" and "L" align the text right or left; any other value centres it.
_message.setGravity(Gravity.CENTER_VERTICAL | (_align.equals("R") ? Gravity.RIGHT : (_align.equals("L") ? Gravity.LEFT : Gravity.CENTER_HORIZONTAL)));
// Brought to the front so that views added to the activity after the box was built don't cover it.
_backpanel.BringToFront();
_backpanel.setVisible(true);
return "";
}
public boolean  _backpanel_visible() throws Exception{
// Returns false instead of failing before the first _initialize.
return _backpanel.IsInitialized() && _backpanel.getVisible();
}
public String  _remove_msgbox() throws Exception{
if (_backpanel.IsInitialized()) { 
_backpanel.setVisible(false);
_backpanel.RemoveAllViews();
// Also removes the panel from the activity, so the next _initialize can add the same wrappers
// again.
_backpanel.RemoveView();
 };
return "";
}
private void _answer(PanelWrapper _p) throws Exception{
// The tag is read before the box is torn down.
Object _tag = _p.getTag();
_remove_msgbox();
// The callback sub name is <event>_click in lower case. For example, event "Ask" calls
// ask_click(tag) on the module.
Common.CallSubNew2(ba,_module,_eventname+"_click",_tag);
}
public String  _yesbutton_click() throws Exception{
_answer(_yesbuttonpanel);
return "";
}
public String  _cancelbutton_click() throws Exception{
_answer(_cancelbuttonpanel);
return "";
}
public String  _nobutton_click() throws Exception{
_answer(_nobuttonpanel);
return "";
}
public String  _backpanel_click() throws Exception{
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
