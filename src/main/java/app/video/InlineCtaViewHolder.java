/*
 * Holds a single-card inline CTA block with a header, a title, one card, a trailing link and a
 * badge. The constructor resolves helpers from the context's service locator and builds the
 * block's layout params around the header view. The static bindCta fills any InlineCtaItemView
 * from a CtaBlockModel and is shared with InlineCtaAdapter. InlineCtaViewBinder sets storyId,
 * pageId and hasLink, and onCreate reads them to log a one-time impression.
 */
package app.video;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

public final class InlineCtaViewHolder extends BaseViewHolder implements BlockView {
    public String pageId;
    public String storyId;
    /**
     * Set by the binder to whether the model has leading text, and passed to logImpression in
     * onCreate.
     */
    public boolean hasLink;
    public ScopedProvider fbViewAdapter;
    public DimensionProvider viewportHelper;
    public CtaStatusTracker sessionHelper;
    public SubscriptionManager loggerHelper;
    public TextView linkView;
    public final TextView titleView;
    public InlineCtaItemView itemsContainer;
    public BadgeView badgeView;

    public InlineCtaViewHolder(View view) {
        super(view);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.fbViewAdapter = new ScopedProvider(6, locator);
        this.viewportHelper = DimensionProvider.getInstance(locator);
        this.sessionHelper = CtaStatusTracker.getInstance(locator);
        this.loggerHelper = SubscriptionManager.getInstance(locator);
        View title = findViewById(R.id.inline_cta_header);
        this.linkView = (TextView) findViewById(R.id.inline_cta_link);
        this.titleView = (TextView) findViewById(R.id.inline_cta_block_title);
        this.itemsContainer = (InlineCtaItemView) findViewById(R.id.inline_cta_card);
        this.badgeView = (BadgeView) findViewById(R.id.inline_cta_badge);
        super.layoutParams = new BlockLayoutParams(new PageViewBinder(this.viewportHelper, title), null, null, null);
    }

    /**
     * Does nothing when either argument is null. Only the main button receives the listener; this
     * method shows or hides the secondary button but sets no listener on it.
     */
    public static void bindCta(InlineCtaItemView itemView, CtaBlockModel cta, View.OnClickListener listener) {
        if (itemView != null && cta != null) {
            itemView.titleView.setText(cta.title);
            itemView.primaryText.setTextColor(cta.color);
            List bullets = cta.bullets;
            // With null bullets, the existing bullet rows stay as they were. Otherwise they are
            // cleared and rebuilt.
            if (bullets != null) {
                itemView.bulletContainer.removeAllViews();
                LayoutInflater inflater = (LayoutInflater) itemView.getContext().getSystemService("layout_inflater");
                // at most three bullets are shown
                int count = Math.min(3, bullets.size());
                // For example, five bullets give count 3, so only the first three are inflated,
                // each added at its index i.
                for (int i = 0; i < count; i++) {
                    View bullet = inflater.inflate(R.xml.inline_cta_bullet, itemView.bulletContainer, false);
                    ((TextView) bullet.findViewById(R.id.inline_cta_bullet_text)).setText((CharSequence) bullets.get(i));
                    itemView.bulletContainer.addView(bullet, i);
                }
            }
            itemView.primaryText.setText(cta.primaryText);
            if (TextUtils.isEmpty(cta.subtitle)) {
                itemView.subtitleView.setVisibility(View.GONE);
            } else {
                itemView.subtitleView.setVisibility(View.VISIBLE);
                itemView.subtitleView.setText(cta.subtitle);
            }
            itemView.ctaButton.setText(cta.ctaText);
            itemView.ctaButton.setTextColor(cta.ctaTextColor);
            ((GradientDrawable) itemView.ctaButton.getBackground()).setColor(cta.color);
            itemView.ctaButton.setOnClickListener(listener);
            // The early return skips the secondary text, so a hidden secondary button keeps
            // whatever text it last had.
            if (!cta.hasSecondary) {
                itemView.secondaryButton.setVisibility(View.GONE);
                return;
            }
            itemView.secondaryButton.setVisibility(View.VISIBLE);
            ((GradientDrawable) itemView.secondaryButton.getBackground()).setColor(cta.color);
            itemView.secondaryText.setText(cta.secondaryText);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The impression is sent only when markCtaPending returns true for this storyId.
        if (this.sessionHelper.markCtaPending(this.storyId)) {
            // "INLINE_CTA".toLowerCase(Locale.ROOT) yields "inline_cta" in every device locale, the
            // same name the click listeners log.
            this.loggerHelper.logActionViewed(this.sessionHelper.getCurrentArticleId(), this.pageId, this.storyId, null, "INLINE_CTA");
            ((AnalyticsLogger2) ServiceLocator.getService(0, 32807, this.fbViewAdapter)).logImpression(this.hasLink, "INLINE_CTA".toLowerCase(Locale.ROOT));
        }
    }
}
