/*
 * Click listener that copies the text model's title to the system clipboard and shows a short
 * toast in the fragment's context. The clipboard manager, fragment and model are all fixed at
 * construction.
 */
package app.video;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

public final class CopyToClipboardClickListener implements View.OnClickListener {
    public final ClipboardManager clipboard;
    public final PaymentFragment fragment;
    public final ExtensionTextModel model;

    public CopyToClipboardClickListener(PaymentFragment fragment, ExtensionTextModel extensionTextModel, ClipboardManager clipboardManager) {
        this.fragment = fragment;
        this.model = extensionTextModel;
        this.clipboard = clipboardManager;
    }

    @Override
    public final void onClick(View view) {
        String text = this.model.title;
        // The title serves both as the clip's label and as its text.
        this.clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.fragment.getContext(), 2131888784, 0).show();
    }
}
