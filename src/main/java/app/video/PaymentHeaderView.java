package app.video;

import android.content.Context;

public final class PaymentHeaderView extends PaymentBaseView {
    public FbTextView titleView;
    public FbTextView subtitleView;

    public PaymentHeaderView(Context context) {
        super(context);
        setContentView(2132346436);
        // requireViewById is used for both text views, so the inflated layout has to contain both
        // ids.
        this.titleView = (FbTextView) ViewUtils2.requireViewById(this, 2131365164);
        this.subtitleView = (FbTextView) ViewUtils2.requireViewById(this, 2131369679);
    }
}
