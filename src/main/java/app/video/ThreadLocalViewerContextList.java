/*
 * Gives each thread its own empty ArrayList on first get, serving as FixedViewerContextManager's
 * pushed-context stack.
 */
package app.video;

import com.facebook.auth.viewercontext.ViewerContext;

import java.util.ArrayList;
import java.util.List;

public final class ThreadLocalViewerContextList extends ThreadLocal<List<ViewerContext>> {
    @Override
    public final List<ViewerContext> initialValue() {
        return new ArrayList<>();
    }
}
