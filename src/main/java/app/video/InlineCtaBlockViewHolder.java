/*
 * Holds a CTA block made of a title, a horizontally scrolling list of CTA cards and an optional
 * trailing link. The constructor resolves its helpers from the service locator of the view's
 * context and sets side margins on the title. It also wires the list to an InlineCtaAdapter that
 * points back to this holder. A binder later fills storyId, pageId and the adapter's items, and
 * onCreate then uses storyId to log a one-time impression.
 */
package app.video;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

public final class InlineCtaBlockViewHolder extends BaseViewHolder implements BlockView {
    public String pageId;
    public String storyId;
    public ScopedProvider fbViewAdapter;
    public DimensionProvider viewportHelper;
    public CtaStatusTracker sessionHelper;
    public SubscriptionManager loggerHelper;
    public final TextView titleView;
    private final HScrollRecyclerView recyclerView;
    public TextView linkView;
    public final InlineCtaAdapter adapter;

    public InlineCtaBlockViewHolder(View view) {
        super(view);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.fbViewAdapter = new ScopedProvider(6, locator);
        this.viewportHelper = DimensionProvider.getInstance(locator);
        this.sessionHelper = CtaStatusTracker.getInstance(locator);
        this.loggerHelper = SubscriptionManager.getInstance(locator);
        this.titleView = (TextView) this.findViewById(2131366584);
        this.recyclerView = (HScrollRecyclerView) this.findViewById(2131366583);
        this.linkView = (TextView) this.findViewById(2131366582);
        int normalSpacing = this.viewportHelper.getDimension(R.id.ham_side_margin);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.titleView.getLayoutParams();
        params.leftMargin = normalSpacing;
        params.rightMargin = normalSpacing;
        // The start and end margin setters exist only from API 17, so older devices get just the
        // left and right margins set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            params.setMarginStart(normalSpacing);
            params.setMarginEnd(normalSpacing);
        }

        this.recyclerView.A14(new ItemSpacingDecoration(this.getContext(), this.viewportHelper, (TextDirectionHelper) ServiceLocator.getService(4, 32822, this.fbViewAdapter)));
        this.adapter = new InlineCtaAdapter(this);
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The impression is logged only when markCtaPending returns true for this storyId, so the
        // binder must set storyId before onCreate runs.
        if (this.sessionHelper.markCtaPending(this.storyId)) {
            this.loggerHelper.logActionViewed(this.sessionHelper.getCurrentArticleId(), this.pageId, this.storyId, null, "INLINE_CTA");
            ((AnalyticsLogger2) ServiceLocator.getService(0, 32807, this.fbViewAdapter)).logImpression(false, "INLINE_CTA".toLowerCase(Locale.ROOT));
        }
    }
}
