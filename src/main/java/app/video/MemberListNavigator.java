package app.video;

import android.content.Context;

/**
 * Opens the profile of a user (or the members of a thread) by its id.
 */
public interface MemberListNavigator {
    void navigate(Context context, long id);
}
