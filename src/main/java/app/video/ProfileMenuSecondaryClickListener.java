/*
 * Same as ProfileMenuClickListener except that it reads child 12 instead of 13 of the thread model
 * before routing the value through the ActionRouter.
 */
package app.video;

import android.view.View;

public final class ProfileMenuSecondaryClickListener implements View.OnClickListener {
    public final LazyServiceHolder host;
    public final ThreadInfo model;

    public ProfileMenuSecondaryClickListener(LazyServiceHolder lazyServiceHolder, ThreadInfo uiModel) {
        this.host = lazyServiceHolder;
        this.model = uiModel;
    }

    @Override
    public final void onClick(View view) {
        ((ActionRouter) ServiceLocator.getInstance(4, 10616, this.host.component)).route(this.model.threadData.model.getChild(12).getValue(5));
    }
}
