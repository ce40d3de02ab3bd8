package com.facebook.widget.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager made without a context (the layout manager does not use it).
 */
public class BetterLinearLayoutManager extends LinearLayoutManager {
    public BetterLinearLayoutManager() {
        super(null);
    }

    public BetterLinearLayoutManager(int orientation, boolean reverseLayout) {
        super(null, orientation, reverseLayout);
    }
}
