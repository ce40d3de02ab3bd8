/*
 * On click, gives the country code popover a new listener bound to the selector controller and
 * shows the popover anchored at the holder's input view. Nothing happens while the holder has no
 * selector controller.
 */
package app.video;

import android.view.View;

public final class CountrySelectorClickListener implements View.OnClickListener {
    public final FormPresenterHolder controller;

    public CountrySelectorClickListener(FormPresenterHolder formPresenterHolder) {
        this.controller = formPresenterHolder;
    }

    @Override
    public final void onClick(View view) {
        CountrySelectorController countrySelectorController = this.controller.countrySelectorController;
        if (countrySelectorController != null) {
            // Each click sets a fresh listener, replacing any earlier one, before the popover is
            // shown.
            countrySelectorController.countryCodePopover.listener = new SelectorCountryCodeListener(countrySelectorController);
            ((Popover) countrySelectorController.countryCodePopover).showAt(this.controller.inputView);
        }
    }
}
