/*
 * Thread row set up like BaseAnnotationViewHolder but built directly on BaseViewHolder as a
 * BlockView. It resolves services, expands the label, sends its clicks to a ThreadClickListener
 * and applies the layout direction. It then installs an AnnotationPresenter with margin, display,
 * width, spacing and text padding binders. onBind resets the label after the inherited bind.
 */
package app.video;

import android.os.Bundle;
import android.view.View;

public final class ThreadAnnotationViewHolder extends BaseViewHolder implements BlockView {
    public DimensionProvider dimens;
    public DisplayHelper displayHelper;
    public AccessibilityUtils rtlHelper;
    public final ProfileImageView textView;

    public ThreadAnnotationViewHolder(View view) {
        super(view);
        ServiceLocator locator = ServiceLocator.get(getContext());
        dimens = DimensionProvider.get(locator);
        displayHelper = DisplayHelper.get(locator);
        rtlHelper = AccessibilityUtils.getInstance(locator);

        textView = (ProfileImageView) view.findViewById(2131368691);
        textView.setExpanded(true);
        ProfileImageView profileImage = textView;
        profileImage.listener = new ThreadClickListener(this);

        if (AccessibilityUtils.isRtl()) {
            // 1 and 0 are View.LAYOUT_DIRECTION_RTL and LTR, chosen by the instance check once the
            // static check passes.
            int direction = rtlHelper.isRtl() ? 1 : 0;
            DisplayHelper.applyDirection(profileImage, direction);
            getView().setLayoutDirection(direction);
        }

        DimensionProvider dimensionProvider = dimens;
        // AnnotationPresenter runs the padding applier first, so TextPaddingBinder sets the
        // padding before SpacingBinder adds to it.
        super.layoutParams = new AnnotationPresenter(new MarginBinder(dimensionProvider),
                new DisplayBinder(displayHelper),
                new WidthBinder(),
                new NoopBinder(),
                new SpacingBinder(),
                new TextPaddingBinder(dimensionProvider));
    }

    @Override
    public final void onBind(Bundle bundle) {
        super.onBind(bundle);
        textView.reset();
    }
}
