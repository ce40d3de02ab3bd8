package app.video;

import android.view.View;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * A share sheet row as shown: a section header, or a thread or person that shares the draft when
 * tapped.
 */
public final class AdapterItem extends Component {
    public final ShareListItem item;
    public final String text;
    public final FetchCallback callback;

    public AdapterItem(ShareListItem item, String text, FetchCallback callback) {
        super("ShareSheetRow");
        this.item = item;
        this.text = text;
        this.callback = callback;
    }

    @Override
    protected View createView(ComponentContext c) {
        TextView view = new TextView(c.androidContext);
        view.setText(text);
        if (callback != null) {
            view.setOnClickListener(v -> callback.onItemSelected(item));
        }
        return view;
    }
}
