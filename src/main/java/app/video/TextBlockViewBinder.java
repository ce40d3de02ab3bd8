/*
 * Binds an ItemListElement model onto an InlineCtaBlockViewHolder. It sets the bundle, text
 * direction and title, replaces the adapter's card list, and shows or hides an underlined trailing
 * link. It also stores the ids that the holder's onCreate uses for impression logging. The steps
 * match InlineCtaViewBinder, but this binder fills a list of cards instead of one card and has no
 * badge.
 */
package app.video;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.facebook.graphql.enums.GraphQLDocumentTextDirectionEnum;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class TextBlockViewBinder extends BaseBlockPresenter {
    public ConfigHolder2 config = ConfigHolder2.getInstance(ServiceLocator.get(getContext()));

    public TextBlockViewBinder(InlineCtaBlockViewHolder inlineCtaBlockViewHolder) {
        super(inlineCtaBlockViewHolder);
    }

    @Override
    public final void bindModel(BlockModel blockModel) {
        ItemListElement itemListElement = (ItemListElement) blockModel;
        ((InlineCtaBlockViewHolder) super.view).setBundle(itemListElement.getBundle());

        InlineCtaBlockViewHolder directionHolder = (InlineCtaBlockViewHolder) super.view;
        GraphQLDocumentTextDirectionEnum direction = itemListElement.direction;
        TextDirectionHelper directionHelper = (TextDirectionHelper) ServiceLocator.getService(4, 32822, directionHolder.fbViewAdapter);
        directionHelper.direction = direction;
        // Only the item view's directions are set here; the card list and the link get none
        // directly.
        if (directionHelper.isRtl()) {
            // right-to-left layout and text direction
            directionHolder.getItemView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            directionHolder.getItemView().setTextDirection(View.TEXT_DIRECTION_RTL);
        }

        ((InlineCtaBlockViewHolder) super.view).titleView.setText(itemListElement.title);

        InlineCtaAdapter adapter = ((InlineCtaBlockViewHolder) super.view).adapter;
        // Clearing before addAll replaces the list instead of appending to it, so a rebound holder
        // drops the previous model's cards. notifyDataSetChanged then redraws every card.
        adapter.items.clear();
        adapter.items.addAll(itemListElement.items);
        adapter.notifyDataSetChanged();

        InlineCtaBlockViewHolder linkHolder = (InlineCtaBlockViewHolder) super.view;
        GSTModelShape1S0000000 link = itemListElement.link;
        String url = config.url;
        // The link needs both the link model and the configured url. Otherwise it is hidden, so a
        // recycled holder shows no stale link.
        if (link != null && url != null) {
            linkHolder.linkView.setVisibility(View.VISIBLE);
            SpannableString text = new SpannableString(link.getStringField(523));
            text.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            linkHolder.linkView.setText(text);
            linkHolder.linkView.setOnClickListener(new InlineCtaBlockClickListener(linkHolder, url, link));
        } else {
            linkHolder.linkView.setVisibility(View.GONE);
        }

        InlineCtaBlockViewHolder offerHolder = (InlineCtaBlockViewHolder) super.view;
        // Both ids must be set here, because onCreate passes them to markCtaPending and
        // logActionViewed.
        offerHolder.storyId = itemListElement.storyId;
        offerHolder.pageId = config.pageId;
        offerHolder.setSource(itemListElement.getSource());
    }
}
