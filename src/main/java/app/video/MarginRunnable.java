/*
 * Deferred margin update posted by HamViewUtils.setMargins when a view has no layout params yet.
 * run repeats the same call with the stored view and dimension ids, and that call may post another
 * runnable if params are still missing.
 */
package app.video;

import android.view.View;

public final class MarginRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.ham.HamViewUtils$2";
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;
    public final HamViewUtils utils;
    public final View view;

    @Override
    public final void run() {
        this.utils.setMargins(this.view, this.left, this.top, this.right, this.bottom);
    }

    public MarginRunnable(HamViewUtils hamViewUtils, View view, int left, int top, int right, int bottom) {
        this.utils = hamViewUtils;
        this.view = view;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
