/*
 * Fills a CardBlockView from an ImageGridElement and the GraphQL tree it carries. The bundle's
 * extras are always bound first. The rest of the card is bound only when the tree holds field 680.
 * In that case bindModel sets ids, index, image, title, subtitle, items, description and footer,
 * in that order, and each text part is hidden when its value is empty. The session config loaded
 * in the constructor supplies the viewer id copied onto the view.
 */
package app.video;

import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class CardPresenter extends BaseBlockPresenter implements BlockProvider {
    /**
     * Session config looked up once from the view's context; bindModel copies its viewerId onto
     * the view.
     */
    public ConfigHolder2 userSession;

    public CardPresenter(CardBlockView cardBlockView) {
        super(cardBlockView);
        this.userSession = ConfigHolder2.getInstance(ServiceLocator.get(((BlockView) cardBlockView).getContext()));
    }

    @Override
    public final void bindModel(BlockModel blockModel) {
        // Extras are bound before the field check, so the view receives the bundle even when the
        // rest of the card is skipped.
        ImageGridElement imageGridElement = (ImageGridElement) blockModel;
        ((CardBlockView) this.view).bindExtras(imageGridElement.getBundle());
        GSTModelShape1S0000000 graphQlModel = imageGridElement.graphQlModel;
        // Without field tree 680, nothing past the extras is touched, and the view keeps whatever
        // it showed before.
        if (graphQlModel != null && graphQlModel.getFieldTree(680) != null) {
            CardBlockView cardBlockView = (CardBlockView) this.view;
            String actorId = imageGridElement.actorId;
            String viewerId = this.userSession.viewerId;
            cardBlockView.actorId = actorId;
            cardBlockView.viewerId = viewerId;
            int index = imageGridElement.index;
            BlockViewUtils.bindIndex(cardBlockView.getContentView(), index);
            Object imageModel = imageGridElement.imageModel;
            if (imageModel != null) {
                CardBlockView imageBlockView = (CardBlockView) this.view;
                String imageUri = GSTModelShape1S0000000.stringOf((TypedTreeModel) imageModel, 107);
                int width = GSTModelShape1S0000000.intOf((TypedTreeModel) imageModel, 23);
                int height = GSTModelShape1S0000000.intOf((TypedTreeModel) imageModel, 13);
                // An empty URI hides both the image and its blurred copy; otherwise both load the
                // same URI and get the same width and height.
                if (StringUtil.isNullOrEmpty(imageUri)) {
                    imageBlockView.imageView.setVisibility(View.GONE);
                    imageBlockView.blurView.setVisibility(View.GONE);
                } else {
                    Uri uri = Uri.parse(imageUri);
                    BadgeIconView badgeIconView = imageBlockView.imageView;
                    CallerContext callerContext = CardBlockView.CALLER_CONTEXT;
                    badgeIconView.setImageUri(uri, callerContext);
                    imageBlockView.blurView.setImageUri(uri, callerContext);
                    // The model's width and height pass through DimensionUtil.dpToPx with the
                    // view's context before becoming layout sizes.
                    int widthPx = DimensionUtil.dpToPx(imageBlockView.getContext(), width);
                    int heightPx = DimensionUtil.dpToPx(imageBlockView.getContext(), height);
                    // The layout params objects are changed in place, giving the image and blur
                    // views identical dimensions.
                    imageBlockView.imageView.getLayoutParams().width = widthPx;
                    imageBlockView.imageView.getLayoutParams().height = heightPx;
                    imageBlockView.blurView.getLayoutParams().width = widthPx;
                    imageBlockView.blurView.getLayoutParams().height = heightPx;
                }
            }
            // This is the same field tree checked above, so page is non-null here; the code also
            // requires page to carry tree 239 for the header.
            GSTModelShape1S0000000 page = imageGridElement.graphQlModel.getFieldTree(680);
            GSTModelShape1S0000000 header = page.getFieldTree(239);
            CardBlockView titleBlockView = (CardBlockView) this.view;
            String title = header.getFieldString(111);
            int titleColor = imageGridElement.titleColor;
            // An empty title hides the title view; otherwise the text and the model's titleColor
            // are applied.
            if (StringUtil.isNullOrEmpty(title)) {
                titleBlockView.titleView.setVisibility(View.GONE);
            } else {
                titleBlockView.titleView.setText(title);
                titleBlockView.titleView.setTextColor(titleColor);
            }
            CardBlockView subtitleBlockView = (CardBlockView) this.view;
            String subtitle = header.getFieldString(114);
            int subtitleColor = imageGridElement.subtitleColor;
            // The subtitle view and its accent view share subtitleColor.
            if (StringUtil.isNullOrEmpty(subtitle)) {
                subtitleBlockView.subtitleView.setVisibility(View.GONE);
            } else {
                subtitleBlockView.subtitleView.setText(subtitle);
                subtitleBlockView.subtitleView.setTextColor(subtitleColor);
                subtitleBlockView.subtitleAccent.setTextColor(subtitleColor);
            }
            // Takes the first entry of list 235 and reads its list 518; list 235 must hold at
            // least one element or get(0) throws.
            ImmutableList items = ((GSTModelShape1S0000000) page.getFieldTreeList(235).get(0)).getFieldTreeList(518);
            CardBlockView itemsBlockView = (CardBlockView) this.view;
            // Items are stored only when the list is non-empty; its first entry is also kept
            // separately and passed to bindFirstItem.
            if (!CollectionUtil.isNullOrEmpty(items)) {
                itemsBlockView.items = items;
                itemsBlockView.firstItem = (String) items.get(0);
                CardBlockView.bindFirstItem(itemsBlockView, itemsBlockView.firstItem);
            }
            GSTModelShape1S0000000.stringOf((TypedTreeModel) imageGridElement.graphQlModel.getNestedTree(122), 69);
            page.getFieldString(390);
            CardBlockView descriptionBlockView = (CardBlockView) this.view;
            GSTModelShape1S0000000 text = imageGridElement.text;
            int textColor = imageGridElement.textColor;
            // RichTextFormatter builds styled text from the model's text tree; a null result hides
            // the description view.
            SpannableStringBuilder description = RichTextFormatter.format(text, descriptionBlockView.getContext());
            if (description == null) {
                descriptionBlockView.descriptionView.setVisibility(View.GONE);
            }
            descriptionBlockView.descriptionView.setTextColor(textColor);
            descriptionBlockView.descriptionView.setText(description);
            // The movement method is resolved by id through the view's injector provider and
            // installed on the description.
            ClickableMovementMethod movementMethod = (ClickableMovementMethod) ServiceLocator.resolveById(24837, descriptionBlockView.injectorProvider);
            descriptionBlockView.descriptionView.setMovementMethod(movementMethod);
            String footer = imageGridElement.graphQlModel.getFieldString(201);
            CardBlockView footerBlockView = (CardBlockView) this.view;
            // The footer reuses titleColor; the element has no separate footer color.
            int footerColor = imageGridElement.titleColor;
            if (StringUtil.isNullOrEmpty(footer)) {
                footerBlockView.footerView.setVisibility(View.GONE);
            } else {
                footerBlockView.footerView.setText(footer);
                footerBlockView.footerView.setTextColor(footerColor);
            }
            ((CardBlockView) this.view).applySource(imageGridElement.getSource());
        }
    }
}
