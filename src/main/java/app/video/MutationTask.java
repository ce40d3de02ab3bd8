/*
 * Runs one GraphQL mutation from the offline-capable queue on a worker thread and reports its
 * outcome through a SettableFuture. It takes the runner's read lock, opens a scope and applies
 * optimistic updates only on a first attempt, then sends a copy of the request network-only and
 * blocks for the result. On success it settles the optimistic futures, completes the run token and
 * sets the future. On a retryable failure it re-queues the mutation with a higher retry count;
 * otherwise it may soft-report or broadcast the error. A finally block then releases the token,
 * scope, lock and perf marker, and every caught Exception ends in MutationRunner.onFailure.
 */
package app.video;

import android.content.Intent;
import android.database.sqlite.SQLiteFullException;
import android.os.Bundle;

import com.facebook.common.util.StringLocaleUtil;
import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.executor.OfflineMutationsManager;
import com.facebook.graphservice.interfaces.GraphQLConsistency;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.ExtraObjectsMethodsForWeb;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.EOFException;
import java.util.Collections;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.ReadWriteLock;

import org.apache.http.client.HttpResponseException;

/**
 * Carries its inputs unchanged from construction into run(), which copies them into locals.
 */
public final class MutationTask implements Runnable {
    public final MutationRunner runner;
    public final MutationContext context;
    /**
     * Set with the GraphQLResult on success, or with an offline fallback result when the mutation
     * is re-queued; failures are handed to MutationRunner.onFailure along with it.
     */
    public final SettableFuture future;

    public MutationTask(MutationRunner runner, MutationContext context, SettableFuture future) {
        this.runner = runner;
        this.context = context;
        this.future = future;
    }

    @Override
    public final void run() {
        MutationRunner runner = this.runner;
        MutationContext context = this.context;
        SettableFuture future = this.future;
        try {
            OfflineMutation offlineMutation = context.offlineMutation;
            MutationRequest mutationRequest = context.mutationRequest;
            OfflineFallback fallback = context.fallback;
            RunToken runToken = context.runToken;
            ReadWriteLock readWriteLock = context.runLock;
            boolean hasRequest;
            // A null request fails the checkState below with IllegalStateException, which the
            // outer catch passes straight to onFailure.
            synchronized (MutationValidator.class) {
                hasRequest = mutationRequest != null;
            }
            Preconditions.checkState(hasRequest, "A mutation is required");
            // tryLock does not block: if the lock cannot be taken, this throws before the inner
            // try, so the finally that unlocks, ends the scope and releases the token is never
            // reached.
            if (!readWriteLock.readLock().tryLock()) {
                throw new CancellationException("Unable to acquire run lock, runner is shut down");
            }
            // Begun only after the lock is held, so the finally's scope.end() and unlock always
            // pair with a successful begin.
            MutationScope scope = runner.scopeFactory.begin(mutationRequest);
            int markerInstanceKey = context.markerInstanceKey;
            // 2: success or unexpected error, 3: failure, 4: cancelled
            int markerAction = 2;
            // set once the mutation is handed to the offline queue, which then holds the run token
            boolean queuedForRetry = false;
            try {
                runner.graphServiceHelperProvider.get();
                Preconditions.checkState(GraphServiceHelper.isSupported(mutationRequest),
                        StringUtils.concat(((GraphQLMutationBase) mutationRequest.operation).queryName,
                                "cannot be executed with GraphService"));
                // Tags go onto mutationRequest's list; the request actually sent is the copy built
                // from offlineMutation.getRequest() below.
                mutationRequest.analyticTags.add(StringLocaleUtil.format("visitation_id=%s",
                        new Object[]{runner.visitationTracker.getVisitationId()}));
                mutationRequest.analyticTags.add(StringLocaleUtil.format("nav_attribution_id=%s",
                        new Object[]{runner.attributionTracker.getNavAttributionId()}));
                GraphServiceHelper helper = (GraphServiceHelper) runner.graphServiceHelperProvider.get();
                MutationRequest offlineRequest = offlineMutation.getRequest();
                Preconditions.checkState(GraphServiceHelper.isSupported(offlineRequest));
                // The copy sent over the network has every optimistic field cleared, so the
                // UnsupportedOperationException checks further down do not trip on them; the
                // optimistic data is read from offlineRequest instead.
                MutationRequest networkRequest = new MutationRequest(offlineRequest);
                networkRequest.setOptimisticModel(null);
                Preconditions.checkArgument(networkRequest.optimisticModel == null,
                        "Optimistic model has already been set for this mutation request, cannot use both types of mutations!");
                networkRequest.optimisticBuilder = null;
                networkRequest.secondaryOptimisticModel = null;

                ListenableFuture optimisticFuture = null;
                ListenableFuture modelFuture = null;
                // whether the model future is committed instead of rolled back after a failure
                boolean commitModel = true;
                // True once an ExecutionException is judged retryable; it keeps the failure path
                // below from rolling back or committing the futures.
                boolean retrying = false;
                GraphQLResult result = null;
                Throwable failure = null;
                try {
                    OptimisticBuilder builder = offlineRequest.optimisticBuilder;
                    // Optimistic data is applied only when there is no offline mutation or its
                    // retryCount is at most zero, so a retried mutation does not apply it twice;
                    // retries reuse the futures parked in PendingFutures.
                    if (builder == null) {
                        if (offlineMutation == null
                                || ((OfflineMutationState) offlineMutation).retryCount <= 0) {
                            optimisticFuture = GraphServiceHelper.applyOptimisticModel(helper, offlineMutation,
                                    offlineRequest.optimisticModel);
                        }
                    } else {
                        if (builder != null) {
                            // Only a TreeBuilder can be published; a builder of any other type is
                            // just marked and logged, and no future is kept for it.
                            if (builder instanceof TreeBuilder) {
                                if (builder != null) {
                                    String mutationName;
                                    MutationRequest consistencyRequest;
                                    if (offlineMutation != null) {
                                        consistencyRequest = offlineMutation.getRequest();
                                        mutationName = ((GraphQLMutationBase) consistencyRequest.operation).queryName;
                                    } else {
                                        // With no offline mutation, the analytics marks below
                                        // carry the bare prefix, for example
                                        // "optimistic_publish_apply_".
                                        mutationName = "";
                                        consistencyRequest = null;
                                    }
                                    GraphQLConsistency consistency = ((ConsistencyProvider) ServiceLocator.getInstance(2,
                                            33799, helper.injectionContext)).getConsistency(consistencyRequest);
                                    // With a primary key, the builder is applied through a future
                                    // that can later be rolled back; without one, it is published
                                    // outright and no future is stored.
                                    if (((TreeBuilderJNI) builder).hasPrimaryKey()) {
                                        GraphQLConsistency.MutationPublisherRequest publisherRequest = new GraphQLConsistency.MutationPublisherRequest();
                                        publisherRequest.mutationName = mutationName;
                                        ((FeedAnalytics) ServiceLocator.getInstance(3, 34205, helper.injectionContext))
                                                .mark(StringUtils.concat("optimistic_publish_apply_", mutationName));
                                        if (offlineMutation == null
                                                || ((OfflineMutationState) offlineMutation).retryCount <= 0) {
                                            optimisticFuture = consistency.applyOptimisticBuilder(builder,
                                                    publisherRequest);
                                        }
                                    } else {
                                        AndroidLogger.warn("GraphServiceMutationAdapter",
                                                "Publishing optimistic builder for %s that cannot be rolled back due to no primary key",
                                                new Object[]{mutationName});
                                        ((FeedAnalytics) ServiceLocator.getInstance(3, 34205, helper.injectionContext))
                                                .mark(StringUtils.concat("optimistic_publish_", mutationName));
                                        consistency.publishBuilder(builder);
                                    }
                                }
                            } else {
                                String mutationName;
                                if (offlineMutation == null) {
                                    mutationName = "";
                                } else {
                                    mutationName = ((GraphQLMutationBase) offlineMutation.getRequest().operation).queryName;
                                }
                                ((FeedAnalytics) ServiceLocator.getInstance(3, 34205, helper.injectionContext))
                                        .mark(StringUtils.concat("optimistic_publish_skip_tree_", mutationName));
                                AndroidLogger.warn("GraphServiceMutationAdapter",
                                        "Can't publish optimistic builder for %s because it has no Tree model",
                                        new Object[]{mutationName});
                            }
                        }
                    }
                    // The secondary model follows the same first-attempt rule and becomes
                    // modelFuture, which is committed on success.
                    if (offlineMutation == null
                            || ((OfflineMutationState) offlineMutation).retryCount <= 0) {
                        modelFuture = GraphServiceHelper.applyOptimisticModel(helper, offlineMutation,
                                offlineRequest.secondaryOptimisticModel);
                    }
                    GraphQLExecutor executor = (GraphQLExecutor) ServiceLocator.getInstance(0, 33797,
                            helper.injectionContext);
                    // These checks throw UnsupportedOperationException, which the second catch
                    // captures as failure with retrying false and commitModel true: the optimistic
                    // future is then rolled back and the model future committed.
                    ImmutableList attachments = networkRequest.fileAttachments;
                    if (attachments != null && !attachments.isEmpty()) {
                        throw new UnsupportedOperationException("GraphService does not support file attachments (yet)");
                    }
                    if (networkRequest.optimisticModel != null || networkRequest.secondaryOptimisticModel != null) {
                        throw new UnsupportedOperationException("GraphService does not support optimistic models on mutations yet");
                    }
                    if (networkRequest.mutationDomain != null) {
                        throw new UnsupportedOperationException("GraphService does not support alternative mutation domains yet");
                    }
                    GraphQLOperation operation = networkRequest.operation;
                    NetworkConfigHolder networkConfigHolder = (NetworkConfigHolder) ServiceLocator.getInstance(4, 33820,
                            executor.injectionContext);
                    GraphQLRequestParams params = new GraphQLRequestParams();
                    // Zero cache TTLs with NETWORK_ONLY mean a mutation result is always fetched
                    // fresh, never served from cache.
                    params.terminateAfterFreshResponse = true;
                    params.cacheTtlSeconds = 0;
                    params.freshCacheTtlSeconds = 0;
                    params.locale = ((AnalyticsProvider2) ServiceLocator.getInstance(0, 9857,
                            networkConfigHolder.injectionContext)).getLocale();
                    params.networkTimeoutSeconds = networkRequest.networkTimeoutSeconds;
                    params.analyticTags = (String[]) Collections.unmodifiableList(networkRequest.analyticTags)
                            .toArray(new String[0]);
                    // get() blocks this thread until the network call ends; a failed call surfaces
                    // as ExecutionException wrapping the real cause.
                    result = (GraphQLResult) GraphQLExecutor.execute(executor, networkRequest, operation, params,
                            FetchPolicy.NETWORK_ONLY).get();
                } catch (ExecutionException e) {
                    // The nested try lets the unwrapped cause, rethrown by sneakyThrow, land in
                    // failure instead of escaping, after retry eligibility has been recorded.
                    try {
                        OfflineModeManager offlineModeManager = (OfflineModeManager) ServiceLocator.getInstance(5,
                                33831, helper.injectionContext);
                        if (fallback != OfflineFallback.DISABLED && offlineModeManager.shouldRetry(e)) {
                            retrying = true;
                            // keep the optimistic futures so the queued retry can finish them
                            if (((OfflineMutationState) offlineMutation).retryCount == 0) {
                                PendingFutures pendingFutures = (PendingFutures) ServiceLocator.getInstance(6, 8424,
                                        helper.injectionContext);
                                String id = offlineMutation.id;
                                if (optimisticFuture != null) {
                                    pendingFutures.optimisticFutures.put(id, optimisticFuture);
                                }
                                if (modelFuture != null) {
                                    pendingFutures.modelFutures.put(id, modelFuture);
                                }
                            }
                        }
                        // Any ExecutionException marks the model future for rollback, not commit,
                        // if the failure path settles it.
                        commitModel = false;
                        throw sneakyThrow(e.getCause());
                    } catch (Throwable t) {
                        failure = t;
                    }
                } catch (Throwable t) {
                    failure = t;
                }

                if (failure == null) {
                    // On a retry the futures come from PendingFutures, and remove() clears the
                    // parked entries so they are settled once.
                    if (((OfflineMutationState) offlineMutation).retryCount != 0) {
                        optimisticFuture = (ListenableFuture) ((PendingFutures) ServiceLocator.getInstance(6, 8424,
                                helper.injectionContext)).optimisticFutures.remove(offlineMutation.id);
                        modelFuture = (ListenableFuture) ((PendingFutures) ServiceLocator.getInstance(6, 8424,
                                helper.injectionContext)).modelFutures.remove(offlineMutation.id);
                    }
                    GraphServiceHelper.rollback(optimisticFuture);
                    GraphServiceHelper.commit(modelFuture);
                    // The token is completed before the future is set, and the return still runs
                    // the finally with markerAction at 2.
                    runToken.complete(true);
                    future.set(result);
                    // A positive lastRetryTimeMs marks this run as a success of an earlier retry,
                    // so it is tagged and logged separately.
                    if (offlineMutation != null && ((OfflineMutationState) offlineMutation).lastRetryTimeMs > 0L) {
                        runner.performanceLogger.markerTag(3211305, markerInstanceKey, "offline_retry_success");
                        ((OfflineModeManager) runner.offlineModeManagerProvider.get())
                                .logEvent("offline_mode_operation_retry_succeeded", offlineMutation, null);
                    }
                    return;
                }

                // When a retry is pending, the futures are left alone so the queued run can settle
                // them.
                if (!retrying) {
                    if (((OfflineMutationState) offlineMutation).retryCount != 0) {
                        optimisticFuture = (ListenableFuture) ((PendingFutures) ServiceLocator.getInstance(6, 8424,
                                helper.injectionContext)).optimisticFutures.remove(offlineMutation.id);
                        modelFuture = (ListenableFuture) ((PendingFutures) ServiceLocator.getInstance(6, 8424,
                                helper.injectionContext)).modelFutures.remove(offlineMutation.id);
                    }
                    GraphServiceHelper.rollback(optimisticFuture);
                    if (commitModel) {
                        GraphServiceHelper.commit(modelFuture);
                    } else {
                        GraphServiceHelper.rollback(modelFuture);
                    }
                }
                // Sends the failure, checked or not, to the catch below; a Throwable that is not
                // an Exception skips both catch blocks, runs the finally and leaves run().
                throw sneakyThrow(failure);
            } catch (Exception e) {
                markerAction = 3;
                boolean cancelled = e instanceof CancellationException;
                if (cancelled) {
                    markerAction = 4;
                }
                // shouldRetry is asked again, now about the unwrapped cause; only a retryable
                // failure with fallback not DISABLED re-queues the mutation.
                if (offlineMutation != null) {
                    OfflineModeManager offlineModeManager = (OfflineModeManager) runner.offlineModeManagerProvider.get();
                    if (fallback != OfflineFallback.DISABLED && offlineModeManager.shouldRetry(e)) {
                        queuedForRetry = true;
                        // Token bookkeeping for this run: when cancelled it is retain, release
                        // here and release in the finally, a net of one release like a plain
                        // failure; when queued it is two retains and no release, since
                        // queuedForRetry stays true.
                        runToken.retain();
                        OfflineMutationsManager manager = runner.offlineMutationsManager;
                        // Every field of the failed mutation is copied into the new one except
                        // retryCount, which goes up by one: a mutation at 0 is queued at 1, so its
                        // next run skips the optimistic apply and reads the parked futures.
                        OfflineMutationBuilder retryBuilder = new OfflineMutationBuilder();
                        retryBuilder.id = offlineMutation.id;
                        ((OfflineMutationStateBuilder) retryBuilder).createdTimeMs = ((OfflineMutationState) offlineMutation).createdTimeMs;
                        ((OfflineMutationStateBuilder) retryBuilder).expirationTimeMs = ((OfflineMutationState) offlineMutation).expirationTimeMs;
                        ((OfflineMutationStateBuilder) retryBuilder).lastRetryTimeMs = ((OfflineMutationState) offlineMutation).lastRetryTimeMs;
                        int retryCount = ((OfflineMutationStateBuilder) retryBuilder).retryCount = ((OfflineMutationState) offlineMutation).retryCount;
                        ((OfflineMutationStateBuilder) retryBuilder).maxRetries = ((OfflineMutationState) offlineMutation).maxRetries;
                        retryBuilder.serializedRequest = offlineMutation.serializedRequest;
                        retryBuilder.queryParams = offlineMutation.queryParams;
                        retryBuilder.callerContext = offlineMutation.callerContext;
                        retryBuilder.extraData = offlineMutation.extraData;
                        ((OfflineMutationStateBuilder) retryBuilder).retryCount = retryCount + 1;
                        OfflineMutation retryMutation = (OfflineMutation) retryBuilder.build();
                        // A recorded cancellation for this id is consumed here: the token is
                        // completed false and nothing is queued.
                        if (manager.cancelledMutationIds.contains(retryMutation.id)) {
                            manager.cancelledMutationIds.remove(retryMutation.id);
                            runToken.complete(false);
                            runToken.release();
                            queuedForRetry = false;
                        } else {
                            // initialize() runs before runTokens and store are touched; the token
                            // is mapped to the new mutation so the queued run can complete it.
                            manager.initialize();
                            manager.runTokens.put(retryMutation, runToken);
                            manager.store.add(retryMutation);
                            runToken.retain();
                            ((OfflineModeManager) ServiceLocator.getInstance(0, 33831, manager.injectionContext))
                                    .onMutationQueued(retryMutation);
                            OfflineMutationsManager.scheduleRetry(manager, true);
                        }
                        OfflineFallback currentFallback = context.fallback;
                        // Only an OfflineResultFallback carries a result to hand to the caller
                        // now; other fallbacks leave the future for onFailure.
                        boolean hasFallbackResult = (Object) currentFallback instanceof OfflineResultFallback;
                        if (hasFallbackResult) {
                            Preconditions.checkState(hasFallbackResult);
                            future.set((GraphQLResult) ((OfflineResultFallback) (Object) currentFallback).result);
                        }
                        // Thrown here so the reporting and block handling below are skipped; the
                        // outer catch passes its cause to onFailure.
                        throw new MutationRetryException(e, true);
                    }
                }

                if (mutationRequest == null) {
                    throw new IllegalArgumentException("Expected one to be non null");
                }
                String queryName = ((GraphQLMutationBase) mutationRequest.operation).queryName;
                ErrorReporter errorReporter = runner.errorReporter;
                QuickPerformanceLogger logger = runner.performanceLogger;
                if (logger.isMarkerOn(3211305, markerInstanceKey)) {
                    logger.markerAnnotate(3211305, markerInstanceKey, "failure_cause", e.toString());
                }
                boolean shouldReport;
                // Known or expected failure types and cancellations are never reported; the checks
                // below also drop disk-full and transport-state errors.
                if (!((Object) e instanceof ExpectedFailure) && !(e instanceof ExpectedMutationException)
                        && !(e instanceof HttpResponseException) && !(e instanceof EOFException)
                        && !((Object) e instanceof OutOfMemoryError) && !cancelled
                        && !(e instanceof ExpectedNetworkException) && !(e instanceof ExpectedRequestException)) {
                    boolean outOfSpace;
                    if (!(e instanceof SQLiteFullException)) {
                        // A null message becomes "", so contains() is never called on null.
                        String message = e.getMessage();
                        if (message == null) {
                            message = "";
                        }
                        // For example, an exception whose message is "write failed: ENOSPC" counts
                        // as out of space and is not reported.
                        outOfSpace = message.contains("ENOSPC") || message.contains("No space");
                    } else {
                        outOfSpace = true;
                    }
                    if (!outOfSpace) {
                        String message = e.getMessage();
                        if (message == null) {
                            message = "";
                        }
                        // Reported only if the message neither contains "TigonError" nor equals
                        // "In lame duck mode" exactly.
                        shouldReport = !message.contains("TigonError") && !"In lame duck mode".equals(message);
                    } else {
                        shouldReport = false;
                    }
                } else {
                    shouldReport = false;
                }
                if (shouldReport) {
                    errorReporter.softReport("MutationRunner.runInternal", queryName, e, 2000);
                }
                // Completed false here so the finally only has to release the token.
                runToken.complete(false);
                SentryBlockHandler sentryBlockHandler = runner.sentryBlockHandler;
                GraphQLErrorException graphQLException;
                if (e instanceof GraphQLErrorException) {
                    graphQLException = (GraphQLErrorException) e;
                } else {
                    graphQLException = null;
                }
                if (graphQLException != null) {
                    GraphQLError error = graphQLException.error;
                    // A SENTRY_RESTRICTION error logs an analytics event only when both summary
                    // and description are non-empty.
                    if (error != null && error.getErrorCategory() == GraphQLErrorCategory.SENTRY_RESTRICTION
                            && !TextChecks.isEmpty(error.summary) && !TextChecks.isEmpty(error.description)) {
                        AnalyticsEvent event = new AnalyticsEvent("graphql_block_access_sentry_restriction");
                        event.putString("pigeon_reserved_keyword_module", "sentry");
                        event.putString("query_name", ((GraphQLMutationBase) mutationRequest.operation).queryName);
                        event.putString("call_name", ((GraphQLMutationBase) mutationRequest.operation).callName);
                        event.putInt("code", error.code);
                        event.putInt("api_error_code", error.apiErrorCode);
                        AnalyticsLogger analyticsLogger = (AnalyticsLogger) sentryBlockHandler.analyticsLoggerProvider.get();
                        // The reporter is created once, with the logger from the first event, and
                        // reused for every later event.
                        if (SentryEventReporter.instance == null) {
                            SentryEventReporter.instance = new SentryEventReporter(analyticsLogger);
                        }
                        SentryEventReporter.instance.report(event);
                    }
                    // This check is independent of the one above, so one error can both log the
                    // event and send the broadcast.
                    if (error != null && error.apiErrorCode == 368) {
                        Bundle bundle = new Bundle();
                        String summary = error.summary;
                        // The key strings come from StringConstants and the action from
                        // $const$string, so receivers must use the same lookups.
                        bundle.putString(StringConstants.get(208), summary);
                        String description = error.description;
                        bundle.putString(StringConstants.get(206), description);
                        ImmutableMap<String, String> sentryBlockUserInfo = error.sentryBlockUserInfo;
                        bundle.putSerializable(StringConstants.get(209), sentryBlockUserInfo);
                        String blockedQueryName = ((GraphQLMutationBase) mutationRequest.operation).queryName;
                        bundle.putString(StringConstants.get(281), blockedQueryName);
                        int code = error.code;
                        bundle.putInt(StringConstants.get(285), code);
                        long helpCenterId = error.helpCenterId;
                        bundle.putLong(StringConstants.get(207), helpCenterId);
                        sentryBlockHandler.broadcaster.sendBroadcast(new Intent()
                                .setAction(ExtraObjectsMethodsForWeb.$const$string(348))
                                .putExtras(bundle));
                    }
                }
                // Marked not retryable; the outer catch unwraps it so onFailure sees the original
                // exception.
                throw new MutationRetryException(e, false);
            } finally {
                // Skipped when the token was handed to the offline queue; the queue now holds it.
                if (!queuedForRetry) {
                    runToken.release();
                }
                scope.end();
                readWriteLock.readLock().unlock();
                // markerAction is 2 on success, 3 on a failure, 4 on a CancellationException.
                runner.performanceLogger.markerEnd(3211305, markerInstanceKey, (short) markerAction);
            }
        } catch (MutationRetryException e) {
            // Unwrapped so onFailure gets the original error; a precondition or lock failure from
            // before the inner try arrives here directly.
            MutationRunner.onFailure(runner, context, future, e.getCause());
        } catch (Exception e) {
            MutationRunner.onFailure(runner, context, future, e);
        }
    }

    // rethrows without wrapping, as the failure may be a checked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(x), so the compiler
        // sees that branch end.
        throw (T) throwable;
    }
}
