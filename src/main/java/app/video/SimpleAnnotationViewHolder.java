/*
 * Annotation row that also keeps a separate container label and a plain TextView. It gives the
 * label a minimum width and left gravity and pads the text view at its end. It then replaces the
 * base presenter with one that has only margin and no-op binders.
 */
package app.video;

import android.view.View;
import android.widget.TextView;

public final class SimpleAnnotationViewHolder extends BaseAnnotationViewHolder implements AnnotationBindable {
    public final int minWidth;
    public DimensionProvider dimens;
    public DisplayHelper displayHelper2;
    public final ProfileImageView container;
    public final TextView textView;

    public SimpleAnnotationViewHolder(View view) {
        super(view);
        // getDimension returns pixels as a float, and the cast truncates them.
        this.minWidth = (int) getContext().getResources().getDimension(2132148271);
        ServiceLocator locator = ServiceLocator.get(getContext());
        dimens = DimensionProvider.get(locator);
        displayHelper2 = DisplayHelper.get(locator);
        container = (ProfileImageView) view.findViewById(2131368663);
        ProfileImageView profileImage = container;
        TextView labelView = profileImage.label;
        labelView.setMinimumWidth(dimens.getSize(2131368503));
        // Gravity 3 is Gravity.LEFT.
        profileImage.label.setGravity(3);
        textView = (TextView) view.findViewById(2131368698);
        boolean isRtl = AccessibilityUtils.isRtl();
        int horizontalPadding = dimens.getSize(2131368507);
        // Either way the padding lands on the end side: setPaddingRelative puts it at the end
        // under RTL, and setPadding puts it on the right otherwise.
        if (isRtl) {
            textView.setPaddingRelative(0, 0, horizontalPadding, 0);
        } else {
            textView.setPadding(0, 0, horizontalPadding, 0);
        }
        // This presenter has no padding or spacing applier, so its bindView runs only the
        // inherited binding.
        super.layoutParams = new AnnotationPresenter(new MarginBinder(dimens), null, null, new NoopBinder());
    }
}
