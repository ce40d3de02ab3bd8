package app.video;

import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Section;

/* Stand-in for the sections list component's builder (Litho sections, outside code). */
public class SectionComponentBuilder extends ComponentBuilder {

    public final SectionListComponent component;

    public SectionComponentBuilder(ComponentContext c) {
        super(c, new SectionListComponent());
        this.component = (SectionListComponent) super.component;
    }

    public static SectionComponentBuilder create(ComponentContext c) {
        return new SectionComponentBuilder(c);
    }

    public void section(Section section) {
        component.section = section;
    }

    public void setConfig(ViewSpec config) {
        component.config = config;
    }

    public void setViewSpec(ViewSpec config) {
        setConfig(config);
    }

    public void setSectionState(Object controller) {
        component.sectionState = controller;
    }

    /** Handler run when the list becomes visible. */
    public void setEventHandler(ComponentAction action) {
        A14(action);
    }

    @Override
    public void setClipChildren(boolean clip) {
        component.clipChildren = clip;
    }
}
