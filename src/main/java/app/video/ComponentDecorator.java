package app.video;

import java.util.List;

import com.facebook.litho.Component;
import com.facebook.litho.SectionContext;

/**
 * Wraps the component of one message of a list in another component (spacing, bubble, reactions).
 */
public interface ComponentDecorator {
    Component decorate(SectionContext context, Component child, ThreadViewMessage message, int position, List siblings);
}
