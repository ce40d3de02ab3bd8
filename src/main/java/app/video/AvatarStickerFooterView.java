/*
 * Footer that stays hidden until a query is shown, displaying a text label and, optionally, a
 * tappable directional button. The constructor inflates the layout and starts the view GONE. It
 * then either wires the button to a listener that closes search, or hides the button and stretches
 * the label across the row with a side margin. showQuery puts its second string into the label and
 * makes the footer visible. Sticker selection is ignored.
 */
package app.video;

import android.content.Context;
import android.content.res.Resources;
import android.widget.LinearLayout;

import com.facebook.stickers.model.Sticker;
import android.widget.TextView;

public final class AvatarStickerFooterView extends StickerBaseView {
    /**
     * Read by StickerFooterClickListener on a button tap; nothing in this class assigns it.
     */
    public StickerKeyboardHost keyboardHost;
    public ActionButton button;
    public boolean isRtl;
    public LinearLayout container;
    /**
     * Dereferenced by StickerFooterClickListener without a null check, so it must be set before
     * the button can be tapped.
     */
    public StickerSearchHost stickerHost;
    public boolean showAsButton;
    public TextView label;
    public StickerDrawerType drawerType;

    public AvatarStickerFooterView(final Context context, final StickerDrawerType drawerType, final boolean showAsButton) {
        super(context);
        this.showAsButton = showAsButton;
        this.drawerType = drawerType;
        // Read once here; both the button image and the side that gets the label margin depend on
        // it.
        this.isRtl = RtlDirectionChecker.isRtl(this.getContext());
        this.setContentView(2132346917);
        // Starts GONE (8); only showQuery makes the footer visible.
        this.setVisibility(8);
        this.container = (LinearLayout) requireViewById(2131369519);
        this.label = (TextView) requireViewById(2131369505);
        this.button = (ActionButton) requireViewById(2131362396);
        if (this.showAsButton) {
            this.button.setImageResource(this.isRtl ? 2131233342 : 2131233341);
            this.button.setOnClickListener(new StickerFooterClickListener(this));
        } else {
            this.button.setVisibility(8);
            // MATCH_PARENT in both directions with weight 1 lets the label take the row's spare
            // space, centered by gravity 17.
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
            layoutParams.weight = 1.0f;
            layoutParams.gravity = 17;
            final Resources resources = this.getResources();
            // Adding twice the second dimension and subtracting it once leaves first plus second;
            // e.g. 40 and 8 give 40 + 16 - 8 = 48 px.
            final int n = resources.getDimensionPixelSize(2132148236) + (resources.getDimensionPixelSize(2132148257) << 1) - resources.getDimensionPixelSize(2132148257);
            // The margin goes on the left in right-to-left layouts and on the right otherwise.
            if (this.isRtl) {
                layoutParams.leftMargin = n;
            } else {
                layoutParams.rightMargin = n;
            }
            this.label.setLayoutParams(layoutParams);
            this.label.setGravity(17);
        }
    }

    @Override
    public final void showQuery(final String s, final String text) {
        this.label.setText((CharSequence) text);
        this.setVisibility(0);
    }

    @Override
    public final void onStickerSelected(final Sticker sticker) {
    }
}
