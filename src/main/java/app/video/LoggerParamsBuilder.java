package app.video;

import com.facebook.ipc.freddie.messenger.logging.DefaultFreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Collects where a thread view was opened from before its logger params are built; the copy
 * constructor lets a launcher retag existing params.
 */
public final class LoggerParamsBuilder {
    public String entryPointTag;
    public ThreadKey threadKey;
    public long launchTime;
    public String surface;

    public LoggerParamsBuilder() {
    }

    public LoggerParamsBuilder(DefaultFreddieLoggerParams params) {
        this.entryPointTag = params.entryPointTag;
        this.threadKey = params.threadKey;
        this.launchTime = params.launchTime;
        this.surface = params.surface;
    }

    public final void setSurface(String surface) {
        this.surface = surface;
    }
}
