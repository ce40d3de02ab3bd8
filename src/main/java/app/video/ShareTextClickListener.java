/*
 * On a click, puts shareLink on the system clipboard as plain text and swaps the hint's text for a
 * copied message.
 */
package app.video;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Copies the game's share link and says so in the hint below it.
 */
public final class ShareTextClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final String shareLink;
    public final TextView hintView;

    public ShareTextClickListener(Fragment fragment, String shareLink, TextView hintView) {
        this.fragment = fragment;
        this.shareLink = shareLink;
        this.hintView = hintView;
    }

    @Override
    public final void onClick(View view) {
        // The clipboard service comes from the clicked view's context on each click.
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has a null label and replaces whatever the primary clip was before.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, this.shareLink));
        // The hint keeps this text afterwards; nothing here sets it back.
        this.hintView.setText(R.string.quicksilver_share_link_copied);
    }
}
