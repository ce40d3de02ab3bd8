/*
 * A mutable builder whose public fields mirror FreddieMessengerParams one for one. Callers either
 * start empty or copy existing params, then assign fields directly or through setUiConfig. build
 * then constructs new params from this builder. Nothing is validated along the way, so unset
 * fields go into build at their Java defaults.
 */
package app.video;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.freddie.messenger.ui.config.FreddieMessengerUIConfigParams;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Builds FreddieMessengerParams; the copy constructor starts from existing params so a caller
 * changes only what differs.
 */
public final class DetailsParamsBuilder {
    public long threadId;
    public ThreadKey threadKey;
    public FreddieLoggerParams loggerParams;
    public ViewerContext viewerContext;
    public String userId;
    public String messagingUiStyle;
    public String entryPoint;
    public String threadDisplayName;
    public String threadSubtitle;
    public String pluginKey;
    public String messageFetchType;
    public int fetchTimeMins;
    public long cursor;
    public long fetchTimestamp;
    public long minTimestampMs;
    public long centerTimestampMs;
    public int viewMode;
    public int threadType;
    public int promptType;
    public boolean useDatabaseFirst;
    public boolean hasPendingUpdate;
    public boolean sendDisabled;
    public boolean actionsDisabled;
    public boolean experimentGated;
    public boolean hideFallbackAction;
    public boolean isEmbedded;
    public boolean allowsReport;
    public FreddieMessengerUIConfigParams uiConfig;
    public String headerTitle;
    public String threadTitle;
    public String threadName;
    public int badgeCount;
    public boolean openComposer;

    /**
     * Every field starts at its Java default: zero for numbers, false for flags, null for
     * references.
     */
    public DetailsParamsBuilder() {
    }

    /**
     * Copies all 33 fields one to one; a null p throws at the first read. Reference fields such as
     * threadKey, viewerContext and uiConfig now point at the same objects as p.
     */
    public DetailsParamsBuilder(FreddieMessengerParams p) {
        this.threadId = p.threadId;
        this.threadKey = p.threadKey;
        this.loggerParams = p.loggerParams;
        this.viewerContext = p.viewerContext;
        this.userId = p.userId;
        this.messagingUiStyle = p.messagingUiStyle;
        this.entryPoint = p.entryPoint;
        this.threadDisplayName = p.threadDisplayName;
        this.threadSubtitle = p.threadSubtitle;
        this.pluginKey = p.pluginKey;
        this.messageFetchType = p.messageFetchType;
        this.fetchTimeMins = p.fetchTimeMins;
        this.cursor = p.cursor;
        this.fetchTimestamp = p.fetchTimestamp;
        this.minTimestampMs = p.minTimestampMs;
        this.centerTimestampMs = p.centerTimestampMs;
        this.viewMode = p.viewMode;
        this.threadType = p.threadType;
        this.promptType = p.promptType;
        this.useDatabaseFirst = p.useDatabaseFirst;
        this.hasPendingUpdate = p.hasPendingUpdate;
        this.sendDisabled = p.sendDisabled;
        this.actionsDisabled = p.actionsDisabled;
        this.experimentGated = p.experimentGated;
        this.hideFallbackAction = p.hideFallbackAction;
        this.isEmbedded = p.isEmbedded;
        this.allowsReport = p.allowsReport;
        this.uiConfig = p.uiConfig;
        this.headerTitle = p.headerTitle;
        this.threadTitle = p.threadTitle;
        this.threadName = p.threadName;
        this.badgeCount = p.badgeCount;
        this.openComposer = p.openComposer;
    }

    /**
     * This has the same effect as assigning the public uiConfig field directly.
     */
    public void setUiConfig(FreddieMessengerUIConfigParams uiConfig) {
        this.uiConfig = uiConfig;
    }

    /**
     * Each call constructs a new FreddieMessengerParams from this builder's current fields. The
     * builder can be changed afterwards and built again.
     */
    public FreddieMessengerParams build() {
        return new FreddieMessengerParams(this);
    }
}
