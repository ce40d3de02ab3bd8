/*
 * Factory that pairs an AuthorsBlockView, built from an inflated view, with an
 * AuthorsBlockPresenter for it. createPresenter casts its argument, so a view of any other type
 * throws.
 */
package app.video;

import android.view.View;

public final class AuthorsBlockDescriptor extends BlockDescriptor {
    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        AuthorsBlockView authorsBlockView = (AuthorsBlockView) blockView;
        return new AuthorsBlockPresenter(authorsBlockView);
    }

    @Override
    public final BlockView createView(View view) {
        return new AuthorsBlockView(view);
    }

    public AuthorsBlockDescriptor() {
        super(2132410763, 1);
    }
}
