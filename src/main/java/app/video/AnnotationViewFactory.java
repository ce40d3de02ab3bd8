/*
 * Describes a byline block. createView builds a BylineBlockViewImpl from the container, label and
 * badge found in an inflated layout, and createPresenter wraps that view in a
 * BylineBlockPresenter.
 */
package app.video;

import android.view.View;
import android.widget.LinearLayout;

public final class AnnotationViewFactory extends BlockDescriptor {
    public AnnotationViewFactory() {
        super(2132346739, 14);
    }

    @Override
    public final BlockView createView(View view) {
        LinearLayout container = (LinearLayout) view.findViewById(2131368455);
        ProfileImageView profileImage = (ProfileImageView) view.findViewById(2131368457);
        BadgeIconView badge = (BadgeIconView) view.findViewById(2131368454);
        return new BylineBlockViewImpl(view, profileImage, badge, container);
    }

    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        // Only views made by createView are expected here; any other BlockView fails the cast.
        BylineBlockViewImpl byline = (BylineBlockViewImpl) blockView;
        return new BylineBlockPresenter(byline);
    }
}
