/*
 * Drives the compact offer bar in the browser. onCreate reads offer values from the argument
 * bundle, finds or inflates the bar, binds the share, save and copy taps, applies the requested
 * initial save and logs the fetch. Saving goes through toggleSaved, which flips saved locally,
 * sends a callback carrying a filtered copy of the arguments and sets saving so further toggles
 * are ignored. ACTION_UPDATE_OFFERS_BAR intents are posted to the main handler, where
 * OfferBrowserBarUpdateRunnable clears saving, sets saved from the reported status and calls
 * updateStatusUi.
 */
package app.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import androidx.core.content.ContextCompat;

public final class OfferBrowserBarController extends BrowserExtension implements BrowserEventListener {

    /**
     * Bound to the main looper so update runnables touch views on the UI thread, whatever thread
     * delivers the intent.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final Context context2;
    public Boolean saveRequested;
    public final Bundle arguments;
    public boolean bound;
    public OfferBarTarget saveState;
    public View saveButton;
    public ImageView statusIcon;
    public TextView statusLabel;
    public View shareView;
    public TextView titleText;
    public ImageView offerImage;
    public View divider;
    public Button actionButton;
    public View container;
    public String adImpressionToken;
    public String adId;
    public String sessionId;
    public String title;
    public String offerCode;
    public Boolean saved = false;
    /**
     * Set by toggleSaved and cleared only by OfferBrowserBarUpdateRunnable; while it is true every
     * toggle request is dropped.
     */
    public Boolean saving = false;
    public final View rootView;
    public Map loggingInfo;
    public String shareId;
    public String offerViewId;


    public OfferBrowserBarController(Context context, View view, Bundle args){
        this.context2 = context;
        this.rootView = view;
        this.arguments = args;
    }

    /**
     * Copies only the argument keys listed in OfferBrowserUtils.bundleKeys, each read as a string,
     * and adds save_explicit. For example, arguments holding ad_id and title, where only ad_id is
     * listed, yield ad_id plus save_explicit.
     */
    private Bundle buildExtras(Boolean explicit) {
        Bundle copy = new Bundle();
        for (String k : this.arguments.keySet()) {
            if (OfferBrowserUtils.bundleKeys.contains(k)) {
                copy.putString(k, this.arguments.getString(k));
            }
        }
        copy.putBoolean("save_explicit", explicit);
        return copy;
    }

    /**
     * Leaves the view without a listener when the target, the offer view id or the share id is
     * null or empty; the ad id and impression token may be null.
     */
    private void bindShareClick(View shareView) {
        OfferBarTarget barTarget = this.saveState;
        if (barTarget == null) {
            return;
        }

        final String viewId = this.offerViewId;
        if(viewId == null || viewId.isEmpty()) return;

        final String share = shareId;
        if(share == null || share.isEmpty()) return;

        final String ad = adId;
        final String impressionToken = adImpressionToken;

        shareView.setOnClickListener((View.OnClickListener) new OfferViewClickListener(barTarget, viewId, share, ad, impressionToken));  
    }

    /**
     * Draws the saved or unsaved look from saved: the icon tint, label text and label color all
     * switch together.
     */
    public static void updateStatusUi(OfferBrowserBarController controller) {
        if (controller.saved) {
            controller.statusIcon.setColorFilter(ContextCompat.getColor(controller.context2, R.color.saved_toggle));
            controller.statusLabel.setText(2131886186);
            controller.statusLabel.setTextColor(ContextCompat.getColor(controller.context2, R.color.saved_toggle));
        } else {
            controller.statusIcon.setColorFilter(ContextCompat.getColor(controller.context2, R.color.gray_darker));
            controller.statusLabel.setText(2131886185);
            controller.statusLabel.setTextColor(ContextCompat.getColor(controller.context2, R.color.gray_darker));
        }
    }

    /**
     * Ignores the call while a previous toggle awaits its update. An unsaved offer sends a
     * SessionCallback and becomes saved, while a saved one sends a BundleOnlyCallback and becomes
     * unsaved. The UI is redrawn at once, before any reply.
     */
    public static void toggleSaved(OfferBrowserBarController controller , Boolean explicit) {
        if (controller.saving) return;
        controller.saving = true;
        boolean wasSaved = controller.saved;
        android.os.Bundle bundle = controller.buildExtras(explicit);
        if (wasSaved) {
            BrowserCallbackClient.sendCallback(BrowserCallbackClient.getInstance(), new BundleOnlyCallback(bundle));
            controller.saved = false;
        } else {
            BrowserCallbackClient.sendCallback(BrowserCallbackClient.getInstance(), new SessionCallback(bundle));
            controller.saved = true;
        }
        updateStatusUi(controller);
    }

    @Override
    public void onCreate(Bundle bundle){
        // Created first because bindShareClick below returns early while saveState is null.
        saveState = new OfferBarTarget(this);

        adId = arguments.getString("ad_id");
        adImpressionToken = arguments.getString("ad_impression_token");
        saveRequested = arguments.getBoolean("save");
        offerCode = arguments.getString("offer_code");
        title = arguments.getString("title");

        offerViewId = arguments.getString("offer_view_id");
        shareId = arguments.getString("share_id");

        loggingInfo = new HashMap<>();

        sessionId = arguments.getString("session_id");

        // Reuses a bar already in the root view; only when none is found is it inflated from the
        // stub.
        container = rootView.findViewById(R.id.offer_bar);
        if(container == null){
            ViewStub stub = (ViewStub)rootView.findViewById(R.id.offer_bar_stub);
            stub.setLayoutResource(R.layout.offer_bar_layout);
            container = stub.inflate();
        }

        container.setVisibility(View.VISIBLE);
        View toolbarContainer = rootView.findViewById(R.id.toolbar_container);
        View toolbar = rootView.findViewById(R.id.toolbar);
        if(toolbarContainer != null && toolbar != null){
            int height = toolbar.getHeight();
            toolbarContainer.setTop(height);
        }
        if(arguments != null) {
            this.offerImage = (ImageView)container.findViewById(R.id.offer_image);
            this.shareView = container.findViewById(R.id.offer_share);
            this.titleText = container.findViewById(R.id.offer_title);
            container.findViewById(2131366861);
            this.saveButton = container.findViewById(R.id.offer_save_toggle);
            this.statusIcon = (ImageView)container.findViewById(R.id.offer_save_icon);
            this.statusLabel = (TextView)container.findViewById(R.id.offer_save_text);
            this.divider = container.findViewById(R.id.offer_divider);
            this.actionButton = (Button)container.findViewById(R.id.offer_copy_action);

            // The image and the share view both get an OfferViewClickListener, so a tap on either
            // reports the offer click.
            this.bindShareClick(this.offerImage);

            this.titleText.setText(this.title);

            this.bindShareClick(this.shareView);

            this.saveButton.setOnClickListener(new SaveButtonClickListener(this));
            // A requested save runs through toggleSaved with explicit false, which sets saving
            // until the first update intent arrives.
            if(saveRequested) toggleSaved(this, false);
            else updateStatusUi(this);

            // An empty or missing offer code hides the divider and leaves the copy button without
            // a listener.
            boolean hideButton = offerCode == null || offerCode.isEmpty();

            if (hideButton) {
                this.divider.setVisibility(View.GONE);
            } else {
                this.divider.setVisibility(View.VISIBLE);
                this.actionButton.setText(offerCode);
                this.actionButton.setOnClickListener(new CopyCodeClickListener(this));
            }
            OfferBrowserUtils.logBrowserBarFetch(arguments.getString("offer_id"), offerViewId, shareId, adId, this.sessionId);

            Map params = new HashMap();
            params.put("offer_view_id", offerViewId);
            params.put("session_id", sessionId);
            BrowserCallbackClient logger = BrowserCallbackClient.getInstance();
            if (logger != null) {
                logger.logEventWithSession("OFFER_ADS_BROWSER_BAR_DATA_FETCH", params, this.host.getSessionData());
            }
        }
        Bundle incomingExtras = this.intent.getExtras();
        this.intent.getStringExtra("BrowserLiteIntent.EXTRA_BROWSER_THEME");
        // Missing extras count as false. When the flag is set, a SessionCallback with non-explicit
        // extras is sent directly, without changing saved.
        if (incomingExtras == null ? false : incomingExtras.getBoolean(StringConstants.get(992), false)) {
            BrowserCallbackClient analyticsLogger = BrowserCallbackClient.getInstance();
            Bundle extras = this.buildExtras(false);
            BrowserCallbackClient.sendCallback(analyticsLogger, new SessionCallback(extras));
        }

    }

    @Override
    public boolean onHandleIntent(String str, Intent intent) {
        // Other actions return false; the update is posted so it runs after the current
        // main-thread work.
        if (!"ACTION_UPDATE_OFFERS_BAR".equals(str)) {
            return false;
        }
        handler.post(new OfferBrowserBarUpdateRunnable(this, intent));
        return true;
    }
}
