/*
 * Handles the result of the create-group request. onSuccess walks three nested trees down to a
 * thread id. With an id, and only while the shared holder still has a context and isn't marked
 * done, it launches the new thread, clears the helper's creatingGroup flag, and finishes the host
 * activity before refreshing the picker fragment. Any missing level falls through to one shared
 * report of a null thread ID, which also clears the flag. onFailure clears the flag and reports
 * the throwable's message. Every flag change runs under the holder's lock.
 */
package app.video;

import android.app.Activity;
import android.content.Context;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GraphServiceModel;

public final class GroupCreateCallback implements ResultCallback {
    public final GroupCreateRef holder;

    @Override
    public final void onSuccess(Object obj) {
        // The result is cast without a check; a null result or null data skips straight to the
        // error path at the end.
        GraphQLResult result = (GraphQLResult) obj;
        if (result != null && result.data != null) {
            // Each getTree step may return null; any null level, or a null id, skips the early
            // return and reaches the shared error report after the nested block.
            GraphServiceModel root = (GraphServiceModel) ((GraphServiceModel) result.data)
                    .getTree(-1956999195, GraphServiceModel.class, 1028940626);
            if (root != null) {
                GraphServiceModel node = (GraphServiceModel) root
                        .getTree(-874443254, GraphServiceModel.class, 949327676);
                if (node != null) {
                    GraphServiceModel celciusThread = (GraphServiceModel) node
                            .getTree(-1184643414, GraphServiceModel.class, -920980193);
                    if (celciusThread != null) {
                        String id = celciusThread.getString(528);
                        if (id != null) {
                            GroupCreateRef holder = this.holder;
                            // onFailure and the fallback path below take this same lock, so their
                            // resets of creatingGroup are serialized with this one.
                            synchronized (holder.holder.lock) {
                                if (id == null) {
                                    PeoplePickerGroupHelper helper = (PeoplePickerGroupHelper) ServiceLocator.get(5, 33277, holder.holder.injector);
                                    ((ErrorReporter3) ServiceLocator.get(2, 9850, helper.injector))
                                            .report("PeoplePickerGroupHelper", "Create New Group sent back null thread ID");
                                    helper.creatingGroup = false;
                                } else {
                                    GroupCreateHolder creator = holder.holder;
                                    if (creator.context != null) {
                                        boolean done;
                                        // done is read under the holder's own monitor, separate
                                        // from lock; when the context is null or done is set, no
                                        // thread is launched and creatingGroup keeps its value.
                                        synchronized (creator) {
                                            done = creator.done;
                                        }
                                        if (!done) {
                                            GroupCreateHolder current = holder.holder;
                                            PeoplePickerGroupHelper helper = (PeoplePickerGroupHelper) ServiceLocator.get(5, 33277, current.injector);
                                            // The id is parsed as a long for the launch; a
                                            // non-numeric id makes Long.parseLong throw
                                            // NumberFormatException out of onSuccess.
                                            Context context = current.context;
                                            ((FreddieThreadLauncher) ServiceLocator.get(0, 33262, helper.injector))
                                                    .launchThread(context, Long.parseLong(id), true, false, null, null, null,
                                                    "", 0, "messaging_inbox_in_blue:people_picker");
                                            helper.creatingGroup = false;
                                            NavigationHolder navigationHolder = holder.holder.navigationHolder;
                                            // The activity is finished and the fragment refreshed
                                            // only while the fragment still has a host activity.
                                            Activity activity = navigationHolder.fragment.getHostActivity();
                                            if (activity != null) {
                                                activity.finish();
                                                navigationHolder.fragment.refresh();
                                            }
                                        }
                                    }
                                }
                            }
                            // Returning here keeps a found id from also reaching the error report
                            // below.
                            return;
                        }
                    }
                }
            }
        }
        // Reached when the result, its data, any nested tree or the id is null; each of these
        // cases reports the same message.
        GroupCreateRef holder = this.holder;
        synchronized (holder.holder.lock) {
            PeoplePickerGroupHelper helper = (PeoplePickerGroupHelper) ServiceLocator.get(5, 33277, holder.holder.injector);
            ((ErrorReporter3) ServiceLocator.get(2, 9850, helper.injector))
                    .report("PeoplePickerGroupHelper", "Create New Group sent back null thread ID");
            helper.creatingGroup = false;
        }
    }

    public GroupCreateCallback(GroupCreateRef ref) {
        this.holder = ref;
    }

    @Override
    public final void onFailure(Throwable th) {
        GroupCreateRef ref = this.holder;
        // The flag is cleared before reporting, and reportError skips throwables whose message is
        // null.
        synchronized (ref.holder.lock) {
            PeoplePickerGroupHelper helper = (PeoplePickerGroupHelper) ServiceLocator.get(5, 33277,
                    ref.holder.injector);
            helper.creatingGroup = false;
            PeoplePickerGroupHelper.reportError(helper, th);
        }
    }
}
