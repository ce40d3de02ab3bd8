package app.video;

import android.app.Dialog;
import android.content.Context;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

/** A dialog with a seat filter: the config's title over the component its factory makes. */
public final class FilterDialog extends Dialog {
    public FilterDialog(Context context, FilterDialogConfig config) {
        super(context);
        setTitle(config.title);
        LithoView body = new LithoView(context);
        body.setComponent(config.componentFactory.createComponent(new ComponentContext(context), config.filterCallback));
        setContentView(body);
    }
}
