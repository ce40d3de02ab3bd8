package app.video;

import java.util.List;

import com.facebook.litho.Component;
import com.facebook.litho.SectionContext;

/**
 * Draws one message of a list as a component, or returns null to leave it to the next renderer.
 */
public interface Renderer {
    Component render(SectionContext context, ThreadViewMessage message, int position, List siblings);
}
