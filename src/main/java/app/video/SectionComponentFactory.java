package app.video;

/**
 * A factory that resolves a per-item value from props and then builds the component from that
 * value.
 */
public interface SectionComponentFactory extends SectionFactoryBase {

    KBV createComponent(KBW componentContext, Object obj, EventDataModel eventDataModel);

    Object resolveValue(EventCreationProps props);
}
