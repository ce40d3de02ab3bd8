/*
 * On click, fetches the ActionRouter from the service locator with the host's component and routes
 * a value read from the thread model at click time.
 */
package app.video;

import android.view.View;

public final class ProfileMenuClickListener implements View.OnClickListener {
    public final LazyServiceHolder host;
    public final ThreadInfo model;

    public ProfileMenuClickListener(LazyServiceHolder lazyServiceHolder, ThreadInfo uiModel) {
        this.host = lazyServiceHolder;
        this.model = uiModel;
    }

    @Override
    public final void onClick(View view) {
        ((ActionRouter) ServiceLocator.getInstance(4, 10616, this.host.component)).route(this.model.threadData.model.getChild(13).getValue(5));
    }
}
