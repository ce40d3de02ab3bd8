/*
 * Binds a page recommendation block from a BrandedLikeCtaModel. It always stores the page name on
 * the view and applies default margins. It fills the title, rich description, recommended profile
 * link, name and footer only when the page info and its nested models are present. The footer is
 * built from the profile url set earlier in the same bind, so that order must be kept.
 */
package app.video;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class InlineRecommendationPresenter extends BlockPresenter {
    public InlineRecommendationPresenter(InlineRecommendationBlockView inlineRecommendationBlockView) {
        super(inlineRecommendationBlockView);
    }

    @Override
    public final void bindModel(BlockModel blockModel) {
        BrandedLikeCtaModel brandedLikeCtaModel = (BrandedLikeCtaModel) blockModel;
        ((InlineRecommendationBlockView) this.view).pageName = brandedLikeCtaModel.getPageName();
        // The guard needs the page info, its 680 model and the 122 tree; the title also needs the
        // nested 239 model.
        if (!(brandedLikeCtaModel.getPageInfo() == null || brandedLikeCtaModel.getPageInfo().getModel(680) == null || brandedLikeCtaModel.getPageInfo().getTree(122) == null)) {
            if (brandedLikeCtaModel.getPageInfo().getModel(680).getModel(239) != null) {
                InlineRecommendationBlockView titleBlockView = (InlineRecommendationBlockView) this.view;
                String title = brandedLikeCtaModel.getPageInfo().getModel(680).getModel(239).getString(111);
                titleBlockView.titleView.setText(title);
            }
            InlineRecommendationBlockView descriptionBlockView = (InlineRecommendationBlockView) this.view;
            GSTModelShape1S0000000 linkInfo = brandedLikeCtaModel.getLinkInfo();
            TextView descriptionView = descriptionBlockView.descriptionView;
            descriptionView.setVisibility(0);
            // When the formatter returns null, the description stays visible but its text is not
            // replaced.
            SpannableStringBuilder description = RichTextFormatter.format(linkInfo, descriptionBlockView.getContext());
            if (description != null) {
                descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
                descriptionView.setText(description);
            }
            // Reads the first recommendation and its first profile link, so both lists need at
            // least one entry.
            GSTModelShape1S0000000 recommendation = (GSTModelShape1S0000000) brandedLikeCtaModel.getPageInfo().getModel(680).getList(235).get(0);
            InlineRecommendationBlockView inlineRecommendationBlockView = (InlineRecommendationBlockView) this.view;
            ImmutableList profileLinks = recommendation.getList(518);
            // The first link is normalized, stored as profileUrl and bound to the view in one
            // step; the click listener receives the full link list.
            InlineRecommendationBlockView.bindProfileUrl(inlineRecommendationBlockView, inlineRecommendationBlockView.profileUrl = EmailAddressUtil.normalize(profileLinks.get(0).toString()));
            inlineRecommendationBlockView.ctaButton.setOnClickListener(new RecommendationClickListener(inlineRecommendationBlockView, profileLinks));
            InlineRecommendationBlockView nameBlockView = (InlineRecommendationBlockView) this.view;
            String name = brandedLikeCtaModel.getPageInfo().getString(201);
            nameBlockView.nameView.setText(name);
            String footer = StringFormatUtil.formatStrLocaleSafe(nameBlockView.getContext().getString(2131895954), nameBlockView.profileUrl);
            nameBlockView.footerView.setText(footer);
        }
        ((InlineRecommendationBlockView) this.view).applySource(new ViewConfig(BlockMargins.DEFAULT, null, null, 0));
    }
}
