/*
 * Holder for a LithoView; getLithoView casts the base view back to the type the constructor takes.
 */
package app.video;

import com.facebook.litho.LithoView;

public class LithoViewHolder extends BaseViewHolder {
    public LithoViewHolder(LithoView lithoView) {
        super(lithoView);
    }

    public final LithoView getLithoView() {
        return (LithoView) super.getView();
    }
}
