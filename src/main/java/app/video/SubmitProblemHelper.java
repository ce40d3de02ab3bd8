package app.video;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the screen where the player tells about a problem with the game being played.
 */
public final class SubmitProblemHelper {
    static final String FEEDBACK_SCREEN = "com.facebook.quicksilver.views.common.QuicksilverMenuFeedbackActivity";
    private final Context context;

    public SubmitProblemHelper(Context context) {
        this.context = context;
    }

    public final void start() {
        this.context.startActivity(new Intent().setClassName(this.context, FEEDBACK_SCREEN).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
