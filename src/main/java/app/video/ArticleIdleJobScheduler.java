/*
 * Queues IdleJob instances and runs them one at a time, one scheduler per injector context.
 * enqueue adds a job and drains the queue only when no job is current and the scheduler is ready.
 * drainQueue keeps the current job while it still reports pending; otherwise it polls the queue
 * and skips jobs that are already finished. On the first drain that finds a job, a UiIdleRunnable
 * is created and scheduled instead of running the job; later drains run the job directly under the
 * scheduler's lock.
 */
package app.video;

import com.facebook.inject.ContextScoped;

import java.util.LinkedList;
import java.util.Queue;

@ContextScoped
public final class ArticleIdleJobScheduler {
    /**
     * Per-context holder that getInstance consults to decide whether a new scheduler has to be
     * built.
     */
    private static ScopeHolder sInstance;
    public IdleJob currentJob;
    public UiIdleRunnable idleManager;
    public final BlockEventBus eventBus;
    private final BaseListener listener = new ManagerListener(this);
    public final Queue pendingJobs = new LinkedList();
    /**
     * While false, enqueue only adds jobs to pendingJobs and never drains.
     */
    public boolean ready = false;
    private final ScopeHandle scope;

    private ArticleIdleJobScheduler(InjectorContext injector, AutoplayPolicy2 autoplayPolicy, BlockEventBus eventBus) {
        this.scope = ContextResolver.resolve(injector);
        this.eventBus = eventBus;
        // A deferred autoplay policy makes the scheduler ready at once and skips listener
        // registration; otherwise ready stays false and a ManagerListener is registered on the
        // event bus.
        if (autoplayPolicy.isDeferred()) {
            this.ready = true;
        } else {
            ((EventBus) this.eventBus).register(this.listener);
        }
    }

    /**
     * Under the class lock, builds the scheduler with the scoped injector only when the holder
     * says one is needed, then returns the holder's value; exitScope runs on the normal path and
     * on any throwable, which is rethrown.
     */
    public static final ArticleIdleJobScheduler getInstance(InjectorContext injector) {
        synchronized (ArticleIdleJobScheduler.class) {
            sInstance = ScopeHolder.getOrCreate(sInstance);
            ScopeHolder holder;
            ArticleIdleJobScheduler scheduler;
            try {
                if (sInstance.needsCreate(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) sInstance.enterScope();
                    sInstance.value = new ArticleIdleJobScheduler(scopedInjector, AutoplayPolicy2.create(scopedInjector), BlockEventBus.get(scopedInjector));
                }
                holder = sInstance;
                scheduler = (ArticleIdleJobScheduler) holder.value;
            } catch (Throwable e) {
                sInstance.exitScope();
                throw e;
            }
            holder.exitScope();
            return scheduler;
        }
    }

    /**
     * Example: with no current job and a queue of A (finished) then B (pending), A is polled and
     * dropped, B becomes current; with an empty queue currentJob becomes null.
     */
    public static void drainQueue(ArticleIdleJobScheduler scheduler) {
        IdleJob job;
        synchronized (scheduler) {
            if (scheduler.currentJob == null || !scheduler.currentJob.isPending()) {
                do {
                    job = (IdleJob) scheduler.pendingJobs.poll();
                    if (job == null) {
                        break;
                    }
                } while (!job.isPending());
            } else {
                job = scheduler.currentJob;
            }
            scheduler.currentJob = job;
            if (job != null) {
                // A job that finds no idle manager is not run here; it stays current and the newly
                // scheduled UiIdleRunnable takes over.
                if (scheduler.idleManager != null) {
                    job.run();
                } else {
                    scheduler.idleManager = new UiIdleRunnable(scheduler, scheduler.scope);
                    scheduler.idleManager.schedule();
                }
            }
        }
    }

    /**
     * Null jobs are ignored, and a job already current is never preempted by a new one.
     */
    public final synchronized void enqueue(IdleJob job) {
        if (job != null) {
            this.pendingJobs.add(job);
            if (this.currentJob == null && this.ready) {
                drainQueue(this);
            }
        }
    }
}
