/*
 * Moves a contact row's action button through a small set of states: a start state with an action
 * label, a spinner, a done step and an end state. setState changes the visible views: it stores
 * the new state, builds the spinner AnimatorSet if needed, then sets the text button, the icon and
 * spinner, and the animator in three switches. SingleTapClickListener, SpinnerAnimatorListener and
 * SingleTapActionButtonRunnable call back into setState and read the public fields state, model
 * and adapterHolder directly. bind restores the right state for a reused row from the model's
 * completion flag and action timestamp.
 */
package app.video;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.ProgressBar;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.contacts.picker.SingleTapActionConfig;

import java.util.Iterator;
import androidx.core.content.ContextCompat;

/**
 * Builds view for SingleTapActionButton with initial view's state, view's state change handling and
 * button click handling.
 */
public class ContactPickerSingleTapActionButton extends BaseCtaButton {
  public ProgressBar spinner;
  public ActionButton icon;
  public TextButton button;
  /**
   * Built on the first setState and set to null in state 2, so the next state change builds a
   * fresh one.
   */
  public AnimatorSet spinnerAnimator;
  /**
   * Current state value, compared by reference in setState and unboxed by the click listener's
   * switch.
   */
  public Integer state;
  public int spinnerColor;
  public ContactItem model;
  /**
   * When null, taps and the delayed end step still change state, but nothing is sent to the
   * fragment.
   */
  public AdapterHolder adapterHolder;

  public ContactPickerSingleTapActionButton(Context context) {
    super(context);
    initViews();
  }

  public ContactPickerSingleTapActionButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public ContactPickerSingleTapActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  /**
   * Returns the config of a ContactRow or SectionRow model, or null for no model or any other
   * model type. Callers fall back to string resources or treat null as enabled.
   */
  public static SingleTapActionConfig getSingleTapActionConfig(
      ContactPickerSingleTapActionButton view) {
    ContactItem model = view.model;
    if (model != null) {
      if (model instanceof ContactRow) {
        return ((ContactRow) model).singleTapConfig;
      } else if (model instanceof SectionRow) {
        return ((SectionRow) model).singleTapConfig;
      }
    }
    return null;
  }

  /**
   * One SingleTapClickListener handles taps on both the text button and the whole view. The button
   * starts in START without animation, and the theme color (fallback 0) later tints the
   * spinner-state icon.
   */
  private void initViews() {
    setContentView(2132346212);
    spinner = (ProgressBar) requireViewById(2131370180);
    icon = (ActionButton) requireViewById(2131370181);
    button = (TextButton) requireViewById(2131369207);
    setState(this, ComponentType.START, false);
    final SingleTapClickListener liner = new SingleTapClickListener(this);
    button.setOnClickListener(liner);
    setOnClickListener(liner);
    spinnerColor = ContextThemeWrapperHelper.resolveThemeColor(getContext(), 2130970851, 0);
  }

  /**
   * @param visibility Assuming value here is from [View.VISIBLE, View.INVISIBLE, View.GONE]
   */
  private void setSpinnerVisibility(int visibility, boolean animate) {
    // With animation, both views fade with GONE as their faded-out visibility, whatever the
    // argument is. Without animation, the argument is applied as is.
    if (animate) {
      fadeView(spinner, visibility == View.VISIBLE, View.GONE);
      fadeView(icon, visibility == View.VISIBLE, View.GONE);
    } else {
      spinner.setVisibility(visibility);
      icon.setVisibility(visibility);
    }
  }

  /**
   * The view is made visible first so a fade-out can be seen. With fadeIn false, alpha runs 1→0
   * over 300 ms and the listener then applies hiddenVisibility; with fadeIn true it runs 0→1 and
   * ends VISIBLE.
   */
  private void fadeView(View view, boolean fadeIn, int hiddenVisibility) {
    final float startOpacity = fadeIn ? 0.0f : 1.0f;
    final float endOpacity = 1.0f - startOpacity;
    view.setVisibility(View.VISIBLE);
    final AlphaAnimation fadeAnimation = new AlphaAnimation(startOpacity, endOpacity);
    final VisibilityAnimationListener visibilityAnimationListener =
        new VisibilityAnimationListener(view, fadeIn, hiddenVisibility);
    fadeAnimation.setAnimationListener(visibilityAnimationListener);
    fadeAnimation.setDuration(300);
    view.startAnimation(fadeAnimation);
  }

  public static void setState(
          ContactPickerSingleTapActionButton contactPickerSingleTapActionButton, Integer state,
          boolean animate) {
    // Passing the same state reference again does nothing, so repeated binds or taps don't restart
    // fades or the spinner.
    if (state == contactPickerSingleTapActionButton.state) {
      return;
    }

    // The state is stored before the animator is cancelled below.
    // SpinnerAnimatorListener.onAnimationEnd also fires on cancel, so it sees the new state and
    // doesn't move to DONE.
    contactPickerSingleTapActionButton.state = state;
    // Built before the switches because values 0 and 1 dereference spinnerAnimator. It spins the
    // spinner two full turns while progress runs from an integer resource down to 0, easing in and
    // out.
    if (contactPickerSingleTapActionButton.spinnerAnimator == null) {
      final ObjectAnimator rotationAnimation = ObjectAnimator.ofFloat(contactPickerSingleTapActionButton.spinner, "rotation", new float[]{0.0f, 720.0f});
      final ObjectAnimator progressAnimation = ObjectAnimator.ofInt(contactPickerSingleTapActionButton.spinner, "progress", new int[]{contactPickerSingleTapActionButton.getResources().getInteger(2131427336), 0});
      contactPickerSingleTapActionButton.spinnerAnimator = new AnimatorSet();
      contactPickerSingleTapActionButton.spinnerAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
      contactPickerSingleTapActionButton.spinnerAnimator.addListener(new SpinnerAnimatorListener(contactPickerSingleTapActionButton));
      contactPickerSingleTapActionButton.spinnerAnimator.playTogether(progressAnimation, rotationAnimation);
    }
    final int ordinal = state;
    // Maps the state value to the case labels used below.
    final int mappedState = StateSwitchMap.VALUES[ordinal];
    // Sets up the text button: mapped 3 hides it, 2 fades it out, 1 shows an enabled label (config
    // actionType or a string resource), and 4 shows a disabled label (config actionData or another
    // string resource).
    switch (mappedState) {
      case 3:
        contactPickerSingleTapActionButton.button.setVisibility(View.INVISIBLE);
        break;
      case 2:
        if (animate) {
          contactPickerSingleTapActionButton.fadeView(contactPickerSingleTapActionButton.button, false, View.INVISIBLE);
        }
        contactPickerSingleTapActionButton.button.setVisibility(View.INVISIBLE);
        break;
      case 1:
        if (animate) {
          contactPickerSingleTapActionButton.fadeView(contactPickerSingleTapActionButton.button, true, View.GONE);
        }
        SingleTapActionConfig config = getSingleTapActionConfig(contactPickerSingleTapActionButton);
        String action = null;
        if (config != null) {
          action = config.actionType;
        }
        String str2 = action;
        if (action == null) {
          str2 = contactPickerSingleTapActionButton.getContext().getString(2131888159);
        }
        contactPickerSingleTapActionButton.button.setText(str2);
        contactPickerSingleTapActionButton.button.setEnabled(true);
        contactPickerSingleTapActionButton.button.setVisibility(View.VISIBLE);
        break;
      case 4:
        SingleTapActionConfig config2 = getSingleTapActionConfig(contactPickerSingleTapActionButton);
        String str3 = null;
        if (config2 != null) {
          str3 = config2.actionData;
        }
        String str4 = str3;
        if (str3 == null) {
          str4 = contactPickerSingleTapActionButton.getContext().getString(2131894128);
        }
        contactPickerSingleTapActionButton.button.setText(str4);
        contactPickerSingleTapActionButton.button.setEnabled(false);
        contactPickerSingleTapActionButton.button.setVisibility(View.VISIBLE);
        break;
    }
    // Sets up the icon and spinner: mapped 3 shows an icon tinted from a color resource and hides
    // the spinner, 2 shows another icon in spinnerColor with the spinner, and 1 and 4 hide both.
    switch (StateSwitchMap.VALUES[ordinal]) {
      case 3:
        final int color = ContextCompat.getColor(contactPickerSingleTapActionButton.getContext(), 2131099893);
        contactPickerSingleTapActionButton.icon.setImageResource(2132214536);
        contactPickerSingleTapActionButton.icon.setGlyphColor(color);
        contactPickerSingleTapActionButton.icon.setVisibility(View.VISIBLE);
        contactPickerSingleTapActionButton.icon.setVisibility(View.VISIBLE);
        contactPickerSingleTapActionButton.spinner.setVisibility(View.GONE);
        break;
      case 2:
        final int color2 = contactPickerSingleTapActionButton.spinnerColor;
        contactPickerSingleTapActionButton.icon.setImageResource(2132214643);
        contactPickerSingleTapActionButton.icon.setGlyphColor(color2);
        contactPickerSingleTapActionButton.icon.setVisibility(View.VISIBLE);
        contactPickerSingleTapActionButton.setSpinnerVisibility(View.VISIBLE, animate);
        break;
      case 1:
        contactPickerSingleTapActionButton.setSpinnerVisibility(View.GONE, animate);
        break;
      case 4:
        contactPickerSingleTapActionButton.setSpinnerVisibility(View.GONE, animate);
        break;
    }
    // Switches on the raw value, not the mapped one, to drive the animator.
    switch (ordinal) {
      // 500 ms later, SingleTapActionButtonRunnable sets END and, if an adapterHolder is attached,
      // sends the model.
      case 2:
        contactPickerSingleTapActionButton.spinnerAnimator = null;
        contactPickerSingleTapActionButton.postDelayed(new SingleTapActionButtonRunnable(contactPickerSingleTapActionButton), 500);
        return;
      case 0:
        final AnimatorSet spinnerAnimator = contactPickerSingleTapActionButton.spinnerAnimator;
        if (spinnerAnimator.isRunning()) {
          spinnerAnimator.cancel();
          return;
        }
        return;
      // Starts the 2000 ms spin unless it is already running. bind then seeks its children to the
      // elapsed time.
      case 1:
        final AnimatorSet spinnerAnimator2 = contactPickerSingleTapActionButton.spinnerAnimator;
        if (!spinnerAnimator2.isRunning()) {
          contactPickerSingleTapActionButton.spinnerAnimator.setDuration(2000L);
          contactPickerSingleTapActionButton.spinnerAnimator.start();
          return;
        }
        return;
      case 3:
        return;
      // Any other value throws IllegalStateException with a state name in the message.
      default:
        String str;
        switch (ordinal) {
          case 1:
            str = "SHOW_SPINNER";
            break;
          case 2:
            str = StringConstants.$const$string(109);
            break;
          case 3:
            str = "END";
            break;
          default:
            str = "START";
            break;
        }
        throw new IllegalStateException(StringUtils.concat("setState with unexpected state: ", str));
    }
  }

  /**
   * Restores a reused row without animation. A completed action gives END, a timestamp of 0 gives
   * START, more than 2000 ms since the action gives END, and anything else resumes SHOW_SPINNER.
   */
  public final void bind(ContactItem contactItem) {
    model = contactItem;
    if (contactItem.isActionCompleted()) {
      final Integer end = ComponentType.END;
      setState(this, end, false);
      return;
    }
    final long timestamp = contactItem.getActionTimestamp();
    // Elapsed milliseconds on the boot-time clock. This assumes the timestamp was taken from the
    // same clock.
    final long l = RealtimeSinceBootClock.A00.now() - timestamp;
    if (timestamp == 0) {
      final Integer start = ComponentType.START;
      setState(this, start, false);
      return;
    }
    if (l > 2000) {
      final Integer end2 = ComponentType.END;
      setState(this, end2, false);
      return;
    }
    final Integer showSpinner = ComponentType.SHOW_SPINNER;
    setState(this, showSpinner, false);
    // Seeks each ObjectAnimator to the elapsed time. For example, an action 1500 ms ago resumes
    // 1500 ms into the 2000 ms spin, with 500 ms left before the DONE step.
    final Iterator<Animator> iterator = spinnerAnimator.getChildAnimations().iterator();
    while (iterator.hasNext()) {
      final Animator animator = iterator.next();
      if (animator instanceof ObjectAnimator) {
        ((ObjectAnimator) animator).setCurrentPlayTime(l);
      }
    }
  }
}
