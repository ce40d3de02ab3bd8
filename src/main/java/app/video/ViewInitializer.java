package app.video;

import android.view.View;

/**
 * Sets up a view once it is made.
 */
public interface ViewInitializer {
    void initView(View view);
}
