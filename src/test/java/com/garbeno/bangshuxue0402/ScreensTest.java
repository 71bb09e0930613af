/*
 * Starts the unit list and the section list, taps their rows, and checks the intents those taps
 * send and the screens those intents open. tap reads the intent from the activity's shadow,
 * assertExtras checks the three string extras that each row passes, and assertShows checks the
 * title and image that the opened screen shows. Intents taken from a tap are then handed back to
 * start, so each opened screen receives exactly what the list sent it.
 */
package com.garbeno.bangshuxue0402;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garbeno.bangyuwen0202.Ceyan2Activity;
import com.garbeno.shuxuebubian202.CeyanActivity;
import com.garbeno.shuxuebubian202.Zhanshi1Activity;
import com.garbeno.shuxuebubian202.Zhanshi3Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Arrays;

/**
 * The two lists and the screens their rows open, started as the app starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static ListView list(Activity screen) {
        return screen.findViewById(R.id.MyListView);
    }

    /** Taps a row of a list screen and returns the intent that the tap started. */
    private static Intent tap(Activity screen, int position) {
        // Clicks the row through the list's item-click listener, using the position as the id; no
        // row view is needed.
        list(screen).performItemClick(null, position, position);
        // Removes and returns the next recorded start, so each tap's intent is read once; it is
        // null if the tap started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertExtras(Intent opened, String kebenNum, String kebenName, String shengziOr) {
        assertEquals(kebenNum, opened.getStringExtra("kebenNum"));
        assertEquals(kebenName, opened.getStringExtra("kebenName"));
        assertEquals(shengziOr, opened.getStringExtra("shengziOr"));
    }

    private static void assertShows(Activity screen, String title, int image) {
        assertEquals(title, ((TextView) screen.findViewById(R.id.kebenName)).getText().toString());
        ImageView photo = screen.findViewById(R.id.displayPhoto);
        // The drawable's shadow records which resource id it was loaded from, so the test checks
        // the image by its id.
        assertEquals(image, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void unitsListOpensTheTappedUnit() {
        CeyanActivity units = start(CeyanActivity.class, null);
        assertEquals(10, list(units).getAdapter().getCount());
        // Position 2 is the third unit, so kebenNum is the string "2".
        Intent opened = tap(units, 2);
        assertEquals(new ComponentName(units, Zhanshi1Activity.class), opened.getComponent());
        assertExtras(opened, "2", "第三单元 运算定律", "yes");
    }

    @Test
    public void unitScreenShowsTheUnitTitleAndImage() {
        CeyanActivity units = start(CeyanActivity.class, null);
        // Tapping row 3 sends kebenNum "3", and index 3 of Zhanshi1Activity's array is
        // xiangjie_a12 (index 0 is a1, 1 is a5, 2 is a7).
        assertShows(start(Zhanshi1Activity.class, tap(units, 3)), "第四单元 小数的意义和性质", R.mipmap.xiangjie_a12);
    }

    @Test
    public void sectionsListDrawsUnitRowsApartAndOpensEveryRow() {
        Ceyan2Activity sections = start(Ceyan2Activity.class, null);
        ListView rows = list(sections);
        // The count of 37 includes the unit header rows as well as the section rows.
        assertEquals(37, rows.getAdapter().getCount());
        TextView unitRow = (TextView) rows.getAdapter().getView(0, null, rows);
        TextView sectionRow = (TextView) rows.getAdapter().getView(1, null, rows);
        // Row 0 is a unit header and is drawn from the split layout, which has a color background;
        // row 1 is a section row and has no background.
        assertTrue(unitRow.getBackground() instanceof ColorDrawable);
        assertNull(sectionRow.getBackground());

        Intent opened = tap(sections, 36);
        assertEquals(new ComponentName(sections, Zhanshi3Activity.class), opened.getComponent());
        assertExtras(opened, "36", "领域三 统计", "yes");
        // Row 4 sends shengziOr "no", while row 36 sends "yes".
        assertExtras(tap(sections, 4), "4", "第二单元 观察物体（二）", "no");
    }

    @Test
    public void sectionScreenShowsTheSectionClosesAndConsumesTouches() {
        Intent opened = tap(start(Ceyan2Activity.class, null), 36);
        Zhanshi3Activity section = start(Zhanshi3Activity.class, opened);
        assertShows(section, "领域三 统计", R.mipmap.xiangjie_a37);
        long now = SystemClock.uptimeMillis();
        // The screen consumes the touch (returns true) but stays open.
        assertTrue(section.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        assertFalse(section.isFinishing());
        assertTrue(section.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(section.isFinishing());

        // A new instance is started because the first one is already finishing; the same intent is
        // reused.
        section = start(Zhanshi3Activity.class, opened);
        assertTrue(section.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(section.isFinishing());
    }

    @Test
    public void sectionScreenLoadsTheInterstitialAdAndDropsItWhenClosed() {
        // iad is static and shared by all tests, so it is cleared first; otherwise a value left by
        // an earlier test could make the not-null check pass.
        Zhanshi3Activity.iad = null;
        ActivityController<Zhanshi3Activity> section =
                Robolectric.buildActivity(Zhanshi3Activity.class, tap(start(Ceyan2Activity.class, null), 1)).setup();
        assertNotNull(Zhanshi3Activity.iad);
        section.get().finish();
        // Only after destroy does the screen release its static references, which the two null
        // checks that follow confirm.
        section.pause().stop().destroy();
        assertNull(Zhanshi3Activity.iad);
        assertNull(Zhanshi3Activity.app);
    }

    @Test
    public void upAndBackCloseTheListsAndOtherKeysAreLeftAlone() {
        for (Class<? extends Activity> type : Arrays.asList(CeyanActivity.class, Ceyan2Activity.class)) {
            Activity screen = start(type, null);
            // An unhandled key returns false and leaves the screen open.
            assertFalse(screen.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
            assertFalse(screen.isFinishing());
            assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
            assertTrue(screen.isFinishing());

            screen = start(type, null);
            assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertTrue(screen.isFinishing());
        }
    }
}
