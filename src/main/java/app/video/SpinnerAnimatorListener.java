/*
 * Moves a finished spinner to DONE without animation, but only while the button is still in
 * SHOW_SPINNER. A cancel after a tap has reset the button to START also ends here and is ignored.
 */
package app.video;

import android.animation.AnimatorListenerAdapter;

import android.animation.Animator;

public final class SpinnerAnimatorListener extends AnimatorListenerAdapter {
  public final ContactPickerSingleTapActionButton view;

  public SpinnerAnimatorListener(ContactPickerSingleTapActionButton button) {
    view = button;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    final ContactPickerSingleTapActionButton singleTapActionButton = view;
    final Integer setting = singleTapActionButton.state;
    final Integer showSpinner = ComponentType.SHOW_SPINNER;
    if (setting == showSpinner) {
      final Integer done = ComponentType.DONE;
      ContactPickerSingleTapActionButton.setState(singleTapActionButton, done, false);
    }
  }
}
