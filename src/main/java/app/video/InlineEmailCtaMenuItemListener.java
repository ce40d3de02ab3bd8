/*
 * Handles picking an address from the email selector menu. The item title is normalized and stored
 * as selectedEmail, and then the masked field and the confirmation text are both redrawn from it.
 * Returning true marks the click as consumed.
 */
package app.video;

import android.view.MenuItem;

import com.facebook.common.stringformat.StringFormatUtil;

public final class InlineEmailCtaMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final EmailSelectorClickListener clickListener;

    public InlineEmailCtaMenuItemListener(EmailSelectorClickListener emailSelectorClickListener) {
        this.clickListener = emailSelectorClickListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        EmailSelectorClickListener listener = this.clickListener;
        // The title is normalized the same way as the presenter's default address, so both paths
        // store and display one consistent form.
        listener.blockView.selectedEmail = EmailAddressUtil.normalize(menuItem.getTitle().toString());
        InlineEmailCtaBlockViewImpl.showMaskedEmail(listener.blockView, listener.blockView.selectedEmail);
        // The confirmation line is rebuilt here because the presenter formatted it with the
        // previous selectedEmail.
        listener.blockView.confirmationEmailText.label.setText(StringFormatUtil.formatStrLocaleSafe(listener.blockView.getContext().getString(2131895954), listener.blockView.selectedEmail));
        return true;
    }
}
