/*
 * Annotation row whose presenter is swapped, after the base constructor, for one whose binders
 * reach back into this holder. Its own dimens, styleHelper and displayHelper fields are the ones
 * ChildPaddingBinder and ExtendedPaddingBinder read through owner.
 */
package app.video;

import android.view.View;

public final class ExtendedAnnotationViewHolder extends BaseAnnotationViewHolder {
    public DimensionProvider dimens;
    public HamViewUtils styleHelper;
    public DisplayHelper displayHelper;

    public ExtendedAnnotationViewHolder(View view) {
        super(view);
        ServiceLocator locator = ServiceLocator.get(getContext());
        dimens = DimensionProvider.get(locator);
        styleHelper = HamViewUtils.getInstance(locator);
        displayHelper = DisplayHelper.get(locator);
        super.layoutParams = new AnnotationPresenter(new MarginBinder(dimens),
                new OwnerViewBinder(this),
                new SimpleBinder(),
                new NoopBinder(),
                new ExtendedPaddingBinder(this),
                new ChildPaddingBinder(this));
    }
}
