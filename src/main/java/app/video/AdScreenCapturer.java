/*
 * Captures a screenshot of an ad story's view once per key, uploads it as a JPEG and records the
 * outcome as an ads_screen_capture analytics event. captureAdScreenshot filters and de-duplicates
 * the request. It then sends a video ad on API 26+ to captureWithPixelCopy; any other ad is drawn
 * into a pooled bitmap and handed to CaptureRunnable on an executor. uploadScreenshot writes a
 * captured bitmap to a temp file and starts an upload, and its ScreenCaptureUploadListener reports
 * back through logResult. The failures caught in this class also go to logResult with success
 * false. getInstance hands out one instance per injector scope, and its loggedAdIds set is shared
 * by all calls on that instance.
 */
package app.video;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScoped;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

@ContextScoped
public final class AdScreenCapturer {
    /**
     * Shared by every context; getInstance reads and replaces it only while holding the class
     * lock.
     */
    private static ScopeHolder scopeHolder;

    /**
     * Keys already captured by this instance. A key is added before any capture work starts, so a
     * capture that later fails is not attempted again for that key.
     */
    private final Set loggedAdIds;
    /**
     * Resolves every service this class fetches through ServiceLocator.get.
     */
    public ScopedProvider injector;

    private AdScreenCapturer(InjectorContext injectorContext) {
        injector = new ScopedProvider(0x9, injectorContext);
        loggedAdIds = new HashSet();
    }

    /**
     * Returns the instance for the scope of injectorContext. It builds one inside enterScope only
     * when the holder reports that the scope needs it, and the whole lookup runs under the class
     * lock.
     */
    public static final AdScreenCapturer getInstance(InjectorContext injectorContext) {
            ScopeHolder scope;
            synchronized (AdScreenCapturer.class) {
                scope = scopeHolder;
                scope = ScopeHolder.getOrCreate(scope);
                scopeHolder = scope;
                try {
                    if(scope.needsCreate(injectorContext)) {
                        InjectorContext context = (InjectorContext) scopeHolder.enterScope();
                        AdScreenCapturer captrureInst = new AdScreenCapturer(context);
                        scopeHolder.value = captrureInst;
                    }

                    ScopeHolder holder = scopeHolder;
                    return (AdScreenCapturer)holder.value;

                } finally {
                    // Runs on every path, including when construction throws.
                    scopeHolder.exitScope();
                }
            }
        }

    /**
     * Copies the window pixels under the view into a pooled bitmap of the view's size. The result
     * arrives on the injected handler in PixelCopyCallback, which receives the pooled reference
     * and both maps; on a synchronous failure the reference is closed here instead.
     */
    private void captureWithPixelCopy(final View view, final Map map, final Map isVideo) {
        final Activity activity = (Activity)view.getContext();
        // Without an Activity window there is nothing to copy from, and it returns without
        // logging.
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        final PooledRef value = ((BitmapProvider)ServiceLocator.get(1, 41228, injector)).get(view.getWidth(), view.getHeight());
        try {
            final Bitmap bitmap = (Bitmap)value.get();
            final int[] array = new int[2];
            // Window coordinates of the view's top-left corner. For example, a 1080x600 view at
            // (0, 300) gives the source Rect (0, 300, 1080, 900).
            view.getLocationInWindow(array);
            final int n = array[0];
            final int n2 = array[1];
            PixelCopy.request(activity.getWindow(), new Rect(n, n2, view.getWidth() + n, view.getHeight() + n2), bitmap, new PixelCopyCallback(this, value, map, isVideo), (Handler)ServiceLocator.get(5, 34281, injector));
        }
        catch (final CaptureException | OutOfMemoryError | IllegalArgumentException e) {
            // Releases the pooled bitmap before reporting the failure, since no copy will
            // complete.
            PooledRef.closeQuietly(value);
            ((ErrorReporter)ServiceLocator.get(2, 9850, injector)).softReport(StringUtil.concatStrings("ScreenCaptureLogger", " Error taking screenshot :"), e);
            logResult(this, false, null, e.toString(), map, isVideo);
        }
        catch (final Exception ex) {
            PooledRef.closeQuietly(value);
            ((ErrorReporter)ServiceLocator.get(2, 9850, injector)).softReport(StringUtil.concatStrings("ScreenCaptureLogger", " Error taking screenshot "), ex);
            logResult(this, false, null, ex.toString(), map, isVideo);
        }
    }

    /**
     * Writes the bitmap to a new temp .jpg and starts its upload; the upload's result is logged
     * later by ScreenCaptureUploadListener. A missing temp file or bitmap is logged as a failure
     * immediately.
     */
    public static void uploadScreenshot(final AdScreenCapturer adScreenCapturer, final PooledRef bitmapRef, final Map debugInfo, final Map adInfo) {
        final File tempFile = ((TempFileStore)ServiceLocator.get(3, 33647, adScreenCapturer.injector)).createTempFile("ads_attachment_screencap_", ".jpg", ComponentType.DEFAULT);
        if (tempFile == null) {
            ((ErrorReporter)ServiceLocator.get(2, 9850, adScreenCapturer.injector)).log("ScreenCaptureLogger", "Error taking screenshot: creating temp file");
            logResult(adScreenCapturer, false, null, "output file can not be created", debugInfo, adInfo);
            return;
        }
        if (bitmapRef.get() == null) {
            ((ErrorReporter)ServiceLocator.get(2, 9850, adScreenCapturer.injector)).log("ScreenCaptureLogger", "Error taking screenshot: bitmap is null");
            logResult(adScreenCapturer, false, null, "bitmap reference is null", debugInfo, adInfo);
            return;
        }
        try {
            // Writes the bitmap to tempFile with an int read from config. It then creates an
            // upload task for the same file, rebuilt from the URI path and tagged as an ads screen
            // capture.
            final Bitmap bitmap = (Bitmap)bitmapRef.get();
            final Uri fromFile = Uri.fromFile(tempFile);
            // Content type derived from the file URI; a null result ends the method with nothing
            // written or logged.
            final String extension = ContentTypeResolver.resolve(fromFile.toString());
            if (extension == null) {
                return;
            }
            ((BitmapFileWriter)ServiceLocator.get(4, 17671, adScreenCapturer.injector)).writeBitmap(bitmap, (int)((GatekeeperStore3)ServiceLocator.get(0, 9875, adScreenCapturer.injector)).getLong(563134637342785L), tempFile);
            ((UploadServiceHolder)ServiceLocator.get(7, 40965, adScreenCapturer.injector)).uploadService.createTask(new UploadRequest(new File(fromFile.getPath()), extension), new UploadOptions(new UploadOptionsBuilder(UploadOrigin.ADS_SCREEN_CAPTURE)), new ScreenCaptureUploadListener(adScreenCapturer, debugInfo, adInfo));
        }
        catch (final IOException ex) {
            ((ErrorReporter)ServiceLocator.get(2, 9850, adScreenCapturer.injector)).softReport("ScreenCaptureLogger", "Error taking screenshot: locating output file", ex);
            logResult(adScreenCapturer, false, null, ex.toString(), debugInfo, adInfo);
        }
        catch (final UploadException ex2) {
            ((ErrorReporter)ServiceLocator.get(2, 9850, adScreenCapturer.injector)).log("ScreenCaptureLogger", "Error uploading files " + ex2);
            logResult(adScreenCapturer, false, null, ex2.getMessage(), debugInfo, adInfo);
        }
    }

    /**
     * Emits one ads_screen_capture event, and only when the event is sampled; otherwise nothing is
     * recorded. adInfo supplies ad_token and ad_id, either of which may be null. The handle and
     * the error message are added only when they are non-null.
     */
    public static void logResult(AdScreenCapturer adScreenCapturer, boolean success, String everstoreHandle, String errorMessage, Map debugInfo, Map adInfo) {
        final AnalyticsEvent logEvent = ((AnalyticsLogger6)ServiceLocator.get(8, 34199, adScreenCapturer.injector)).newEvent("ads_screen_capture");
        final USLEBaseShape uslebaseShape = new USLEBaseShape(logEvent, 15);
        if (uslebaseShape.isSampled()) {

            uslebaseShape.putString((String)adInfo.get("ad_token"), 12);
            uslebaseShape.putString((String)adInfo.get("ad_id"), 13);

            uslebaseShape.putParam("is_success", String.valueOf(success));
            uslebaseShape.putMap("debug_info", debugInfo);
            
            if(everstoreHandle != null) {
                uslebaseShape.putParam("everstore_handle", everstoreHandle);
            }
            if(errorMessage != null) {
                uslebaseShape.putString(errorMessage, 0xae);
            }
            uslebaseShape.log();
        }
    }

    /**
     * True only when the story exists, has sponsored data, and that data's boolean field 408 is
     * set; null props give false.
     */
    public static boolean isAdStory(final StoryProps storyProps) {
        final GraphQLStory graphQLStory = storyProps != null ? (GraphQLStory)storyProps.story : null;
        GQLTypeModelWTreeShape1S0000000 sponsoredData = null;
        if (graphQLStory != null) {
            sponsoredData = graphQLStory.getSponsoredData();
        }
        return sponsoredData != null && sponsoredData.getBoolean(408);
    }

    /**
     * Each guard below returns silently. A closed gate, a null view reference or key, a non-ad
     * story, an already captured key or an unmeasured view therefore produce no event at all.
     */
    public final void captureAdScreenshot(final StoryProps props, final String s, final WeakReference weakReference, final Map map) {
        if (!((GatekeeperStore3)ServiceLocator.get(0, 9875, this.injector)).isEnabled(281659660370139L)) {
            return;
        }
        if (weakReference == null) {
            return;
        }
        if (s == null) {
            return;
        }
        if (!isAdStory(props)) {
            return;
        }
        if (this.loggedAdIds.contains(s)) {
            return;
        }
        final View view = (View)weakReference.get();
        if (view == null || view.getMeasuredWidth() == 0 || view.getMeasuredHeight() == 0) {
            return;
        }
        final GraphQLStory graphQLStory = (GraphQLStory) props.story;
        boolean isVideo = false;
        if (graphQLStory != null) {
            isVideo = VideoAnalytics.isVideoStory(graphQLStory);
        }
        // Stored as a string in the caller's map, which logResult later sends as debug_info.
        map.put("is_video", String.valueOf(isVideo));
        this.loggedAdIds.add(s);
        // Despite its name, this map holds ad_id and ad_token for logResult.
        final HashMap isVideo2 = new HashMap<String, String>();

        final GraphQLStory story2 = (GraphQLStory)props.story;
        GQLTypeModelWTreeShape1S0000000 sponsoredData = null;
        if (story2 != null) {
            sponsoredData = story2.getSponsoredData();
        }
        String adID = null;
        if(sponsoredData != null) {
            adID = sponsoredData.getString(23);
        }
        isVideo2.put("ad_id", adID);

        String token = null;
        final GraphQLStory story3 = (GraphQLStory) props.story;
        if(story3 != null && story3.getSeenToken() != null) {
            try {
                // Parses the seen token as JSON; its top-level ei member, when present, becomes
                // the ad token.
                JsonTreeNode ei = ((JsonTreeNode)JsonMapper.getInstance().readValue(story3.getSeenToken(), JsonTreeNode.class)).getChild("ei");
                if(ei != null) {
                    token = ei.asString();
                }
            } catch (IOException ex2)
            {
                // an unparsable seen token leaves the ad token null
            }
        }
        isVideo2.put("ad_token", token);

        // Video ads on API 26+, where PixelCopy can read from a Window, take the window-copy path.
        // All other views are drawn below.
        if (Build.VERSION.SDK_INT >= 26 && Boolean.valueOf((String) map.get("is_video"))) {
            captureWithPixelCopy(view, map, isVideo2);
            return;
        }

        PooledRef value = null;
        try {
            final PooledRef value2 = ((BitmapProvider)ServiceLocator.get(1, 41228, this.injector)).get(view.getWidth(), view.getHeight());
            value = value2;
            // Draws the view synchronously on the calling thread into the pooled bitmap.
            view.draw(new Canvas((Bitmap)value.get()));
            final long deadline = ((GatekeeperStore3)ServiceLocator.get(0, 9875, this.injector)).getLong(563134637277248L);
            // The runnable receives value.copy(), while the finally block closes only value.
            final PooledRef copy = value.copy();
            ((ExecutorService)ServiceLocator.get(6, 34272, this.injector)).execute(new CaptureRunnable(this, copy, deadline, map, isVideo2));
        }
        catch (final CaptureException | OutOfMemoryError | IllegalArgumentException e) {
            ((ErrorReporter)ServiceLocator.get(2, 9850, this.injector)).softReport(StringUtil.concatStrings("ScreenCaptureLogger", " Error taking screenshot :"), e);
            logResult(this, false, null, e.toString(), map, isVideo2);
        }
        catch (final Exception ex) {
            ((ErrorReporter)ServiceLocator.get(2, 9850, this.injector)).softReport(StringUtil.concatStrings("ScreenCaptureLogger", " Error taking screenshot "), ex);
            logResult(this, false, null, ex.toString(), map, isVideo2);
        }
        finally {
            PooledRef.closeQuietly(value);
        }
    }

}
