/*
 * Opens a thread notification menu on click. It passes the thread's three mute flags and the id
 * string from the params' thread key to ThreadNotificationMenuProvider.
 */
package app.video;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.litho.ComponentContext;

public final class MibThreadClickListener implements View.OnClickListener {
    public final ServiceHolder dependencies;
    public final Context context;
    public final ThreadInfo threadInfo;
    public final FreddieMessengerParams params;

    public MibThreadClickListener(ServiceHolder dependencies, Context context, ThreadInfo threadInfo, FreddieMessengerParams params) {
        this.dependencies = dependencies;
        this.context = context;
        this.threadInfo = threadInfo;
        this.params = params;
    }

    @Override
    public final void onClick(View view) {
        // The service is looked up again on every click from the holder's component.
        ThreadMenuService gl = (ThreadMenuService) ServiceLocator.get(6, 10542, this.dependencies.component);
        Context context = this.context;
        ThreadInfo threadInfo = this.threadInfo;
        boolean booleanValue = threadInfo.isNotificationMuted;
        boolean booleanValue2 = threadInfo.isMentionsMuted;
        boolean booleanValue3 = threadInfo.isReactionsMuted;
        String threadId = params.threadKey.getIdString();
        ModelUtils.checkNotNull(context, "context");
        ModelUtils.checkNotNull(threadId, "threadId");
        // A context that is not an Activity shows no menu, since the request needs an activity
        // target.
        if (context instanceof Activity) {
            ContextMenuRequest request = ContextMenuBuilderFactory.create(new ComponentContext(context)).forTarget((Activity) context);
            request.menuModelProvider = new ThreadNotificationMenuProvider(gl, context, booleanValue, booleanValue2, booleanValue3, threadId);
            request.addItem(ThreadMenuService.MENU_ITEM).show();
        }
    }
}
