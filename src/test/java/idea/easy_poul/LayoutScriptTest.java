/*
 * Checks that the designer script resizes a label's frame and text by the scale rate on a 400x700
 * dip mdpi screen, where one dip is one pixel.
 */
package idea.easy_poul;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h700dp-mdpi")
public class LayoutScriptTest {
    @Test
    public void designerScriptScalesViewsByItsRate() throws Exception {
        BALayout root = new BALayout(AppDriver.app());
        BA ba = new BA(AppDriver.app(), root, null, "idea.easy_poul", "idea.easy_poul.main_2");
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(ba, "");
        root.addView(lbl.getObject(), new BALayout.LayoutParams(100, 50, 200, 40));
        lbl.setTextSize(10);
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        views.put("lbl", new LayoutBuilder.ViewWrapperAndAnchor(lbl));
        LayoutBuilder.runScript(ba, "1", views);
        // rate 0.3 on 400x700 dip: 1 + 0.3 * (1100 / 750 - 1) = 1.14
        assertEquals(114, lbl.getLeft());
        assertEquals(57, lbl.getTop());
        // Each value is multiplied by 1.14: 50 gives 57, 200 gives 228, and 40 gives 45.6, which
        // rounds to 46; the text size 10 becomes 11.4.
        assertEquals(228, lbl.getWidth());
        assertEquals(46, lbl.getHeight());
        assertEquals(11.4f, lbl.getObject().getTextSize(), 0.01f);
    }
}
