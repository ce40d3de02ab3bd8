package app.video;

import android.content.Context;

import com.facebook.litho.ComponentContext;

/**
 * The component context a fetch reads its texts and sizes from (EventBuyTicketModelDataFetch reads
 * the Android context of it as a ComponentContext).
 */
public class ResourceSource extends ComponentContext {
    public ResourceSource(Context context) {
        super(context);
    }

    public Context getContext() {
        return getAndroidContext();
    }
}
