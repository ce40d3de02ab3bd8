/*
 * Rearranges the interstitial's button row after each global layout pass, once the button labels
 * have been measured. It acts only for the FIG_BUTTON_LAYOUT template. With no secondary title,
 * the row is widened to its parent. Otherwise the "fig_button_layout" template parameter, or the
 * line counts of the labels when that parameter is absent, decides whether
 * InterstitialFragment.stackButtons turns the row into a vertical stack.
 */
package app.video;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.google.common.base.Strings;

/**
 * Stacks the interstitial's buttons vertically when their labels wrap or the template asks for it.
 */
public final class ButtonLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final InterstitialFragment fragment;

  public ButtonLayoutListener(InterstitialFragment quickPromotionInterstitialFragment) {
    fragment = quickPromotionInterstitialFragment;
  }

  @Override
  public final void onGlobalLayout() {
    if (QuickPromotionDefinition.TemplateType.FIG_BUTTON_LAYOUT.equals(fragment.creative.template)) {
      // A secondary action with a null or empty title counts as absent, the same test the fragment
      // uses to hide its secondary button.
      boolean hasSecondaryTitle = fragment.creative.secondaryAction != null && !Strings.isNullOrEmpty(fragment.creative.secondaryAction.title);
      if (!hasSecondaryTitle) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fragment.root.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        fragment.root.setLayoutParams(params);
      } else if (fragment.creative.templateParameters != null && fragment.creative.templateParameters.containsKey("fig_button_layout")) {
        String layout = (String) fragment.creative.templateParameters.get("fig_button_layout");
        if (StringConstants.$const$string(68).equals(layout) && InterstitialFragment.needsStackedButtons(fragment)) {
          InterstitialFragment.stackButtons(fragment);
        }
        // This check is separate from the one above, so it runs even if stacking has already been
        // applied in this pass.
        if ("VERTICAL_STACK".equals(layout)) {
          InterstitialFragment.stackButtons(fragment);
        }
      } else if (InterstitialFragment.needsStackedButtons(fragment)) {
        InterstitialFragment.stackButtons(fragment);
      }
    }
  }
}
