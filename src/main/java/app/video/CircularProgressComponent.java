/*
 * A Litho component whose mounted content is a platform ProgressBar; create wraps a fresh instance
 * in a builder, and createMountContent makes the spinning view.
 */
package app.video;

import android.content.Context;
import android.widget.ProgressBar;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.ComponentContext;

/**
 * A spinning circular progress indicator.
 */
public final class CircularProgressComponent extends Component {

    public CircularProgressComponent() {
        super("CircularProgressComponent");
    }

    public static ComponentBuilder create(ComponentContext c) {
        return new ComponentBuilder(c, new CircularProgressComponent());
    }

    @Override
    public Object createMountContent(Context context) {
        ProgressBar view = new ProgressBar(context);
        // The bar is set to indeterminate because no progress value is ever given to it, so it
        // only spins.
        view.setIndeterminate(true);
        return view;
    }
}
