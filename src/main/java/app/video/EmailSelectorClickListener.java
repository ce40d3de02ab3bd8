package app.video;

import android.view.View;
import android.widget.PopupMenu;

import com.google.common.collect.ImmutableList;

/**
 * Opens the address selector of an inline email call to action: a menu with one item per address,
 * titled with the address.
 */
public final class EmailSelectorClickListener implements View.OnClickListener {
    public final InlineEmailCtaBlockViewImpl blockView;
    private final ImmutableList emails;

    public EmailSelectorClickListener(InlineEmailCtaBlockViewImpl blockView, ImmutableList emails) {
        this.blockView = blockView;
        this.emails = emails;
    }

    @Override
    public final void onClick(View view) {
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        for (Object email : this.emails) {
            menu.getMenu().add(email.toString()).setOnMenuItemClickListener(new InlineEmailCtaMenuItemListener(this));
        }
        menu.show();
    }
}
