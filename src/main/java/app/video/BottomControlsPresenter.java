/*
 * Looks up the bottom controls view in the host's root view and stores the default display's size
 * in pixels, a snapshot taken once at construction.
 */
package app.video;

import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;

public final class BottomControlsPresenter extends PluginBase {
    public final View bottomView;
    public PlayerHost host;
    public Point screenSize;

    public BottomControlsPresenter(PlayerHost host) {
        super(host);
        this.host = host;
        this.bottomView = host.getRootView().findViewById(R.id.bottom_controls);
        ((WindowManager) super.hostView.getContext().getSystemService("window")).getDefaultDisplay().getSize(this.screenSize = new Point());
    }
}
