/*
 * Deferred size update posted by HamViewUtils.setSize when a view has no layout params yet. run
 * calls setSize again with the stored view and ids, and that call may post again if params are
 * still missing.
 */
package app.video;

import android.view.View;

public final class SizeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.ham.HamViewUtils$1";
    public final int height;
    public final HamViewUtils utils;
    public final View view;
    public final int width;

    @Override
    public final void run() {
        this.utils.setSize(this.view, this.width, this.height);
    }

    public SizeRunnable(HamViewUtils hamViewUtils, View view, int width, int height) {
        this.utils = hamViewUtils;
        this.view = view;
        this.width = width;
        this.height = height;
    }
}
