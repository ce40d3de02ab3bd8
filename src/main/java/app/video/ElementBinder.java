/*
 * Lets a block binder align a view by the element it shows.
 */
package app.video;

import android.view.View;

public interface ElementBinder {
    void applyGravity(View view, ElementSource element);
}
