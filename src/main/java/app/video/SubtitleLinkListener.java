package app.video;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Opens a link of the PIN page's subtitle (the forgot-PIN help page) in the browser.
 */
public final class SubtitleLinkListener {
    public final Fragment fragment;

    public SubtitleLinkListener(Fragment fragment) {
        this.fragment = fragment;
    }

    public void onLinkClicked(String url) {
        this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
