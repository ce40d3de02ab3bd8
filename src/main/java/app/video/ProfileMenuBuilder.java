/*
 * Carries the name and Android context given at construction. It also holds the Litho context and
 * callback, which createInitialState assigns afterward.
 */
package app.video;

import android.content.Context;
import com.facebook.litho.ComponentContext;

public final class ProfileMenuBuilder {

    public final String name;
    public ComponentContext componentContext;
    public ProfileMenuContext menuCallback;
    public final Context context;

    public ProfileMenuBuilder(String str, Context context) {
        this.name = str;
        this.context = context;
    }
}
