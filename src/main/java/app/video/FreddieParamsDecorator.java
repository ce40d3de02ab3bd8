/*
 * Wraps each message component in a FreddieParamsComponent carrying the message, plus the
 * controller and messenger params given at construction.
 */
package app.video;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SectionContext;

public final class FreddieParamsDecorator
        implements ComponentDecorator {
    private final FreddieMessengerController model;
    private final FreddieMessengerParams params;

    public FreddieParamsDecorator(FreddieMessengerController model, FreddieMessengerParams params) {
        this.model = model;
        this.params = params;
    }

    @Override
    public final Component decorate(SectionContext c, Component component, ThreadViewMessage message, int position, List siblings) {
        FreddieParamsComponent paramsComponent = new FreddieParamsComponent(((ComponentContext) c).scope);
        // When the context has a parent component, the wrapper takes that parent's scope handle
        // instead of the scope it was constructed with.
        Component c2 = ((ComponentContext) c).parentComponent;
        if (c2 != null) {
            ((Component) paramsComponent).scope = c2.scopeHandle;
        }
        paramsComponent.message = message;
        if (component != null) {
            // The wrapper holds a shallow copy, not the caller's instance; a null child stays
            // null.
            paramsComponent.child = component.makeShallowCopy();
        } else {
            paramsComponent.child = null ;
        }
        paramsComponent.model = model;
        paramsComponent.params = params;
        return paramsComponent;
    }
}
