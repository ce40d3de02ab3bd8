/*
 * Row view that builds a scoped provider from the view's service locator and then inflates its
 * fixed layout.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;

public class InjectedRowView extends CustomViewBase {
    public ScopedProvider injector;

    public InjectedRowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        injector = new ScopedProvider(2, serviceLocator);

        inflateLayout(2131558435);
    }
}
