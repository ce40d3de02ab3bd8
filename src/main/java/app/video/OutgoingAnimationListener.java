/*
 * Holds the animated rich document fragment it was built for and adds no behavior beyond the
 * OutgoingAnimationBase type.
 */
package app.video;

import com.facebook.richdocument.RichDocumentFragmentWithIncomingAndOutgoingAnimations;

public final class OutgoingAnimationListener extends OutgoingAnimationBase {
    public final RichDocumentFragmentWithIncomingAndOutgoingAnimations fragment;

    public OutgoingAnimationListener(RichDocumentFragmentWithIncomingAndOutgoingAnimations richDocumentFragmentWithIncomingAndOutgoingAnimations) {
        this.fragment = richDocumentFragmentWithIncomingAndOutgoingAnimations;
    }
}
