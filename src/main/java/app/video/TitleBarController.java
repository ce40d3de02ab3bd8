package app.video;

import android.content.Intent;

/**
 * Title bar hooks for the title, loading state, completion and mutation start, failure and
 * success.
 */
public interface TitleBarController {
    void setLoading(boolean z);

    void onFormCompleted();

    void onMutationStarted(Integer num);

    void onMutationFailed(Throwable th);

    void onMutationSucceeded(Intent intent);

    void setTitle(String str);
}
