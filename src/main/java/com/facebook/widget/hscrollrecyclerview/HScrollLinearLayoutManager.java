package com.facebook.widget.hscrollrecyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.video.HScrollSmoothScroller;

/**
 * Linear layout of a horizontal pager: smooth scrolls go through smoothScroller, which snaps a
 * page to the start, shifted by snapOffset, at millisPerInch.
 */
public class HScrollLinearLayoutManager extends LinearLayoutManager {
    public final Context context;
    public int snapOffset;
    public float millisPerInch = 50.0f;
    public HScrollSmoothScroller smoothScroller;

    public HScrollLinearLayoutManager(Context context) {
        super(context);
        this.context = context;
        this.smoothScroller = new HScrollSmoothScroller(this, context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        this.smoothScroller.setTargetPosition(position);
        startSmoothScroll(this.smoothScroller);
    }
}
