/*
 * Posts each toast to a main-looper Handler, so callers on any thread can show one. The text is
 * the event's message if present, otherwise its string resource.
 */
package app.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows toasts on the main thread, from whatever thread asks. */
public class Toaster {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Toaster(Context context) {
        this.context = context;
    }

    public static Toaster get(InjectorLike injector) {
        return new Toaster(ContextProvider.getContext(injector));
    }

    public void showToast(ErrorToastEvent event) {
        handler.post(() -> {
            // The text is resolved when the post runs on the main thread.
            CharSequence text = event.message != null ? event.message : context.getText(event.messageRes);
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        });
    }
}
