/*
 * Static helpers for cropping a picture the user chose. A picture is loaded at about screen size,
 * and its other side is worked out for a kept aspect ratio. _panelcapture then snapshots whatever
 * lies under a frame panel, saves it as a JPEG and shows it in an ImageView. No state is kept
 * between calls. _panelcapture needs _pnl to be already inside a parent view.
 */
package idea.easy_poul;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Code module of the picture crop: loading the chosen picture, aspect-ratio sizes, and the cut of
 * the framed square into DirInternal/img.jpg.
 */
public class cropfunc {
	private static cropfunc mostCurrent = new cropfunc();
	public static Object getObject() {
		// Code modules have no instance to hand out, so any call to this fails at once.
		throw new RuntimeException("Code module does not support this method.");
	}
public Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
/** Loads the picture scaled down to about the screen's size. */
public static CanvasWrapper.BitmapWrapper  _loadbitmapsample2(BA _ba,String _dir,String _filename) throws Exception{
return Common.LoadBitmapSample(_dir,_filename,Common.PerXToCurrent(100f,_ba),Common.PerYToCurrent(100f,_ba));
}
/** Height that keeps the aspect ratio of a _width x _height picture at _newwidth. */
public static double  _setheight(BA _ba,int _width,int _height,int _newwidth) throws Exception{
// The cast to double comes before the division, so integer division can't truncate. For example,
// 800x600 at width 400 gives 600*400/800 = 300.0. A zero _width gives infinity or NaN rather than
// an exception.
return _height*(double)_newwidth/_width;
}
public static double  _setwidth(BA _ba,int _width,int _height,int _newheight) throws Exception{
// This is the mirror of _setheight. For example, 1200x900 at height 450 gives 1200*450/900 =
// 600.0.
return _width*(double)_newheight/_height;
}
/**
 * Draws what the parent of _pnl shows inside _pnl's rectangle (the picture as moved, zoomed and
 * turned under the frame) into a square bitmap, writes it as DirInternal/img.jpg (JPEG, quality
 * 90) and shows it in _iv.
 */
public static String  _panelcapture(BA _ba,PanelWrapper _pnl,ImageViewWrapper _iv) throws Exception{
View _area = (View)(_pnl.getObject());
View _parent = (View)(_area.getParent());
int _l = _pnl.getLeft();
int _t = _pnl.getTop();
int _w = _pnl.getWidth();
int _h = _pnl.getHeight();
// The frame and the preview are hidden while the parent draws, so neither of them appears in the
// capture.
_area.setVisibility(View.INVISIBLE);
((View)(_iv.getObject())).setVisibility(View.INVISIBLE);
// A parent that hasn't been laid out yet has zero width and would draw nothing. It is therefore
// measured and laid out at exactly the size that reaches the frame's far corner, and never below
// 1x1.
if (_parent.getWidth() == 0) { 
_parent.measure(View.MeasureSpec.makeMeasureSpec(Math.max(_l+_w,1),View.MeasureSpec.EXACTLY),View.MeasureSpec.makeMeasureSpec(Math.max(_t+_h,1),View.MeasureSpec.EXACTLY));
_parent.layout(0,0,_parent.getMeasuredWidth(),_parent.getMeasuredHeight());
 };
Bitmap _b = Bitmap.createBitmap(_w,_h,Bitmap.Config.ARGB_8888);
Canvas _c = new Canvas(_b);
// Shifting by the frame's offset makes the frame's top-left corner the bitmap's origin, so only
// its _w x _h rectangle lands on the bitmap.
_c.translate(-_l,-_t);
_parent.draw(_c);
((View)(_iv.getObject())).setVisibility(View.VISIBLE);
_area.setVisibility(View.VISIBLE);
// Common.False means overwrite rather than append, so each capture replaces the previous img.jpg.
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = Common.File.OpenOutput(Common.File.getDirInternal(),"img.jpg",Common.False);
_b.compress(Bitmap.CompressFormat.JPEG,90,(java.io.OutputStream)(_out.getObject()));
_out.Close();
_iv.setBitmap(_b);
return "";
}
}
