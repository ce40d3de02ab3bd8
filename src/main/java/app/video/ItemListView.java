/*
 * Vertical LinearLayout that keeps its item providers in a priority-sorted set and adds each new
 * item's view with a top margin computed from a neighbouring item. Each constructor builds the
 * sorted set before init looks up the service scope used for spacing. appendItem then copies or
 * creates layout params, applies alignment gravity and enables only centered items.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.TreeSet;

public class ItemListView extends CustomViewBase {
    public final TreeSet<SpecProvider<?>> items;
    public ScopedProvider scopedProvider;

    private void init() {
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.scopedProvider = new ScopedProvider(1, serviceLocator);
        setOrientation(LinearLayout.VERTICAL);
    }

    public final void appendItem(SpecProvider<?> specProvider) {
        if (specProvider != null) {
            // The neighbour is the highest item in comparator order before the add, not
            // necessarily the last one appended; it is null while the set is empty.
            ArrayList arrayList = new ArrayList(this.items);
            SpecProvider lastItem = arrayList.isEmpty() ? null : (SpecProvider) arrayList.get(arrayList.size() - 1);
            int spacing = ((ItemSpacingCalculator) ServiceLocator.getInstance(0, 32852, this.scopedProvider)).computeSpacing(lastItem, specProvider);
            // A provider the comparator ranks equal to an existing one is rejected and its view is
            // never added, even though spacing was already computed.
            if (!this.items.add(specProvider)) {
                return;
            }
            View view = specProvider.getView();
            // Copying the view's own margin params keeps its existing margins; otherwise the view
            // starts as wrap-content in both directions.
            LinearLayout.LayoutParams layoutParams = view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) view.getLayoutParams()) : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = spacing;
            view.setLayoutParams(layoutParams);
            Integer alignment = ((AnnotationModel) specProvider.getSpec()).alignment;
            // A null alignment maps to -1 and, like any value other than 1 or 2, leaves the
            // default gravity.
            switch (alignment != null ? alignment : -1) {
                case 1:
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    break;
                case 2:
                    layoutParams.gravity = Gravity.RIGHT;
                    break;
            }
            // addView appends at the end of the layout, so on-screen order follows append order
            // even though the set is sorted.
            addView(view);
            // Only centered items end up enabled; every other presentation disables the view.
            if (((AnnotationModel) specProvider.getSpec()).presentation != ComponentType.CENTERED) {
                view.setEnabled(false);
            } else {
                view.setEnabled(true);
            }
        }
    }

    public ItemListView(Context context) {
        super(context);
        this.items = new TreeSet(PriorityComparator.INSTANCE);
        init();
    }

    public ItemListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.items = new TreeSet(PriorityComparator.INSTANCE);
        init();
    }

    public ItemListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.items = new TreeSet(PriorityComparator.INSTANCE);
        init();
    }
}
