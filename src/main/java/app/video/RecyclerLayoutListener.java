/*
 * Hooks BetterRecyclerView calls before and after onLayout and after onMeasure.
 */
package app.video;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerLayoutListener {
    public void onAfterLayout(RecyclerView recyclerView);

    public void onBeforeLayout(RecyclerView recyclerView);

    public void onMeasured();
}
