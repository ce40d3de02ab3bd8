package app.video;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter showing the items of another source (wrapped); its own count may include extra rows.
 */
public abstract class WrappedAdapter extends RecyclerView.Adapter {
    public Object wrapped;
}
