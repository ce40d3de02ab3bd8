/*
 * Holds the animated rich document fragment it was built for and adds no behavior beyond the
 * IncomingAnimationBase type.
 */
package app.video;

import com.facebook.richdocument.RichDocumentFragmentWithIncomingAndOutgoingAnimations;

public final class IncomingAnimationListener extends IncomingAnimationBase {
    public final RichDocumentFragmentWithIncomingAndOutgoingAnimations fragment;

    public IncomingAnimationListener(RichDocumentFragmentWithIncomingAndOutgoingAnimations richDocumentFragmentWithIncomingAndOutgoingAnimations) {
        this.fragment = richDocumentFragmentWithIncomingAndOutgoingAnimations;
    }
}
