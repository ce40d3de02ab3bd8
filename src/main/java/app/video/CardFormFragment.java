package app.video;

import android.view.View;

/**
 * A card form page: its presenter (mHost) and the country picker it shows at its anchor view.
 */
public abstract class CardFormFragment extends BaseFragment {
    public CardFormHost mHost;
    public Popover popover;
    public View anchorView;
}
