package app.video;

import android.content.Context;

/** The context a fetch reads its texts and sizes from. */
public class ResourceSource {
    private final Context context;

    public ResourceSource(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
