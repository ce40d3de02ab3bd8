package app.video;

import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.DimensionResolver;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** A component builder with the resolver its callers turn dips into pixels with. */
public class ComponentBuilderBase extends ComponentBuilder {
    public final DimensionResolver dimensionResolver;

    public ComponentBuilderBase(ComponentContext c) {
        super(c, null);
        this.dimensionResolver = c.dimensionResolver;
    }
}
