package app.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;

/**
 * Base of the fragments that show a quick promotion: the promotion named by the "qp_id" argument
 * (from PromotionStore), its creative, and its primary and dismiss actions.
 */
public abstract class PromotionFragment extends BaseFragment {
    public static final String ARG_PROMOTION_ID = "qp_id";

    public QuickPromotionDefinition quickPromotion;
    public QuickPromotionDefinition.Creative creative;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.quickPromotion = PromotionStore.getPromotion(requireArguments().getString(ARG_PROMOTION_ID));
        this.creative = this.quickPromotion.creative;
        super.onCreate(savedInstanceState);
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

    /** Takes the promotion away. */
    public void onDismissAction() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
