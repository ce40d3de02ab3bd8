/*
 * Submit handler that turns the feedback form into a multipart mutation request. When the text box
 * is non-empty, it fills a call input from the fragment's arguments, the text, device details and
 * app version, and shows a dialog. It then reads up to five screenshot URIs as JPEG bytes and
 * attaches them as parts. The request goes through the executor taken from the fragment's holder,
 * and ReportResultCallback is notified on a second executor from the same provider. An unreadable
 * image skips the request and goes straight to that callback's onFailure.
 */
package app.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.Futures;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public final class FeedbackSubmitListener implements View.OnClickListener {

    public final QuicksilverMenuFeedbackFragment feedbackFragment;

    public FeedbackSubmitListener(QuicksilverMenuFeedbackFragment feedbackFragment) {
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public final void onClick(View view) {
        // Missing or empty text ends the click with no request and no dialog.
        if (this.feedbackFragment.feedbackInput.getText() != null && !Strings.isNullOrEmpty(this.feedbackFragment.feedbackInput.getText().toString())) {
            String hostApplication = null;
            // host_application names the surface for the two surfaces checked and stays null for
            // any other.
            if (this.feedbackFragment.analyticsLogger == BrowserSurface.MESSENGER) {
                hostApplication = "MESSENGER";
            } else if (this.feedbackFragment.analyticsLogger == BrowserSurface.FACEBOOK) {
                hostApplication = "FACEBOOK";
            }
            Context context = view.getContext();
            GQLCallInputCInputShape1S0000000 callInput = new GQLCallInputCInputShape1S0000000(302);
            // Each argument falls back to null when the fragment has no arguments bundle or the
            // key is absent; the first three use setStringAt with a numeric index instead of a
            // field name.
            callInput.setStringAt(this.feedbackFragment.arguments != null && this.feedbackFragment.arguments.getString("actorId") != null ? this.feedbackFragment.arguments.getString("actorId") : null, 3);
            callInput.setStringAt(this.feedbackFragment.arguments != null && this.feedbackFragment.arguments.getString("appId") != null ? this.feedbackFragment.arguments.getString("appId") : null, 14);
            callInput.setStringAt(this.feedbackFragment.arguments != null && this.feedbackFragment.arguments.getString(StringConstants.getString(50)) != null ? this.feedbackFragment.arguments.getString(StringConstants.getString(50)) : null, 51);
            callInput.setString("user_agent", this.feedbackFragment.arguments != null && this.feedbackFragment.arguments.getString("userAgent") != null ? this.feedbackFragment.arguments.getString("userAgent") : null);
            callInput.setString("feedback_text", this.feedbackFragment.feedbackInput.getText().toString());
            callInput.setString("instant_game_platform", "ANDROID");
            callInput.setString("host_application", hostApplication);
            callInput.setString("operating_system", Build.VERSION.RELEASE);
            // Integer division: reports whole megabytes.
            callInput.setString("total_memory", StringUtil.concat(Double.toString(Runtime.getRuntime().totalMemory() / QuicksilverMenuFeedbackFragment.BYTES_PER_MB.longValue()), " MB"));
            // Screen size is sent as a nested input that holds the display's pixel height and
            // width.
            GQLCallInputCInputShape1S0000000 screenResolution = new GQLCallInputCInputShape1S0000000(296);
            screenResolution.setInt("screen_resolution_height", context.getResources().getDisplayMetrics().heightPixels);
            screenResolution.setInt("screen_resolution_width", context.getResources().getDisplayMetrics().widthPixels);
            callInput.setNestedInput("screen_resolution", screenResolution);
            // Version name of this app's own package, looked up with flags 0.
            callInput.setString(ConstantStrings.getString(25), ((PackageInfoProvider) this.feedbackFragment.packageInfoProvider).getPackageInfo(context.getPackageName(), 0).versionName);
            ImmutableList.Builder builder = ImmutableList.builder();
            // At most five screenshots are attached; with three URIs, min is 3 and parts
            // photo_attachment_0 to photo_attachment_2 are built.
            int min = Math.min(5, this.feedbackFragment.screenshotUris.size());
            // The dialog is shown before any image is read or the request is sent, so it appears
            // whether or not the submission later fails.
            AlertBuilder alertBuilder = new AlertBuilder(context);
            alertBuilder.setTitle(((Fragment) this.feedbackFragment).getString(2131895602));
            alertBuilder.setMessage(((Fragment) this.feedbackFragment).getString(2131895601));
            alertBuilder.setPositiveButton(((Fragment) this.feedbackFragment).getString(2131895610), new FeedbackDialogClickListener(this));
            alertBuilder.create().show();
            try {
                for (int i = 0; i < min; i++) {
                    String partName = StringUtil.concat("photo_attachment_", Integer.toString(i));
                    ImageContextHolder imageContextHolder = this.feedbackFragment.imageContextHolder;
                    Uri uri = (Uri) this.feedbackFragment.screenshotUris.get(i);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Each image is decoded into a full bitmap through the content resolver and
                    // re-encoded as JPEG at quality 100 into memory, so the whole attachment is
                    // held as a byte array.
                    MediaStore.Images.Media.getBitmap(((Context) ServiceLocator.getService(0, 41298, imageContextHolder.context)).getContentResolver(), uri).compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    // The attachment's file name is the URI path with the part name appended, e.g.
                    // /x/a.jpg with photo_attachment_0 gives /x/a.jpgphoto_attachment_0.
                    builder.add(new MultipartPart(partName, new ByteArrayBody(byteArrayOutputStream.toByteArray(), "image/jpeg", StringUtil.concat(((Uri) this.feedbackFragment.screenshotUris.get(i)).getPath(), partName))));
                }
                GraphQlExecutorHolder executorHolder = this.feedbackFragment.graphQlExecutorHolder;
                ImmutableList parts = builder.build();
                FeedbackService feedbackService = this.feedbackFragment.feedbackService;
                FeedbackMetadataInput feedbackMetadataInput = new FeedbackMetadataInput();
                // The call input built above is stored under the key input before the mutation is
                // wrapped together with the image parts.
                feedbackMetadataInput.setInput("input", callInput);
                // The callback executor comes from the same scoped provider as the GraphQL
                // executor, fetched at a different index.
                Futures.addCallback(((GraphQlExecutor) ServiceLocator.getService(0, 33775, executorHolder.graphQlExecutor)).execute(new MutationRequest(feedbackMetadataInput, parts)), new ReportResultCallback(feedbackService), (Executor) ServiceLocator.getService(1, 34297, executorHolder.graphQlExecutor));
            } catch (IOException e) {
                // An attachment that cannot be read drops the whole submission, which is reported
                // to the same callback as a failed request.
                new ReportResultCallback(this.feedbackFragment.feedbackService).onFailure(e);
            }
        }
    }

}
