/*
 * Checks under Robolectric that the app's launcher intent opens MainActivity, which shows a
 * WebView with JavaScript enabled, pointed at the bundled index page, and that this asset is
 * packaged.
 */
package com.dorririo.test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsBundledPage() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        var launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume, so the content view exists before it is read.
        var activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        var view = (WebView) shadowOf(activity).getContentView();
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertEquals("file:///android_asset/public/index.html", shadowOf(view).getLastLoadedUrl());
        // read() returns -1 on an empty file, so this fails if the asset is empty or starts with a
        // zero byte.
        assertTrue(app.getAssets().open("public/index.html").read() > 0);
    }
}
