package app.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.google.common.collect.ImmutableList;

/**
 * Base of the fragments that show a quick promotion: the promotion its arguments (the screen's
 * intent extras) carry, its creative, and its primary and dismiss actions. The creative's texts
 * are "qp_title" and "qp_content"; each action ("qp_primary_action", "qp_secondary_action",
 * "qp_dismiss_action") is its "_title" and "_url"; the image is "qp_image_uri" and "qp_image_name".
 */
public abstract class PromotionFragment extends BaseFragment {
    public QuickPromotionDefinition quickPromotion;
    public QuickPromotionDefinition.Creative creative;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        QuickPromotionDefinition.Creative creative = new QuickPromotionDefinition.Creative();
        creative.title = arguments.getString("qp_title");
        creative.content = arguments.getString("qp_content");
        creative.primaryAction = action(arguments, "qp_primary_action");
        creative.secondaryAction = action(arguments, "qp_secondary_action");
        creative.dismissAction = action(arguments, "qp_dismiss_action");
        String imageUri = arguments.getString("qp_image_uri");
        creative.imageParams = imageUri == null ? null : new QuickPromotionDefinition.ImageParameters(imageUri, arguments.getString("qp_image_name"), 0, 1f);
        this.quickPromotion = new QuickPromotionDefinition(creative, ImmutableList.of());
        this.creative = creative;
        super.onCreate(savedInstanceState);
    }

    /** The action under the key, or null when the promotion has none (no title). */
    private static QuickPromotionDefinition.Action action(Bundle arguments, String key) {
        String title = arguments.getString(key + "_title");
        return title == null ? null : new QuickPromotionDefinition.Action(title, arguments.getString(key + "_url"));
    }

    /** Opens the primary action's link, then takes the promotion away. */
    public void onPrimaryAction() {
        openAndDismiss(this.creative.primaryAction);
    }

    /** Opens the secondary action's link, then takes the promotion away. */
    public void onSecondaryAction() {
        openAndDismiss(this.creative.secondaryAction);
    }

    private void openAndDismiss(QuickPromotionDefinition.Action action) {
        if (!TextUtils.isEmpty(action.url)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action.url)));
        }
        onDismissAction();
    }

    /** Takes the promotion away, and the promotion's own screen with it. */
    public void onDismissAction() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (getActivity() instanceof PromotionActivity) {
            getActivity().finish();
        }
    }
}
