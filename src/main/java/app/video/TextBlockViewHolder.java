/*
 * Binds a BadgeModel onto a view that is itself a BadgeView. bind casts the incoming object and
 * hands it to bindBadge.
 */
package app.video;

import android.view.View;

public final class TextBlockViewHolder extends BlockViewHolderBase {
    public BadgeView badgeView;

    public TextBlockViewHolder(View view) {
        super(view);
        this.badgeView = (BadgeView) view;
    }

    @Override
    public final void bind(Object model) {
        bindBadge((BadgeModel) model);
    }

    public final void bindBadge(BadgeModel model) {
        // A null model leaves the view untouched. Blank text keeps the previous text, but the
        // image is still set.
        if (model != null) {
            BadgeView view = this.badgeView;
            String text = model.text;
            if (!StringUtil.isBlank(text)) {
                view.textView.setText(text);
            }
            this.badgeView.setImage(model.image);
        }
    }
}
