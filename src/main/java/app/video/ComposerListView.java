package app.video;

import android.content.Context;
import android.widget.ListView;

/**
 * The composer's list of entries.
 */
public class ComposerListView extends ListView {
    public ComposerListView(Context context) {
        super(context);
    }
}
