/*
 * Orders two views by the child indexes of their branches under their deepest common ancestor,
 * which is the order that ancestor holds its children in. Each call builds both root-to-view paths
 * in two reused deques, walks them in step, and clears them afterwards. The deques are fields of
 * the single instance, so calls must not overlap.
 */
package app.video;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.Deque;
import java.util.Iterator;

import javax.inject.Singleton;

@Singleton
public final class ViewDepthComparator implements Comparator {
    private final ArrayDeque pathA = new ArrayDeque();
    private final ArrayDeque pathB = new ArrayDeque();
    private static volatile ViewDepthComparator instance;

    public static final ViewDepthComparator getInstance(InjectorContext context) {
        if (instance == null) {
            synchronized (ViewDepthComparator.class) {
                InjectionGuard guard = InjectionGuard.acquire(instance, context);
                if (guard != null) {
                    try {
                        context.getApplicationInjector();
                        instance = new ViewDepthComparator();
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    // Compares the child indexes of the two views' branches below their deepest common ancestor
    public final int compareViews(View viewA, View viewB) {
        if (viewA == viewB) {
            return 0;
        }

        // Using addFirst while climbing puts the topmost ViewGroup ancestor first and the view
        // itself last.
        Deque pathAInner = pathA;
        pathAInner.clear();
        pathAInner.addFirst(viewA);

        for (ViewParent parent = viewA.getParent(); parent instanceof ViewGroup; ) {
            pathAInner.addFirst((ViewGroup) parent);
            parent = parent.getParent();
        }

        Deque pathBInner = pathB;
        pathBInner.clear();
        pathBInner.addFirst(viewB);

        for (ViewParent parent = viewB.getParent(); parent instanceof ViewGroup; ) {
            pathBInner.addFirst((ViewGroup) parent);
            parent = parent.getParent();
        }

        try {
            Iterator iterA = pathA.iterator();
            Iterator iterB = pathB.iterator();
            View commonParent = null;

            // For example, with paths R,A,X and R,B,Y, R matches and becomes the common parent;
            // then A and B differ, and the result is R.indexOfChild(A) minus R.indexOfChild(B),
            // which is negative if A comes first.
            while (iterA.hasNext() && iterB.hasNext()) {
                View childA = (View) iterA.next();
                View childB = (View) iterB.next();
                if (childA == childB) {
                    commonParent = childA;
                } else if (commonParent instanceof ViewGroup) {
                    ViewGroup parentGroup = (ViewGroup) commonParent;
                    return parentGroup.indexOfChild(childA) - parentGroup.indexOfChild(childB);
                } else {
                    // The roots differ, so there is no common parent to compare under.
                    break;
                }
            }

            // Reached when one path is a prefix of the other, that is, when one view is an
            // ancestor of the other.
            return 0;
        } finally {
            // Clearing here leaves the shared deques empty even when a cast above throws.
            pathA.clear();
            pathB.clear();
        }
    }

    @Override
    public final int compare(Object a, Object b) {
        return compareViews((View) a, (View) b);
    }
}
