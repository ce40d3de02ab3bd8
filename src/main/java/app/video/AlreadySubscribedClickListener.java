package app.video;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.instantarticles.StonehengeUpsellDialogFragment;

/**
 * "Already subscribed": closes the upsell and asks to link the reader's account with the
 * publisher. A null model (the prompt's story model was replaced) makes the tap a no-op.
 */
public final class AlreadySubscribedClickListener implements View.OnClickListener {
    public final StonehengeUpsellDialogFragment fragment;
    public final GSTModelShape model;
    public final String publisherId;

    public AlreadySubscribedClickListener(StonehengeUpsellDialogFragment fragment, GSTModelShape model, String publisherId) {
        this.fragment = fragment;
        this.model = model;
        this.publisherId = publisherId;
    }

    @Override
    public final void onClick(View view) {
        if (this.model == null) {
            return;
        }
        LinkingRequest request = new LinkingRequest(this.fragment.getContext(), this.publisherId, null);
        request.entrypoint = this.fragment.storeId;
        request.type = ComponentType.DEFAULT;
        ((LinkingActionDispatcher) ServiceLocator.getService(0, 32858, this.fragment.injector)).dispatch(new LinkingRequestAction(request));
        this.fragment.dismiss();
    }
}
