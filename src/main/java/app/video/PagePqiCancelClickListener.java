/*
 * Cancels a pending send by setting the shared cancelled flag, which the scheduled send runnable
 * checks before sending, and dismisses the banner.
 */
package app.video;

import android.view.View;

public final class PagePqiCancelClickListener implements View.OnClickListener {
    public final PagePqiSendState state;

    public PagePqiCancelClickListener(PagePqiSendState state) {
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        state.cancelled = true;
        state.dialog.dismiss();
    }
}
