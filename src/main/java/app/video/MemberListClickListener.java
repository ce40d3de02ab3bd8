/*
 * Click handler that opens the member list screen for a thread from a profile menu context. It
 * copies the incoming FreddieMessengerParams together with a copy of its logger params whose entry
 * point tag is replaced. The result goes into an explicit intent's extras under
 * key_freddie_params, and the activity is started for result through a launcher looked up from
 * ThreadMenuServices. Afterwards it notifies the owner's callback whether or not an activity was
 * found.
 */
package app.video;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.DefaultFreddieLoggerParams;
import com.facebook.litho.ComponentContext;
import com.facebook.content.SecureContextHelper;

public final class MemberListClickListener implements View.OnClickListener {
    public final ProfileMenuContext owner;
    public final FreddieMessengerParams params;
    public final ComponentContext threadContext;

    public MemberListClickListener(ProfileMenuContext owner,
                                   FreddieMessengerParams params,
                                   ComponentContext threadContext) {
        this.owner = owner;
        this.params = params;
        this.threadContext = threadContext;
    }

    @Override
    public void onClick(View v) {
        ThreadMenuServices provider = (ThreadMenuServices) ServiceLocator.get(6, 33233, owner.injector);

        Context context = threadContext.context;

        DetailsParamsBuilder detailsParams = new DetailsParamsBuilder(params);
        // The cast requires params.loggerParams to be a DefaultFreddieLoggerParams; any other type
        // throws ClassCastException here.
        LoggerParamsBuilder loggerParams = new LoggerParamsBuilder((DefaultFreddieLoggerParams)params.loggerParams);
        loggerParams.entryPointTag = "messaging_inbox_in_blue:thread_details_view";
        ModelUtils.checkNotNull("messaging_inbox_in_blue:thread_details_view", "entryPointTag");
        ModelUtils.checkNotNull(detailsParams.loggerParams = new DefaultFreddieLoggerParams(loggerParams), "loggerParams");
        FreddieMessengerParams freddieParams = detailsParams.build();
        Intent intent = new Intent();
        // The target activity is named by a class string, so the component is resolved only when
        // the intent is launched.
        intent.setComponent(new ComponentName(context, "com.facebook.messaginginblue.profile.memberlist.ui.activity.MemberListActivity"));
        Bundle extras = new Bundle();
        extras.putParcelable("key_freddie_params", freddieParams);
        intent.putExtras(extras);

        // Starting for result needs an Activity, so the context is unwrapped to find one. If none
        // is found, the launch is skipped without error.
        Activity activity = (Activity) ContextUnwrapper.findContextOfType(context, Activity.class);
        if (activity != null) {
            SecureContextHelper launcher = (SecureContextHelper) ServiceLocator.get(0, 32932, provider.injector);
            // 9002 is the request code passed back to the activity's onActivityResult.
            launcher.startActivityForResult(intent, 9002, activity);
        }

        owner.callback.onMemberListOpened();
    }
}
