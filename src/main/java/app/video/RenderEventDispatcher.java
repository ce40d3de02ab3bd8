/*
 * Turns data into a render result by sending a DiffData event to the section targeted by the
 * stored action. It rejects a null result and attaches debug info when both debug flags are on.
 */
package app.video;

import com.facebook.litho.ComponentAction;
import com.facebook.litho.SectionContext;

public final class RenderEventDispatcher {
    private final ComponentAction eventContext;
    private final SectionContext renderContext;

    public RenderEventDispatcher(ComponentAction componentAction, SectionContext componentContext) {
        this.eventContext = componentAction;
        this.renderContext = componentContext;
    }

    public final RecyclerViewRecycler dispatchRenderEvent(final Object data, final int type) {
        ComponentAction componentAction = this.eventContext;
        DiffData resulter = new DiffData();
        resulter.eventType = type;
        resulter.data = data;
        // extra stays null; EventCreationSection's render branch reads only data from this object.
        resulter.extra = null;
        // The handler's result is cast to RecyclerViewRecycler, so any other return type fails
        // here with a ClassCastException.
        RecyclerViewRecycler result = (RecyclerViewRecycler) componentAction.target.getSection().handleEvent(componentAction, resulter);
        if (result == null) {
            throw new IllegalStateException("Method annotated with '@OnEvent(RenderEvent.class)' is not allowed to return 'null'.");
        }
        boolean isDebugEnabled;
        if (DebugFlags.isDebugModeEnabled) {
            isDebugEnabled = DebugFlags.enableRenderInfoDebugging;
        } else {
            isDebugEnabled = false;
        }
        if (isDebugEnabled) {
            result.putInfo("SONAR_SECTIONS_DEBUG_INFO", renderContext.getDebugInfo());
        }
        return result;
    }
}
