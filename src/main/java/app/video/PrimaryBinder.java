/*
 * Applies spacing to a view according to the given element.
 */
package app.video;

import android.view.View;

public interface PrimaryBinder {
    void applySpacing(View view, ElementSource element);
}
