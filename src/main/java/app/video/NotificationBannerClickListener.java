/*
 * Forwards a banner tap to the controller's optional click listener, then cancels the pending
 * auto-hide and hides the banner at once.
 */
package app.video;

import android.view.View;

public final class NotificationBannerClickListener implements View.OnClickListener {
    public final NotificationBannerController banner;

    public NotificationBannerClickListener(NotificationBannerController banner) {
        this.banner = banner;
    }

    @Override
    public final void onClick(View v) {
        View.OnClickListener listener = this.banner.clickListener;
        if (listener != null) {
            listener.onClick(v);
        }
        // Removing the delayed hide task keeps it from running hide a second time after this tap.
        this.banner.banner.removeCallbacks(this.banner.hideRunnable);
        this.banner.hide();
    }
}
