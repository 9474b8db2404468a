/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.objects.drawable.CanvasWrapper (with its nested
 * BitmapWrapper and RectWrapper), written for this project from its callers: an android.graphics.Canvas drawing on
 * a mutable bitmap (for a view: the view's new background, holding the old one), bitmaps decoded from files and
 * assets, and rectangles.
 */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.io.InputStream;
import java.io.OutputStream;

public class CanvasWrapper extends AbsObjectWrapper<Canvas> {
    /** Draws on a new mutable bitmap of the view's size that replaces the view's background (drawn into it first). */
    public void Initialize(View view) {
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        int w = view.getWidth() > 0 ? view.getWidth() : view.getLayoutParams() != null && view.getLayoutParams().width > 0 ? view.getLayoutParams().width : dm.widthPixels;
        int h = view.getHeight() > 0 ? view.getHeight() : view.getLayoutParams() != null && view.getLayoutParams().height > 0 ? view.getLayoutParams().height : dm.heightPixels;
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Drawable old = view.getBackground();
        if (old != null) {
            old.setBounds(0, 0, w, h);
            old.draw(c);
        }
        view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), b));
        setObject(c);
    }

    /** Draws on the given mutable bitmap. */
    public void Initialize2(Bitmap bitmap) {
        setObject(new Canvas(bitmap));
    }

    /** Draws the src part of the bitmap (all of it when src is null) into dest. */
    public void DrawBitmap(Bitmap b, Rect src, Rect dest) {
        Paint p = new Paint(Paint.FILTER_BITMAP_FLAG);
        getObject().drawBitmap(b, src, dest, p);
    }

    /** Width in pixels of text in that typeface at textSize (scaled points, as a view's TextSize). */
    public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(typeface);
        p.setTextSize(textSize * BA.applicationContext.getResources().getDisplayMetrics().scaledDensity);
        return p.measureText(text);
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** Decodes the file dir/name (dir may be File.getDirAssets()); throws if it is missing or is no image. */
        public void Initialize(String dir, String name) throws java.io.IOException {
            setObject(decode(dir, name, null));
        }

        /** Decodes with the largest power-of-two subsampling that keeps the bitmap at least maxWidth x maxHeight. */
        public void InitializeSample(String dir, String name, int maxWidth, int maxHeight) throws java.io.IOException {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream in = open(dir, name)) {
                BitmapFactory.decodeStream(in, null, o);
            }
            int sample = 1;
            while (o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight)
                sample *= 2;
            BitmapFactory.Options d = new BitmapFactory.Options();
            d.inSampleSize = sample;
            setObject(decode(dir, name, d));
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        private static InputStream open(String dir, String name) throws java.io.IOException {
            return anywheresoftware.b4a.objects.streams.File.OpenInput(dir, name).getObject();
        }

        private static Bitmap decode(String dir, String name, BitmapFactory.Options o) throws java.io.IOException {
            Bitmap b;
            try (InputStream in = open(dir, name)) {
                b = BitmapFactory.decodeStream(in, null, o);
            }
            if (b == null)
                throw new RuntimeException("Error loading bitmap: " + name);
            return b;
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        /** A new bitmap turned by degrees (clockwise). */
        public BitmapWrapper Rotate(float degrees) {
            Matrix m = new Matrix();
            m.postRotate(degrees);
            Bitmap b = getObject();
            return AbsObjectWrapper.ConvertToWrapper(new BitmapWrapper(), Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true));
        }

        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) throws java.io.IOException {
            getObject().compress(format, quality, out);
            out.flush();
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }
    }
}
