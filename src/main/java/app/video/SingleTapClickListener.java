/*
 * Reacts to a tap according to the button's current state value and ignores other values. In state
 * 0, a missing or enabled config starts the animated spinner, while a disabled config sends the
 * model to the fragment at once. In state 1 the tap cancels and returns the button to START with
 * animation.
 */
package app.video;

import android.view.View;

import com.facebook.contacts.picker.SingleTapActionConfig;
import com.google.common.base.Preconditions;

/**
 * Click Listener for single tap ActionButton
 */
public final class SingleTapClickListener implements View.OnClickListener {
  public final ContactPickerSingleTapActionButton view;

  public SingleTapClickListener(ContactPickerSingleTapActionButton button) {
    view = button;
  }

  @Override
  public final void onClick(View view) {
    final ContactPickerSingleTapActionButton button = this.view;
    switch (button.state) {
      case 0:
        final SingleTapActionConfig singleTapActionConfig =
            ContactPickerSingleTapActionButton.getSingleTapActionConfig(button);
        boolean showSpinner = false;
        // The spinner shows when there is no config or the config is enabled; the model is then
        // sent when the spinner ends (SingleTapActionButtonRunnable), not here.
        if (singleTapActionConfig == null || singleTapActionConfig.enabled) {
          showSpinner = true;
        }
        if (showSpinner) {
          ContactPickerSingleTapActionButton.setState(button, ComponentType.SHOW_SPINNER, true);
          break;
        }
        final AdapterHolder adapterHolder = button.adapterHolder;
        if (adapterHolder != null) {
          final ContactItem model = button.model;
          final SingleTapActionConfig sendConfig =
              ContactPickerSingleTapActionButton.getSingleTapActionConfig(button);
          boolean configEnabled = true;
          if (sendConfig != null) {
            configEnabled = sendConfig.enabled;
          }
          // Only a non-null, disabled config reaches this point, so the check holds; otherwise it
          // throws IllegalArgumentException.
          Preconditions.checkArgument(!configEnabled);
          ShareAsMessageComposerFragment.sendToThread(adapterHolder.controller, model);
          adapterHolder.controller.adapter.notifyDataSetChanged();
          return;
        }
        break;
      case 1:
        ContactPickerSingleTapActionButton.setState(button, ComponentType.START, true);
        if (button.adapterHolder != null) {
          // Clearing the timestamp makes a later bind restore START instead of resuming the
          // spinner.
          button.model.setActionTimestamp(0L);
        }
        break;
    }
  }
}
