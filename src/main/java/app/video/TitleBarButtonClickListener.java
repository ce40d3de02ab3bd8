/*
 * Forwards a tap on the simple screen's title-bar button to the current manager's navigateBack.
 * The fragment attaches this listener only when the manager supplies a button.
 */
package app.video;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class TitleBarButtonClickListener extends ClientContactItemBase {
    public final PaymentsSimpleScreenFragment fragment;

    public TitleBarButtonClickListener(PaymentsSimpleScreenFragment paymentsSimpleScreenFragment) {
        this.fragment = paymentsSimpleScreenFragment;
    }

    public final void onButtonClicked(View view, TitleBarButtonSpec titleBarButtonSpec) {
        this.fragment.simpleScreenManager.navigateBack();
    }
}
