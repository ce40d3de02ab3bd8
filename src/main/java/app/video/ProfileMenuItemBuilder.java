/*
 * Holds a click listener and a component builder, with the listener first in the constructor.
 * ProfileMenuItem reads both fields.
 */
package app.video;

import android.view.View;
import com.facebook.litho.ComponentBuilder3;

public final class ProfileMenuItemBuilder {

    public ComponentBuilder3 builder;
    public final View.OnClickListener onClickListener;

    public ProfileMenuItemBuilder(View.OnClickListener onClickListener, ComponentBuilder3 componentBuilder3) {
        this.onClickListener = onClickListener;
        this.builder = componentBuilder3;
    }
}
