/*
 * Click handler for the link item that showMenu adds in case 7: it asks the link navigator from
 * the controller's provider to navigate using the thread attachment's mimeType, then notifies the
 * optional callback.
 */
package app.video;

import android.content.Context;
import android.view.View;

public final class LinkMenuClickListener implements View.OnClickListener {
    public final MessagingMenuController controller;
    public final Context context;
    public final ThreadMenuParams thread;
    public final MenuCallback callback;

    public LinkMenuClickListener(MessagingMenuController controller,
                                 Context context,
                                 ThreadMenuParams thread,
                                 MenuCallback callback) {
        this.controller = controller;
        this.context = context;
        this.thread = thread;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        LinkNavigator navigator = (LinkNavigator) ServiceLocator.get(6, 11150, controller.injector);
        // showMenu adds this item only when attachment is non-null with a non-empty mimeType, so
        // both are present here.
        navigator.navigate(context, thread.attachment.mimeType, null, null);

        if (callback != null) {
            callback.onComplete();
        }
    }
}
