/*
 * Holds the scratch structures for occlusion filtering: a 16-item rect pool, the view list, the
 * matching rect list and an occlusion bit set, all indexed in step, plus the shared depth
 * comparator.
 */
package app.video;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class ViewOnDisplayPool {
    public final ObjectPool rectPool = new RectPool(16);
    public final List visibleViews = new ArrayList();
    public final List candidateRects = new ArrayList();
    public final BitSet occluded = new BitSet();
    public final ViewDepthComparator viewDepthComparator;
    public static volatile ViewOnDisplayPool instance;

    public ViewOnDisplayPool(InjectorContext context) {
        viewDepthComparator = ViewDepthComparator.getInstance(context);
    }
}
