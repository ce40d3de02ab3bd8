/*
 * Handles a click on an action view by taking the first matching case in order. If the action has
 * a URL, it opens it through the navigator; otherwise it either recreates the host's activity or
 * removes the Litho view from the host container and dismisses the host.
 */
package app.video;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;
import com.google.common.base.Strings;

public final class ClickActionListener implements View.OnClickListener {
    public final ClickHostFragment host;
    public final ClickAction action;
    public final boolean recreateActivity;
    public final LithoView lithoView;

    public ClickActionListener(
            ClickHostFragment clickHostFragment,
            ClickAction clickAction,
            boolean z,
            LithoView lithoView) {
        this.host = clickHostFragment;
        this.action = clickAction;
        this.recreateActivity = z;
        this.lithoView = lithoView;
    }

    @Override
    public final void onClick(View view) {
        String str = this.action.url;
        // A non-empty URL wins over the recreate flag; e.g. url "x" with recreateActivity true
        // only opens the URL and never recreates.
        if (!Strings.isNullOrEmpty(str)) {
            Uri parse = Uri.parse(str);
            Navigator navigator = (Navigator) ServiceRegistry.get().getNavigator();
            ClickHostFragment clickHostFragment = this.host;
            navigator.open(
                    new Intent("android.intent.action.VIEW", parse), clickHostFragment.getContext());
            return;
        }
        if (this.recreateActivity) {
            Activity A0t = this.host.A0t();
            // With no activity returned, the click does nothing at all, and the host is not
            // dismissed either.
            if (A0t != null) {
                A0t.recreate();
                return;
            }
            return;
        }
        LithoView lithoView = this.lithoView;
        ClickHostFragment clickHostFragment2 = this.host;
        ViewGroup viewGroup = clickHostFragment2.container;
        // instanceof also rejects null, so a missing container skips the removal but still
        // dismisses the host.
        if (viewGroup instanceof ViewGroup) {
            viewGroup.removeView(lithoView);
        }
        ClickHostFragment.dismiss(clickHostFragment2);
    }
}
