package app.video;

import android.view.View;

/**
 * A button click on an avatar editor screen; the flag tells the handler to finish the flow.
 */
public interface ClickListener {
    void onClick(View view, boolean flag);
}
