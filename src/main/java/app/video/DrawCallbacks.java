package app.video;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What a BetterRecyclerView runs after each time it draws, in the order added.
 */
public final class DrawCallbacks {
    public final List<Runnable> callbacks = new CopyOnWriteArrayList<>();

    public void dispatch() {
        for (Runnable callback : this.callbacks) {
            callback.run();
        }
    }
}
