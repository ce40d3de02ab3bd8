package app.video;

import android.app.Activity;
import android.view.View;

/**
 * The registration wall's icon button (RegiWallView). No caller shows what it does: closing the
 * article here is an assumption, not known behaviour.
 */
public final class RegiWallActionListener implements View.OnClickListener {
    public final RegiWallView regiWallView;

    public RegiWallActionListener(RegiWallView regiWallView) {
        this.regiWallView = regiWallView;
    }

    @Override
    public final void onClick(View view) {
        if (this.regiWallView.getContext() instanceof Activity) {
            ((Activity) this.regiWallView.getContext()).finish();
        }
    }
}
