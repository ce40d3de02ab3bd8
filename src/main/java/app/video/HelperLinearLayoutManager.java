package app.video;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.widget.recyclerview.BetterLinearLayoutManager;

public final class HelperLinearLayoutManager extends BetterLinearLayoutManager {
    /**
     * Field initializers run after super(...) returns, so the helper reads A01 as the superclass
     * constructor left it. It is final and never rebuilt.
     */
    private final OrientationHelper helper = OrientationHelper.createOrientationHelper(this, ((LinearLayoutManager) this).A01);

    public HelperLinearLayoutManager(int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout);
    }

    public final int A1x(RecyclerViewState recyclerViewState) {
        return helper.getTotalSpace();
    }
}
