/*
 * Click handler for the profile item in the thread context menu. When a menu handle is present, it
 * routes the click through the context menu plugins and traces the interface call and any
 * implementation call with paired start and end logger events. A group chat room style with its
 * plugin enabled opens the profile in the chat room and marks the click handled; every other case
 * falls back to navigating to the member list by threadId. The optional callback runs last
 * whenever nothing throws.
 */
package app.video;

import android.content.Context;
import android.view.View;

public final class MibProfileClickListener implements View.OnClickListener {
    /**
     * The spec and implementation class names and the method name serve only as labels in the
     * plugin logger events.
     */
    private static final String INTERFACE_SPEC =
            "com.facebook.messaginginblue.threadview.features.contextmenu.plugins.interfaces.render.MibContextMenuInterfaceSpec";
    private static final String GROUP_CHAT_ROOM_MENU =
            "com.facebook.messaginginblue.threadview.features.contextmenu.plugins.implementations.mibgroupchatroomcontextmenu.MibGroupChatRoomContextMenu";
    private static final String DEFAULT_MENU =
            "com.facebook.messaginginblue.threadview.features.contextmenu.plugins.implementations.mibdefaultcontextmenu.DefaultContextMenu";
    private static final String METHOD_NAME = "onProfileMenuItemClick";

    public final MessagingMenuController controller;
    public final ContextMenuHandle menu;
    public final ThreadMenuParams thread;
    public final Context context;
    public final long threadId;
    public final MenuCallback callback;

    public MibProfileClickListener(MessagingMenuController controller,
                                   ContextMenuHandle menu,
                                   ThreadMenuParams thread,
                                   Context context,
                                   long threadId,
                                   MenuCallback callback) {
        this.controller = controller;
        this.menu = menu;
        this.thread = thread;
        this.context = context;
        this.threadId = threadId;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Stays false unless the group chat room implementation finishes without throwing, which
        // is the only path that skips the fallback navigation.
        boolean handled = false;

        if (menu != null) {
            String style = thread.messagingUiStyle;
            MibContextMenuPlugins plugins = menu.state.plugins;
            // Each plugin call is traced by a start and an end event sharing one call id
            int callId = PluginCalls.counter.getAndIncrement();
            plugins.logger.interfaceMethodStart(INTERFACE_SPEC, METHOD_NAME, callId);
            // Holds an Exception caught by the inner catch so the outer catch can report it. A
            // Throwable that is not an Exception leaves it null.
            Exception error = null;
            try {
                MibContextMenuPlugins.ensureInitialized(plugins);
                if (style.equals("mib_style_group_chat_room") && MibContextMenuPlugins.isGroupChatRoomMenuEnabled(plugins)) {
                    int implCallId = PluginCalls.counter.getAndIncrement();
                    plugins.logger.implementationMethodStart(GROUP_CHAT_ROOM_MENU, INTERFACE_SPEC, METHOD_NAME, implCallId);
                    try {
                        GroupChatProfileLauncher launcher =
                                (GroupChatProfileLauncher) ServiceLocator.get(7, 10636, plugins.injector);
                        AttachmentInfo attachment = thread.attachment;
                        String profileId;
                        // profileId comes from the attachment when it has a non-empty one,
                        // otherwise from fallbackId as a string; for example, fallbackId 7 gives
                        // "7".
                        if (attachment == null || StringUtil.isEmpty(profileId = attachment.profileId)) {
                            profileId = String.valueOf(thread.fallbackId);
                        }
                        String chatId = thread.chatId;
                        // Without a chatId nothing opens, but the click still counts as handled.
                        if (chatId != null && profileId != null) {
                            launcher.openProfile(chatId, profileId);
                        }
                    } catch (Throwable t) {
                        if (t instanceof Exception) {
                            error = (Exception) t;
                        }
                        plugins.logger.implementationMethodEnd(GROUP_CHAT_ROOM_MENU, INTERFACE_SPEC, METHOD_NAME, error, implCallId);
                        // Rethrown after logging so the outer catch also closes the interface
                        // event. The exception then leaves onClick without navigating or calling
                        // the callback.
                        throw t;
                    }
                    handled = true;
                    plugins.logger.implementationMethodEnd(GROUP_CHAT_ROOM_MENU, INTERFACE_SPEC, METHOD_NAME, null, implCallId);
                } else if (style.equals("mib_style_unset") && MibContextMenuPlugins.isDefaultMenuEnabled(plugins)) {
                    int implCallId = PluginCalls.counter.getAndIncrement();
                    plugins.logger.implementationMethodStart(DEFAULT_MENU, INTERFACE_SPEC, METHOD_NAME, implCallId);
                    plugins.logger.implementationMethodEnd(DEFAULT_MENU, INTERFACE_SPEC, METHOD_NAME, null, implCallId);
                }
            } catch (Throwable t) {
                plugins.logger.interfaceMethodEnd(INTERFACE_SPEC, METHOD_NAME, error, callId);
                throw t;
            }
            plugins.logger.interfaceMethodEnd(INTERFACE_SPEC, METHOD_NAME, null, callId);
        }

        // Also reached when menu is null or when neither plugin branch applies.
        if (!handled) {
            MemberListNavigator navigator = (MemberListNavigator) ServiceLocator.get(3, 9647, controller.injector);
            navigator.navigate(context, threadId);
        }

        if (callback != null) {
            callback.onComplete();
        }
    }
}
