package app.video;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.OrientationHelper;

import com.facebook.widget.recyclerview.BetterLinearLayoutManager;

public final class HelperLinearLayoutManager extends BetterLinearLayoutManager {
    /**
     * Field initializers run after super(...) returns, so the helper reads the orientation as the superclass
     * constructor left it. It is final and never rebuilt.
     */
    private final OrientationHelper helper = OrientationHelper.createOrientationHelper(this, getOrientation());

    public HelperLinearLayoutManager(int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout);
    }

    public final int A1x(RecyclerView.State recyclerViewState) {
        return helper.getTotalSpace();
    }
}
