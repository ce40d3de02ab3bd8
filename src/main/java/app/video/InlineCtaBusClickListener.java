/*
 * At every tap, posts a ClickEvent for the stored call-to-action model on the host's event bus,
 * tagged "inline_cta".
 */
package app.video;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape;

public final class InlineCtaBusClickListener implements View.OnClickListener {

    public final BlockHost host;
    public final GSTModelShape ctaModel;

    public InlineCtaBusClickListener(BlockHost blockHost, GSTModelShape ctaModel) {
        this.host = blockHost;
        this.ctaModel = ctaModel;
    }

    @Override
    public final void onClick(View view) {
        // The bus field is cast to EventBus only at click time, so a field of the wrong type fails
        // on the first tap, not at construction.
        EventBus bus = (EventBus)this.host.eventBus;
        bus.post(new ClickEvent(this.ctaModel, "inline_cta"));
    }
}
