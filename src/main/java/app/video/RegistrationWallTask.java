/*
 * Runnable that passes a new RecyclerViewAttachment, created with the config's context, to A14 on
 * the RecyclerView held by the config's data source holder.
 */
package app.video;

import androidx.recyclerview.widget.RecyclerView;

public final class RegistrationWallTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.instantarticles.IARegistrationWallHandler$2";
    public final BlockConfig config;

    public RegistrationWallTask(final BlockConfig config) {
        this.config = config;
    }

    @Override
    public final void run() {
        // The casts require dataSourceHolder to be a DataSourceHolder whose recyclerView is a
        // RecyclerView; otherwise a ClassCastException is thrown.
        BlockConfig blockConfig = this.config;
        ((RecyclerView) ((DataSourceHolder) blockConfig.dataSourceHolder).recyclerView).A14(new RecyclerViewAttachment(blockConfig.context));
    }
}
