/*
 * Checks the launch report the application sends to the test server. The first start reports
 * appDownload 1 with the package name, and a second start on the same day sends nothing. A start
 * after the stored date has been moved to a past day reports appDownload 2.
 */
package com.lanvolix.livecrickettv;

import static com.lanvolix.livecrickettv.AppTestRunner.SERVER;
import static com.lanvolix.livecrickettv.AppTestRunner.pumpUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Method;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class ApplicationClassTest {
    private ApplicationClass app;

    @Before
    public void waitForStartReport() {
        app = (ApplicationClass) RuntimeEnvironment.getApplication();
        assertTrue("the start report reached the server", pumpUntil(() -> !SERVER.launches.isEmpty()));
    }

    /** Starts the app again in the same process data, as a later launch does. */
    private void relaunch() throws Exception {
        Thread.sleep(200); // lets any report still on its way arrive before the count starts
        SERVER.launches.clear();
        ApplicationClass again = new ApplicationClass();
        // attachBaseContext is protected on ContextWrapper, so reflection is used to give the new
        // instance the running app's base context, and with it the same preferences, before
        // onCreate.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(again, app.getBaseContext());
        again.onCreate();
    }

    @Test
    public void firstLaunchReportsAppDownloadOne() {
        // The latest entry is the report from this test's app start.
        Map<String, String> report = SERVER.launches.get(SERVER.launches.size() - 1);
        assertEquals("1", report.get("appDownload"));
        assertEquals(app.getPackageName(), report.get("packageName"));
    }

    @Test
    public void relaunchOnTheSameDaySendsNothing() throws Exception {
        relaunch();
        Thread.sleep(1000);
        assertTrue(SERVER.launches.isEmpty());
    }

    @Test
    public void launchOnALaterDaySendsAppDownloadTwo() throws Exception {
        // The stored date in the package-named preferences marks the day as already reported;
        // moving it into the past makes the relaunch count as a new day.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putString("date", "01-Jan-2000").commit();
        relaunch();
        assertTrue(pumpUntil(() -> !SERVER.launches.isEmpty()));
        assertEquals("2", SERVER.launches.get(0).get("appDownload"));
    }
}
