/*
 * Builds, once per construction, the handler list and attachment source used for one set of
 * messenger params, and copies the params' cursor into timestampMs. Each of the six handlers is
 * looked up through ServiceLocator with the same ScopedProvider, and the list keeps the order
 * written here.
 */
package app.video;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.collect.ImmutableList;

public final class AttachmentHandlerSet {
    public final ImmutableList<TempMessageHandler> handlers;
    public final AttachmentSource source;
    private ScopedProvider components;
    public final long timestampMs;

    public AttachmentHandlerSet(InjectorContext injector, FreddieMessengerParams params) {
        // Must be created before the handler lookups below, since each one passes this provider;
        // assigning it later would hand them null.
        this.components = new ScopedProvider(8, injector);
        this.source = new AttachmentSource(new APAProviderShape0S0000000(injector, 1317), params);
        // Each lookup result is cast to its handler type, so a lookup that returns another type
        // fails here with ClassCastException.
        this.handlers = ImmutableList.of((NumericTempMessageHandler) ServiceLocator.getInstance(1, 33213, this.components), (TempMessageAttachmentParser) ServiceLocator.getInstance(3, 33215, this.components), (TextTempMessageHandler) ServiceLocator.getInstance(0, 33212, this.components), (FileTempMessageHandler) ServiceLocator.getInstance(2, 33211, this.components), (VideoTempMessageHandler) ServiceLocator.getInstance(4, 33209, this.components), (AudioTempMessageHandler) ServiceLocator.getInstance(5, 33210, this.components));
        this.timestampMs = params.cursor;
    }
}
