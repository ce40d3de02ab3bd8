/*
 * Tests BetterRecyclerView's swapping to an empty view and its reporting of row taps, using a
 * plain adapter whose row count can be changed between notifications. getRecyclerViewVisibility
 * exposes the list's own visibility while getVisibility keeps reporting what was requested, so the
 * tests read both. Taps are simulated by dispatching raw down and up events at chosen coordinates
 * into a laid-out 200 by 400 list.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BetterRecyclerViewTest {

    /** count rows, 50 px tall each. */
    static final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Mutable so a test can grow the adapter before notifying an insertion, since getItemCount
         * reads it on each call.
         */
        int count;

        Rows(int count) {
            this.count = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
            // ViewHolder is abstract, so an empty anonymous subclass is enough.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return this.count;
        }
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and up get the same timestamps and no meta state, so the pair reads as an instant
        // tap. The event is recycled after dispatch because obtain takes it from a pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void theEmptyViewStandsInForTheListWhileItHasNoRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BetterRecyclerView list = new BetterRecyclerView(activity);
        View empty = new View(activity);
        list.emptyView = empty;
        Rows rows = new Rows(0);
        list.setAdapter(rows);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getRecyclerViewVisibility());
        // The list still reports the visibility asked of it.
        assertEquals(View.VISIBLE, list.getVisibility());

        rows.count = 2;
        // The list only sees the change through the insert notification; changing the count alone
        // notifies nothing.
        rows.notifyItemRangeInserted(0, 2);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list.getRecyclerViewVisibility());

        // Once rows exist, the requested visibility passes through to the list and the empty view
        // stays hidden.
        list.setVisibility(View.INVISIBLE);
        assertEquals(View.INVISIBLE, list.getRecyclerViewVisibility());
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void aTapOnARowIsReportedOnlyWhileACallbackIsSet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BetterRecyclerView list = new BetterRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new Rows(3));
        List<Integer> taps = new ArrayList<>();
        list.setScrollCallback((view, row, position, id) -> taps.add(position));
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 400);

        // Rows are 50 px tall, so y 75 falls in the second row, position 1.
        touch(list, MotionEvent.ACTION_DOWN, 10, 75);
        touch(list, MotionEvent.ACTION_UP, 10, 75);
        assertEquals(Arrays.asList(1), taps);

        // With the callback cleared, the tap at y 125, in the third row, adds nothing.
        list.setScrollCallback(null);
        touch(list, MotionEvent.ACTION_DOWN, 10, 125);
        touch(list, MotionEvent.ACTION_UP, 10, 125);
        assertEquals(Arrays.asList(1), taps);
    }
}
