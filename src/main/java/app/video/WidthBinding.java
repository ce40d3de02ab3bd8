/*
 * Applies an element's width setting to a given view.
 */
package app.video;

import android.view.View;

public interface WidthBinding {
    void applyWidth(View view, ElementSource element);
}
