package app.video;

import android.view.View;
import android.widget.TextView;

import com.google.common.base.Strings;

/**
 * Block view for the inline recommendation: the page's title, a description with links, the
 * selected address on the button that opens the address choice, the page's name and the footer
 * naming the address. The presenter sets pageName and profileUrl (the selected address).
 */
public final class InlineRecommendationBlockView extends BaseViewHolder {
    public String pageName;
    public String profileUrl;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView ctaButton;
    public final TextView nameView;
    public final TextView footerView;

    public InlineRecommendationBlockView(View view) {
        super(view);
        this.layoutParams = new BlockLayoutParams(new MarginBinder(DimensionProvider.getInstance(ServiceLocator.get(getContext()))), null, null, null);
        this.titleView = (TextView) findViewById(R.id.inline_recommendation_title);
        this.descriptionView = (TextView) findViewById(R.id.inline_recommendation_description);
        this.ctaButton = (TextView) findViewById(R.id.inline_recommendation_button);
        this.nameView = (TextView) findViewById(R.id.inline_recommendation_name);
        this.footerView = (TextView) findViewById(R.id.inline_recommendation_footer);
    }

    /** Shows the address on the button masked as the inline email CTA does: "r*****@example.com". */
    public static void bindProfileUrl(InlineRecommendationBlockView view, String address) {
        int at = address.indexOf('@');
        view.ctaButton.setText(address.charAt(0) + Strings.repeat("*", at - 1) + address.substring(at));
    }
}
