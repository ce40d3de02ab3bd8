/*
 * Drives the expandable offer-ads bar inside the browser. onCreate inflates the bar from a stub,
 * reads offer values from the argument bundle, wires the image, code, promo icon and save taps,
 * and logs the bar fetch. Intents with ACTION_UPDATE_OFFERS_BAR are posted to the main looper and
 * applied by OfferAdsUpdateRunnable, which rewrites claimed, hideUniqueCode, showLockComponent,
 * uniqueCode and loggingInfo, then calls refreshClaimState and setupExpandAnimator.
 * SaveToggleClickListener flips claimed locally and OfferProxyClickListener reads sessionId at
 * click time, so these public fields are state shared across the listener classes.
 */
package app.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public final class OfferAdsBarController extends BrowserExtension implements ConsiderationFetchListener , BrowserEventListener {

    public final Context context2;
    private ActionButton lockIcon;
    private TextView statusText;
    public final Bundle arguments;
    private View toggleTarget;
    public Button claimButton;
    public LinearLayout infoLayout;
    public LinearLayout rootLayout;
    public String uniqueCode;
    public Map loggingInfo;
    public ImageView offerImage;
    public String sessionId;
    private ActionButton expandedView;
    private ActionButton collapsedView;
    /**
     * Flipped optimistically by SaveToggleClickListener and overwritten by each update intent;
     * refreshClaimState draws the lock icon and label from it.
     */
    public boolean claimed = false;
    public boolean hideUniqueCode = false;
    public boolean showLockComponent = false;
    public CardContainerView splitView;
    /**
     * Null until setupExpandAnimator runs, which only happens on an update intent; toggleExpansion
     * does nothing while it is null.
     */
    public ValueAnimator expandAnimator;
    public boolean expanded = true;

    public OfferAdsBarController(Context context, Bundle args){
        this.context2 = context;
        this.arguments = args;
    }


    /**
     * Returns without effect while no animator exists or one is already running, so repeated taps
     * cannot start overlapping animations.
     */
    public static void toggleExpansion(OfferAdsBarController controller, boolean expand){
            if(controller.expandAnimator == null || controller.expandAnimator.isRunning() || controller.expanded!=expand)
                return;

            if(expand){
                controller.expandAnimator.start();
            } else {
                controller.expandAnimator.reverse();
            }
            controller.expanded = expand==false;
            controller.collapsedView.setVisibility(expand ? View.VISIBLE : View.INVISIBLE);
            controller.expandedView.setVisibility(expand ? View.INVISIBLE : View.VISIBLE);
        }

    /**
     * Needs onCreate to have found lockIcon and statusText. claimed picks the saved icon and
     * label; otherwise the save pair is shown.
     */
    public static void refreshClaimState(OfferAdsBarController controller)
        {
            if(controller.claimed)
            {
                controller.lockIcon.setImageResource(R.drawable.ic_saved_icon);
                controller.statusText.setText(R.string.saved);
            }
            else
            {
                controller.lockIcon.setImageResource(R.drawable.ic_save_icon);
                controller.statusText.setText(R.string.save);
            }

        }


    /**
     * Builds a fresh animator on each call, replacing any earlier one. It runs from 0 to the
     * collapsed height, plus the extra animation height when a unique code is available, over 300
     * ms linearly. For example, with heights of 48 and 40 pixels it runs 0 to 88, else 0 to 48.
     * The toggle tap listener is bound again each time.
     */
    public static void setupExpandAnimator(OfferAdsBarController controller, boolean isUniqueCodeAvailable){
        float collapsedHeight = controller.context2.getResources().getDimension(R.dimen.offers_collapsed_height);
        float expandedHeight = collapsedHeight;
        if(isUniqueCodeAvailable)
            expandedHeight+=controller.context2.getResources().getDimension(R.dimen.offer_bar_animation_height);

        controller.expandAnimator = ValueAnimator.ofFloat(0, expandedHeight);
        controller.expandAnimator.setDuration(300);
        controller.expandAnimator.setInterpolator(new LinearInterpolator());
        controller.expandAnimator.addUpdateListener(new ExpandAnimatorUpdateListener(controller));
        controller.toggleTarget.setOnClickListener(new ExpandToggleClickListener(controller));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a root view or the offers stub there is nothing to inflate, and every view field
        // stays null.
        if(this.view == null)
            return;
        ViewStub stub = (ViewStub) this.view.findViewById(R.id.offers_stub);
        if(stub==null)
            return;

        stub.setLayoutResource(R.layout.offers_expanded_layout);
        // ViewStub.inflate replaces the stub in the hierarchy and returns the inflated root, so
        // this can only succeed once per stub.
        rootLayout = (LinearLayout) stub.inflate();
        toggleTarget = rootLayout.findViewById(R.id.offer_ads_expand_view);

        uniqueCode = arguments.getString("offer_code");
        claimButton = (Button) rootLayout.findViewById(R.id.offer_claim_info);
        infoLayout = (LinearLayout) rootLayout.findViewById(R.id.offer_code_expand_view);

        collapsedView = (ActionButton) toggleTarget.findViewById(R.id.offer_ads_collapsed_view);
        expandedView = (ActionButton) toggleTarget.findViewById(R.id.offer_ads_expanded_view);
        
        splitView = (CardContainerView) rootLayout.findViewById(R.id.offers_splitview_view);

        TextView titleTextView = rootLayout.findViewById(R.id.offer_bar_title);
        titleTextView.setText(arguments.getString("title"));

        offerImage = (ImageView) rootLayout.findViewById(R.id.offers_thumbnail);
        View promoIcon = rootLayout.findViewById(R.id.promo_icon);
        View offerCode = rootLayout.findViewById(R.id.offer_code);

        final String offerViewId = arguments.getString("offer_view_id");
        final String shareId = arguments.getString("share_id");
        final String adId = arguments.getString("ad_id");
        final String adImpressionToken = arguments.getString("ad_impression_token");
        final String offerId = arguments.getString("offer_id");
        sessionId = arguments.getString("session_id");

        // The thumbnail, the code and the promo icon each get their own listener holding the same
        // ids, so a tap on any of the three reports the same offer click.
        offerImage.setOnClickListener(new OfferProxyClickListener(this, offerViewId, shareId, adId, adImpressionToken));
        offerCode.setOnClickListener(new OfferProxyClickListener(this, offerViewId, shareId, adId, adImpressionToken));
        promoIcon.setOnClickListener(new OfferProxyClickListener(this, offerViewId, shareId, adId, adImpressionToken));

        View lockIconWrapper = (View)rootLayout.findViewById(R.id.offer_bar_lock_icon_wrapper);
        this.lockIcon = (ActionButton)rootLayout.findViewById(R.id.offer_bar_lock_icon);
        this.statusText = (TextView)rootLayout.findViewById(R.id.offer_bar_claim_state);
        
        this.loggingInfo = new HashMap();
        // claimed is still false here, so the bar starts in the unsaved look until an update
        // intent says otherwise.
        refreshClaimState(this);
        lockIconWrapper.setOnClickListener(new SaveToggleClickListener(this));
        OfferBrowserUtils.logBrowserBarFetch(offerId, offerViewId, shareId, adId, this.sessionId);
        // OFFER_ADS_BROWSER_BAR_DATA_FETCH
        Map params = new HashMap();
        params.put("offer_view_id", offerViewId);
        params.put("session_id", sessionId);
        BrowserCallbackClient logger = BrowserCallbackClient.getInstance();
        if (logger != null) {
            logger.logEventWithSession("OFFER_ADS_BROWSER_BAR_DATA_FETCH", params, host.getSessionData());
        }
        
    }

    @Override
    public boolean onHandleIntent(String str, Intent intent) {
        // Returning false leaves other action strings to other handlers; the update itself is
        // posted to the main looper because it touches views.
        if (!"ACTION_UPDATE_OFFERS_BAR".equals(str)) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(new OfferAdsUpdateRunnable(this , intent));
        return true;
    }
}
