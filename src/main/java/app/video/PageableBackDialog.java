/*
 * Full-screen translucent dialog that forwards back presses to its presenter. The presenter is
 * cast to both Fragment and BackPressListener, so it must be both, and its context is read once at
 * construction.
 */
package app.video;

import android.app.Dialog;
import androidx.fragment.app.Fragment;

import com.facebook.richdocument.PageableRichDocumentPresenter;

public final class PageableBackDialog extends Dialog {
    public final PageableRichDocumentPresenter presenter;

    public PageableBackDialog(PageableRichDocumentPresenter pageableRichDocumentPresenter) {
        super(((Fragment) pageableRichDocumentPresenter).getContext(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.presenter = pageableRichDocumentPresenter;
    }

    @Override
    public final void onBackPressed() {
        ((BackPressListener) this.presenter).onBackPressed();
    }
}
