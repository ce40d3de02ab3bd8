/*
 * Handles the result of adding participants to a group. Success finishes the people picker's host
 * activity and refreshes the fragment, but only when an activity exists. Failure, while the holder
 * still has a context and isn't done, dispatches an item with a header from a string resource
 * through the thread update bus. It then reports the throwable's message.
 */
package app.video;

import android.app.Activity;
import android.content.Context;

public final class ParticipantAddCallback implements ResultCallback {
  public final ParticipantAddRef holder;

  public ParticipantAddCallback(ParticipantAddRef holder){
    this.holder = holder;
  }

  @Override
  public final void onSuccess(Object value) {
    NavigationHolder navigationHolder = this.holder.holder.navigationHolder;
    PeoplePickerFragment fragment = navigationHolder.fragment;
    Activity activity = fragment.getHostActivity();
    if (null != activity) {
      activity.finish();
      navigationHolder.fragment.refresh();
    }
  }

  @Override
  public final void onFailure(Throwable value) {
    GroupCreateHolder threadCreateHolder = this.holder.holder;
    if (null != threadCreateHolder.context) {
      boolean done;
      // done is read under the holder's monitor; once it is set, a failure is neither shown nor
      // reported.
      synchronized (threadCreateHolder) {
        done = threadCreateHolder.done;
      }
      if (!done) {
        PeoplePickerGroupHelper peoplePickerGroupHelper = (PeoplePickerGroupHelper) ServiceLocator.get(5, 33277, this.holder.holder.injector);
        Context context = this.holder.holder.context;
        ThreadUpdateBus updateBus = (ThreadUpdateBus) ServiceLocator.get(3, 24952, peoplePickerGroupHelper.injector);
        ItemBuilder itemBuilder = new ItemBuilder(context.getResources());
        itemBuilder.header = context.getResources().getString(2131886853);
        updateBus.dispatch(new ItemUpdate(itemBuilder));
        PeoplePickerGroupHelper.reportError(peoplePickerGroupHelper, value);
      }
    }
  }
}
