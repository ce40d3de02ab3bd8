/*
 * Hosts the share-to-feed screen in a LithoView and ties it to shared navigation and analytics
 * state. onFragmentCreate builds the scoped provider that every later ServiceLocator lookup here
 * uses, so it must run before the view and back-press code. While the view exists the fragment
 * listens to navigation state. bindComponent rebuilds the screen from that state, both at view
 * creation and after a target is chosen. Back presses and destruction log the per-target click
 * counts from ShareAnalytics and then clear them, unless a completed share turned exit logging
 * off.
 */
package app.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class ShareToFeedFragment extends BaseFragment implements BackPressHandler {
    public static final String __redex_internal_original_name = "com.facebook.fbavatar.sharetofeed.impl.FbAvatarShareToFeedFragment";
    private ComponentContext componentContext;
    private boolean hideSkipButton;
    public ScopedProvider injector;
    private LithoView lithoView;
    private final DataListener dataListener;
    private final ShareListener shareListener;
    /**
     * Starts true; it is cleared only when a share completes in onActivityResult, which suppresses
     * the exit log in onDestroy.
     */
    private boolean shouldLogExit;

    public ShareToFeedFragment() {
        this.shouldLogExit = true;
        this.shareListener = new ShareListener(this);
        this.dataListener = new DataListener(this);
    }
    
    @Override
    public final boolean onBackPressed() {
        // A pending child fragment is popped first and the press is consumed, so the back event is
        // logged only when leaving this screen itself.
        if (getChildFragmentManager() != null && getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
            return true;
        }
        final ShareAnalytics shareAnalytics = (ShareAnalytics) ServiceLocator.getInstance(3, 32917, this.injector);
        final AvatarLogger avatarLogger = (AvatarLogger) ServiceLocator.getInstance(0, 33309, shareAnalytics.injector);
        // The snapshot is taken before the counts are cleared below, so the logged map keeps the
        // counts.
        final ImmutableMap copy = ImmutableMap.copyOf(shareAnalytics.eventCounts);
        final USLEBaseShape0S0000000 logger = USLEBaseShape0S0000000.A00(avatarLogger.logger, 13);
        // The event is logged only when sampled, but the counts are cleared either way.
        if (((StructuredEvent) logger).isSampled()) {
            final USLEBaseShape0S0000000 set = logger.A0H(avatarLogger.moduleName, 34).A0C(avatarLogger.enabled, 16);
            set.A0H("back_button", 260);
            set.A0H(avatarLogger.surfaceName, 386);
            set.A0H(avatarLogger.sourceName, 387);
            set.A0H("avatar_share_to_feed_screen", 457);
            set.A0J(copy, 18);
            ((StructuredEvent) set).commit();
        }
        shareAnalytics.eventCounts.clear();
        // Returning false lets the default back handling go ahead.
        return false;
    }
    
    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        // Only request code 20 with result code -1 (RESULT_OK) counts as a completed share.
        if (n == 20 && n2 == -1) {
            this.shouldLogExit = false;
            final AvatarNavigationState avatarNavigationState = (AvatarNavigationState) ServiceLocator.getInstance(0, 33319, this.injector);
            avatarNavigationState.shared = true;
            avatarNavigationState.completeShare();
        }
    }
    
    @Override
    public final void onFragmentCreate(final Bundle bundle) {
        // The provider must exist before any other callback here looks anything up. shared is
        // reset to false on each creation, so a previous share does not carry over.
        this.injector = new ScopedProvider(4, ServiceLocator.get(this.getContext()));
        ((AvatarNavigationState) ServiceLocator.getInstance(0, 33319, this.injector)).shared = false;
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(2132345510, viewGroup, false);
        this.componentContext = new ComponentContext(this.requireContext());
        this.lithoView = (LithoView) inflate.findViewById(2131364452);
        ((AvatarNavigationState) ServiceLocator.getInstance(0, 33319, this.injector)).listeners.add(this.dataListener);
        final Bundle arguments = getArguments();
        // Arguments are required; missing ones throw NullPointerException here.
        Preconditions.checkNotNull(arguments);
        this.hideSkipButton = arguments.getBoolean("avatars_hide_skip_button");
        // Relies on componentContext, lithoView and hideSkipButton all being set above.
        bindComponent(this);
        final AvatarLogger avatarLogger = (AvatarLogger) ServiceLocator.getInstance(2, 33309, this.injector);
        AvatarLogger.logScreenView(avatarLogger, "avatar_share_to_feed_screen", avatarLogger.sourceName, avatarLogger.surfaceName);
        return inflate;
    }
    
    /**
     * Removes the listener added in onCreateView, so navigation updates stop reaching a destroyed
     * view.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ((AvatarNavigationState) ServiceLocator.getInstance(0, 33319, this.injector)).listeners.remove(this.dataListener);
    }
    
    @Override
    public final void onDestroy() {
        // Does the same logging and clearing as a back press, and is skipped after a completed
        // share.
        if (this.shouldLogExit) {
            final ShareAnalytics shareAnalytics = (ShareAnalytics) ServiceLocator.getInstance(3, 32917, this.injector);
            ((AvatarLogger) ServiceLocator.getInstance(0, 33309, shareAnalytics.injector)).logScreenExit("avatar_share_to_feed_screen", ImmutableMap.copyOf(shareAnalytics.eventCounts));
            shareAnalytics.eventCounts.clear();
        }
        super.onDestroy();
    }

    /**
     * Builds a new screen component from the current navigation state on each call. The targets
     * are copied into an immutable list, so later changes to the state's list do not alter the
     * built component. Called from onCreateView and from the screen's target click handler.
     */
    public static void bindComponent(final ShareToFeedFragment shareToFeedFragment) {
        final LithoView lithoView = shareToFeedFragment.lithoView;
        final ComponentContext componentContext = shareToFeedFragment.componentContext;
        final ShareToFeedScreenComponent build = new ShareToFeedScreenComponent();
        final Component scope = componentContext.componentScope;
        // The owner global key is taken from the enclosing scope only when one exists.
        if (scope != null) {
            ((Component) build).ownerGlobalKey = scope.globalKey;
        }
        build.shareTargets = ImmutableList.copyOf(((AvatarNavigationState) ServiceLocator.getInstance(0, 33319, shareToFeedFragment.injector)).targets);
        build.shareTarget = ((AvatarNavigationState) ServiceLocator.getInstance(0, 33319, shareToFeedFragment.injector)).selectedTarget;
        build.shareModel = shareToFeedFragment.shareListener;
        build.hideSkipButton = shareToFeedFragment.hideSkipButton;
        lithoView.A0a(build);
    }
}
