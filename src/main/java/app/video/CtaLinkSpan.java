package app.video;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/** The link of an inline email call to action's legal text: a tap opens its target. */
public final class CtaLinkSpan extends ClickableSpan {
    private final InlineEmailCtaBlockViewImpl blockView;
    private final String target;

    public CtaLinkSpan(InlineEmailCtaBlockViewImpl blockView, String target) {
        this.blockView = blockView;
        this.target = target;
    }

    @Override
    public final void onClick(View widget) {
        this.blockView.secureContextHelper.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.target)), this.blockView.getContext());
    }
}
