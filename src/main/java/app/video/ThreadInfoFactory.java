/*
 * Builds a thread's first ThreadInfo from FreddieMessengerParams and wraps it into an initial
 * SyncSnapshot. createThreadInfo starts from ThreadInfoBuilder defaults and copies the display
 * name, subtitle, view mode and messaging UI style. It then derives canSend and threadType from
 * the params through the two static helpers below.
 */
package app.video;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.collect.ImmutableList;

public final class ThreadInfoFactory {
    public static final SyncSnapshot createInitialState(FreddieMessengerParams freddieMessengerParams) {
        ModelUtils.checkNotNull(freddieMessengerParams, "params");
        // The snapshot starts with an empty message list and takes the params' hasPendingUpdate
        // flag. The other constants and nulls are passed through unchanged.
        return new SyncSnapshot(0, 2, createThreadInfo(freddieMessengerParams), ImmutableList.of(), false, false, freddieMessengerParams.hasPendingUpdate, null, null, null);
    }

    public static final ThreadInfo createThreadInfo(FreddieMessengerParams params) {
        ModelUtils.checkNotNull(params, "params");
        ThreadInfoBuilder builder = new ThreadInfoBuilder();
        builder.threadDisplayName = params.threadDisplayName;
        builder.threadSubtitle = params.threadSubtitle;
        int viewMode = params.viewMode;
        builder.viewMode = viewMode;
        // For example, sendDisabled true with viewMode 2 gives false, while the same flag with
        // viewMode 3 gives true.
        builder.canSend = isSendAllowed(!params.sendDisabled, viewMode);
        // For example, threadType 0 with viewMode 3 becomes 4, while threadType 7 stays 7 for any
        // view mode.
        builder.threadType = mapThreadType(params.threadType, viewMode);
        // The assignment happens inside the check, so the field is set and then verified.
        // ThreadInfo's constructor checks it again.
        ModelUtils.checkFieldNotNull(builder.messagingUiStyle = params.messagingUiStyle, "messagingUiStyle");
        ThreadInfo threadInfo = new ThreadInfo(builder);
        ModelUtils.checkNotNull(threadInfo, "FreddieMessengerThreadIn\u2026yle)\n            .build()");
        ModelUtils.checkNotNull(threadInfo, "params.run {\n        Fre\u2026         .build()\n      }");
        return threadInfo;
    }

    // Without an explicit thread type, derive it from the view mode.
    public static final int mapThreadType(int i, int i2) {
        // Zero is the only value replaced. A view mode outside 1, 3, 4, 5 and 6 leaves the result
        // at 0.
        if (i == 0) {
            switch (i2) {
                case 1:
                case 4:
                case 6:
                    return 2;
                case 3:
                    return 4;
                case 5:
                    return 5;
                default:
                    break;
            }
        }
        return i;
    }

    /**
     * z is the send-enabled flag (createThreadInfo passes !sendDisabled). When it is false, only
     * view modes 1, 3, 4, 5 and 6 still allow sending.
     */
    public static final boolean isSendAllowed(boolean z, int i) {
        if (z) {
            return true;
        }
        boolean z2 = false;
        if (i == 1 || i == 3 || i == 4 || i == 5 || i == 6) {
            z2 = true;
        }
        return z2;
    }
}
