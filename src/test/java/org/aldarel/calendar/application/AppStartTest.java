/*
 * Robolectric test that finds and starts the app's launcher activity from the manifest instead of
 * naming a class, then checks its month title against the current date.
 */
package org.aldarel.calendar.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host does: the launcher activity named in the manifest. The README's
 * start command runs this test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @SuppressWarnings("unchecked")
    static Activity startLauncher() throws ClassNotFoundException {
        // Limiting the query to this package keeps other apps' launchers out of the result.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Exactly one launcher activity is required; zero or several fail here.
        assertEquals(1, launchers.size());
        // The class is loaded by its manifest name, which is why the cast is unchecked.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launchers.get(0).activityInfo.name);
        // setup() runs create, start and resume with the MAIN intent, so the views and the action
        // bar exist before the checks.
        return Robolectric.buildActivity(launcher, main).setup().get();
    }

    @Test
    public void launcherShowsTheCurrentGregorianMonth() throws Exception {
        Activity activity = startLauncher();
        String title = ((TextView) activity.findViewById(IdResources.monthview_year_month_label)).getText().toString();
        System.out.println("Started " + activity.getClass().getName() + ": " + title);

        Calendar now = Calendar.getInstance();
        // Builds the expected title, such as "October 2024", from the current clock in English, so
        // the launcher must open on today's Gregorian month with English texts.
        String month = new DateFormatSymbols(Locale.ENGLISH).getMonths()[now.get(Calendar.MONTH)];
        assertEquals(month + " " + now.get(Calendar.YEAR), title);
        assertNotNull(activity.getActionBar());
        // The action bar must exist and be visible after start.
        assertTrue(activity.getActionBar().isShowing());
    }
}
