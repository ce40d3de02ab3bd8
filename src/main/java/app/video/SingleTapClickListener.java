package app.video;

import android.view.View;

import com.facebook.contacts.picker.SingleTapActionConfig;
import com.google.common.base.Preconditions;

/**
 * Click Listener for single tap ActionButton
 */
public final class SingleTapClickListener implements View.OnClickListener {
  /**
   * Reads the button's state on each click rather than keeping its own copy.
   */
  public final ContactPickerSingleTapActionButton view;

  public SingleTapClickListener(ContactPickerSingleTapActionButton button) {
    view = button;
  }

  /**
   * Only states 0 and 1 react. Any other state ignores the tap, and the clicked view argument is
   * not used.
   */
  @Override
  public final void onClick(View view) {
    final ContactPickerSingleTapActionButton button = this.view;
    switch (button.state) {
      case 0:
        final SingleTapActionConfig singleTapActionConfig =
            ContactPickerSingleTapActionButton.getSingleTapActionConfig(button);
        boolean b = false;
        // The spinner shows when there is no config or the config is enabled; the model is then
        // sent when the spinner ends (SingleTapActionButtonRunnable), not here.
        if (singleTapActionConfig == null || singleTapActionConfig.enabled) {
          b = true;
        }
        if (b) {
          ContactPickerSingleTapActionButton.setState(button, ComponentType.SHOW_SPINNER, true);
          break;
        }
        final AdapterHolder adapterHolder = button.adapterHolder;
        if (adapterHolder != null) {
          final ContactItem model = button.model;
          final SingleTapActionConfig singleTapActionConfig2 =
              ContactPickerSingleTapActionButton.getSingleTapActionConfig(button);
          boolean b2 = true;
          if (singleTapActionConfig2 != null) {
            b2 = singleTapActionConfig2.enabled;
          }
          Preconditions.checkArgument(!b2);
          ShareAsMessageComposerFragment.sendToThread(adapterHolder.controller, model);
          final ShareAsMessageComposerFragment controller = adapterHolder.controller;
          controller.adapter.notifyDataSetChanged();
          return;
        }
        break;
      // This cancels back to START and zeroes the model's timestamp, so a later bind also restores
      // START instead of resuming the spinner.
      case 1:
        ContactPickerSingleTapActionButton.setState(button, ComponentType.START, true);
        if (button.adapterHolder != null) {
          button.model.setActionTimestamp(0L);
        }
        break;
    }
  }
}
