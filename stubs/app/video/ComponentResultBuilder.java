package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.Section;

/* Stand-in for the sections' render info builder (Litho sections, outside code). */
/** Builds the info of one list item: the component or the section it shows. */
public class ComponentResultBuilder {

    public Component component;
    public Section section;

    public ComponentResultBuilder component(ComponentBuilder builder) {
        this.component = builder == null ? null : builder.build();
        return this;
    }

    public RecyclerViewRecycler build() {
        return new RecyclerViewRecycler(component != null ? component : section);
    }
}
