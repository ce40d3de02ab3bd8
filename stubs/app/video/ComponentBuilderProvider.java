package app.video;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0300000;
import com.facebook.litho.ComponentContext;

/* Stand-in for the Litho sections' list builder provider (outside code, service 10453). */
/** Hands out builders of lists showing a factory's section. */
public class ComponentBuilderProvider {
    public ComponentBuilderProvider getBuilder() {
        return this;
    }

    public ComponentBuilderCBuilderShape4_0S0300000 cBuilder(ComponentContext c, SectionFactoryInterface factory, Object data) {
        return new ComponentBuilderCBuilderShape4_0S0300000(c, factory);
    }

    /** Lists lay their sections out afresh each time; there is nothing kept to refresh. */
    public void refresh() {
    }
}
