/*
 * Shows a sliding-sheet dialog for sharing the current game. It fills in the game's title and
 * icon, shows the share link when the session has one, and sets up send buttons based on the
 * browser surface and a gatekeeper. A caller must set shareMenuHost before the view is created, or
 * the dialog closes at once. Both dismiss and onCancel end in dismissMenu. That method tells the
 * host's component controller about ComponentType.A0N and logs "share_menu_hide" through the
 * host's own provider.
 */
package com.facebook.quicksilver.views.common;

import app.video.BadgeIconView;
import app.video.BrowserSurface;
import app.video.ShareMenuCloseClickListener;
import app.video.ComponentController;
import app.video.ComponentType;
import app.video.EventLogger;
import app.video.ExperimentHolder;
import app.video.GameSessionState;
import app.video.GatekeeperStore3;
import app.video.ScopedProvider;
import app.video.ServiceLocator;
import app.video.ShareMenuSendClickListener;
import app.video.ShareMenuHost;
import app.video.ShareTextClickListener;
import app.video.TouchBlocker;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.messaging.widget.dialog.SlidingSheetDialogFragment;
import com.facebook.quicksilver.model.GameInformation;
import android.widget.TextView;

public class QuicksilverShareMenuDialogFragment extends SlidingSheetDialogFragment implements CallerContextable {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(QuicksilverShareMenuDialogFragment.class);
    /**
     * A single shared instance is attached to both send buttons.
     */
    public static final View.OnTouchListener TOUCH_BLOCKER = new TouchBlocker();
    public ScopedProvider injector;
    /**
     * Required by onViewCreated. Its A00 also supplies the component controller and the provider
     * used for logging on close.
     */
    public ShareMenuHost shareMenuHost;

    /**
     * Does nothing without a host. The hide event is still logged when the host has no component
     * controller.
     */
    private void dismissMenu() {
        if (this.shareMenuHost != null) {
            ComponentController componentController = this.shareMenuHost.A00.A05;
            if (componentController != null) {
                componentController.A2P(ComponentType.A0N);
            }
            ((EventLogger) ServiceLocator.get(1, 49167, this.shareMenuHost.A00.A02)).A09("share_menu_hide");
        }
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2132411042, viewGroup, false);
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onViewCreated uses this provider to get the session state, the browser surface and the
        // experiment holder, so it must exist before the view is built.
        this.injector = new ScopedProvider(7, ServiceLocator.get(getContext()));
    }

    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (this.shareMenuHost == null) {
            // With a null host, dismissMenu returns without logging.
            dismiss();
            return;
        }
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView titleView = (TextView) view.requireViewById(2131369104);
        BadgeIconView badgeIconView = (BadgeIconView) view.requireViewById(2131369100);
        TextView shareLinkView = (TextView) view.requireViewById(2131369101);
        TextView shareLinkHintView = (TextView) view.requireViewById(2131369102);
        view.requireViewById(2131364977).setOnClickListener(new ShareMenuCloseClickListener(this));
        GameInformation gameInformation = ((GameSessionState) ServiceLocator.get(0, 49160, this.injector)).A04;
        if (gameInformation != null) {
            // The title comes from a format string filled with the game's A0O value.
            titleView.setText(getString(2131895650, gameInformation.A0O));
            badgeIconView.setImageUri(Uri.parse(((GameSessionState) ServiceLocator.get(0, 49160, this.injector)).A04.A0Q), CALLER_CONTEXT);
            GameSessionState gameSessionState = (GameSessionState) ServiceLocator.get(0, 49160, this.injector);
            String shareLink = gameSessionState.A0B;
            // A0B is preferred and A0J is the fallback. For example, with A0B null and A0J set,
            // A0J is shown. A non-null but empty A0B gets no fallback, so the link section is
            // hidden.
            if (shareLink == null) {
                shareLink = gameSessionState.A0J;
            }
            // isEmpty covers both null and "". The label, the link and the hint are shown or
            // hidden together.
            if (!TextUtils.isEmpty(shareLink)) {
                shareLinkView.setText(shareLink);
                // The click listener gets the link text and the hint view, so it can act on both.
                shareLinkView.setOnClickListener(new ShareTextClickListener(this, shareLink, shareLinkHintView));
                ((TextView) view.requireViewById(2131369103)).setVisibility(0);
                shareLinkView.setVisibility(0);
                shareLinkHintView.setVisibility(0);
            } else {
                ((TextView) view.requireViewById(2131369103)).setVisibility(8);
                shareLinkView.setVisibility(8);
                shareLinkHintView.setVisibility(8);
            }
        }
        View shareButton = view.requireViewById(2131368137);
        // The send button stays only when there is game information and the surface is
        // BrowserSurface.A04; otherwise it is hidden and gets no listeners.
        if (((GameSessionState) ServiceLocator.get(0, 49160, this.injector)).A04 == null || ((BrowserSurface) ServiceLocator.get(6, 8937, this.injector)) != BrowserSurface.A04) {
            shareButton.setVisibility(8);
        } else {
            shareButton.setOnClickListener(new ShareMenuSendClickListener(this));
            shareButton.setOnTouchListener(TOUCH_BLOCKER);
        }
        // This button is always hidden, whatever the session state.
        view.requireViewById(2131368138).setVisibility(8);
        // The gatekeeper is reached through the experiment holder's own provider. When it is
        // enabled, a second send button appears with the same click and touch handling as the
        // first.
        if (((GatekeeperStore3) ServiceLocator.get(0, 9875, ((ExperimentHolder) ServiceLocator.get(5, 33176, this.injector)).A00)).isEnabled(286826509572692L)) {
            View secondaryShareButton = view.requireViewById(2131368136);
            secondaryShareButton.setVisibility(0);
            secondaryShareButton.setOnClickListener(new ShareMenuSendClickListener(this));
            secondaryShareButton.setOnTouchListener(TOUCH_BLOCKER);
        }
    }

    public final void dismiss() {
        // The dialog is closed before the host is told and the hide event is logged.
        super.dismiss();
        dismissMenu();
    }

    public final void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        // Cancelling reaches the same host notification and logging as an explicit dismiss.
        dismissMenu();
    }
}
