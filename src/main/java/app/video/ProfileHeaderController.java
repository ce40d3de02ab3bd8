/*
 * Builds and shows a thread's profile-header action menu, and opens the header profile activity.
 * openProfileHeaderActionMenu first assembles base entries from the thread key and the params'
 * flags. It then asks the context-menu plugin registry, made through ContextMenuBuilder, for extra
 * items chosen by the thread's UI style. Both lists go to MessagingMenuController together with a
 * feedback configuration from the integrity registry. Services are resolved from serviceScope
 * through ServiceLocator, and the menu callbacks call back into headerActions.
 * openProfileHeaderActivity passes the params on, retagged with a new entry point when the logger
 * params allow it.
 */
package app.video;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.graphql.enums.GraphQLMessengerCallToActionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.DefaultFreddieLoggerParams;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaginginblue.threadview.features.report.model.SendFeedbackConfiguration;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import com.facebook.litho.ComponentContext;
import com.facebook.content.SecureContextHelper;

public final class ProfileHeaderController {
    /**
     * Scope that every ServiceLocator lookup in this class resolves against, including the one in
     * the constructor.
     */
    public ScopedProvider serviceScope;
    /**
     * Target of the view-profile, manage-chat and report callbacks; it is built once in the
     * constructor from the params' logger params.
     */
    public final ProfileHeaderActions headerActions;
    /**
     * Handed to each ContextMenuBuilder as its listener, which becomes one of the registry's
     * creation arguments.
     */
    private final ContextMenuParams listener;
    public final FreddieMessengerParams messengerParams;

    public ProfileHeaderController(InjectorContext injectorContext, FreddieMessengerParams params, ContextMenuParams menuParams) {
        this.serviceScope = new ScopedProvider(5, injectorContext);
        this.messengerParams = params;
        // serviceScope must already be assigned at this point, because this lookup resolves
        // against it.
        this.headerActions = new ProfileHeaderActionsImpl((APAProviderShape0S0000000) ServiceLocator.get(0, 25359, this.serviceScope), params.loggerParams);
        this.listener = menuParams;
    }

    /**
     * Returns true only for a thread with exactly two participants where the first participant who
     * is not the viewer, as judged by isSameUser against the params, is flagged. A null thread, an
     * empty list or any size other than two gives false. If both participants match the viewer,
     * the iterator runs out and the result is also false. Example: [viewer, B flagged] skips the
     * viewer, stops at B and returns true.
     */
    public static boolean isSecondParticipantFlagged(ProfileHeaderController controller, ThreadInfo threadInfo) {
        Participant participant;
        if (threadInfo == null || CollectionUtil.isEmpty(threadInfo.participants) || threadInfo.participants.size() != 2) {
            return false;
        }
        Iterator iterator = threadInfo.participants.iterator();
        do {
            if (!iterator.hasNext()) {
                return false;
            }
            // The loop continues while the current participant is the viewer, so when it exits,
            // participant holds the first non-viewer.
            participant = (Participant) iterator.next();
        } while (((MessengerUserMatcher) ServiceLocator.get(3, 33167, controller.serviceScope)).isSameUser(participant.userId, controller.messengerParams));
        return participant.isFlagged;
    }

    /**
     * Does nothing for a null threadInfo. Base entries come from the thread key and from flags in
     * the params, and plugin items come from the registry according to messagingUiStyle. The menu
     * is shown only if at least one of the two lists has content. The threadKey is read before the
     * participant scan because several entry checks and the final params depend on it.
     */
    public void openProfileHeaderActionMenu(Context context, ThreadInfo threadInfo) {
        AttachmentInfo candidate;
        if (threadInfo != null) {
            ThreadKey threadKey = this.messengerParams.threadKey;
            if (threadInfo != null) {
                ImmutableList participants = threadInfo.participants;
                // Ends up as the first participant attachment with a non-empty link, or null if
                // there is none. It gates the type 7 entry and is also copied into the menu
                // params.
                AttachmentInfo attachment = null;
                if (participants != null) {
                    Iterator iterator = participants.iterator();
                    while (iterator.hasNext()) {
                        Participant participant = (Participant) iterator.next();
                        if (!(participant == null || (candidate = participant.attachment) == null || !(candidate instanceof AttachmentInfo) || TextUtils.isEmpty(candidate.link))) {
                            attachment = candidate;
                            break;
                        }
                    }
                }
                // Entries are added in the order they will appear, and some carry a null action.
                // Example: a one-to-one thread with A01().A03 set, A04 unset, no qualifying
                // attachment, and another user who is not the viewer yields types [0, 1, 4, 3].
                ImmutableList.Builder builder = new ImmutableList.Builder();
                if (this.messengerParams.A01().A03) {
                    builder.add(new MenuItemEntry(0, new ViewProfileMenuAction(this)));
                }
                // Type 1, the block action, is added only for threads that are not groups, while
                // type 5 is added only for groups with A01().A02 set, so a thread gets at most one
                // of the two.
                if (!threadKey.isGroupThread()) {
                    builder.add(new MenuItemEntry(1, new BlockMenuAction(this)));
                }
                if (threadKey.isGroupThread() && this.messengerParams.A01().A02) {
                    builder.add(new MenuItemEntry(5, new ManageChatMenuAction(this)));
                }
                // Type 7 requires three things: allowsReport, an attachment with a link, and an
                // enabled gatekeeper read through the config provider.
                if (this.messengerParams.allowsReport && attachment != null) {
                    GatekeeperStore3 gatekeeperReader = (GatekeeperStore3) ((ConfigProviderHolder) ServiceLocator.get(1, 17590, this.serviceScope)).provider;
                    if (gatekeeperReader.isEnabled(282037617427404L)) {
                        builder.add(new MenuItemEntry(7, null));
                    }
                }
                if (this.messengerParams.A01().A04) {
                    builder.add(new MenuItemEntry(2, null));
                }
                // Type 4 is added unconditionally.
                builder.add(new MenuItemEntry(4, null));
                // The report entry is left out when the thread key's otherUserFbId, converted to a
                // string, matches the viewer according to isSameUser.
                if (!((MessengerUserMatcher) ServiceLocator.get(3, 33167, this.serviceScope)).isSameUser(String.valueOf(threadKey.otherUserFbId), this.messengerParams)) {
                    builder.add(new MenuItemEntry(3, new ReportMenuAction(this)));
                }
                ImmutableList menuItems = builder.build();
                // This single ComponentContext is used both as the builder's menuOptions and later
                // as the argument to showMenu.
                ComponentContext componentContext = new ComponentContext(context);
                ContextMenuBuilder contextMenuBuilder = new ContextMenuBuilder("MibContextMenu", context);
                contextMenuBuilder.menuOptions = componentContext;
                contextMenuBuilder.listener = this.listener;
                // build() consumes any preset delegate in MibContextMenuDelegateHolder, so each
                // menu opening gets a fresh registry unless one was preset.
                ContextMenuHandle contextMenu = contextMenuBuilder.build();
                String uiStyle = threadInfo.messagingUiStyle;
                FreddieMessengerParams freddieMessengerParams = this.messengerParams;
                ContextMenuState contextMenuState = contextMenu.spec.state;
                // This id ties the interface start log to its end log. Each implementation call
                // draws a separate id from the same counter.
                int andIncrement = InterfaceSpecFactory.requestCounter.getAndIncrement();
                // Each plugin call is wrapped in logger start/end calls that carry the thrown exception, if any.
                contextMenuState.pluginLogger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.contextmenu.plugins.interfaces.render.MibContextMenuInterfaceSpec", "getAdditionalMenuItems", andIncrement);
                // The variable starts as null, so the end logs report null on success. The inner
                // catch blocks set it before rethrowing, so both the implementation end log and
                // the interface end log record the same exception.
                Exception exception = null;
                // This stays null when the UI style matches neither plugin branch, and showMenu
                // then receives null.
                ImmutableList additionalItems = null;
                try {
                    // Initialization runs before either plugin check, whatever the style.
                    ContextMenuState.ensureInitialized(contextMenuState);
                    // Only two styles produce plugin items: the group-chat room style, which also
                    // needs isGroupChatMenuNeeded, and the unset style, which also needs
                    // isDefaultMenuNeeded.
                    if (uiStyle.equals("mib_style_group_chat_room") && ContextMenuState.isGroupChatMenuNeeded(contextMenuState)) {
                        int groupRequestId = InterfaceSpecFactory.requestCounter.getAndIncrement();
                        contextMenuState.pluginLogger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.contextmenu.plugins.implementations.mibgroupchatroomcontextmenu.MibGroupChatRoomContextMenu", "com.facebook.messaginginblue.threadview.features.contextmenu.plugins.interfaces.render.MibContextMenuInterfaceSpec", "getAdditionalMenuItems", groupRequestId);
                        try {
                            ScopedProvider scopedProvider = contextMenuState.featureHolder;
                            Context menuContext = (Context) ServiceLocator.get(0, 41297, scopedProvider);
                            ComponentContext menuComponentContext = contextMenuState.appContext;
                            ContextMenuParams contextMenuParams = contextMenuState.menuParams;
                            LazyServiceHolderA lazyServiceHolderA = (LazyServiceHolderA) ServiceLocator.get(1, 26566, scopedProvider);
                            ModelUtils.checkNotNull(freddieMessengerParams, "params");
                            ModelUtils.checkNotNull(threadInfo, "threadInformation");
                            // The viewer counts as a listed admin when any adminProfiles entry has
                            // getFieldString(242) equal to A0N. The first match ends the scan.
                            GSTModelShape1S0000000 viewerProfile = null;
                            GroupThreadInfo groupInfo = threadInfo.groupInfo;
                            if (groupInfo != null) {
                                ImmutableList adminProfiles = groupInfo.adminProfiles;
                                if (adminProfiles != null) {
                                    Iterator it = adminProfiles.iterator();
                                    while (it.hasNext()) {
                                        GSTModelShape1S0000000 profile = (GSTModelShape1S0000000) it.next();
                                        String viewerId = freddieMessengerParams.userId;
                                        ModelUtils.checkExpressionNotNull(profile, "it");
                                        if (ModelUtils.areEqual(viewerId, profile.getFieldString(242))) {
                                            viewerProfile = profile;
                                            break;
                                        }
                                    }
                                }
                            }
                            // Being a listed admin adds EDIT_CHAT_INFO and DELETE_CHAT to the
                            // candidates.
                            boolean isListedAdmin = false;
                            if (viewerProfile != null) {
                                isListedAdmin = true;
                            }
                            ModelUtils.checkNotNull(threadInfo, "threadInformation");
                            GraphQLGroupAdminType graphQLGroupAdminType = null;
                            if (threadInfo.groupInfo != null) {
                                graphQLGroupAdminType = threadInfo.groupInfo.adminType;
                            }
                            // This is true only when adminType is A01 or A02; a missing groupInfo
                            // leaves the type null, so the value is false. LEAVE_CHAT is offered
                            // only when it is false.
                            boolean hasAdminRole = true;
                            if (!(GraphQLGroupAdminType.A01 == graphQLGroupAdminType || GraphQLGroupAdminType.A02 == graphQLGroupAdminType)) {
                                hasAdminRole = false;
                            }
                            // This is the candidate list, in display order; each candidate is then
                            // either built or dropped in the switch below. Example: a listed admin
                            // with adminType A01 gives the candidates EDIT_NOTIFICATION_SETTINGS,
                            // OPEN_MALL, EDIT_CHAT_INFO, INVITE_MEMBERS and DELETE_CHAT, with no
                            // LEAVE_CHAT.
                            ArrayList<GroupChatMenuItem> arrayList = new ArrayList<>();
                            arrayList.add(GroupChatMenuItem.EDIT_NOTIFICATION_SETTINGS);
                            arrayList.add(GroupChatMenuItem.OPEN_MALL);
                            if (isListedAdmin) {
                                arrayList.add(GroupChatMenuItem.EDIT_CHAT_INFO);
                            }
                            arrayList.add(GroupChatMenuItem.INVITE_MEMBERS);
                            if (isListedAdmin) {
                                arrayList.add(GroupChatMenuItem.DELETE_CHAT);
                            }
                            if (!hasAdminRole) {
                                arrayList.add(GroupChatMenuItem.LEAVE_CHAT);
                            }
                            ImmutableList.Builder itemsBuilder = ImmutableList.builder();
                            for (GroupChatMenuItem groupChatMenuItem : arrayList) {
                                MenuItem2 menuItem = null;
                                // The switch keys on the enum's ordinal, so reordering the
                                // GroupChatMenuItem constants changes which case builds each item.
                                // Ordinals above 5 fall through to default and add nothing.
                                switch (groupChatMenuItem.ordinal()) {
                                    case 0: {
                                        GroupThreadInfo info = threadInfo.groupInfo;
                                        if (info != null) {
                                            GraphQLGroupAdminType type = info.adminType;
                                            // This repeats the admin-role test, so the case 0 item
                                            // is built only for members whose adminType is neither
                                            // A01 nor A02.
                                            if (type != GraphQLGroupAdminType.A01 && type != GraphQLGroupAdminType.A02) {
                                                MenuItem2Builder itemBuilder = MenuItem2.newBuilder(menuComponentContext).setTitle(menuContext.getString(2131891512)).setIcon(MenuItemIcon.create(MenuIconBuilder.newBuilder(menuComponentContext).setIcon(ActionBarIcon.NOTIFICATION_SETTINGS).build()));
                                                ((MenuItemClickable) itemBuilder).setClickListener(new NotificationSettingsListener(lazyServiceHolderA, menuContext, threadInfo, freddieMessengerParams));
                                                ((MenuItemBuilder) itemBuilder).setContentDescriptionRes(2131891512);
                                                ((MenuItemBuilder) itemBuilder).setClassName("android.widget.Button");
                                                menuItem = itemBuilder.build();
                                            }
                                        }
                                        break;
                                    }
                                    case 1:
                                        // Both the gatekeeper and groupInfo must be present; the
                                        // group name fills the title's format argument.
                                        if (((GatekeeperStore3) ServiceLocator.get(0, 9875, lazyServiceHolderA.component)).isEnabled(286684772309460L)) {
                                            GroupThreadInfo info = threadInfo.groupInfo;
                                            if (info != null) {
                                                MenuItem2Builder itemBuilder = MenuItem2.newBuilder(menuComponentContext);
                                                Object[] formatArgs = new Object[1];
                                                // The same group name is reused for the content
                                                // description, so the title and the description
                                                // match.
                                                String groupName = (String) (formatArgs[0] = info.groupName);
                                                MenuItem2Builder titledBuilder = itemBuilder.setTitle(menuContext.getString(2131891513, formatArgs)).setIcon(MenuItemIcon.create(MenuIconBuilder.newBuilder(new ComponentContext(menuContext)).setIcon(ActionBarIcon.OPEN_MALL).build()));
                                                ((MenuItemClickable) titledBuilder).setClickListener(new OpenMallListener(lazyServiceHolderA, threadInfo, menuContext));
                                                ((MenuItemBuilder) titledBuilder).setContentDescription(menuContext.getString(2131891513, groupName));
                                                ((MenuItemBuilder) titledBuilder).setClassName("android.widget.Button");
                                                menuItem = titledBuilder.build();
                                            }
                                        }
                                        break;
                                    case 2:
                                        // The invite item needs non-null menuParams on the state
                                        // as well as the gatekeeper; otherwise menuItem is
                                        // explicitly set to null.
                                        if (contextMenuParams != null && ((GatekeeperStore3) ServiceLocator.get(0, 9875, lazyServiceHolderA.component)).isEnabled(286684772374997L)) {
                                            MenuItem2Builder itemBuilder = MenuItem2.newBuilder(menuComponentContext).setTitle(menuContext.getString(2131891508)).setIcon(MenuItemIcon.create(MenuIconBuilder.newBuilder(menuComponentContext).setIcon(ActionBarIcon.INVITE_MEMBERS).build()));
                                            ((MenuItemClickable) itemBuilder).setClickListener(new InviteMembersListener(lazyServiceHolderA, menuContext, contextMenuParams, threadInfo, freddieMessengerParams));
                                            ((MenuItemBuilder) itemBuilder).setContentDescriptionRes(2131891508);
                                            ((MenuItemBuilder) itemBuilder).setClassName("android.widget.Button");
                                            menuItem = itemBuilder.build();
                                            break;
                                        }
                                        menuItem = null;
                                        break;
                                    case 3:
                                        // Only the gatekeeper decides this case; unlike the
                                        // others, it does not look at groupInfo.
                                        if (((GatekeeperStore3) ServiceLocator.get(0, 9875, lazyServiceHolderA.component)).isEnabled(286684772506071L)) {
                                            MenuItem2Builder itemBuilder = MenuItem2.newBuilder(menuComponentContext).setTitle(menuContext.getString(2131891510)).setIcon(MenuItemIcon.create(MenuIconBuilder.newBuilder(new ComponentContext(menuContext)).setIcon(ActionBarIcon.MIB_THREAD).build()));
                                            ((MenuItemClickable) itemBuilder).setClickListener(new MibThreadClickListener(lazyServiceHolderA, menuContext, threadInfo, freddieMessengerParams));
                                            ((MenuItemBuilder) itemBuilder).setContentDescriptionRes(2131891510);
                                            ((MenuItemBuilder) itemBuilder).setClassName("android.widget.Button");
                                            menuItem = itemBuilder.build();
                                        }
                                        break;
                                    case 4: {
                                        GroupThreadInfo info = threadInfo.groupInfo;
                                        if (info != null) {
                                            GSTModelShape1S0000000 groupNode = info.groupNode;
                                            // Shown only when groupNode.getSubtree(13) is non-null and
                                            // the gatekeeper passes. The next case uses getSubtree(12)
                                            // instead.
                                            if (groupNode != null && groupNode.getSubtree(13) != null && ((GatekeeperStore3) ServiceLocator.get(0, 9875, lazyServiceHolderA.component)).isEnabled(286684772571608L)) {
                                                MenuItem2Builder itemBuilder = MenuItem2.newBuilder(menuComponentContext).setTitle(menuContext.getString(2131891511)).setIcon(MenuItemIcon.create(MenuIconBuilder.newBuilder(new ComponentContext(menuContext)).setIcon(ActionBarIcon.PROFILE).build()));
                                                ((MenuItemClickable) itemBuilder).setClickListener(new ProfileMenuClickListener(lazyServiceHolderA, threadInfo));
                                                ((MenuItemBuilder) itemBuilder).setContentDescriptionRes(2131891511);
                                                ((MenuItemBuilder) itemBuilder).setClassName("android.widget.Button");
                                                menuItem = itemBuilder.build();
                                            }
                                        }
                                        break;
                                    }
                                    case 5: {
                                        GroupThreadInfo info = threadInfo.groupInfo;
                                        if (info != null) {
                                            GSTModelShape1S0000000 groupNode = info.groupNode;
                                            // This mirrors case 4, but the non-null check is on
                                            // subtree 12 and a different gatekeeper is used.
                                            if (groupNode != null && groupNode.getSubtree(12) != null && ((GatekeeperStore3) ServiceLocator.get(0, 9875, lazyServiceHolderA.component)).isEnabled(286684772637145L)) {
                                                MenuItem2Builder itemBuilder = MenuItem2.newBuilder(menuComponentContext).setTitle(menuContext.getString(2131891509)).setIcon(MenuItemIcon.create(MenuIconBuilder.newBuilder(new ComponentContext(menuContext)).setIcon(ActionBarIcon.PROFILE_SECONDARY).build()));
                                                ((MenuItemClickable) itemBuilder).setClickListener(new ProfileMenuSecondaryClickListener(lazyServiceHolderA, threadInfo));
                                                ((MenuItemBuilder) itemBuilder).setContentDescriptionRes(2131891509);
                                                ((MenuItemBuilder) itemBuilder).setClassName("android.widget.Button");
                                                menuItem = itemBuilder.build();
                                            }
                                        }
                                        break;
                                    }
                                    default:
                                        break;
                                }
                                // Candidates that were not built are skipped, so the resulting
                                // list can be empty even when candidates existed.
                                if (menuItem != null) {
                                    itemsBuilder.add(menuItem);
                                }
                            }
                            additionalItems = itemsBuilder.build();
                        } catch (Exception e) {
                            // The exception is recorded before it is rethrown so that the finally
                            // block logs it with the implementation end call.
                            exception = e;
                            throw e;
                        } finally {
                            contextMenuState.pluginLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.contextmenu.plugins.implementations.mibgroupchatroomcontextmenu.MibGroupChatRoomContextMenu", "com.facebook.messaginginblue.threadview.features.contextmenu.plugins.interfaces.render.MibContextMenuInterfaceSpec", "getAdditionalMenuItems", exception, groupRequestId);
                        }
                    } else if (uiStyle.equals("mib_style_unset") && ContextMenuState.isDefaultMenuNeeded(contextMenuState)) {
                        // The default plugin gets its own request id for its start and end logs.
                        int defaultRequestId = InterfaceSpecFactory.requestCounter.getAndIncrement();
                        contextMenuState.pluginLogger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.contextmenu.plugins.implementations.mibdefaultcontextmenu.DefaultContextMenu", "com.facebook.messaginginblue.threadview.features.contextmenu.plugins.interfaces.render.MibContextMenuInterfaceSpec", "getAdditionalMenuItems", defaultRequestId);
                        try {
                            ScopedProvider scopedProvider2 = contextMenuState.featureHolder;
                            Context defaultContext = (Context) ServiceLocator.get(2, 41297, scopedProvider2);
                            ConfigProviderHolder configProviderHolder = (ConfigProviderHolder) ServiceLocator.get(3, 17590, scopedProvider2);
                            BackgroundThreadPoster backgroundThreadPoster = (BackgroundThreadPoster) ServiceLocator.get(4, 24946, scopedProvider2);
                            FreddieSendMessageMutator freddieSendMessageMutator = (FreddieSendMessageMutator) ServiceLocator.get(5, 33224, scopedProvider2);
                            PersistentMenuState persistentMenuState = threadInfo.persistentMenu;
                            // The persistent-menu path runs only when there are items and the
                            // gatekeeper is enabled; otherwise the result is an empty list.
                            if (!(persistentMenuState == null || persistentMenuState.items.isEmpty() || !((GatekeeperStore3) configProviderHolder.provider).isEnabled(282037617492941L))) {
                                Iterator it3 = persistentMenuState.items.iterator();
                                // The loop yields at most one item: the first entry that is
                                // visible, has a non-empty actionId and title, an actionType of
                                // A01 and the payload "injected_postback". If nothing matches, the
                                // result is an empty list. Example: [hidden X, visible Y with
                                // another payload, visible matching Z] yields only Z.
                                while (true) {
                                    if (!it3.hasNext()) {
                                        additionalItems = ImmutableList.of();
                                        break;
                                    }
                                    PersistentMenuItem persistentMenuItem = (PersistentMenuItem) it3.next();
                                    if (!persistentMenuItem.isHidden && !TextUtils.isEmpty(persistentMenuItem.actionId)) {
                                        String title = persistentMenuItem.title;
                                        if (!TextUtils.isEmpty(title) && GraphQLMessengerCallToActionType.A01.equals(persistentMenuItem.actionType) && "injected_postback".equals(persistentMenuItem.payload)) {
                                            MenuItem2Builder itemBuilder = MenuItem2.newBuilder(new ComponentContext(defaultContext)).setTitle(title).setIcon(MenuItemIcon.create(MenuIconBuilder.newBuilder(new ComponentContext(defaultContext)).setIcon(ActionBarIcon.POSTBACK).build()));
                                            ((MenuItemClickable) itemBuilder).setClickListener(new PostbackMenuListener(backgroundThreadPoster, freddieSendMessageMutator, freddieMessengerParams, persistentMenuItem));
                                            additionalItems = ImmutableList.of(itemBuilder.build());
                                            break;
                                        }
                                    }
                                }
                            } else {
                                additionalItems = ImmutableList.of();
                            }
                        } catch (Exception e) {
                            exception = e;
                            throw e;
                        } finally {
                            contextMenuState.pluginLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.contextmenu.plugins.implementations.mibdefaultcontextmenu.DefaultContextMenu", "com.facebook.messaginginblue.threadview.features.contextmenu.plugins.interfaces.render.MibContextMenuInterfaceSpec", "getAdditionalMenuItems", exception, defaultRequestId);
                        }
                    }
                } finally {
                    // This runs in a finally block, so the interface end log is written even when
                    // a plugin throws.
                    contextMenuState.pluginLogger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.contextmenu.plugins.interfaces.render.MibContextMenuInterfaceSpec", "getAdditionalMenuItems", exception, andIncrement);
                }
                // The menu is skipped only when both the base entries and the plugin items are
                // empty.
                if (menuItems.isEmpty() && CollectionUtil.isEmpty(additionalItems)) {
                    return;
                }
                // Building the integrity handle consumes any preset delegate in
                // IntegrityDelegateHolder; the feedback configuration is then looked up by the
                // thread's UI style.
                IntegrityHandle integrity = new IntegrityBuilder("MibIntegrity", context).build();
                String feedbackUiStyle = threadInfo.messagingUiStyle;
                SendFeedbackConfiguration sendFeedbackConfiguration = integrity.spec.getSendFeedbackConfiguration(feedbackUiStyle);
                MessagingMenuController messagingMenuController = (MessagingMenuController) ServiceLocator.get(2, 33234, this.serviceScope);
                // The params' threadId is passed to showMenu, while the id read from the thread
                // key goes into the menu params.
                Long l = this.messengerParams.threadId;
                long threadId = threadKey.getId();
                ThreadMenuParamsBuilder threadMenuParamsBuilder = new ThreadMenuParamsBuilder();
                threadMenuParamsBuilder.menuItems = menuItems;
                ModelUtils.checkNotNull(menuItems, "menuItems");
                threadMenuParamsBuilder.threadId = threadId;
                threadMenuParamsBuilder.threadName = threadInfo.threadName;
                threadMenuParamsBuilder.isGroupThread = threadKey.isGroupThread();
                threadMenuParamsBuilder.threadTheme = threadInfo.threadTheme;
                threadMenuParamsBuilder.isOtherUserBlocked = threadInfo.isOtherUserBlocked;
                threadMenuParamsBuilder.isNotificationMuted = threadInfo.isNotificationMuted;
                threadMenuParamsBuilder.loggerParams = this.messengerParams.loggerParams.getEntryPoint();
                threadMenuParamsBuilder.entryPoint = this.messengerParams.entryPoint;
                // This runs the participant lookup again, independently of the attachment scan
                // above.
                threadMenuParamsBuilder.isSecondParticipantFlagged = isSecondParticipantFlagged(this, threadInfo);
                threadMenuParamsBuilder.allowsReport = this.messengerParams.allowsReport;
                threadMenuParamsBuilder.sendFeedbackConfiguration = sendFeedbackConfiguration;
                threadMenuParamsBuilder.messagingUiStyle = threadInfo.messagingUiStyle;
                ModelUtils.checkNotNull(threadMenuParamsBuilder.messagingUiStyle, "messagingUiStyle");
                threadMenuParamsBuilder.attachment = attachment;
                ThreadMenuParams threadMenuParams = new ThreadMenuParams(threadMenuParamsBuilder);
                // showMenu receives the shared componentContext and additionalItems, which may be
                // null or empty depending on which plugin branch ran.
                messagingMenuController.showMenu(context, componentContext, l, threadMenuParams, additionalItems);
            }
        }
    }

    /**
     * Does nothing when threadInfo is null or when unwrapping the context finds no Activity. When
     * the logger params are DefaultFreddieLoggerParams, the params are copied with str as the
     * entry-point tag; otherwise the original params are sent. The activity is started for result
     * with request code 9001.
     */
    public void openProfileHeaderActivity(Context context, ThreadInfo threadInfo, String str) {
        if (threadInfo != null) {
            Activity activity = (Activity) ContextUnwrapper.findContextOfType(context, Activity.class);
            if (activity != null) {
                SecureContextHelper activityStarter = (SecureContextHelper) ServiceLocator.get(4, 32932, this.serviceScope);
                Intent intent = new Intent();
                FreddieMessengerParams freddieMessengerParams = null;
                FreddieLoggerParams freddieLoggerParams = this.messengerParams.loggerParams;
                if (freddieLoggerParams instanceof DefaultFreddieLoggerParams) {
                    // The copy keeps every other field of the params and replaces only the logger
                    // params with the retagged ones.
                    DetailsParamsBuilder detailsParamsBuilder = new DetailsParamsBuilder(this.messengerParams);
                    DefaultFreddieLoggerParams defaultFreddieLoggerParams = (DefaultFreddieLoggerParams) freddieLoggerParams;
                    LoggerParamsBuilder loggerParamsBuilder = new LoggerParamsBuilder(defaultFreddieLoggerParams);
                    loggerParamsBuilder.entryPointTag = str;
                    ModelUtils.checkNotNull(str, "entryPointTag");
                    detailsParamsBuilder.loggerParams = new DefaultFreddieLoggerParams(loggerParamsBuilder);
                    ModelUtils.checkNotNull(detailsParamsBuilder.loggerParams, "loggerParams");
                    freddieMessengerParams = detailsParamsBuilder.build();
                }
                intent.setComponent(new ComponentName(context, "com.facebook.messaginginblue.profile.ui.activity.MessagingInBlueHeaderProfileActivity"));
                // If the logger params were of another type, no copy was made and the original
                // params are sent unchanged.
                if (freddieMessengerParams == null) {
                    freddieMessengerParams = this.messengerParams;
                }
                intent.putExtra("messenger_params", freddieMessengerParams);
                activityStarter.startActivityForResult(intent, 9001, activity);
            }
        }
    }
}
