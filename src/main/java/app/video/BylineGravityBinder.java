/*
 * Applies a source's alignment to the byline block: the Gravity from GravityUtil.toGravity goes on
 * the root's first child and on a nested child, the layout direction is set, the label text is
 * aligned, and updateMargins runs again. Nothing happens when the source or its alignment is null.
 */
package app.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class BylineGravityBinder implements ElementBinder {
    public final BylineBlockViewImpl blockView;
    
    public BylineGravityBinder(BylineBlockViewImpl bylineBlockViewImpl) {
        this.blockView = bylineBlockViewImpl;
    }
    
    @Override
    public final void applyGravity(View view, ElementSource source) {
        ViewGroup linearLayout = (ViewGroup) view;
        if (source != null && source.getAlignment() != null) {
            Integer alignment = source.getAlignment();
            // The root must be a ViewGroup whose first child uses FrameLayout params, and the
            // nested child must use LinearLayout params; any other layout makes the casts throw
            // ClassCastException.
            ViewGroup viewGroup = (ViewGroup) linearLayout.getChildAt(0);
            ((FrameLayout.LayoutParams) viewGroup.getLayoutParams()).gravity = GravityUtil.toGravity(alignment);
            ((LinearLayout.LayoutParams) viewGroup.findViewById(2131368455).getLayoutParams()).gravity = GravityUtil.toGravity(alignment);
            // Only RIGHT switches the whole block to RTL, which mirrors the image and text
            // positions. Every other alignment forces LTR.
            if (alignment == ComponentType.RIGHT) {
                ((BaseViewHolder) this.blockView).getView().setLayoutDirection(1);
            } else {
                ((BaseViewHolder) this.blockView).getView().setLayoutDirection(0);
            }
            this.blockView.textContainer.label.setGravity(GravityUtil.toGravity(alignment));
            // Margins are recomputed last because the side they belong on depends on the direction
            // just set.
            BylineBlockViewImpl.updateMargins(this.blockView);
        }
    }
}
