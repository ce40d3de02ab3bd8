/*
 * Binds a TextElement model onto an InlineCtaViewHolder, which shows one CTA card, a title, an
 * optional underlined trailing link and an optional badge. bindModel works in a fixed order: it
 * passes the bundle, sets the text direction, fills the title and card, shows or hides the link,
 * stores the ids the holder needs for impression logging, and handles the badge last. The config
 * supplies the url and pageId.
 */
package app.video;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.facebook.graphql.enums.GraphQLDocumentTextDirectionEnum;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class InlineCtaViewBinder extends BaseBlockPresenter {
    public ConfigHolder2 config = ConfigHolder2.getInstance(ServiceLocator.get(getContext()));

    public InlineCtaViewBinder(InlineCtaViewHolder view) {
        super(view);
    }

    @Override
    public final void bindModel(BlockModel blockModel) {
        TextElement model = (TextElement) blockModel;
        ((InlineCtaViewHolder) super.view).setBundle(model.getBundle());

        InlineCtaViewHolder directionHolder = (InlineCtaViewHolder) super.view;
        GraphQLDocumentTextDirectionEnum direction = model.textDirection;
        TextDirectionHelper directionHelper = (TextDirectionHelper) ServiceLocator.getService(4, 32822, directionHolder.fbViewAdapter);
        // The shared direction helper is overwritten with this model's direction, so isRtl answers
        // for the block being bound now.
        directionHelper.direction = direction;
        if (directionHelper.isRtl()) {
            // right-to-left layout and text direction
            directionHolder.getView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            directionHolder.getView().setTextDirection(View.TEXT_DIRECTION_RTL);
            directionHolder.itemsContainer.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            directionHolder.itemsContainer.setTextDirection(View.TEXT_DIRECTION_RTL);
            directionHolder.badgeView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            directionHolder.badgeView.setTextDirection(View.TEXT_DIRECTION_RTL);
        }

        ((InlineCtaViewHolder) super.view).titleView.setText(model.label);

        InlineCtaViewHolder ctaHolder = (InlineCtaViewHolder) super.view;
        CtaBlockModel cta = model.blockModel;
        // The card may still hold a previous model's content, so it is reset before bindCta writes
        // the new one.
        ctaHolder.itemsContainer.reset();
        InlineCtaViewHolder.bindCta(ctaHolder.itemsContainer, cta, new SingleInlineCtaClickListener(ctaHolder, cta));

        InlineCtaViewHolder linkHolder = (InlineCtaViewHolder) super.view;
        GSTModelShape1S0000000 link = model.trailingText;
        String url = this.config.url;
        // The link shows only when both the model's trailing text and the configured url exist.
        // Otherwise it is hidden, so a recycled view shows no stale link.
        if (link != null && url != null) {
            SpannableString text = new SpannableString(link.getStringField(523));
            text.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            linkHolder.linkView.setText(text);
            linkHolder.linkView.setOnClickListener(new InlineCtaLinkClickListener(linkHolder, url, link));
            linkHolder.linkView.setVisibility(View.VISIBLE);
        } else {
            linkHolder.linkView.setVisibility(View.GONE);
        }

        InlineCtaViewHolder offerHolder = (InlineCtaViewHolder) super.view;
        // storyId and pageId are read later by the holder's onCreate when it logs the impression.
        offerHolder.storyId = model.value;
        offerHolder.pageId = this.config.pageId;
        offerHolder.applySource(model.getSource());

        InlineCtaViewHolder badgeHolder = (InlineCtaViewHolder) super.view;
        GSTModelShape1S0000000 badge;
        // With no leading text the method returns early with hasLink false, and that false is what
        // onCreate passes to logImpression.
        if ((badge = model.leadingText) == null) {
            badgeHolder.hasLink = false;
            badgeHolder.badgeView.setVisibility(View.GONE);
            return;
        }
        badgeHolder.hasLink = true;
        badgeHolder.badgeView.setVisibility(View.VISIBLE);
        BadgeView badgeView = badgeHolder.badgeView;
        String badgeText = badge.getStringField(523);
        // Blank badge text leaves the badge's previous text in place, while the image is set
        // either way.
        if (!StringUtil.isBlank(badgeText)) {
            badgeView.textView.setText(badgeText);
        }
        badgeHolder.badgeView.setImage(badge.getFieldTree(215));
    }
}
