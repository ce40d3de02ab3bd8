/*
 * Carries the registry name and Android context used to create the action bar interface; the Litho
 * context is set after construction.
 */
package app.video;

import android.content.Context;
import com.facebook.litho.ComponentContext;

public final class ActionBarParams {
    public ComponentContext componentContext;
    public final Context context;
    public final String name;

    public ActionBarParams(String name, Context context) {
        this.name = name;
        this.context = context;
    }
}
