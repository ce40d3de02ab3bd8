/*
 * Context-scoped IdleJob that builds VideoBlockState objects for queued video block models ahead
 * of binding. Each run polls one model from pending and stores its new state in blockCache keyed
 * by that model. isPending stays true while any model is queued, so a scheduler keeps running it.
 * RichDocumentVideoBlock reads blockCache and, on a miss, creates the state itself and removes the
 * model from pending.
 */
package app.video;

import com.facebook.inject.ContextScoped;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

@ContextScoped
public final class ScopedMediaJobQueue implements IdleJob {
    public static ScopeHolder sInjector;
    /**
     * Keyed by model object, so lookups depend on the model's equals and hashCode.
     */
    public final HashMap blockCache = new HashMap();
    public final MediaCache mediaCache;
    public final Queue pending = new LinkedList();

    private ScopedMediaJobQueue(InjectorContext injector) {
        this.mediaCache = MediaCache.resolve(injector);
    }

    public static final ScopedMediaJobQueue getInstance(InjectorContext injector) {
        synchronized (ScopedMediaJobQueue.class) {
            sInjector = ScopeHolder.getOrCreate(sInjector);
            ScopeHolder holder;
            ScopedMediaJobQueue queue;
            try {
                if (sInjector.needsCreate(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) sInjector.enterScope();
                    sInjector.value = new ScopedMediaJobQueue(scopedInjector);
                }
                holder = sInjector;
                queue = (ScopedMediaJobQueue) holder.value;
            } catch (Throwable e) {
                sInjector.exitScope();
                throw e;
            }
            holder.exitScope();
            return queue;
        }
    }

    @Override
    public final void run() {
        // One model per run; an empty queue makes the call do nothing, and an existing cache entry
        // for the model is overwritten.
        VideoBlockModel block = (VideoBlockModel) this.pending.poll();
        if (block != null) {
            this.blockCache.put(block, VideoBlockState.create(block, this.mediaCache));
        }
    }

    @Override
    public final boolean isPending() {
        return !this.pending.isEmpty();
    }
}
