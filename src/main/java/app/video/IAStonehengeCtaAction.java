/*
 * Paywall action that holds a reference to the CTA fragment it was created with.
 */
package app.video;

import com.facebook.instantarticles.paywall.IAStonehengeCTAFragment;

public final class IAStonehengeCtaAction extends PaywallAction {
    public final IAStonehengeCTAFragment fragment;

    public IAStonehengeCtaAction(IAStonehengeCTAFragment fragment) {
        this.fragment = fragment;
    }
}
