/*
 * Holds the owner, context and params for a thread-open action and creates a new
 * ThreadDetailsAction on each createAction call; the action reads these fields back through its
 * factory reference.
 */
package app.video;

import android.content.Context;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class ThreadDetailsActionFactory implements ComponentInstance {
    public final ProfileMenuContext owner;
    public final Context context;
    public final FreddieMessengerParams params;

    public ThreadDetailsActionFactory(ProfileMenuContext owner, Context context, FreddieMessengerParams params) {
        this.owner = owner;
        this.context = context;
        this.params = params;
    }

    @Override
    public EventHandler createAction() {
        return new ThreadDetailsAction(this);
    }
}
