package app.video;

import android.view.View;

/**
 * Told when a view is clicked.
 */
public interface ClickHandler {
    void onClick(View view);
}
