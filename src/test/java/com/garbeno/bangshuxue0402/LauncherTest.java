/*
 * Checks the app's manifest launcher entries by starting each one the way a home screen would,
 * then reads the contents screen's text. launcherEntries asks the package manager for the
 * MAIN/LAUNCHER activities of the app's own package, and start turns one of those entries into an
 * intent and a running activity. Both tests call launcherEntries first and then pass its entries
 * to start.
 */
package com.garbeno.bangshuxue0402;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbeno.bangyuwen0202.Ceyan2Activity;
import com.garbeno.myapplication003.MuluActivity;
import com.garbeno.shuxuebubian202.CeyanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the app as a launcher does: from the MAIN/LAUNCHER entries of its manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    private static List<ResolveInfo> launcherEntries() {
        // setPackage restricts the query to this app's package, so only its own entries are
        // returned.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        return RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(ResolveInfo entry) throws ClassNotFoundException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
        // The manifest entry carries only a class name, so the class is loaded by that name; the
        // cast cannot be checked, which is why the warning is suppressed.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(entry.activityInfo.name);
        // setup() drives the activity through create, start and resume until it is visible, so
        // whatever onCreate builds exists when the test reads it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void theThreeLauncherEntriesEachStart() throws Exception {
        List<String> names = new ArrayList<>();
        for (ResolveInfo entry : launcherEntries()) {
            names.add(entry.activityInfo.name);
            assertFalse(entry.activityInfo.name, start(entry).isFinishing());
        }
        // Names are sorted before comparing, because the order of the query's results is not
        // fixed; "bangyuwen0202" sorts before "myapplication003", which sorts before
        // "shuxuebubian202". A missing, extra or duplicate entry changes the list and fails the
        // test.
        names.sort(null);
        assertEquals(Arrays.asList(Ceyan2Activity.class.getName(), MuluActivity.class.getName(),
                CeyanActivity.class.getName()), names);
    }

    @Test
    public void contentsScreenListsTheTenUnits() throws Exception {
        for (ResolveInfo entry : launcherEntries()) {
            if (entry.activityInfo.name.equals(MuluActivity.class.getName())) {
                ViewGroup content = start(entry).findViewById(android.R.id.content);
                // The first child of the content view is one TextView that holds every unit on its
                // own line, so splitting on newlines gives one string per unit.
                String[] units = ((TextView) content.getChildAt(0)).getText().toString().split("\n");
                assertEquals(10, units.length);
                assertEquals("第一单元 四则运算", units[0]);
                assertEquals("第十单元 总复习", units[9]);
                return;
            }
        }
        // Reached only when no launcher entry names MuluActivity.
        throw new AssertionError("no launcher entry for MuluActivity");
    }
}
