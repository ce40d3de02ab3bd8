/*
 * Source of a view and its annotation spec; PriorityComparator sorts by that spec.
 */
package app.video;

import android.view.View;

public interface SpecProvider<T> {
    View getView();

    AnnotationModel getSpec();

    boolean isReady();

    void setActive(boolean active);
}
