/*
 * Builds and shows the context menu for a messaging thread. showMenu starts from any
 * caller-supplied items, then walks thread.menuItems and turns each entry's type code into at most
 * one menu item, skipping entries whose conditions fail; the helper methods build the block,
 * leave-group and send-feedback entries. Each item gets a click listener that holds this
 * controller, so listeners resolve their services through its scoped injector when clicked. The
 * finished list goes into a ContextMenuModel with an optional title footer, and the menu is shown
 * only if at least one item exists.
 */
package app.video;

import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import com.facebook.litho.ComponentContext;

public final class MessagingMenuController {
    /**
     * Caller context attached to every menu request shown by showMenu, created once for the class.
     */
    private static final CallerContext callerContext;

    /**
     * Scoped provider used for ServiceLocator lookups by the click listeners and by the id
     * comparisons in this class.
     */
    public ScopedProvider injector;

    static {
        callerContext = CallerContext.A0A("MessagingInBlueActionMenuController");
    }

    public MessagingMenuController(InjectorContext injector) {
        this.injector = new ScopedProvider(8, injector);
    }

    /**
     * The threadKey argument is used only by the restrict item in case 6, and otherItems may be
     * null or empty. Entry type codes outside 0 to 7 match no case and add nothing.
     */
    public void showMenu(Context context, ComponentContext threadContext, Long threadKey, ThreadMenuParams thread, ImmutableList otherItems) {
        ContextMenuBuilderFactory builderFactory = ContextMenuBuilderFactory.create(threadContext);

        ThreadMenuKeys keys = ThreadMenuKeys.create(context);
        ContextMenuRequest request = builderFactory.createRequest(keys);

        ImmutableList.Builder<MenuItem2> builder = ImmutableList.builder();

        // Caller items are added first, so they appear above the thread's own entries, which keep
        // their list order.
        if (CollectionUtil.isNotEmpty(otherItems)) {
            builder.addAll(otherItems);
        }

        Iterator<MenuItemEntry> entries = thread.menuItems.iterator();
        while (entries.hasNext()) {
            MenuItemEntry entry = entries.next();
            MenuItem2 item = null;

            // Each entry carries its own callback, which the created listener calls after its
            // action; the listeners skip it when it is null.
            MenuCallback callback = entry.callback;
            switch (entry.type) {
                case 0: {
                    MenuItemBuilder menuItem = MenuItem2.create(threadContext);
                    // The title and the content description use the same string resource, so the
                    // accessibility text matches the visible label.
                    menuItem.setTitle(context.getString(0x7f12044d));
                    MenuIconBuilder iconBuilder = MenuIconBuilder.create(threadContext);
                    iconBuilder.setIcon(ActionBarIcon.OPEN_THREAD);
                    MenuIcon icon = iconBuilder.build();
                    MenuItemIcon menuItemIcon = MenuItemIcon.create(icon);
                    menuItem.setIcon(menuItemIcon);
                    MenuItemClickable clickable = (MenuItemClickable)menuItem;
                    clickable.setOnClickListener(new OpenThreadClickListener(this, context, thread, callback));
                    ComponentBuildable buildable = (ComponentBuildable)menuItem;
                    buildable.setContentDescription(context.getString(0x7f12044d));
                    item = menuItem.build();
                    break;
                }

                case 1: {
                    // The profile item is hidden for isMessengerUser threads and for one-to-one
                    // threads already marked blocked. A null isBlocked counts as not blocked.
                    boolean hidden = thread.isMessengerUser
                            || (!thread.isGroupThread && thread.isBlocked != null && thread.isBlocked);
                    if (!hidden) {
                        // Group threads target fallbackId and other threads target threadId. A
                        // zero target id, or isBlockedOnFacebook being set, also suppresses the
                        // item.
                        long menuThreadId = thread.isGroupThread ? thread.fallbackId : thread.threadId;
                        if (menuThreadId != 0 && !thread.isBlockedOnFacebook) {
                            // A separate context menu handle with no callback is built here and
                            // passed to the listener, which uses its plugin state to choose
                            // between a group chat room profile and the default member list
                            // navigation.
                            ContextMenuBuilder menuBuilder = new ContextMenuBuilder("MibContextMenu", context);
                            menuBuilder.componentContext = threadContext;
                            menuBuilder.callback = null;
                            ContextMenuHandle menuHandle = menuBuilder.build();
                            MenuItemBuilder menuItem = MenuItem2.create(threadContext);
                            menuItem.setTitle(context.getString(0x7f120454));

                            MenuIconBuilder iconBuilder = MenuIconBuilder.create(threadContext);
                            iconBuilder.setIcon(ActionBarIcon.PROFILE);
                            MenuIcon icon = iconBuilder.build();
                            MenuItemIcon menuItemIcon = MenuItemIcon.create(icon);
                            menuItem.setIcon(menuItemIcon);

                            ComponentBuildable buildable = (ComponentBuildable)menuItem;
                            buildable.setContentDescription(context.getString(0x7f120454));
                            MenuItemClickable clickable = (MenuItemClickable)menuItem;
                            clickable.setOnClickListener(new MibProfileClickListener(this, menuHandle, thread, context, menuThreadId, callback));
                            item = menuItem.build();
                        }
                    }
                    break;
                }

                case 2: {
                    // A null mute state shows no mute item. The break inside the if and the one
                    // after it both leave the switch.
                    if (null != thread.isNotificationMuted) {
                        boolean muted = thread.isNotificationMuted;
                        int resource;
                        // The muted flag picks both the label resource and the icon (NOTIFICATIONS
                        // when muted, NOTIFICATIONS_OFF otherwise), and the thread title is
                        // formatted into the label.
                        if (muted) {
                            resource = 0x7f122e26;
                        } else {
                            resource = 0x7f121de9;
                        }

                        String label = context.getString(resource, thread.title);
                        MenuItemBuilder menuItem = MenuItem2.create(threadContext);
                        menuItem.setTitle(label);

                        MenuIconBuilder iconBuilder = MenuIconBuilder.create(threadContext);
                        MenuIcon icon;
                        if (muted) {
                            iconBuilder.setIcon(ActionBarIcon.NOTIFICATIONS);

                        } else {
                            iconBuilder.setIcon(ActionBarIcon.NOTIFICATIONS_OFF);
                        }

                        icon = iconBuilder.build();
                        MenuItemIcon menuItemIcon = MenuItemIcon.create(icon);
                        menuItem.setIcon(menuItemIcon);

                        ComponentBuildable buildable = (ComponentBuildable)menuItem;
                        buildable.setContentDescription(label);
                        MenuItemClickable clickable = (MenuItemClickable)menuItem;
                        clickable.setOnClickListener(new MuteClickListener(this, thread, context, callback));
                        item = menuItem.build();
                        break;
                    }
                    break;
                }

                case 3: {
                    // The send-feedback entry has no condition here; its helper always returns an
                    // item.
                    item = createSendFeedbackMenuOption(context, threadContext, thread, callback);
                    break;
                }

                case 4: {
                    // createBlockMenuItem returns null when blocking does not apply, and the null
                    // check after the switch drops that result.
                    item = createBlockMenuItem(context, threadContext, thread, callback);
                    break;
                }

                case 5: {
                    item = createLeaveGroupMenuItem(context, threadContext, thread, callback);
                    break;
                }

                case 6: {
                    // The restrict item uses the same conditions as the block item, except that it
                    // requires isMessengerUser where the block item requires its negation, so a
                    // thread can show at most one of the two. The last condition hides the item
                    // when threadId, as a string, equals the id string from the injector.
                    boolean showRestrict = !thread.isBlockedOnFacebook && thread.isMessengerUser && !thread.isGroupThread
                            && thread.title != null && thread.isBlocked != null
                            && !StringUtil.areEqual(String.valueOf(thread.threadId), (String) ServiceLocator.get(7, 33671, injector));

                    if (showRestrict) {
                        // isRestricted chooses between two labels. Both use the BLOCK icon, and
                        // this item sets no content description and passes no entry callback to
                        // its listener.
                        boolean restricted = thread.isRestricted;
                        int stringResId;
                        if (restricted) {
                            stringResId = 0x7f122d49;
                        } else {
                            stringResId = 0x7f122d45;
                        }

                        String label = context.getString(stringResId);
                        MenuItemBuilder menuItem = MenuItem2.create(threadContext);
                        menuItem.setTitle(label);

                        MenuIconBuilder iconBuilder = MenuIconBuilder.create(threadContext);
                        iconBuilder.setIcon(ActionBarIcon.BLOCK);

                        MenuIcon icon = iconBuilder.build();
                        MenuItemIcon menuItemIcon = MenuItemIcon.create(icon);
                        menuItem.setIcon(menuItemIcon);

                        MenuItemClickable clickable = (MenuItemClickable)menuItem;
                        // The listener gets showMenu's threadKey and opens the block dialog with
                        // the thread's restricted state.
                        clickable.setOnClickListener(new NotificationSettingClickListener(this, thread, threadKey, context));
                        item = menuItem.build();
                        break;
                    }
                    break;
                }

                case 7: {
                    // Shown only for one-to-one isMessengerUser threads whose attachment has a
                    // non-empty mimeType, which the link listener uses for navigation.
                    boolean showLink = !thread.isGroupThread && thread.isMessengerUser
                            && thread.attachment != null && !StringUtil.isEmpty(thread.attachment.mimeType);

                    if (showLink) {
                        MenuItemBuilder menuItem = MenuItem2.create(threadContext);
                        menuItem.setTitle(context.getString(0x7f1220f9));
                        MenuIconBuilder iconBuilder = MenuIconBuilder.create(threadContext);
                        iconBuilder.setIcon(ActionBarIcon.LINK);
                        MenuIcon icon = iconBuilder.build();
                        MenuItemIcon menuItemIcon = MenuItemIcon.create(icon);
                        menuItem.setIcon(menuItemIcon);
                        MenuItemClickable clickable = (MenuItemClickable)menuItem;
                        clickable.setOnClickListener(new LinkMenuClickListener(this, context, thread, callback));
                        ComponentBuildable buildable = (ComponentBuildable)menuItem;
                        buildable.setContentDescription(context.getString(0x7f1220f9));
                        item = menuItem.build();
                        break;
                    }
                    break;
                }
            }

            // Skipped entries leave item null and are not added, so the list holds only built
            // items.
            if (item != null) {
                builder.add(item);
            }
        }

        ImmutableList<MenuItem2> items = builder.build();
        // With no items, no menu is shown and the request built above is dropped.
        if (items.isEmpty()) {
            return;
        }

        ContextMenuModel menuModel = new ContextMenuModel(threadContext);
        menuModel.setItems(items);

        String title = thread.title;
        MenuFooter footer = null;
        // The footer shows the thread title only when it is non-null and non-empty; otherwise
        // footer stays null.
        if (!Strings.isNullOrEmpty(title)) {
            MenuFooterBuilder footerBuilder = new MenuFooterBuilder(threadContext);
            footerBuilder.setText(title);
            footer = new MenuFooter(footerBuilder);
        }
        menuModel.footer = footer;
        request.model = menuModel;

        request.setCallerContext(MessagingMenuController.callerContext);

        request.show();
    }

    /**
     * Returns null unless the thread is one-to-one, not isMessengerUser, not isBlockedOnFacebook,
     * has a title and a known isBlocked, and its threadId as a string differs from the id string
     * from the injector. For example, threadId 42 is compared as "42".
     */
    public MenuItem2 createBlockMenuItem(Context context, ComponentContext threadContext, ThreadMenuParams thread, MenuCallback callback) {
        boolean canBlock = !thread.isBlockedOnFacebook && !thread.isMessengerUser && !thread.isGroupThread
                && thread.title != null && thread.isBlocked != null
                && !StringUtil.areEqual(String.valueOf(thread.threadId), (String) ServiceLocator.get(7, 33671, injector));

        if (!canBlock) {
            return null;
        }

        Preconditions.checkNotNull(thread.isBlocked);
        // Unboxing is safe here because canBlock already required isBlocked to be non-null. The
        // value chooses between the two label resources.
        boolean isBlocked = thread.isBlocked.booleanValue();

        int labelResId;
        if (isBlocked) {
            labelResId = 0x7f122dfe;
        } else {
            labelResId = 0x7f120555;
        }

        String label;
        // The label names the person by userName when present and otherwise by the thread title,
        // which canBlock ensured is non-null.
        if (thread.userName != null) {
            label = thread.userName;
        } else {
            label = thread.title;
        }

        label = context.getString(labelResId, label);

        MenuItemBuilder menuItem = MenuItem2.create(threadContext);
        menuItem.setTitle(label);

        MenuIconBuilder iconBuilder = MenuIconBuilder.create(threadContext);
        iconBuilder.setIcon(ActionBarIcon.BLOCK);

        MenuIcon icon = iconBuilder.build();
        MenuItemIcon menuItemIcon = MenuItemIcon.create(icon);
        menuItem.setIcon(menuItemIcon);

        MenuItemClickable clickable = (MenuItemClickable)menuItem;
        clickable.setOnClickListener(new BlockNoticeClickListener(this, thread, context, callback));
        return menuItem.build();
    }

    /**
     * Returns null for one-to-one threads, so the leave-group item appears only for group threads.
     */
    public MenuItem2 createLeaveGroupMenuItem(Context context, ComponentContext threadContext, ThreadMenuParams thread, MenuCallback callback) {
        if (!thread.isGroupThread) {
            return null;
        }

        MenuItemBuilder menuItem = MenuItem2.create(threadContext);
        menuItem.setTitle(context.getString(0x7f121a50));

        MenuIconBuilder iconBuilder = MenuIconBuilder.create(threadContext);
        iconBuilder.setIcon(ActionBarIcon.LEAVE_GROUP);

        MenuIcon icon = iconBuilder.build();
        MenuItemIcon menuItemIcon = MenuItemIcon.create(icon);
        menuItem.setIcon(menuItemIcon);

        MenuItemClickable clickable = (MenuItemClickable)menuItem;
        clickable.setOnClickListener(new LeaveGroupClickListener(this, context, thread, callback));

        ComponentBuildable buildable = (ComponentBuildable)menuItem;
        buildable.setContentDescription(context.getString(0x7f121a50));

        return menuItem.build();
    }

    /**
     * Never returns null. A new integrity handle is built on every call and passed to the click
     * listener, which reads the dismissed state from its store when clicked.
     */
    public MenuItem2 createSendFeedbackMenuOption(Context context, ComponentContext threadContext, ThreadMenuParams thread, MenuCallback callback) {
        IntegrityBuilder integrityBuilder = new IntegrityBuilder("MibIntegrity", context);
        IntegrityHandle integrity = integrityBuilder.build();

        MenuItemBuilder menuItem = MenuItem2.create(threadContext);
        menuItem.setTitle(context.getString(0x7f122950));

        MenuIconBuilder iconBuilder = MenuIconBuilder.create(threadContext);
        iconBuilder.setIcon(ActionBarIcon.FEEDBACK);

        MenuIcon icon = iconBuilder.build();
        MenuItemIcon menuItemIcon = MenuItemIcon.create(icon);
        menuItem.setIcon(menuItemIcon);

        MenuItemClickable clickable = (MenuItemClickable)menuItem;
        clickable.setOnClickListener(getSendFeedbackClickListener(context, thread, callback, integrity));
        // The subtitle uses a second string resource. The role android.widget.Button makes
        // accessibility services announce the item as a button.
        clickable.setSubtitle(context.getString(0x7f122951));

        ComponentBuildable buildable = (ComponentBuildable)menuItem;
        buildable.setContentDescription(context.getString(0x7f122950));
        buildable.setRole("android.widget.Button");
        return menuItem.build();
    }

    /**
     * Separate factory for the send-feedback listener. The listener reads
     * thread.feedbackConfiguration itself rather than taking a configuration argument.
     */
    public View.OnClickListener getSendFeedbackClickListener(Context context, ThreadMenuParams thread,
                                                             MenuCallback callback, IntegrityHandle integrity) {
        return new SendFeedbackClickListener(this, thread, integrity, context, callback);
    }
}
