/*
 * Gives each thread its own empty ArrayList on first get, holding ViewerContextManager's pushed
 * contexts with the top at the end.
 */
package app.video;

import com.facebook.auth.viewercontext.ViewerContext;

import java.util.ArrayList;
import java.util.List;

public final class ThreadLocalViewerContextStack extends ThreadLocal<List<ViewerContext>> {
    @Override
    public final List<ViewerContext> initialValue() {
        return new ArrayList<>();
    }
}
