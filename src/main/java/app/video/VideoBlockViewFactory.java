/*
 * Block descriptor pairing a VideoBlockLayout view with a VideoBlockViewImpl and a
 * RichDocumentVideoBlock presenter.
 */
package app.video;

import android.view.View;

public final class VideoBlockViewFactory extends BlockDescriptor {
    public VideoBlockViewFactory() {
        super(2132346755, 5);
    }

    @Override
    public final BlockView createView(View view) {
        // The same view is passed both cast to VideoBlockLayout and as a plain View, so it must be
        // a VideoBlockLayout.
        return new VideoBlockViewImpl((VideoBlockLayout) view, view);
    }

    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        return new RichDocumentVideoBlock((VideoBlockViewImpl) blockView);
    }
}
