/*
 * Schedules submitted work by priority and lets it run only when the application stage allows,
 * with the stage moving from START through INITIALIZED and APPLICATION_INITIALIZING to
 * APPLICATION_LOADED. submitTask wraps each job in a ChoreographerFuture and queues it. Jobs go
 * either in one shared priority queue or, in multi-thread mode, in one queue per executor. Worker
 * threads in workerLoop take an eligible head under the lock, hand it to its executor and block
 * until it finishes. One ReentrantLock guards the queues, stage, busy flags and running executors,
 * and its conditions wake the workers. start() must run first to read configuration, enter
 * INITIALIZED and launch the threads.
 */
package app.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.common.appchoreographer.USLTaskInstrumentation;
import com.facebook.common.util.TriState;
import com.facebook.debug.tracer.Tracer;
import com.facebook.systrace.Systrace;
import com.facebook.systrace.TraceDirect;
import com.google.common.base.ExtraObjectsMethodsForWeb;
import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Singleton;
import com.google.common.util.concurrent.Futures;

@Singleton
public final class DefaultAppChoreographer
    implements AppChoreographer, AppChoreographerStageListener, TaskSubmitter {
  public static final Class<?> TAG = DefaultAppChoreographer.class;
  /**
   * Volatile so isReady can read it without taking the lock; this class writes it only in
   * setStage, which holds the lock.
   */
  public volatile Integer stage = ComponentType.START;
  public final TaskComparator comparator;

  /**
   * Only one of taskQueue and queuesByExecutor is used at a time: taskQueue until start() switches
   * to multi-thread mode, after which it is set to null. addTask, removeTask and workerLoop each
   * branch on which one is non-null.
   */
  public PriorityQueue<ScheduledTask> taskQueue;
  public Map<ExecutorService, PriorityQueue<ScheduledTask>> queuesByExecutor;
  public final Condition mainCondition;

  /**
   * Set after each task finishes in workerLoop and read with getAndSet by IdleCheckTask, which
   * uses it to tell whether any work completed since its last check.
   */
  public final AtomicBoolean taskCompleted = new AtomicBoolean(false);
  /**
   * Both times are written by IdleCheckTask. lastStartTime is also the base that workerLoop
   * measures task budgets from.
   */
  public long lastCheckTime;
  public long lastStartTime;


  /**
   * Indexed by worker thread number; each slot holds the task that thread is running, or null
   * between tasks.
   */
  public ScheduledTask[] runningTasks;
  /**
   * Executors with a task in flight, so only one task per executor runs at a time. The set is
   * synchronized because workerLoop removes entries outside the lock.
   */
  public Set<ExecutorService> runningExecutors;
  public final Condition idleCondition;
  public long[][] taskTimes;
  /**
   * Counts worker threads parked in await. threadStateChanged is signalled each time this count
   * goes up or down.
   */
  public AtomicInteger waitingThreads = new AtomicInteger(0);
  public final Condition threadStateChanged;
  private final TaskInstrumentation taskInstrumentation = new DefaultTaskInstrumentation();
  public boolean useMultipleThreads = false;
  public int threadCount = 1;
  public int busyWaitMs = 0;
  public boolean useStrictPriority = false;

  /**
   * When true, the next worker pass removes cancelled futures from every queue before it peeks,
   * then clears the flag.
   */
  public boolean cancelledTasksPending;
  public int taskRunCount;
  public boolean handlerScheduled;
  /**
   * Set by IdleCheckTask in the loaded stage and cleared by workerLoop whenever it takes a task or
   * goes to wait. As a result, canRunTask lets at most one idle-priority task through each time
   * the flag is set.
   */
  public boolean needsRecheck;
  public boolean busy;
  public boolean hasUiLoadingTasks;
  /**
   * Maps each UI-loading object to the time it was added. The keys are weak, so entries can also
   * vanish when their key is garbage collected, besides timing out in pruneUiLoadingMap.
   */
  private final WeakHashMap<Object, Long> uiLoadingTasks;
  private static volatile DefaultAppChoreographer instance;
  public ScopedProvider injectionProvider;

  public final ReentrantLock lock;
  private final AtomicInteger taskSequence;

  private DefaultAppChoreographer(AppInjector injector) {
    injectionProvider = new ScopedProvider(14, injector);
    comparator = new TaskComparator(this);
    taskQueue = new PriorityQueue<>(100, comparator);
    uiLoadingTasks = new WeakHashMap<>();
    lock = new ReentrantLock();
    mainCondition = lock.newCondition();
    idleCondition = lock.newCondition();
    threadStateChanged = lock.newCondition();
    taskSequence = new AtomicInteger();
    // Opens an async trace section for the START stage; setStage opens a new section for each
    // later stage.
    Systrace.A02(8L, "AppChoreographer Stage", hashCode());
    int hashCode = hashCode();
    String stageLabel = stageName(ComponentType.START);
    if (Systrace.A08(8L)) {
      TraceDirect.asyncTraceStageBegin("AppChoreographer Stage", hashCode, 0L, stageLabel);
    }
  }

  /**
   * Double-checked creation on the volatile field. If InjectionGuard.enter returns null, nothing
   * is built here and the current value is returned.
   */
  public static final DefaultAppChoreographer getInstance(AppInjector injector) {
    if (instance == null) {
      synchronized (DefaultAppChoreographer.class) {
        InjectionGuard scope = InjectionGuard.enter(instance, injector);
        if (scope != null) {
          try {
            AppInjector applicationInjector = injector.getApplicationInjector();
            instance = new DefaultAppChoreographer(applicationInjector);
          } finally {
            scope.exit();
          }
        }
      }
    }
    return instance;
  }

  private static String stageName(Integer value) {
    switch (value) {
      case 1:
        return "APPLICATION_INITIALIZING";
      case 2:
        return ExtraObjectsMethodsForWeb.$const$string(335);
      case 3:
        return "APPLICATION_LOADED";
      default:
        return "START";
    }
  }

  /**
   * Moves APPLICATION_INITIALIZING to APPLICATION_LOADED once nothing is busy. Until then it keeps
   * rescheduling itself through a handler message. Callers hold the lock, because setStage signals
   * conditions.
   */
  public static void maybeAdvanceStage(DefaultAppChoreographer d) {
    if (!((d.stage == ComponentType.APPLICATION_INITIALIZING)
          && (!d.isBusy()))) {
      return;
    }
    boolean readyToLoad = true;
    // If no UI-loading work was ever registered, loading is still deferred while the app is not in
    // the background and has been in the foreground for 5000 ms or less. Example: 3000 ms in the
    // foreground with no UI tasks gives readyToLoad false, and the check is retried 1000 ms later.
    if (!d.hasUiLoadingTasks) {
      AppStateMonitor appStateMonitor =
          (AppStateMonitor) ServiceLocator.get(5, 9838, d.injectionProvider);
      if ((TriState.YES != appStateMonitor.getBackgroundState())
          && (appStateMonitor.getForegroundDurationMs() <= 5000L)) {
        readyToLoad = false;
      }
    }
    if (!(!readyToLoad)) {
      d.setStage(ComponentType.APPLICATION_LOADED);
    } else {
      ((Handler) ServiceLocator.get(1, 34301, d.injectionProvider)).sendEmptyMessageDelayed(0, 1000L);
    }
  }

  /**
   * Callers must hold lock, as Condition.signalAll requires. Idle workers are woken only in
   * multi-thread mode, since only that mode starts them.
   */
  public static void notifyWaiters(DefaultAppChoreographer d) {
    d.mainCondition.signalAll();

    if (d.useMultipleThreads) {
      d.idleCondition.signalAll();
    }
  }

  /**
   * Runs forever on a worker thread. It picks a runnable task under the lock, or waits on
   * mainCondition, or on idleCondition when idleOnly. It then runs the task outside the lock.
   * threadNumber selects this thread's slot in runningTasks. Any error escapes the loop and ends
   * the thread.
   */
  public static void workerLoop(DefaultAppChoreographer d, int threadNumber, boolean idleOnly) {
    String reportKey = ExtraObjectsMethodsForWeb.$const$string(764);
    ((BackgroundThreadPoster) ServiceLocator.get(0, 24946, d.injectionProvider)).ensureStarted();
    Thread currentThread = Thread.currentThread();
    String name = currentThread.getName();
    while (true) {
      ScheduledTask task = null;
      try {
        ScheduledTask peek = null;
        TraceHelper2.begin();
        d.lock.lock();
        try {
          while (true) {
            // The purge runs before peeking, so a cancelled head cannot shadow a live task in the
            // same queue.
            if (d.cancelledTasksPending) {
              Collection<PriorityQueue<ScheduledTask>> priorityQueues;
              if (d.taskQueue != null) {
                priorityQueues = Collections.singleton(d.taskQueue);
              } else {
                if (d.queuesByExecutor == null) {
                  throw new IllegalStateException("Cannot get priority queues");
                }

                priorityQueues = d.queuesByExecutor.values();
              }
              Iterator<PriorityQueue<ScheduledTask>> it = priorityQueues.iterator();
              while (it.hasNext()) {
                PriorityQueue<ScheduledTask> priorityQueue2 = it.next();
                Iterator<ScheduledTask> it2 = priorityQueue2.iterator();
                while (it2.hasNext()) {
                  ScheduledTask next = it2.next();
                  if (next != null && next.future.isCancelled()) {
                    it2.remove();
                  }
                }
              }

              d.cancelledTasksPending = false;
            }

            if (d.taskQueue == null) {
              if (d.queuesByExecutor == null || d.runningExecutors == null) {
                throw new IllegalStateException("Cannot peek tasks because there is no queue");
              }

              peek = null;
              // A new task is picked only while fewer executors are busy than threadCount, which
              // is treated as at least 1. With threadCount 2 and two executors already running,
              // the thread waits.
              if (d.runningExecutors.size() < (d.threadCount > 0 ? d.threadCount : 1)) {
                long lastStart = d.lastStartTime;
                long now = ((Clock) ServiceLocator.get(3, 33585, d.injectionProvider)).now();

                Iterator<Map.Entry<ExecutorService, PriorityQueue<ScheduledTask>>> qit =
                    d.queuesByExecutor.entrySet().iterator();

                // Looks at the head of each idle executor's queue and keeps the one the comparator
                // ranks first, so ordering holds across executors.
                while (qit.hasNext()) {
                  Map.Entry<ExecutorService, PriorityQueue<ScheduledTask>> pair =
                      qit.next();

                  // Executors that are already running a task are skipped.
                  if (!d.runningExecutors.contains(pair.getKey())) {
                    ScheduledTask candidate = pair.getValue().peek();

                    if (candidate != null) {
                      // A task with a budget waits until its budget since the last start has passed.
                      if (candidate.budgetMs == -1
                          || lastStart <= 0L
                          || d.lastStartTime > now
                          || now >= d.lastStartTime + candidate.budgetMs) {
                        if ((peek == null) || d.comparator.compareTasks(candidate, peek) < 0) {
                          peek = candidate;
                        }
                      }
                    }
                  }
                }

                // An idle-only thread takes only tasks with priority at or above
                // APPLICATION_LOADED. A null priority counts as too low and leaves the thread
                // waiting.
                if ((idleOnly) && (peek != null)
                    && !((peek.priority != null)
                        && (peek.priority.intValue() >= ComponentType.APPLICATION_LOADED.intValue()))) {
                  peek = null;
                }
              }
            } else {
              // With a single queue only the head is considered, so a head that canRunTask refuses
              // holds back every task behind it.
              peek = d.taskQueue.peek();
            }

            if (peek != null) {
              if (peek.future.isCancelled()) {
                // A cancelled pick is dropped and the loop retries at once, without waiting.
                d.removeTask(peek);
                continue;
              }

              d.taskRunCount++;
              // The executor is reserved and the task is dequeued before the lock is released, so
              // no other worker can take the same task or executor.
              if (d.canRunTask(peek.priority)) {
                d.needsRecheck = false;
                if (d.runningExecutors != null) {
                  d.runningExecutors.add(peek.executor);
                }

                d.removeTask(peek);
                break;
              }
            }

            // Nothing runnable: the thread parks until a submit, stage change, busy change or idle
            // check signals the condition. Waiters are told of the change before and after.
            d.needsRecheck = false;
            d.waitingThreads.incrementAndGet();
            d.threadStateChanged.signalAll();

            if (!idleOnly) {
              d.mainCondition.await();
            } else {
              d.idleCondition.await();
            }

            d.waitingThreads.decrementAndGet();
            d.threadStateChanged.signalAll();
          }
        } finally {
          d.lock.unlock();
        }

        task = peek;
        d.runningTasks[threadNumber] = task;
        // Blocking on the result keeps this worker and its reserved executor tied to the task
        // until it ends. This caps concurrent tasks at the number of worker threads.
        Future<?> future = task.executor.submit(task.future);
        try {
          future.get();
        } catch (ExecutionException e) {
          AndroidLogger.error(TAG, e, "ExecutionException Error running appchoregrapher thread: %s",
              new Object[] {name});
          String description = task.description;
          if (description == null) {
            description = "Null description";
          }
          ((ErrorReporter3) ServiceLocator.get(10, 9850, d.injectionProvider)).softReport(
              reportKey, description);
          // The soft report names the task description, or "Null description" if it has none.
          // Propagating ends this worker's loop.
          throw Throwables.propagate(e);
        }
        // The completion flag and the handler message prompt the next idle check.
        d.taskCompleted.set(true);
        ((Handler) ServiceLocator.get(1, 34301, d.injectionProvider)).sendEmptyMessage(0);
      } catch (InterruptedException e) {
        AndroidLogger.error(TAG, e, "InterruptedException Error running appchoregrapher thread: %s",
            new Object[] {name});
        currentThread.interrupt();
        throw Throwables.propagate(e);
      } catch (IncompatibleClassChangeError e) {
        AndroidLogger.error(TAG, e, "IncompatibleClassChangeError Error running appchoregrapher thread: %s",
            new Object[] {name});
        if (task != null) {
          String description = task.description;
          if (description == null) {
            description = "Null description";
          }
          ((ErrorReporter3) ServiceLocator.get(10, 9850, d.injectionProvider)).softReport(
              reportKey, description);
        } else {
          ((ErrorReporter3) ServiceLocator.get(10, 9850, d.injectionProvider)).softReport(
              reportKey, "Null task");
        }
        throw Throwables.propagate(e);
      } catch (RuntimeException e) {
        AndroidLogger.error(TAG, e, "Error running appchoregrapher thread: %s", new Object[] {name});
        throw e;
      } finally {
        // Runs on every exit, including errors, so a failed task never leaves its executor
        // reserved or its slot filled.
        if ((d.runningExecutors != null)
            && (task != null)) {
          d.runningExecutors.remove(task.executor);
        }

        d.runningTasks[threadNumber] = null;
      }
    }
  }

  /**
   * Only single forward steps are accepted. From value 0 only INITIALIZED is allowed, from 1 only
   * APPLICATION_INITIALIZING, and from 2 only APPLICATION_LOADED; anything else fails
   * checkArgument. At 3 the request is reported and ignored. Other values throw.
   */
  private void setStage(Integer newStage) {
    lock.lock();
    try {
      int hashCode = hashCode();
      String stageLabel = stageName(newStage);
    
      if (Systrace.A08(8L)) {
        TraceDirect.asyncTraceStageBegin("AppChoreographer Stage", hashCode, 0L, stageLabel);
      }
    
      boolean checkArgument;
      switch (stage) {
        case 1:
          checkArgument = false;
          if ((newStage == ComponentType.APPLICATION_INITIALIZING)) {
            checkArgument = true;
          }
          Preconditions.checkArgument(checkArgument);
          break;
        case 2:
          checkArgument = false;
          if ((newStage == ComponentType.APPLICATION_LOADED)) {
            checkArgument = true;
          }
          Preconditions.checkArgument(checkArgument);
          Systrace.A04(8L, "AppChoreographer Stage", hashCode());
          break;
       case 0:
          Preconditions.checkArgument(newStage == ComponentType.INITIALIZED);
          break;
       case 3:
          ((ErrorReporter3)ServiceLocator.get(10, 9850, injectionProvider)).
                report(
                "DefaultAppChoreographer_Already_Loaded", 
                StringUtils.concat(
                "AppChoreographer already loaded. Requested stage = ", 
                (newStage != null ? stageName(newStage) : "null")));

           // Returning skips the assignment and the signal, so the loaded stage stays as it is.
           return;
       default:
         throw new IllegalArgumentException();
     }
   
      stage = newStage;
      notifyWaiters(this);
    } finally {
      lock.unlock();
    }
  }

  /**
   * Under the busy-signal experiment, this reflects the last onBusyStateChanged value. Otherwise
   * it is busy while any UI-loading entry has not yet timed out. Callers hold the lock, since the
   * map is pruned in place.
   */
  private boolean isBusy() {
    if(((ChoreographerExperiments)ServiceLocator.
        get(12,34313, injectionProvider)).isBusySignalEnabled()) {
      return busy;
    } else {
      pruneUiLoadingMap();
      return
          !uiLoadingTasks.isEmpty();
    }
  }

  /**
   * Decides by stage whether a task of this priority may start now. Stage 1 admits only START, and
   * stage 2 admits priorities up to INITIALIZED. Stage 3 admits those freely, and higher ones only
   * when idle. Any other stage admits nothing.
   */
  private boolean canRunTask(Integer priority) {
    switch (stage) {
      case 1:
        return priority == ComponentType.START;
      case 2:
        return priority.intValue() <= ComponentType.INITIALIZED.intValue();
      case 3:
        if (priority.intValue() <= ComponentType.INITIALIZED.intValue()) {
          return true;
        }
        boolean idle;
        if (((ChoreographerExperiments) ServiceLocator.
            get(12, 34313, injectionProvider)).isDeferredBusyEnabled()) {
          idle = !busy;
        } else {
          idle = !((UserInteractionController) ServiceLocator.get(2, 34213, injectionProvider))
              .isUserInteracting();
        }
        // Idle means the busy source is quiet and isBusy reports no UI-loading work. The busy
        // source is the busy flag under the deferred-busy experiment, otherwise whether the user
        // is interacting.
        if (!idle || isBusy()) {
          return false;
        }
        boolean startupWindowOver;
        // In the background, with the flag off, the Clock2 reading must be at least 60000 ms, or
        // negative, before idle tasks run. Otherwise there is no wait.
        if (!((FeatureFlags4) ServiceLocator.get(7, 9852, injectionProvider)).enabled
            && ((AppStateMonitor) ServiceLocator.get(5, 9838, injectionProvider)).isInBackground()) {
          long elapsed = ((Clock2) ServiceLocator.get(6, 7, injectionProvider)).now() - 0L;
          startupWindowOver = elapsed >= 60000L || elapsed < 0L;
        } else {
          startupWindowOver = true;
        }
        if (!startupWindowOver) {
          return false;
        }
        // Tasks other than APPLICATION_INITIALIZING need a fresh idle check. Without one, a
        // handler message is posted to request it, and the task waits.
        if (priority != ComponentType.APPLICATION_INITIALIZING && !needsRecheck) {
          ((Handler) ServiceLocator.get(1, 34301, injectionProvider)).sendEmptyMessage(0);
          return false;
        }
        return true;
      default:
        return false;
    }
  }

  @Override
  public final void addUiLoadingTask(Object task) {
    Tracer.beginSection("DefaultAppChoreographer.addUiLoadingAsyncTask");
    try {
      this.lock.lock();
      try {
        this.uiLoadingTasks.put(task, ((Clock) ServiceLocator.get(3, 33585,
            injectionProvider)).now());
        this.hasUiLoadingTasks = true;
        DefaultAppChoreographer.notifyWaiters(this);
      } finally {
        this.lock.unlock();
      }
    } finally {
      Tracer.endSection();
    }
  }

  @Override
  public final ChoreographerFuture submitToExecutor(String description, Runnable runnable,
      Integer priority, ExecutorService executorService) {
    return submitTask(description, runnable, null, priority, executorService, -1);
  }

  @Override
  public final ChoreographerFuture submitToThreadType(String description, Runnable runnable,
      Integer priority, Integer threadType) {
    int type = threadType;
    int serviceId;
    int serviceIndex;
    // Thread type 0 and 1 each select a different executor from the service locator; any other
    // value throws.
    switch (type) {
      case 0:
        serviceIndex = 9;
        serviceId = 34310;
        break;
      case 1:
        serviceIndex = 8;
        serviceId = 34304;
        break;
      default:
        throw new IllegalStateException(StringUtils.concat("Unknown thread type ",
            threadType != null ? 1 - type != 0 ? "UI" : "BACKGROUND" : "null"));
    }

    return submitTask(description, runnable, null, priority, (ExecutorService)
        ServiceLocator.get(serviceIndex, serviceId, injectionProvider), -1);
  }

  @Override
  public final boolean hasUiLoadingTaskPending() {
    boolean empty;
    // Under the busy-signal experiment the answer comes from BusySignalHandler. Otherwise
    // timed-out entries are pruned under the lock and any remaining entry counts as pending.
    if(((ChoreographerExperiments) ServiceLocator.get(12, 34313,
        injectionProvider)).isBusySignalEnabled()) {
      return ((BusySignalHandler) ServiceLocator.get(11, 34314, injectionProvider)).isBusy();
    } else {
      this.lock.lock();
      try {
        pruneUiLoadingMap();
        empty = uiLoadingTasks.isEmpty();
      } finally {
        this.lock.unlock();
      }
      return !empty;
    }
  }

  @Override
  public final void enterInitializingStage() {
    setStage(ComponentType.APPLICATION_INITIALIZING);
  }

  @Override
  public final void onBusyStateChanged(boolean isBusy, boolean isInitialState) {
    Tracer.beginSection("DefaultAppChoreographer.onBusyStateChanged(isBusy = %b, isInitialState = %b)", isBusy,
        isInitialState);
    this.lock.lock();
    try {
      // A non-busy initial report is ignored. A busy report marks UI loading as seen. A non-busy
      // report may advance the stage.
      if ((isInitialState)
          && (!isBusy)) {
        return;
      }

      this.busy = isBusy;
      if (isBusy) {
        this.hasUiLoadingTasks = true;
      } else {
        maybeAdvanceStage(this);
      }
      DefaultAppChoreographer.notifyWaiters(this);
    } finally {
      this.lock.unlock();
      Tracer.endSection();
    }
  }

  @Override
  public final void removeUiLoadingTask(Object task) {
    // On the main looper the entry is removed directly, the stage is rechecked and workers are
    // woken. From any other thread the removal is wrapped in MainThreadRemoveRunnable and posted
    // through BackgroundThreadPoster.
    if (!(Looper.myLooper() != Looper.getMainLooper())) {
      Tracer.beginSection("DefaultAppChoreographer.removeUiLoadingAsyncTask");
      this.lock.lock();
      try {
        this.uiLoadingTasks.remove(task);
        DefaultAppChoreographer.maybeAdvanceStage(this);
        DefaultAppChoreographer.notifyWaiters(this);
      } finally {
        this.lock.unlock();
        Tracer.endSection();
      }
      return;
    }
    ((BackgroundThreadPoster) ServiceLocator.get(0, 24946, injectionProvider)).post(
        new MainThreadRemoveRunnable(this, task));
  }

  @Override
  public final void start() {
    this.lock.lock();
    try {
      AppChoreographerConfig config = AppChoreographerConfigReader.read((Context) ServiceLocator.get(
          4, 41299, injectionProvider));
      this.useMultipleThreads = config.useMultipleThreads;
      // Non-positive counts become 1. For example, a configured 0 gives one thread, and so only
      // the main worker.
      this.threadCount = config.threadCount > 0 ? config.threadCount : 1;
      this.busyWaitMs = config.busyWaitMs;
      this.useStrictPriority = config.useStrictPriority;
      if (this.useMultipleThreads) {
        this.queuesByExecutor = new HashMap(8);
        this.runningExecutors = Collections.synchronizedSet(new HashSet(this.threadCount > 0 ? this.threadCount : 1));
        // taskQueue is cleared before re-adding, so addTask sends each task already submitted into
        // its executor's queue.
        PriorityQueue<ScheduledTask> priorityQueue = taskQueue;
        taskQueue = null;
        Iterator<ScheduledTask> it = priorityQueue.iterator();
        while (it.hasNext()) {
          addTask((ScheduledTask) it.next());
        }
      }
      if ((((ChoreographerExperiments) ServiceLocator.
          get(12, 34313, injectionProvider)).isBusySignalEnabled()) || (
            ((ChoreographerExperiments) ServiceLocator.
                get(12, 34313, injectionProvider)).isDeferredBusyEnabled())) {
        ((BusySignalHandler) ServiceLocator.get(11, 34314, injectionProvider)).register(this);
      }
      if (!((ChoreographerExperiments) ServiceLocator.
          get(12, 34313, injectionProvider)).isDeferredBusyEnabled()) {
          ((UserInteractionController) ServiceLocator.get(2, 34213, injectionProvider)).
              addListener(new ServiceStateListener(this));
      }
      setStage(ComponentType.INITIALIZED);
      int count = this.threadCount > 0 ? this.threadCount : 1;
      this.runningTasks = new ScheduledTask[count];
      this.taskTimes = (long[][]) Array.newInstance(Long.TYPE, count, 2);
      new Thread(new MainLoopRunnable(this), "AppChoreographer-main").start();
      if (this.useMultipleThreads) {
        // Idle workers get thread numbers 1 to count - 1 and leave slot 0 free. With threadCount
        // 3, threads 1 and 2 are started.
        int i = 1;
        while (i < count) {
          new Thread(new IdleWorkerRunnable(this, i), StringUtils.threadName("AppChoreographer-idle-", i)).start();
          i++;
        }
      }
      ((Handler) ServiceLocator.get(1, 34301, injectionProvider)).post(new TaskCheckRunnable(this));
    } finally {
      this.lock.unlock();
    }
  }

  private ChoreographerFuture submitTask(String description, Runnable runnable,
      Callable callable, Integer priority, ExecutorService executorService, int budgetMs) {
    // Exactly one of runnable and callable must be non-null, enforced by exclusive or.
    Preconditions
        .checkArgument((callable != null) ^ (runnable != null), "One of runnable or callable must be specified");
    this.lock.lock();
    ChoreographerFuture choreographerFuture;
    try {
      TaskInstrumentation instrumentation;
      // The sequence number grows by one per submission and is passed to both the instrumentation
      // and the ScheduledTask.
      int incrementAndGet = taskSequence.incrementAndGet();
      if(((ChoreographerExperiments) ServiceLocator.
          get(12, 34313, injectionProvider)).useUslInstrumentation()) {
        instrumentation = (USLTaskInstrumentation) ServiceLocator.
            get(13, 8641, injectionProvider);
      } else {
        instrumentation = this.taskInstrumentation;
      }
      // The instrumentation turns the runnable or callable into the callable the future runs,
      // tagged with the sequence, description and priority.
      callable = instrumentation.instrument(runnable, callable,
          incrementAndGet, description, priority, "AppChoreographer(p%s)/%s");
      choreographerFuture = new ChoreographerFuture(callable);
      addTask(new ScheduledTask(choreographerFuture, priority, executorService, description,
          incrementAndGet, budgetMs));
      Futures.addCallback(choreographerFuture, new TaskCompletionCallback(this), BackgroundExecutors.defaultExecutor);
      // Workers are woken only if this priority could run now. Idle workers are woken only for
      // priorities they accept. In stage 3, canRunTask may itself post a handler message.
      if (canRunTask(priority))
      {
        if (this.useMultipleThreads && (priority != null)) {
          if(priority.intValue() >= ComponentType.APPLICATION_LOADED.intValue()) {
            this.idleCondition.signalAll();
          }
        } 
        this.mainCondition.signalAll();
      }
    } finally{
      this.lock.unlock();
    }
    return choreographerFuture;
  }

  /**
   * Drops entries older than the experiment's timeout. Example: with timeout 10000, an entry added
   * at 5000 is removed at now 15000 and kept at 14999. Callers hold the lock.
   */
  private void pruneUiLoadingMap() {
    if (uiLoadingTasks.isEmpty()) {
      return;
    }

    long now = ((Clock)ServiceLocator.get(3, 33585, injectionProvider)).now();

    Iterator<Map.Entry<Object, Long>> mapit = uiLoadingTasks.entrySet().iterator();

    while (mapit.hasNext()) {
      Map.Entry<Object, Long> pair = mapit.next();

      Long startTime = pair.getValue();
      if (now - startTime.longValue()
          >= ((ChoreographerExperiments) ServiceLocator.
              get(12, 34313, injectionProvider)).getUiLoadingTimeoutMs()) {

        Tracer.beginSection("DefaultAppChoreographer.pruneUiLoadingMap.timeOutUILoadingAsyncTask");

        try {
          pair.getKey();
          mapit.remove();
        } finally {
          Tracer.endSection();
        }
      }
    }
  }

  /**
   * Uses the single queue if present. Otherwise it uses the executor's queue, created on first use
   * with capacity 100 and the shared comparator. With neither queue present it throws.
   */
  private void addTask (ScheduledTask scheduledTask) {
    PriorityQueue queue = taskQueue;
    if (queue != null) {
      queue.add(scheduledTask);
      return;
    } 
    Map map = queuesByExecutor;
    if (map != null) {
      PriorityQueue queue2 = 
          (PriorityQueue) 
          queuesByExecutor.get(scheduledTask.executor);
      if (queue2 == null) {
        queue2 = new PriorityQueue(
            100, comparator);
        queuesByExecutor.put(scheduledTask.executor, queue2);
      } 
      queue2.add(scheduledTask);
    } else {
      throw new IllegalStateException("No queue to add tasks");
    }
  }

  /**
   * In per-executor mode a queue that becomes empty is removed, so queuesByExecutor holds only
   * executors with pending tasks.
   */
  private void removeTask (ScheduledTask scheduledTask) {
    Map map;
    PriorityQueue queue = taskQueue;
    if (queue != null) {
      queue.remove(scheduledTask);
    } 
    else {
      map = queuesByExecutor;
      if (map != null) {
        PriorityQueue queue2 = 
            (PriorityQueue) 
            queuesByExecutor.get(scheduledTask.executor);
        queue2.remove(scheduledTask);
        if (queue2.isEmpty()) {
          queuesByExecutor.remove(scheduledTask.executor);

        }
      } else {
        throw new IllegalStateException("Cannot remove task because there is no queue");
      }
    }
  }

  @Override
  public final boolean isReady() {
    // Once loaded the answer is fixed, so the lock is skipped. Otherwise it tries one stage
    // advance under the lock and reports the result.
    if (!(stage != ComponentType.APPLICATION_LOADED)) {
      return true;
    }
    this.lock.lock();
    try {
      maybeAdvanceStage(this);
      return (stage == ComponentType.APPLICATION_LOADED);
    } finally {
      this.lock.unlock();
    }
  }
}
