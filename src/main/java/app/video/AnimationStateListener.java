/*
 * Holds the animated rich document fragment it was built for and adds no behavior beyond the
 * AnimationBase type.
 */
package app.video;

import com.facebook.richdocument.RichDocumentFragmentWithIncomingAndOutgoingAnimations;

public final class AnimationStateListener extends AnimationBase {
    public final RichDocumentFragmentWithIncomingAndOutgoingAnimations fragment;

    public AnimationStateListener(RichDocumentFragmentWithIncomingAndOutgoingAnimations richDocumentFragmentWithIncomingAndOutgoingAnimations) {
        this.fragment = richDocumentFragmentWithIncomingAndOutgoingAnimations;
    }
}
