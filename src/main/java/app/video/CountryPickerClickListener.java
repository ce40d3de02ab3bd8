/*
 * Opens the picker's country popover anchored at the tapped view; the popover field is cast to
 * Popover, so it must hold one.
 */
package app.video;

import android.view.View;

public final class CountryPickerClickListener implements View.OnClickListener {
    public final CountryPickerState picker;

    public CountryPickerClickListener(CountryPickerState picker) {
        this.picker = picker;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        ((Popover)this.picker.countryPopover).showAt(view);
    }
}
