/*
 * Shows one instant article and keeps a shared BackStackTracker stack of these fragments, so only
 * the top one plays its document. Creating a fragment pauses the old top and pushes the new one.
 * Destroying its view pops it, hands its audio state to the new top and resumes that one. When the
 * host activity is not a BaseRichDocumentActivity, onAttach locks the orientation and
 * onStopFragment restores it. onAttach builds the injector before anything else runs, and every
 * later lookup goes through it. Share results that come back through onActivityResult are logged
 * with parameters chosen by request code.
 */
package com.facebook.instantarticles;

import androidx.fragment.app.FragmentTransaction;

import app.video.AbstractFragmentListener;
import app.video.AdErrorReporter;
import app.video.AnalyticsLogger2;
import app.video.ConfigHolder2;
import app.video.BackStackTracker;
import app.video.ComponentType;
import app.video.DataSourceHolder;
import app.video.DismissReasons;
import app.video.EventBus;
import androidx.fragment.app.FragmentManager;
import app.video.HorizontalSwipeView;
import app.video.InstantArticleFragmentListener;
import app.video.OrientationConfig;
import app.video.PageHost;
import app.video.PaywallUnitHost;
import app.video.RichDocumentDelegate;
import app.video.ScopedProvider;
import app.video.ServiceLocator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.richdocument.BaseRichDocumentActivity;
import com.facebook.richdocument.RichDocumentFragmentWithIncomingAndOutgoingAnimations;

import java.util.HashMap;
import java.util.Map;

public class InstantArticleFragment extends RichDocumentFragmentWithIncomingAndOutgoingAnimations {
    /**
     * Created in onAttach; each service lookup in this class reads through it.
     */
    public ScopedProvider injector;
    private final AbstractFragmentListener lifecycleListener = new InstantArticleFragmentListener(this);
    /**
     * Only valid when orientationLocked is true; onAttach sets the two together.
     */
    private int originalOrientation;
    private boolean orientationLocked = false;
    /**
     * Dismissed by onBackPressed when the superclass does not handle back.
     */
    public HorizontalSwipeView upsellDialog;

    public final String getSourceName() {
        return "native_article_story";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BackStackTracker backStackTracker = (BackStackTracker) ServiceLocator.getService(1, 32870, this.injector);
        if (this != null) {
            // An empty stack just takes this fragment. A different top is paused before this one
            // is pushed, and if this fragment is already on top nothing is pushed, so the top
            // never holds it twice.
            if (backStackTracker.stack.isEmpty()) {
                backStackTracker.stack.push(this);
            } else if (backStackTracker.stack.peek() != this) {
                ((PageHost) backStackTracker.stack.peek()).onPause();
                backStackTracker.stack.push(this);
            }
        }
    }

    @Override
    public final void onFragmentCreated() {
        super.onFragmentCreated();
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        beginTransaction.attach(this);
        beginTransaction.commit();
    }

    @Override
    public final void onStopFragment() {
        Activity activity = getHostActivity();
        // Restores the orientation only when onAttach changed it, so activities whose orientation
        // was left alone are not touched.
        if (activity != null && this.orientationLocked) {
            activity.setRequestedOrientation(this.originalOrientation);
        }
        super.onStopFragment();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After the superclass builds the view, the source name is set and the lifecycle listener
        // is registered; onDestroyView unregisters it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((ConfigHolder2) ServiceLocator.getService(0, 32910, this.injector)).sourceName = "InstantArticleFragment";
        ((EventBus) ServiceLocator.getService(4, 8461, this.injector)).register(this.lifecycleListener);
        return view;
    }

    @Override
    public final void onDestroyView() {
        BackStackTracker backStackTracker = (BackStackTracker) ServiceLocator.getService(1, 32870, this.injector);
        // The top entry is popped only when it is this fragment; otherwise this fragment is
        // removed from the stack. After a pop the new top takes over the audio state and is resumed.
        if (!backStackTracker.stack.isEmpty() && backStackTracker.stack.peek() == this) {
            backStackTracker.stack.pop();
            if (!backStackTracker.stack.isEmpty()) {
                RichDocumentDelegate blockState = this.getBlockState();
                RichDocumentDelegate newTopBlockState = ((PageHost) backStackTracker.stack.peek()).getBlockState();
                // The audio state is copied only when both this fragment and the new top have
                // block state.
                if (!(newTopBlockState == null || blockState == null)) {
                    newTopBlockState.setDocumentAudioState(blockState.getDocumentAudioState());
                }
                ((PageHost) backStackTracker.stack.peek()).onResume();
            }
        } else {
            backStackTracker.stack.remove(this);
        }
        ((EventBus) ServiceLocator.getService(4, 8461, this.injector)).unregister(this.lifecycleListener);
        // The listener is unregistered and the stack updated before the superclass tears the view
        // down.
        super.onDestroyView();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The document holder is cast to PaywallUnitHost to reach the injector that supplies the
        // event logger.
        if (this.documentHolder != null) {
            PaywallUnitHost paywallUnitHost = (PaywallUnitHost) this.documentHolder;
            HashMap hashMap = new HashMap();
            // Codes 1003 to 1005 log their own event and return. 1001 and 1002 break out to the
            // shared log below, and other codes log nothing. For example, 1001 logs
            // "feed_share_action" with block_media_type "paragraph" and ia_source
            // "native_article_text_block".
            switch (requestCode) {
                case 1001:
                    hashMap.put("block_media_type", "paragraph");
                    break;
                case 1002:
                    hashMap.put("block_media_type", "article");
                    break;
                case 1003:
                    hashMap.put("block_media_type", "article");
                    hashMap.put("ia_source", "share_block");
                    ((AdErrorReporter) ServiceLocator.getService(8, 32791, paywallUnitHost.injector)).logEvent(resultCode, "feed_share_action_bottom", hashMap);
                    return;
                case 1004:
                    hashMap.put("block_media_type", "article");
                    hashMap.put("ia_source", "article_ufi_share_button");
                    ((AdErrorReporter) ServiceLocator.getService(8, 32791, paywallUnitHost.injector)).logEvent(resultCode, "feed_share_action_bottom", hashMap);
                    return;
                case 1005:
                    hashMap.put("block_media_type", "photo_video");
                    hashMap.put("ia_source", "photo_video");
                    ((AdErrorReporter) ServiceLocator.getService(8, 32791, paywallUnitHost.injector)).logEvent(resultCode, "article_media_share", hashMap);
                    return;
                default:
                    return;
            }
            hashMap.put("ia_source", "native_article_text_block");
            ((AdErrorReporter) ServiceLocator.getService(8, 32791, paywallUnitHost.injector)).logEvent(resultCode, "feed_share_action", hashMap);
        }
    }

    @Override
    public final void onAttach(Context context) {
        ServiceLocator instance = ServiceLocator.get(getContext());
        // Built before super.onAttach, so the orientation config lookup below already has an
        // injector.
        this.injector = new ScopedProvider(5, instance);
        super.onAttach(context);
        Activity activity = getHostActivity();
        // Locks only for a host that is not a BaseRichDocumentActivity, saving the old value first
        // so onStopFragment can restore it.
        if (activity != null && !(activity instanceof BaseRichDocumentActivity)) {
            this.originalOrientation = activity.getRequestedOrientation();
            this.orientationLocked = true;
            OrientationConfig orientationConfig = (OrientationConfig) ServiceLocator.getService(2, 32780, this.injector);
            // Rotation is allowed only when the feature gate is on and config key 126 is true; the
            // key defaults to false.
            boolean allowRotation = orientationConfig.featureGate.isEnabled() && orientationConfig.mobileConfig.getBoolean(126, false);
            // 4 follows the sensor, 7 keeps the screen in portrait
            int orientation = 7;
            if (allowRotation) {
                orientation = 4;
            }
            activity.setRequestedOrientation(orientation);
        }
    }

    public final Map getAnalyticsParams() {
        // The article id is read from this fragment's arguments and is the only analytics
        // parameter returned.
        String articleId = PaywallUnitHost.getArticleId(getArguments());
        HashMap hashMap = new HashMap();
        hashMap.put("instant_article_id", articleId);
        return hashMap;
    }

    @Override
    public final void onPauseFragment() {
        // Both the fragment-level pause and the platform onPause go through the same check, which
        // only acts when this fragment is on top.
        pauseDocumentIfPlaying();
        super.onPauseFragment();
    }

    @Override
    public final void onPause() {
        pauseDocumentIfPlaying();
        super.onPause();
    }

    @Override
    public final boolean onBackPressed() {
        String popOverUpsellFragmentTag = "popover_upsell_meter_fragment";
        // The popover upsell is handled first, but only when this fragment is added and the child
        // back stack holds that tagged fragment.
        if (isAdded() && getChildFragmentManager().getBackStackEntryCount() > 0 && getChildFragmentManager().findFragmentByTag(popOverUpsellFragmentTag) != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            getChildFragmentManager();
            // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the entry with this name is popped along with
            // everything above it.
            childFragmentManager.popBackStack(popOverUpsellFragmentTag, 1);
            ((AnalyticsLogger2) ServiceLocator.getService(3, 32807, this.injector)).logEvent(DismissReasons.reasonToString(ComponentType.UPSELL));
            return true;
        }
        // When the superclass does not take back, the upsell dialog is dismissed; back is reported
        // as consumed either way.
        if (!super.onBackPressed()) {
            this.upsellDialog.dismiss();
        }
        return true;
    }

    @Override
    public final void onStartFragment() {
        super.onStartFragment();
        resumeDocumentIfPaused();
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumeDocumentIfPaused();
    }

    private void resumeDocumentIfPaused() {
        if (this.documentHolder == null) {
            return;
        }
        int state = ((DataSourceHolder) this.documentHolder).state;
        // Resumes only when this fragment is the top of the shared stack and the holder's state is
        // 1 or 3, so a covered article never restarts.
        if (((BackStackTracker) ServiceLocator.getService(1, 32870, this.injector)).isTop(this) && (state == 1 || state == 3)) {
            DataSourceHolder documentHolder = this.documentHolder;
            if (documentHolder != null) {
                documentHolder.resume();
            }
        }
    }

    private void pauseDocumentIfPlaying() {
        if (((BackStackTracker) ServiceLocator.getService(1, 32870, this.injector)).isTop(this)) {
            DataSourceHolder documentHolder = this.documentHolder;
            // Pauses only the top fragment's holder, and only while its state is 2.
            if (documentHolder != null && documentHolder.state == 2) {
                documentHolder.pause();
            }
        }
    }
}
