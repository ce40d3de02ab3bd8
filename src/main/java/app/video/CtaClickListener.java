/*
 * Handles a tap on a CTA inside the CTA fragment. It logs the click, recording whether the CTA has
 * a particular subtree. It then either routes an offer CTA through the CTA router or, when the CTA
 * has no offer subtree, opens the modal paywall in the fragment's child fragment manager. All
 * services come from the fragment's injector.
 */
package app.video;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.instantarticles.paywall.IAStonehengeCTAFragment;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;

public final class CtaClickListener implements View.OnClickListener {
    public final IAStonehengeCTAFragment fragment;
    public final GSTModelShape1S0000000 cta;

    public CtaClickListener(IAStonehengeCTAFragment fragment, GSTModelShape1S0000000 cta) {
        this.fragment = fragment;
        this.cta = cta;
    }

    @Override
    public final void onClick(View view) {
        ((AnalyticsLogger2) ServiceLocator.getService(3, 32807, this.fragment.injector)).logCtaClick(this.fragment.ctaType, this.cta.getFieldTree(1447) != null);
        IAStonehengeCTAFragment fragment = this.fragment;
        GSTModelShape1S0000000 ctaParam = this.cta;
        String componentType = fragment.ctaType;
        GSTModelShape1S0000000 offerCta = ctaParam.getFieldTree(1762);
        // An offer subtree takes priority. Its label comes from CtaUtils.getCtaLabel for the
        // fragment's component type, its target comes from a string field of the offer, and the
        // modal paywall is not shown.
        if (offerCta != null) {
            ((CtaRouter) ServiceLocator.getService(9, 32857, fragment.injector)).route(((Fragment) fragment).getContext(), CtaUtils.getCtaLabel(offerCta, componentType), offerCta.getFieldString(539), fragment.publisherId, componentType, (AnalyticsLogger2) ServiceLocator.getService(3, 32807, fragment.injector));
            return;
        }
        ((PaywallPopoverManager) ServiceLocator.getService(8, 32784, fragment.injector)).showModalPaywall(ctaParam, fragment.publisherId, componentType, ((RichDocumentSessionTracker) ServiceLocator.getService(2, 32789, fragment.injector)).instantArticleId, ((Fragment) fragment).getChildFragmentManager(), null);
    }
}
