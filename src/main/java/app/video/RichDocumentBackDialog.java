/*
 * Full-screen translucent dialog that forwards back presses to its rich document fragment. The
 * context comes from Fragment.getContext(), which is null when the fragment is not attached, so it
 * is built while the fragment is attached.
 */
package app.video;

import android.app.Dialog;
import androidx.fragment.app.Fragment;

import com.facebook.richdocument.RichDocumentFragmentV2;

public final class RichDocumentBackDialog extends Dialog {
    public final RichDocumentFragmentV2 fragment;

    public RichDocumentBackDialog(RichDocumentFragmentV2 richDocumentFragmentV2) {
        super(((Fragment) richDocumentFragmentV2).getContext(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.fragment = richDocumentFragmentV2;
    }

    @Override
    public final void onBackPressed() {
        this.fragment.onBackPressed();
    }
}
