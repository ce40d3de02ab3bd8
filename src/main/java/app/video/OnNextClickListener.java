package app.video;

import android.view.View;

/**
 * Told a press of a header's button.
 */
public interface OnNextClickListener {
    void onNextClicked(View view);
}
