package app.video;

import android.content.Context;

/** A DialogBuilder for a screen's context, made with that context's dialog theme. */
public class ThemedDialogBuilder extends DialogBuilder {
    public ThemedDialogBuilder(Context context) {
        super(context);
    }
}
