/*
 * Wraps every message component in a new ReactionsPileComponent carrying the message, a shallow
 * copy of the child and the controller.
 */
package app.video;

import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SectionContext;

public final class ReactionsPileDecorator
        implements ComponentDecorator {
    public FreddieMessengerController model;

    /**
     * With this constructor the model stays null and is passed on as null.
     */
    public ReactionsPileDecorator() {
    }

    public ReactionsPileDecorator(FreddieMessengerController model) {
        this.model = model;
    }

    @Override
    public final Component decorate(SectionContext c, Component child, ThreadViewMessage message, int position, List messages) {
        ReactionsPileComponent pileComponent = new ReactionsPileComponent();
        // The pile adopts the parent component's scope handle when one exists.
        Component c2 = ((ComponentContext) c).parentComponent;
        if (c2 != null) {
            ((Component) pileComponent).scope = c2.scopeHandle;
        }
        pileComponent.context = message;
        if (child != null) {
            pileComponent.child = child.makeShallowCopy();
        } else {
            pileComponent.child = null ;
        }
        pileComponent.model = this.model;
        return pileComponent;
    }
}
