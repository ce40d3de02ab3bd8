/*
 * Pairs a component builder with the click listener to run for it. Both are taken from a
 * ProfileMenuItemBuilder.
 */
package app.video;

import android.view.View;
import com.facebook.litho.ComponentBuilder3;

public final class ProfileMenuItem {

    public ComponentBuilder3 builder;
    public View.OnClickListener onClickListener;

    public ProfileMenuItem(ProfileMenuItemBuilder profileMenuItemBuilder) {
        this.builder = profileMenuItemBuilder.builder;
        this.onClickListener = profileMenuItemBuilder.onClickListener;
    }
}
