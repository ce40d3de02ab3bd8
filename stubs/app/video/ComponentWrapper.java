package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.ComponentContext;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** A decoration of a list's items (no view of its own). */
public class ComponentWrapper extends Component {
    public ComponentWrapper() {
        super("ComponentWrapper");
    }

    public static ComponentBuilder wrap(ComponentContext c) {
        return new ComponentBuilder(c, new ComponentWrapper());
    }
}
