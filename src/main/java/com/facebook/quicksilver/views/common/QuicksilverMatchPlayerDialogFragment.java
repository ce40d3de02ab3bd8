/*
 * Shows a sliding-sheet dialog with the current game's icon, a title, a subtitle, a footer and a
 * confirm button. Each text comes from its public field, or from a string resource when that field
 * is null. A caller must set dismissListener before the view is created, because without it the
 * dialog closes itself at once. Both dismissing and cancelling call the listener's A01 unless
 * isDismissHandled is true. Clicks on the confirm button go to a MatchPlayerConfirmClickListener
 * that holds this fragment.
 */
package com.facebook.quicksilver.views.common;

import app.video.BadgeIconView;
import app.video.MatchPlayerConfirmClickListener;
import app.video.DismissListener;
import app.video.GameSessionState;
import app.video.ServiceLocator;
import app.video.ScopedProvider;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.messaging.widget.dialog.SlidingSheetDialogFragment;
import android.widget.TextView;

public class QuicksilverMatchPlayerDialogFragment extends SlidingSheetDialogFragment implements CallerContextable {
    private static final CallerContext CALLER_CONTEXT = CallerContext.A05(QuicksilverMatchPlayerDialogFragment.class);
    public DismissListener dismissListener;
    /**
     * This class only reads the flag. When it is true, dismiss and onCancel skip the listener, so
     * the same close is not reported twice.
     */
    public boolean isDismissHandled = false;
    public ScopedProvider injector;
    /**
     * Optional overrides for the button, footer, subtitle and title texts. Each one left null
     * falls back to its string resource in onViewCreated.
     */
    public String mButtonText;
    private TextView mConfirmButton;
    public String mFooterText;
    public String mSubtitleText;
    public String mTitleText;

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2132411038, viewGroup, false);
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onViewCreated reads the game session state through this provider. The fragment lifecycle
        // runs onCreate first, so the provider is set by then.
        this.injector = new ScopedProvider(1, ServiceLocator.get(getContext()));
    }

    public final void onViewCreated(View view, Bundle bundle) {
        String buttonText;
        super.onViewCreated(view, bundle);
        // No one would hear the result, so the sheet closes. Inside dismiss the listener is still
        // null, so nothing is notified.
        if (this.dismissListener == null) {
            dismiss();
            return;
        }
        // A colour of zero makes the window background fully transparent, so only the inflated
        // sheet layout shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // When the session has no game information, the texts and icon keep their layout defaults,
        // and the confirm button gets no click listener.
        if (((GameSessionState) ServiceLocator.get(0, 49160, this.injector)).A04 != null) {
            ((BadgeIconView) view.requireViewById(2131366330)).setImageUri(Uri.parse(((GameSessionState) ServiceLocator.get(0, 49160, this.injector)).A04.A0Q), CALLER_CONTEXT);
            TextView titleView = (TextView) view.requireViewById(2131366326);
            String defaultTitle = getResources().getString(2131895635);
            // For example, a null mTitleText shows the default resource title, while "Play" would
            // show "Play".
            String title = this.mTitleText;
            if (title == null) {
                title = defaultTitle;
            }
            titleView.setText(title);
            TextView subtitleView = (TextView) view.requireViewById(2131366324);
            String defaultSubtitle = getResources().getString(2131895624);
            String subtitle = this.mSubtitleText;
            if (subtitle == null) {
                subtitle = defaultSubtitle;
            }
            subtitleView.setText(subtitle);
            TextView footerView = (TextView) view.requireViewById(2131366325);
            String defaultFooter = getResources().getString(2131895625);
            String footer = this.mFooterText;
            if (footer == null) {
                footer = defaultFooter;
            }
            footerView.setText(footer);
            // Kept in a field so that code outside this method can reach the button.
            this.mConfirmButton = (TextView) view.requireViewById(2131366319);
            String defaultButtonText = getResources().getString(2131895622);
            TextView confirmButton = this.mConfirmButton;
            String customButtonText = this.mButtonText;
            if (customButtonText != null) {
                buttonText = customButtonText;
            } else {
                buttonText = defaultButtonText;
            }
            confirmButton.setText(buttonText);
            this.mConfirmButton.setOnClickListener(new MatchPlayerConfirmClickListener(this));
        }
    }

    public final void dismiss() {
        // The dialog is closed first, and only then is the listener told, provided no other path
        // has already handled the close.
        super.dismiss();
        if (!this.isDismissHandled) {
            DismissListener listener = this.dismissListener;
            if (listener != null) {
                listener.A01();
            }
        }
    }

    public final void onCancel(DialogInterface dialogInterface) {
        // Cancelling (for example with back or an outside tap) reports to the listener in the same
        // way as dismiss.
        super.onCancel(dialogInterface);
        if (!this.isDismissHandled) {
            DismissListener listener = this.dismissListener;
            if (listener != null) {
                listener.A01();
            }
        }
    }
}
