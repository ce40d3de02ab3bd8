/*
 * Composer plugin that finishes a share. On a ShareActionEvent it routes the payload builder, then
 * builds it and sends it as the initial message through the controller. Other events are ignored.
 */
package app.video;

import com.google.common.base.Preconditions;

public final class ShareEventHandler implements ComposerPlugin {

    public FreddieMessengerController output;
    public ShareRouter router;

    /**
     * Both dependencies are null-checked, so an unset builder field fails at construction rather
     * than on the first share.
     */
    public ShareEventHandler(ShareEventHandlerBuilder builder) {
        FreddieMessengerController output = builder.output;
        Preconditions.checkNotNull(output);
        this.output = output;
        ShareRouter router = builder.router;
        Preconditions.checkNotNull(router);
        this.router = router;
    }

    public void handleEvent(PluginSession session, PluginEvent event, ComposerPluginState state) {
        if (event instanceof ShareActionEvent) {
            AttachmentBuilder payload = ((ShareActionEvent) event).payload;
            // The route result is not checked here, so the payload is sent either way.
            this.router.route(payload);
            this.output.sendInitialMessage(payload.build());
        }
    }

    @Override
    public void onSessionEnd(PluginSession session) {
    }
}
