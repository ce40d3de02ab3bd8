/*
 * Covers the SystemWebView wrapper: it holds one platform WebView child exposed as nativeWebView,
 * reports that child's URL, forwards script evaluation to it, and returns its clients from holder
 * fields that are null until set. The permission tests wire a BrowserLiteWebChromeClient through a
 * ChromeClientHolder into the native view, feed it a fake camera request, and drive the alert
 * dialog that results. The chrome client marks a permission pending while the dialog is up, and
 * every button choice or a cancel must answer the request, checked after idling the main looper.
 */
package com.facebook.browser.lite.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import app.video.BaseWebViewClient;
import app.video.ChromeClientHolder;
import app.video.R;
import app.video.WebViewClientHolder;

import com.facebook.browser.lite.BrowserLiteWebChromeClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SystemWebViewTest {
    @Test
    public void wrapsOnePlatformWebViewThatLoadsAndRunsScripts() {
        SystemWebView webView = new SystemWebView(RuntimeEnvironment.getApplication(), null, 0);
        assertEquals(1, webView.getChildCount());
        assertSame(webView.nativeWebView, webView.getChildAt(0));
        // Before any load the wrapper's URL is null, since it comes from the child.
        assertNull(webView.getUrl());

        // Loading on the child directly, not on the wrapper, still changes the wrapper's URL,
        // showing getUrl reads through to the child.
        webView.nativeWebView.loadUrl("https://m.example.com/offer");
        assertEquals("https://m.example.com/offer", webView.getUrl());

        webView.evaluateJavascript("window.close()", null);
        // The Robolectric shadow records the last script evaluated, proving the wrapper passed it
        // unchanged to the child.
        assertEquals("window.close()", shadowOf((WebView) webView.nativeWebView).getLastEvaluatedJavascript());
    }

    @Test
    public void clientsAreNullUntilTheirHoldersAreSet() {
        SystemWebView webView = new SystemWebView(RuntimeEnvironment.getApplication(), null, 0);
        // With no holders assigned both getters return null instead of failing.
        assertNull(webView.getWebViewClient());
        assertNull(webView.getChromeClient());

        BaseWebViewClient client = new BaseWebViewClient() { };
        BrowserLiteWebChromeClient chrome = new BrowserLiteWebChromeClient(Robolectric.buildActivity(Activity.class).setup().get());
        // Assigning the holder fields directly is enough; each getter hands back the client its
        // holder was built with.
        webView.webViewClientHolder = new WebViewClientHolder(client);
        webView.chromeClientHolder = new ChromeClientHolder(chrome);
        assertSame(client, webView.getWebViewClient());
        assertSame(chrome, webView.getChromeClient());
    }

    /** A page's request for the camera, recording how it was answered. */
    private static final class CameraRequest extends PermissionRequest {
        /**
         * Starts as none so a test can tell an unanswered request from a granted or denied one.
         */
        String answer = "none";

        @Override
        public Uri getOrigin() {
            return Uri.parse("https://meet.example.com/");
        }

        @Override
        public String[] getResources() {
            return new String[] {PermissionRequest.RESOURCE_VIDEO_CAPTURE};
        }

        @Override
        public void grant(String[] resources) {
            // Records the granted resources, so the test sees exactly which ones the dialog
            // allowed.
            answer = "granted " + String.join(",", resources);
        }

        @Override
        public void deny() {
            answer = "denied";
        }
    }

    /**
     * Builds a fresh activity and web view for each request so every dialog is independent, routes
     * the request through the holder as the platform would, and checks the prompt text names the
     * host of the request's origin.
     */
    private static AlertDialog ask(CameraRequest request) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SystemWebView webView = new SystemWebView(activity, null, 0);
        webView.chromeClientHolder = new ChromeClientHolder(new BrowserLiteWebChromeClient(activity));
        // The holder must be the child's chrome client for the request to take the same path a
        // real page's request takes.
        webView.nativeWebView.setWebChromeClient(webView.chromeClientHolder);
        webView.chromeClientHolder.onPermissionRequest(request);
        assertTrue(webView.getChromeClient().hasPendingPermission);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.browser_permission_request, "meet.example.com"),
                shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void thePagesPermissionRequestIsGrantedWhenTheUserAllows() {
        CameraRequest request = new CameraRequest();
        ask(request).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The answer is checked only after idling, which allows the grant to be posted instead of
        // made inside the click.
        ShadowLooper.idleMainLooper();
        assertEquals("granted " + PermissionRequest.RESOURCE_VIDEO_CAPTURE, request.answer);
    }

    @Test
    public void denyingOrCancellingRefusesTheRequestOnce() {
        CameraRequest denied = new CameraRequest();
        ask(denied).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("denied", denied.answer);

        CameraRequest cancelled = new CameraRequest();
        // Cancelling without pressing a button must still deny, so the request is never left
        // unanswered.
        ask(cancelled).cancel();
        ShadowLooper.idleMainLooper();
        assertEquals("denied", cancelled.answer);
    }
}
