/*
 * Final step after the spinner. It moves the button to END without animation, then, if an
 * adapterHolder is attached, hands the bound model to the fragment's sendToThread. setState posts
 * it with a 500 ms delay.
 */
package app.video;

public final class SingleTapActionButtonRunnable implements Runnable {
    public final ContactPickerSingleTapActionButton view;

    public SingleTapActionButtonRunnable(ContactPickerSingleTapActionButton contactPickerSingleTapActionButton) {
        this.view = contactPickerSingleTapActionButton;
    }

    @Override
    public final void run() {
        final Integer end = ComponentType.END;
        ContactPickerSingleTapActionButton.setState(this.view, end, false);
        final AdapterHolder adapterHolder = this.view.adapterHolder;
        if (adapterHolder != null) {
            final ContactItem model = this.view.model;
            final ShareAsMessageComposerFragment controller = adapterHolder.controller;
            ShareAsMessageComposerFragment.sendToThread(controller, model);
        }
    }
}
