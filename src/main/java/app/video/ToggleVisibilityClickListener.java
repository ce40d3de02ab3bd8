/*
 * Click handler that switches the host's state machine to its progress view: progress becomes
 * VISIBLE (0) and content becomes GONE (8).
 */
package app.video;

import android.view.View;

public final class ToggleVisibilityClickListener implements View.OnClickListener {
    public final StateMachineHolderAlt host;

    public ToggleVisibilityClickListener(StateMachineHolderAlt host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        StateMachineHolderAlt holder = this.host;
        holder.stateMachine.progressView.setVisibility(0);
        holder.stateMachine.contentView.setVisibility(8);
    }
}
