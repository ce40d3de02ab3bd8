/*
 * Finds the top controls image view in the host's root view and tags it with an icon size read
 * from a dimension resource. Also stores the default display's pixel size as taken at
 * construction.
 */
package app.video;

import android.graphics.Point;
import android.view.WindowManager;

public final class TopControlsPresenter extends PluginBase {
    public final ProfileImageView controlsView;
    public PlayerHost host;
    public Point screenSize;
    public boolean visible;

    public TopControlsPresenter(PlayerHost host) {
        super(host);
        this.host = host;
        this.controlsView = (ProfileImageView) host.getRootView().findViewById(R.id.top_controls);
        int iconSize = super.hostView.getContext().getResources().getDimensionPixelSize(2132148225);
        // Both size arguments are read from the same dimension resource.
        ViewTagHelper.setTags(this.controlsView, super.hostView.getContext().getResources().getDimensionPixelSize(2132148225), iconSize, 4);
        ((WindowManager) super.hostView.getContext().getSystemService("window")).getDefaultDisplay().getSize(this.screenSize = new Point());
    }
}
