/*
 * Keeps a stack of pages, where isTop is true when the stack is empty or its top element is the
 * given page by reference.
 */
package app.video;

import java.util.Stack;

import javax.inject.Singleton;

@Singleton
public final class BackStackTracker {
    public static volatile BackStackTracker sInstance;
    public final Stack stack = new Stack<>();

    public final boolean isTop(PageHost page) {
        return this.stack.size() == 0 || (!this.stack.isEmpty() ? (PageHost) this.stack.peek() : null) == page;
    }
}
