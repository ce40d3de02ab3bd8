package app.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stickers.model.Sticker;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The results of a sticker search, with a status line in their place while there are none to show.
 */
public class StickerSearchResults extends FrameLayout {
    public final FrameLayout resultsContainer;
    public final TextView statusView;
    /** Told of the sticker tapped among the results, as a sticker picked in the keyboard is. */
    public StickerSelectListener listener;

    public StickerSearchResults(Context context) {
        super(context);
        resultsContainer = new FrameLayout(context);
        addView(resultsContainer);
        statusView = new TextView(context);
        addView(statusView);
        resetResults();
    }

    /** Hides the results and the status line and drops the results shown. */
    public void resetResults() {
        resultsContainer.removeAllViews();
        resultsContainer.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);
    }

    /**
     * Shows the stickers found in a grid, each handed to the listener when tapped, or the status
     * line saying none were.
     */
    public void showResults(List<Sticker> stickers) {
        resultsContainer.removeAllViews();
        if (stickers.isEmpty()) {
            resultsContainer.setVisibility(View.GONE);
            statusView.setText(R.string.sticker_search_no_results);
            statusView.setVisibility(View.VISIBLE);
            return;
        }
        int size = getResources().getDimensionPixelSize(R.dimen.sticker_search_item_size);
        StickerItemsAdapter adapter = new StickerItemsAdapter(ServiceLocator.get(getContext()), new StickerItemLayout(0, 0, 0, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, size));
        adapter.stickers = ImmutableList.copyOf(stickers);
        RecyclerView grid = new RecyclerView(getContext());
        grid.setLayoutManager(new GridLayoutManager(getContext(), 4));
        grid.setAdapter(adapter);
        grid.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View item) {
                item.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onStickerSelected(adapter.getSticker(grid.getChildAdapterPosition(view)), "");
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View item) {
            }
        });
        resultsContainer.addView(grid);
        resultsContainer.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }

    /** Shows the status line for the state (ComponentType.SHORT_QUERY: the query is too short). */
    public static void showState(StickerSearchResults results, Integer state) {
        results.resultsContainer.setVisibility(View.GONE);
        if (state == ComponentType.SHORT_QUERY) {
            results.statusView.setText(R.string.sticker_search_short_query);
        }
        results.statusView.setVisibility(View.VISIBLE);
    }
}
