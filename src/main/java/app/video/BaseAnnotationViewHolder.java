/*
 * Prepares a list row that shows one annotation label. The constructor resolves shared services,
 * expands the label, routes its clicks to an AnnotationClickListener and applies the layout
 * direction. It then installs an AnnotationPresenter whose binders handle margin, display, width,
 * spacing and text padding. bindModel feeds built content straight into the label, and onBind
 * resets the label after the inherited bind.
 */
package app.video;

import android.os.Bundle;
import android.view.View;

public class BaseAnnotationViewHolder extends BaseViewHolder implements AnnotationBindable {
    public DisplayHelper displayHelper;
    public AccessibilityUtils rtlHelper;
    public DimensionProvider dimens;
    public final ProfileImageView textView;

    public BaseAnnotationViewHolder(View view) {
        super(view);
        ServiceLocator locator = ServiceLocator.get(getContext());
        displayHelper = DisplayHelper.get(locator);
        rtlHelper = AccessibilityUtils.getInstance(locator);
        dimens = DimensionProvider.get(locator);

        textView = (ProfileImageView) view.findViewById(2131368691);
        textView.setExpanded(true);
        ProfileImageView profileImage = textView;
        profileImage.listener = new AnnotationClickListener(this);

        if (AccessibilityUtils.isRtl()) {
            // Direction 1 is View.LAYOUT_DIRECTION_RTL and 0 is LTR. The instance check picks the
            // value once the static check allows this step.
            int direction = rtlHelper.isRtl() ? 1 : 0;
            DisplayHelper.applyDirection(profileImage, direction);
            getView().setLayoutDirection(direction);
        }

        DimensionProvider dimensionProvider = dimens;
        // Subclasses may replace this presenter after super() returns, as the extended and simple
        // holders do.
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

    @Override
    public final void bindModel(AnnotationContent content) {
        textView.label.bind(content);
    }
}
