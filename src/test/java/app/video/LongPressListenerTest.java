package app.video;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stickers.model.Sticker;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LongPressListenerTest {
    private final Sticker first = new Sticker();
    private final Sticker second = new Sticker();

    private BetterRecyclerView stickerList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BetterRecyclerView list = new BetterRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 400);
        return list;
    }

    /** Holds a finger on the list long enough for a long press. */
    private static void hold(BetterRecyclerView list, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        list.secondaryTouchListener.onInterceptTouchEvent(list, down);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        down.recycle();
    }

    @Test
    public void longPressOnTheListPicksUpTheControllersSticker() {
        BetterRecyclerView list = stickerList();
        StickerController controller = new StickerController();
        controller.stickerSource = Arrays.asList(first, second);
        controller.stickerIndex = 1;
        controller.stickerRecycler = list;

        // Without a sticker holder a long press does nothing.
        hold(list, 10, 25);
        assertNull(controller.attachedSticker);

        list.stickerHolder = new StickerControllerHolder(controller);
        hold(list, 10, 25);
        assertSame(second, controller.attachedSticker);
    }
}
