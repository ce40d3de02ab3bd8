package app.video;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for Litho's transitions (outside code). */
/** A transition being built: the properties it animates. */
public class TransitionSpecBuilder extends Transition {
    public final List<TransitionProperty> properties = new ArrayList<>();

    TransitionSpecBuilder(String[] keys) {
        super(keys);
    }

    /** Animates property of the host view, there and back. */
    public void hostAttributeCycle(TransitionProperty property) {
        this.properties.add(property);
    }
}
