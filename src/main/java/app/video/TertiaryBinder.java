/*
 * Lets an implementer style a view from the given element source.
 */
package app.video;

import android.view.View;

public interface TertiaryBinder {
    void applyStyle(View view, ElementSource element);
}
