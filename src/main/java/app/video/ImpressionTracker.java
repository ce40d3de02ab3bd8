package app.video;

import android.view.View;
import android.widget.ScrollView;

/** Controls a message list from outside: the list registers its scroll view when it is shown. */
public class ImpressionTracker {
    public ScrollView listView;

    public void scrollToEnd() {
        ScrollView view = this.listView;
        if (view != null) {
            view.post(() -> view.fullScroll(View.FOCUS_DOWN));
        }
    }
}
