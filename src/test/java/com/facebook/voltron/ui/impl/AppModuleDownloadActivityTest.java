/*
 * Drives AppModuleDownloadActivity through Robolectric with an intent that carries module names,
 * and optionally a redirect intent and a component helper name. It checks the result code, the
 * modules that end up installed and the activity started next. start sets the activity up, then
 * polls until it is finishing: up to 50 rounds of a 20 ms sleep followed by a run of the main
 * looper, about one second in all. A successful download finishes with RESULT_OK and starts the
 * redirect; a module missing from ModuleDownloadServer, or no module names at all, finishes with
 * RESULT_CANCELED.
 */
package com.facebook.voltron.ui.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.video.AppModuleManager;
import app.video.ModuleDownloadServer;
import app.video.ServiceLocator;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppModuleDownloadActivityTest {
    @Before
    public void setUp() {
        ServiceLocator.bind(34219, "AppModuleManager");
    }

    private AppModuleDownloadActivity start(Intent intent) throws Exception {
        AppModuleDownloadActivity activity = Robolectric.buildActivity(AppModuleDownloadActivity.class, intent).setup().get();
        // The sleep gives work running off the main thread time to post back, and idleMainLooper
        // runs what it posted. If the activity still isn't finishing after 50 rounds, the loop
        // gives up and the isFinishing assertions fail.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    @Test
    public void downloadsModulesThenOpensRedirect() throws Exception {
        ModuleDownloadServer.put("stickers", new byte[] {7});
        Intent redirect = new Intent(RuntimeEnvironment.getApplication(), Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppModuleDownloadActivity.class)
                .putExtra("app_module_names", new String[] {"stickers"})
                .putExtra("redirect_intent", redirect);
        AppModuleDownloadActivity activity = start(intent);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(new AppModuleManager(activity).isInstalled("stickers"));
        // Only the component is compared, so the test holds even if the started intent carries
        // flags or extras the redirect didn't have.
        assertEquals(redirect.getComponent(), shadow.getNextStartedActivity().getComponent());
    }

    @Test
    public void componentHelperMapsTheRedirect() throws Exception {
        // The helper's name, passed below as "component_helper_name", is bound in ServiceLocator
        // together with "UriHelperHolder" before the activity starts.
        ServiceLocator.bind(33057, "UriHelperHolder");
        ServiceLocator.bind(9644, "com.facebook.maps.GenericMapsUriMapHelper");
        ModuleDownloadServer.put("maps", new byte[] {1});
        Intent redirect = new Intent(RuntimeEnvironment.getApplication(), Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppModuleDownloadActivity.class)
                .putExtra("app_module_names", new String[] {"maps"})
                .putExtra("redirect_intent", redirect)
                .putExtra("component_helper_name", "com.facebook.maps.GenericMapsUriMapHelper");
        Intent started = Shadows.shadowOf(start(intent)).getNextStartedActivity();
        assertEquals(redirect.getComponent(), started.getComponent());
        // With FLAG_ACTIVITY_FORWARD_RESULT, the redirect's result goes back to whatever started
        // the download activity, not to the download activity itself.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
    }

    @Test
    public void moduleMissingOnServerFails() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppModuleDownloadActivity.class)
                .putExtra("app_module_names", new String[] {"absent"});
        AppModuleDownloadActivity activity = start(intent);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void noModuleNamesFailsAtOnce() throws Exception {
        // The intent has no "app_module_names" extra at all.
        AppModuleDownloadActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), AppModuleDownloadActivity.class));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }
}
