/*
 * Turns a tap on an animated call-to-action into a handler call, using whatever action the
 * holder's controller holds at the moment of the tap.
 */
package app.video;

import android.view.View;

public final class BlockClickListener implements View.OnClickListener {

    public final AnimatedCtaViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        CtaController ctaController = this.viewHolder.ctaBlock;
        ActionParams actionParams = ctaController.pendingAction;

        // With no pending action the tap is ignored; otherwise six fields go to onCtaClicked and
        // extra is left out.
        if (actionParams != null) {
            ctaController.handler.onCtaClicked(actionParams.targetId, actionParams.url, actionParams.label, actionParams.tag, actionParams.kind, actionParams.enabled);
        }
    }

    public BlockClickListener(AnimatedCtaViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
