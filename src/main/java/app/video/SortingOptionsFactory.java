/*
 * Builds the sorting options component for a filter dialog from the seat filter state fixed at
 * construction and the callback given on each call.
 */
package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class SortingOptionsFactory implements FilterComponentFactory {
    public final SeatFilterState filterState;

    public SortingOptionsFactory(SeatFilterState seatFilterState) {
        this.filterState = seatFilterState;
    }

    @Override // X.FilterComponentFactory
    public final Component createComponent(ComponentContext componentContext, FilterCallback filterCallback) {
        SortingOptionsComponent sortingOptionsComponent = new SortingOptionsComponent();
        Component component = componentContext.parentComponent;
        // The owner key is copied from the parent only when the context has a parent component.
        // SortingOptionsComponent's constructor takes no Android context, so none is read here.
        if (component != null) {
            sortingOptionsComponent.ownerGlobalKey = component.globalKey;
        }
        sortingOptionsComponent.filterState = this.filterState;
        sortingOptionsComponent.filterCallback = filterCallback;
        return sortingOptionsComponent;
    }
}
