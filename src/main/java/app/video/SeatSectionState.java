package app.video;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.litho.Section;
import com.google.common.collect.ImmutableList;

/**
 * The seat selection list's shared state: its recycler view, the offset a tapped tier row is
 * scrolled to (-1: none) and the tiers it shows.
 */
public class SeatSectionState extends Section {
    public int scrollPosition = -1;
    public RecyclerView recyclerView;
    public ImmutableList tiers = ImmutableList.of();

    public SeatSectionState(Context context) {
        super("EventSeatSectionState");
    }
}
