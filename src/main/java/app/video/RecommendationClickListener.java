package app.video;

import android.view.View;
import android.widget.PopupMenu;

import com.facebook.common.stringformat.StringFormatUtil;
import com.google.common.collect.ImmutableList;

/**
 * Opens the address choice of an inline recommendation: one menu item per address. A picked
 * address becomes the selection, shown on the button and in the footer.
 */
public final class RecommendationClickListener implements View.OnClickListener {
    public final InlineRecommendationBlockView blockView;
    private final ImmutableList addresses;

    public RecommendationClickListener(InlineRecommendationBlockView blockView, ImmutableList addresses) {
        this.blockView = blockView;
        this.addresses = addresses;
    }

    @Override
    public final void onClick(View view) {
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        for (Object address : this.addresses) {
            menu.getMenu().add(address.toString()).setOnMenuItemClickListener(item -> {
                blockView.profileUrl = EmailAddressUtil.normalize(item.getTitle().toString());
                InlineRecommendationBlockView.bindProfileUrl(blockView, blockView.profileUrl);
                blockView.footerView.setText(StringFormatUtil.formatStrLocaleSafe(blockView.getContext().getString(2131895954), blockView.profileUrl));
                return true;
            });
        }
        menu.show();
    }
}
