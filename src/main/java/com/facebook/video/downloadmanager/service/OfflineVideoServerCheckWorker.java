/*
 * Runs an offline-video server sync as a conditional worker. Each doWork call builds a new
 * OfflineVideoServerSyncTask from the download manager, the downloaded-video store, the
 * saved-video database helper and a server checker, then hands that single task to the conditional
 * task runner under a fixed name. Every dependency except the download manager is resolved once in
 * the private constructor. The download manager is looked up on each run. doWork returns true when
 * submitting the task does not throw; otherwise it logs the exception and returns false.
 */
package com.facebook.video.downloadmanager.service;

import app.video.ConditionalTaskRunner;
import app.video.ConditionalWorker;
import app.video.ConditionalWorkerInfo;
import app.video.DownloadedVideoStore;
import app.video.InjectorContext;
import app.video.AndroidLogger;
import app.video.OfflineVideoModule;
import app.video.OfflineVideoServerChecker;
import app.video.OfflineVideoServerClient;
import app.video.OfflineVideoServerSyncTask;
import app.video.RunnerFactory;
import app.video.ScopedProvider;
import app.video.ServiceLocator;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.video.downloadmanager.DownloadManager;
import com.facebook.video.downloadmanager.db.SavedVideoDbHelper;
import com.google.common.collect.ImmutableList;

public final class OfflineVideoServerCheckWorker implements ConditionalWorker, CallerContextable {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(OfflineVideoServerCheckWorker.class);
    public ScopedProvider injector;
    public final DownloadedVideoStore downloadedVideoStore;
    public final ConditionalTaskRunner taskRunner;
    public final OfflineVideoServerChecker serverChecker;
    public final SavedVideoDbHelper savedVideoDbHelper;

    private OfflineVideoServerCheckWorker(InjectorContext injectorContext) {
        this.injector = new ScopedProvider(0, injectorContext);
        this.taskRunner = ConditionalTaskRunner.getInstance(injectorContext);
        this.downloadedVideoStore = DownloadedVideoStore.getInstance(injectorContext);
        // Each worker gets its own checker, built from the shared server client, the module's
        // check config and a runner newly created by RunnerFactory.create().
        this.serverChecker = new OfflineVideoServerChecker(OfflineVideoServerClient.getInstance(injectorContext), OfflineVideoModule.provideServerCheckConfig(injectorContext), RunnerFactory.create());
        this.savedVideoDbHelper = SavedVideoDbHelper.getInstance(injectorContext);
    }

    /**
     * The constructor is private, so instances can only be made through this method.
     */
    public static final OfflineVideoServerCheckWorker create(InjectorContext injectorContext) {
        return new OfflineVideoServerCheckWorker(injectorContext);
    }

    @Override // X.ConditionalWorker
    public final boolean doWork(ConditionalWorkerInfo workerInfo) {
        try {
            // The download manager is fetched through the scoped provider on every run rather than
            // held in a field.
            OfflineVideoServerSyncTask syncTask = new OfflineVideoServerSyncTask((DownloadManager) ServiceLocator.getInstance(41722, this.injector), this.downloadedVideoStore, this.savedVideoDbHelper, this.serverChecker, null);
            // The string names this batch for the runner; the list always holds exactly one task.
            this.taskRunner.runTasks("offlineVideoServerSyncConditionalWorker", CALLER_CONTEXT, ImmutableList.of(syncTask), null);
            return true;
        } catch (Exception e) {
            AndroidLogger.logError("com.facebook.video.downloadmanager.service.OfflineVideoServerCheckWorker", "Offline video server sync fail", e);
            return false;
        }
    }
}
