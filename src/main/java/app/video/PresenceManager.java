/*
 * Tracks which thread views follow which user's presence and pushes a formatted ActiveStatus into
 * each view's ThreadViewState. subscriptions maps a thread key to its PresenceSubscription, and
 * userSubscriptions maps a user to the thread keys that follow it; ThreadViewSession.start and
 * stop keep the two in step. Presence events arrive through listener on handler, and pollRunnable
 * recomputes every status each minute so the elapsed text ages. computePresenceStatus turns a
 * presence state and a last-active time into the status.
 */
package app.video;

import android.os.Handler;
import android.util.LongSparseArray;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.common.util.TriState;
import com.facebook.user.model.LastActive;
import com.facebook.user.model.UserKey;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.Collection;

@UserScoped
public final class PresenceManager {
    public static ScopeHolder sScopeCache;

    /**
     * Thread key to PresenceSubscription. The update loops skip entries whose weak view reference
     * is cleared but do not remove them.
     */
    public final LongSparseArray subscriptions;
    public ScopedProvider injector;

    public final Handler handler;

    public final PresenceListenerBase listener;
    public final Runnable pollRunnable;
    /**
     * User key to the thread keys watching that user. Whether it is empty decides if polling runs,
     * and whether a key is missing decides if the listener is subscribed for that user.
     */
    public final Multimap userSubscriptions;

    public PresenceManager(InjectorContext gp) {
        this.userSubscriptions = HashMultimap.create();
        this.subscriptions = new LongSparseArray();
        // All presence work is posted here, so it runs on LooperHolder.looper.
        this.handler = new Handler(LooperHolder.looper);
        this.listener = new PresenceListener(this);
        this.pollRunnable = new PresencePollTask(this);
        this.injector = new ScopedProvider(3, gp);
    }

    /**
     * A null user or an UNKNOWN state gives UNSET with no text. Otherwise the text comes from the
     * last-active time, and when no text results the status is also UNSET with no text.
     */
    private ActiveStatus computePresenceStatus(UserKey user, PresenceState presenceState) {
        String status;
        if (user == null || presenceState == PresenceState.UNKNOWN) {
            PresenceStatusBuilder builder = new PresenceStatusBuilder();
            TriState state = TriState.UNSET;
            builder.state = state;
            ModelUtils.checkNotNull(state, "isActive");
            return new ActiveStatus(builder);
        }
        ActiveTimeFormatter formatter = (ActiveTimeFormatter) ServiceLocator.getService(1, 33251, this.injector);
        LastActive last = ((PresenceManager2) ServiceLocator.getService(0, 33706, this.injector)).getLastActive(user);
        long lastActiveTimestamp = 0;
        // With no last-active record, text exists only for MODE_SHORT presence.
        if (last == null) {
            if (presenceState.mode == AdBreakState.MODE_SHORT && AdBreakState.MODE_SHORT == AdBreakState.MODE_SHORT) {
                status = formatter.resources.getString(2131895233);
            } else {
                status = null;
            }
        } else {
            // In MODE_SHORT the timestamp becomes now, so the text shows the smallest bucket.
            // Otherwise a time more than 345600000 ms (4 days) old drops to 0, which yields null
            // text and so UNSET.
            if (last.lastActiveTime > 0) {
                lastActiveTimestamp = last.lastActiveTime;
                long delta = System.currentTimeMillis() - lastActiveTimestamp;
                if (presenceState.mode == AdBreakState.MODE_SHORT) {
                    lastActiveTimestamp = System.currentTimeMillis();
                } else if (delta > 345600000) {
                    lastActiveTimestamp = 0;
                }
            } else {
                lastActiveTimestamp = 0;
            }
            // Which of the three formatting paths runs depends only on comparisons between
            // AdBreakState constants, not on this user's data.
            if (AdBreakState.MODE_LONG == AdBreakState.MODE_SHORT) {
                int remappedStringResId;
                if (lastActiveTimestamp <= 0) {
                    status = null;
                } else {
                    int elapsedSeconds = (int) ((System.currentTimeMillis() - lastActiveTimestamp) / 1000);
                    int elapsedMinutes = elapsedSeconds / 60;
                    int elapsedHours = elapsedMinutes / 60;
                    int elapsedDays = elapsedHours / 24;
                    // Under a minute is shown as a count of 1 with the minutes string. The count
                    // variable is reused for hours and days, so 3 hours passes 3.
                    if (elapsedSeconds < 60) {
                        remappedStringResId = 2131896587;
                        elapsedMinutes = 1;
                    } else if (elapsedMinutes < 60) {
                        remappedStringResId = 2131896587;
                    } else if (elapsedHours < 24) {
                        remappedStringResId = 2131896585;
                        elapsedMinutes = elapsedHours;
                    } else {
                        remappedStringResId = 2131896583;
                        elapsedMinutes = elapsedDays;
                    }
                    status = ActiveTimeFormatter.formatString(formatter, remappedStringResId, elapsedMinutes, AdBreakState.MODE_COMPACT);
                }
            } else if (AdBreakState.MODE_COMPACT != AdBreakState.MODE_SHORT) {
                // formatElapsed returns null for a timestamp of 0, which leads to UNSET below.
                status = formatter.formatElapsed(lastActiveTimestamp, AdBreakState.MODE_COMPACT);
            } else if (lastActiveTimestamp <= 0) {
                status = null;
            } else {
                int elapsedSeconds = (int) ((System.currentTimeMillis() - lastActiveTimestamp) / 1000);
                int elapsedMinutes = elapsedSeconds / 60;
                int elapsedHours = elapsedMinutes / 60;
                int elapsedDays = elapsedHours / 24;
                // Same buckets as above with a second set of strings: 45 s shows a count of 1, and
                // 125 s shows 2 minutes.
                if (elapsedSeconds < 60) {
                    status = ActiveTimeFormatter.formatString(formatter, 2131886266, 1, AdBreakState.MODE_COMPACT);
                } else if (elapsedMinutes < 60) {
                    status = ActiveTimeFormatter.formatString(formatter, 2131886266, elapsedMinutes, AdBreakState.MODE_COMPACT);
                } else if (elapsedHours < 24) {
                    status = ActiveTimeFormatter.formatString(formatter, 2131886264, elapsedHours, AdBreakState.MODE_COMPACT);
                } else {
                    status = ActiveTimeFormatter.formatString(formatter, 2131886262, elapsedDays, AdBreakState.MODE_COMPACT);
                }
            }
        }
        if (status != null) {
            // The active flag is true only for MODE_SHORT presence.
            TriState state = TriState.valueOf(presenceState.mode == AdBreakState.MODE_SHORT);
            PresenceStatusBuilder builder = new PresenceStatusBuilder();
            builder.state = state;
            ModelUtils.checkNotNull(state, "isActive");
            builder.text = status;
            return new ActiveStatus(builder);
        }
        TriState state = TriState.UNSET;
        PresenceStatusBuilder builder = new PresenceStatusBuilder();
        builder.state = state;
        ModelUtils.checkNotNull(state, "isActive");
        return new ActiveStatus(builder);
    }

    public final ActiveStatus getPresenceStatus(UserKey userKey) {
        // Without a user key no lookup is made, and the state passed on is UNKNOWN, which yields
        // UNSET.
        PresenceState state = userKey != null
            ? ((PresenceManager2) ServiceLocator.getService(0, 33706, this.injector)).getPresence(userKey, -1)
            : PresenceState.UNKNOWN;
        return computePresenceStatus(userKey, state);
    }

    public boolean onPresenceStateUpdated(UserKey userKey, PresenceState status) {
        // Computes the status once and applies it to each reachable view that follows userKey; a
        // view is republished only when updateSource reports a change. Returns false when no view
        // is still reachable, which lets PresenceUpdateTask drop the listener subscription for the
        // user.
        ActiveStatus newStatus = computePresenceStatus(userKey, status);

        boolean anyInScope = false;

        for (Long threadKeyValue : (Collection<Long>) this.userSubscriptions.get(userKey)) {
            long threadKey = threadKeyValue;
            PresenceSubscription subscription = (PresenceSubscription) this.subscriptions.get(threadKey);
            if (subscription != null) {
                ThreadViewRef dataCallback = (ThreadViewRef) subscription.threadViewRef.get();
                if (dataCallback != null) {
                    anyInScope = true;
                    FreddieSyncManager service = dataCallback.threadView;
                    ThreadViewState state = (ThreadViewState) service.sessionMap.get(threadKey);

                    if (state != null && FreddieSyncManager.updateSource(state, newStatus)) {
                        FreddieSyncManager.publishState(service, state);
                    }
                }
            }
        }
        return anyInScope;
      }

    public boolean updateAllPresenceStates() {
        boolean anyInScope = false;

        // Recomputes each subscriber's status from the current presence, so the elapsed text
        // advances with time; the result tells PresencePollTask whether to keep polling.
        for (int i = 0; i < this.subscriptions.size(); i++) {
            long threadKey = this.subscriptions.keyAt(i);
            PresenceSubscription subscription = (PresenceSubscription) this.subscriptions.valueAt(i);

            ThreadViewRef dataCallback = (ThreadViewRef) subscription.threadViewRef.get();
            if (dataCallback != null) {
                anyInScope = true;
                ActiveStatus oldData = getPresenceStatus(subscription.userKey);

                FreddieSyncManager service = dataCallback.threadView;
                ThreadViewState state = (ThreadViewState) service.sessionMap.get(threadKey);

                if (state != null && FreddieSyncManager.updateSource(state, oldData)) {
                    FreddieSyncManager.publishState(service, state);
                }
            }
        }

        return anyInScope;
    }
}
