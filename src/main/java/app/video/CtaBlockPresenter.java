package app.video;

import android.os.Bundle;

/**
 * Base of the presenters of call-to-action blocks: each logs its CTA as viewed when the block
 * is shown.
 */
public abstract class CtaBlockPresenter extends BaseBlockPresenter {
    public CtaBlockPresenter(BlockView blockView) {
        super(blockView);
    }

    public abstract void logInlineCtaImpression(Bundle bundle);
}
