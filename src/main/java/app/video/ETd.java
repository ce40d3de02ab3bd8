/*
 * Builds the push-and-sounds section of the notification settings screen as a Litho component,
 * either as one full column of rows or as a single row chosen by rowIndex. initState reads the
 * saved preferences, the do-not-disturb manager and the per-user mute expiry into a
 * PushAndSoundsState. createLayout then draws the rows from that state. Tapping a row goes through
 * dispatchEvent, which queues state update 0 with the row id and the services it needs.
 * transferState and makeShallowCopy keep the state with the component across layouts, and
 * toggleBooleanSetting and getRingtoneName are static helpers for reading and flipping the saved
 * values.
 */
package app.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0100000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Strings;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.StateHolder;
import com.facebook.litho.ComponentInstance;

/**
 * Litho component whose layout depends on the Comparable-annotated fields rowIndex and state, and
 * whose row taps all come back through dispatchEvent.
 */
final class PushAndSoundsComponent extends Component {
    public ScopedProvider scopedContext;
    public ServiceProvider userIdProvider;
    /**
     * -1 makes createLayout build the whole list. Values 0 to 5 build only that row, and any other
     * value makes createLayout return null.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int rowIndex = -1;
    @com.facebook.litho.annotations.Comparable(type = 14)
    private PushAndSoundsState state = null;

    /**
     * Scoped services are looked up lazily through scopedContext. The user id provider is resolved
     * once here, and state starts empty until initState runs.
     */
    public PushAndSoundsComponent(Context context) {
        super("NotificationSettingsPushAndSoundsComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.scopedContext = new ScopedProvider(9, serviceLocator);
        this.userIdProvider = NotificationSettingsStoreProvider.create(serviceLocator);
        this.state = new PushAndSoundsState();
    }

    /**
     * Builds one toggle row: a button with the title and subtitle, a trailing icon, and a
     * PushAndSoundsRowComponent showing the checked value z. Both the inner row event and the
     * button click carry row id i, so either one triggers the same state update in dispatchEvent.
     */
    private static Component buildPushAndSoundsRow(ComponentContext componentContext, int i, String str, String str2, int i2, int i3, boolean z, ColorUtils drawableProvider) {
        Drawable drawable = drawableProvider.getDrawable(i2, i3);
        // The spoken label starts with one of two strings picked by z, then the title and
        // subtitle, all joined by single spaces. For example, checked, "Vibrate", "On calls" gives
        // "<checked string> Vibrate On calls".
        String contentDescription = StringUtils.concat(z ? componentContext.androidContext.getString(2131893899) : componentContext.androidContext.getString(2131893925), " ", str, " ", str2);
        ComponentBuilderCBuilderShape0_0S0100000 builder = ButtonComponentBuilder.create(componentContext);
        builder.A1p(str);
        ButtonComponentBuilder button = (ButtonComponentBuilder) builder.A00;
        button.iconPosition = 4;
        builder.A1o(str2);
        button.iconGravity = 3;
        button.iconDrawable = drawable;
        PushAndSoundsRowComponent row = new PushAndSoundsRowComponent();
        Component parent = componentContext.componentScope;
        // Ties the child to the component currently being laid out, if there is one, so its events
        // resolve against the right owner.
        if (parent != null) {
            ((Component) row).ownerGlobalKey = parent.globalKey;
        }
        // Event id 1300988527 with arguments {context, i} is handled by the same dispatchEvent
        // case as the click action.
        row.event = ComponentUtils.createEventHandler(PushAndSoundsComponent.class, componentContext, 1300988527, new Object[]{componentContext, i});
        row.title = str;
        row.checked = z;
        builder.A1l(row);
        ((ComponentBuilder4) builder).setFlex(0.0f);
        ((ComponentBuilder4) builder).setContentDescription(contentDescription);
        ((ComponentBuilder4) builder).setClickAction(buildRowStateUpdater(componentContext, i));
        // Returns the built component held in the builder, not the builder itself.
        return (ButtonComponentBuilder) builder.A00;
    }

    /**
     * Click handler for row i. Id 1419199215 shares its dispatchEvent case with 1300988527, which
     * reads args[1] as the Integer row id.
     */
    private static ComponentAction buildRowStateUpdater(ComponentContext componentContext, int i) {
        return ComponentUtils.createEventHandler(PushAndSoundsComponent.class, componentContext, 1419199215, new Object[]{componentContext, Integer.valueOf(i)});
    }

    @Override
    public final Component createLayout(ComponentContext componentContext) {
        // The checked flags are copied into locals first because the single-row branch reassigns
        // z5 and z7 to reuse one call to buildPushAndSoundsRow.
        int i3 = this.rowIndex;
        ScopedProvider scopedProvider = this.scopedContext;
        ColorUtils drawableProvider = (ColorUtils) ServiceLocator.getInstance(4, 17074, scopedProvider);
        GatekeeperHolder gatekeeperHolder = (GatekeeperHolder) ServiceLocator.getInstance(0, 8466, scopedProvider);
        PushAndSoundsState pushAndSoundsState = this.state;
        boolean z4 = pushAndSoundsState.isVibrateChecked;
        boolean z5 = pushAndSoundsState.isLEDChecked;
        boolean z6 = pushAndSoundsState.isSoundsChecked;
        String str4 = pushAndSoundsState.selectedRingtone;
        boolean z7 = pushAndSoundsState.isLOPChecked;
        // A row index of -1 builds the whole list; any other index builds that single row.
        if (i3 != -1) {
            Context context = componentContext.androidContext;
            // Row 0 is the do-not-disturb toggle. Every other index falls through to the plain
            // rows or the ringtone row.
            if (i3 != 0) {
                int rowId;
                String title;
                String subtitle;
                int iconRes;
                int iconColor;
                // Row 1 keeps z5, the LED flag, as its checked value.
                if (i3 != 1) {
                    // Row 2 is the ringtone picker. It shows the selected ringtone title as its
                    // subtitle and has no checked indicator, so it skips buildPushAndSoundsRow.
                    if (i3 == 2) {
                        ComponentBuilderCBuilderShape0_0S0100000 ringtoneBuilder = ButtonComponentBuilder.create(componentContext);
                        ringtoneBuilder.A1p(context.getString(2131893922));
                        ButtonComponentBuilder ringtoneButton = (ButtonComponentBuilder) ringtoneBuilder.A00;
                        ringtoneButton.iconPosition = 4;
                        ringtoneBuilder.A1o(str4);
                        ringtoneButton.iconGravity = 3;
                        Drawable drawable = drawableProvider.getDrawable(2131233500, ColorTokenResolver.resolve(componentContext.androidContext, ColorToken.textSecondary));
                        ((ButtonComponentBuilder) ringtoneBuilder.A00).iconDrawable = drawable;
                        ((ComponentBuilder4) ringtoneBuilder).setFlex(0.0f);
                        ((ComponentBuilder4) ringtoneBuilder).setClickAction(buildRowStateUpdater(componentContext, 2));
                        return (ButtonComponentBuilder) ringtoneBuilder.A00;
                    }
                    if (i3 != 3) {
                        if (i3 != 4) {
                            if (i3 != 5) {
                                // Indexes outside 0 to 5 produce no layout.
                                return null;
                            }
                            rowId = 5;
                            title = context.getString(2131893915);
                            subtitle = context.getString(2131893916);
                            iconRes = 2132215023;
                            iconColor = ColorTokenResolver.resolve(componentContext.androidContext, ColorToken.textSecondary);
                        } else {
                            rowId = 4;
                            title = context.getString(2131893897);
                            subtitle = context.getString(2131893898);
                            iconRes = 2131233295;
                            iconColor = ColorTokenResolver.resolve(componentContext.androidContext, ColorToken.textSecondary);
                            // Row 4 takes the vibrate flag.
                            z7 = z4;
                        }
                    } else {
                        rowId = 3;
                        title = context.getString(2131893894);
                        subtitle = context.getString(2131893895);
                        iconRes = 2131231550;
                        iconColor = ColorTokenResolver.resolve(componentContext.androidContext, ColorToken.textSecondary);
                        // Row 3 takes the sounds flag.
                        z7 = z6;
                    }
                    // For row 5, z7 is still isLOPChecked, so row 5 shows that flag.
                    z5 = z7;
                } else {
                    rowId = 1;
                    title = context.getString(2131893892);
                    subtitle = context.getString(2131893891);
                    iconRes = 2131232659;
                    iconColor = ColorTokenResolver.resolve(componentContext.androidContext, ColorToken.textSecondary);
                }
                // Row ids passed here match the case numbers, so a tap reports back the same index
                // the single-row path uses.
                return buildPushAndSoundsRow(componentContext, rowId, title, subtitle, iconRes, iconColor, z5, drawableProvider);
            }
            // The builder is only used to initialise the toggle with the context. The toggle
            // component itself is returned.
            ComponentBuilderCBuilderShape3_0S0100000 toggleBuilder = new ComponentBuilderCBuilderShape3_0S0100000(1);
            DoNotDisturbToggleComponent toggle = new DoNotDisturbToggleComponent(context);
            ((ComponentBuilder4) toggleBuilder).init(componentContext, 0, 0, toggle);
            toggleBuilder.A00 = toggle;
            // Row 0 renders the toggle component directly, without the flex wrapper the full list
            // uses.
            return toggle;
        }
        // Full list, built in this order: optional toggle, vibrate (4), LED (1), sounds (3),
        // ringtone (2), row 5, then a divider.
        FlexboxComponentBuilder flexboxComponentBuilder = FlexboxFactory.create(componentContext);
        ((ComponentBuilder4) flexboxComponentBuilder).setFlex(0.0f);
        flexboxComponentBuilder.setAlignment(AlignmentValues.CENTER);
        ComponentBuilderCBuilderShape3_0S0100000 toggleBuilder;
        // When this gatekeeper is enabled, the do-not-disturb toggle is left out and a null child
        // is passed to the flexbox.
        if (((GatekeeperStore3) gatekeeperHolder.reader).isEnabled(288896680272884L)) {
            toggleBuilder = null;
        } else {
            toggleBuilder = new ComponentBuilderCBuilderShape3_0S0100000(1);
            DoNotDisturbToggleComponent toggle = new DoNotDisturbToggleComponent(componentContext.androidContext);
            ((ComponentBuilder4) toggleBuilder).init(componentContext, 0, 0, toggle);
            toggleBuilder.A00 = toggle;
        }
        // A null toggleBuilder from the gatekeeper branch is handed straight to addChild.
        flexboxComponentBuilder.addChild(toggleBuilder);
        // Each row uses the same resources as its single-row case, so both paths look alike.
        flexboxComponentBuilder.addChild(buildPushAndSoundsRow(componentContext, 4, componentContext.androidContext.getString(2131893897), componentContext.androidContext.getString(2131893898), 2131233295,
                ColorTokenResolver.resolve(componentContext.androidContext, ColorToken.textSecondary), z4, drawableProvider));
        flexboxComponentBuilder.addChild(buildPushAndSoundsRow(componentContext, 1, componentContext.androidContext.getString(2131893892), componentContext.androidContext.getString(2131893891), 2131232659,
                ColorTokenResolver.resolve(componentContext.androidContext, ColorToken.textSecondary), z5, drawableProvider));
        flexboxComponentBuilder.addChild(buildPushAndSoundsRow(componentContext, 3, componentContext.androidContext.getString(2131893894), componentContext.androidContext.getString(2131893895), 2131231550,
                ColorTokenResolver.resolve(componentContext.androidContext, ColorToken.textSecondary), z6, drawableProvider));
        // Same ringtone button as the rowIndex 2 branch. A change to one should be mirrored in the
        // other.
        ComponentBuilderCBuilderShape0_0S0100000 ringtoneBuilder = ButtonComponentBuilder.create(componentContext);
        ringtoneBuilder.A1p(componentContext.androidContext.getString(2131893922));
        ButtonComponentBuilder ringtoneButton = (ButtonComponentBuilder) ringtoneBuilder.A00;
        ringtoneButton.iconPosition = 4;
        ringtoneBuilder.A1o(str4);
        ringtoneButton.iconGravity = 3;
        Drawable drawable = drawableProvider.getDrawable(2131233500, ColorTokenResolver.resolve(componentContext.androidContext, ColorToken.textSecondary));
        ((ButtonComponentBuilder) ringtoneBuilder.A00).iconDrawable = drawable;
        ((ComponentBuilder4) ringtoneBuilder).setFlex(0.0f);
        ((ComponentBuilder4) ringtoneBuilder).setClickAction(buildRowStateUpdater(componentContext, 2));
        flexboxComponentBuilder.addChild(ringtoneBuilder);
        // Row 5 gets z7, which in this path is still isLOPChecked because nothing above reassigns
        // it.
        flexboxComponentBuilder.addChild(buildPushAndSoundsRow(componentContext, 5, componentContext.androidContext.getString(2131893915), componentContext.androidContext.getString(2131893916), 2132215023,
                ColorTokenResolver.resolve(componentContext.androidContext, ColorToken.textSecondary), z7, drawableProvider));
        // The divider is owned by the current scope like the rows, so it is part of the same
        // component tree.
        Component divider = new DividerComponent();
        Component parent = componentContext.componentScope;
        if (parent != null) {
            divider.ownerGlobalKey = parent.globalKey;
        }
        flexboxComponentBuilder.addChild(divider);
        // Returns the built flexbox component as the whole layout.
        return flexboxComponentBuilder.component;
    }

    /**
     * Returns the title shown under the ringtone row, using the saved ringtone URI preference.
     */
    public static String getRingtoneName(Context context, FbSharedPreferences fbSharedPreferences) {
        Uri uri;
        ConfigKey configKey = NotificationPrefKeys.RINGTONE_URI;
        String ringtone = fbSharedPreferences.getString(configKey, null);
        // A missing or empty preference leaves uri null, and that case reaches the fallback string
        // at the end.
        if (Strings.isNullOrEmpty(ringtone)) {
            uri = null;
        } else {
            uri = Uri.parse(ringtone);
        }
        // A URI that RingtoneManager reports as one of its default entries shows the default label
        // instead of a looked-up title.
        if (RingtoneManager.isDefault(uri)) {
            return context.getString(2131893890);
        }
        if (uri != null) {
            // Case-insensitive comparison, so a saved URI that differs from the app default only
            // in letter case still counts as the default.
            if (!uri.toString().equalsIgnoreCase(RingtoneDefaults.getDefaultUri(context))) {
                return RingtoneManager.getRingtone(context, uri).getTitle(context);
            }
        }
        // Reached for a null URI or one equal to the app default URI.
        return context.getString(2131893882);
    }

    /**
     * Flips one saved boolean, stores it, mirrors it into the given state holder and logs it. z is
     * only the default used when the key is not yet stored.
     */
    public static void toggleBooleanSetting(ConfigKey configKey, boolean z, StateHolder stateHolderImpl, FbSharedPreferences fbSharedPreferences, SettingsPageController settingsPageController) {
        // Example: key absent and z true, so the current value is true and false is saved.
        boolean z2 = !fbSharedPreferences.getBoolean(configKey, z);
        PreferencesEditor edit = fbSharedPreferences.edit();
        edit.putBoolean(configKey, z2);
        // The write is committed before the state holder and the log see the new value, so both
        // match what is stored.
        edit.commit();
        Boolean value = z2;
        stateHolderImpl.set(value);
        // Logs under the config key's name, so configKey must be a ConfigNamespace or the cast
        // fails.
        settingsPageController.logSetting(((ConfigNamespace) configKey).getName(), value);
    }

    /**
     * Seeds the state once when the component is first mounted. Every value comes from preferences
     * or services rather than props.
     */
    @Override
    public final void initState(ComponentContext componentContext) {
        StateHolder stateHolderImpl = new StateHolder();
        StateHolder stateHolderImpl2 = new StateHolder();
        StateHolder stateHolderImpl3 = new StateHolder();
        StateHolder stateHolderImpl4 = new StateHolder();
        StateHolder stateHolderImpl5 = new StateHolder();
        StateHolder stateHolderImpl6 = new StateHolder();
        StateHolder stateHolderImpl7 = new StateHolder();
        ScopedProvider scopedProvider = this.scopedContext;
        FbSharedPreferences fbSharedPreferences = (FbSharedPreferences) ServiceLocator.getInstance(1, 34166, scopedProvider);
        DoNotDisturbManager doNotDisturbManager = (DoNotDisturbManager) ServiceLocator.getInstance(6, 34104, scopedProvider);
        ServiceProvider serviceProvider = this.userIdProvider;
        DndExpiryChecker dndExpiryChecker = (DndExpiryChecker) ServiceLocator.getInstance(5, 25144, scopedProvider);
        // The do-not-disturb flag is the inverse of whether the mute has expired.
        stateHolderImpl.set(!doNotDisturbManager.isMuteExpired());
        // Vibrate, LED and sound count as on when their preference is not stored.
        stateHolderImpl2.set(fbSharedPreferences.getBoolean(NotificationPrefKeys.VIBRATE_ENABLED, true));
        stateHolderImpl3.set(fbSharedPreferences.getBoolean(NotificationPrefKeys.LED_ENABLED, true));
        stateHolderImpl4.set(fbSharedPreferences.getBoolean(NotificationPrefKeys.SOUND_ENABLED, true));
        stateHolderImpl5.set(getRingtoneName(componentContext.androidContext, fbSharedPreferences));
        // The mute end time and enabled flag are stored per user, so the keys are scoped to the
        // current user id first.
        String str = (String) serviceProvider.get();
        ConfigKey forUser = (ConfigKey) ((ConfigNamespace) NotificationPrefKeys.DND_END_TIME).forUser(str);
        ConfigKey forUser2 = (ConfigKey) ((ConfigNamespace) NotificationPrefKeys.DND_ENABLED).forUser(str);
        FbSharedPreferences fbSharedPreferences2 = dndExpiryChecker.prefs;
        long j = 0;
        // Resolves the mute state into j: 0 means no active mute, a positive time means muted
        // until then, and Long.MAX_VALUE means muted with no end time.
        long endTime = fbSharedPreferences2.getLong(forUser, 0L);
        if (endTime != 0) {
            // An end time already in the past is cleared here: end time reset to 0, enabled set
            // back to true, then the store's expiry is cleared. Example: end 1000 and now 2000
            // leaves j at 0.
            if (dndExpiryChecker.clock.now() > endTime) {
                PreferencesEditor edit = dndExpiryChecker.prefs.edit();
                edit.putLong(forUser, 0L);
                edit.putBoolean(forUser2, true);
                edit.commit();
                dndExpiryChecker.store.clearExpiry(str, true);
            } else {
                // End time still in the future, so the mute is active until then.
                j = endTime;
            }
        } else if (!dndExpiryChecker.prefs.getBoolean(forUser2, true)) {
            j = Long.MAX_VALUE;
        }
        // Row 5's flag is true only when no mute is in effect.
        stateHolderImpl6.set(j == 0);
        stateHolderImpl7.set(new DoNotDisturbConfirmListener(doNotDisturbManager));
        // The holder values are copied into the state only when not null, so a null value leaves
        // the state default in place.
        Object t = stateHolderImpl.value;
        if (t != null) {
            this.state.isDoNotDisturbChecked = (Boolean) t;
        }
        Object t2 = stateHolderImpl2.value;
        if (t2 != null) {
            this.state.isVibrateChecked = (Boolean) t2;
        }
        Object t3 = stateHolderImpl3.value;
        if (t3 != null) {
            this.state.isLEDChecked = (Boolean) t3;
        }
        Object t4 = stateHolderImpl4.value;
        if (t4 != null) {
            this.state.isSoundsChecked = (Boolean) t4;
        }
        Object t5 = stateHolderImpl5.value;
        if (t5 != null) {
            this.state.selectedRingtone = (String) t5;
        }
        Object t6 = stateHolderImpl6.value;
        if (t6 != null) {
            this.state.isLOPChecked = (Boolean) t6;
        }
        Object t7 = stateHolderImpl7.value;
        if (t7 != null) {
            this.state.notificationsMuteTimeDialogListener = (MuteTimeDialogListener) t7;
        }
    }

    /**
     * Copies all seven state fields from the previous container into the new one, so values
     * survive when the component is recreated.
     */
    @Override
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        PushAndSoundsState pushAndSoundsState = (PushAndSoundsState) stateContainer;
        PushAndSoundsState pushAndSoundsState2 = (PushAndSoundsState) stateContainer2;
        pushAndSoundsState2.isDoNotDisturbChecked = pushAndSoundsState.isDoNotDisturbChecked;
        pushAndSoundsState2.isLEDChecked = pushAndSoundsState.isLEDChecked;
        pushAndSoundsState2.isLOPChecked = pushAndSoundsState.isLOPChecked;
        pushAndSoundsState2.isSoundsChecked = pushAndSoundsState.isSoundsChecked;
        pushAndSoundsState2.isVibrateChecked = pushAndSoundsState.isVibrateChecked;
        pushAndSoundsState2.notificationsMuteTimeDialogListener = pushAndSoundsState.notificationsMuteTimeDialogListener;
        pushAndSoundsState2.selectedRingtone = pushAndSoundsState.selectedRingtone;
    }

    /**
     * A copy gets its own fresh state container, so it never writes into the original's state.
     */
    @Override
    public final Component makeShallowCopy() {
        PushAndSoundsComponent pushAndSoundsComponent = (PushAndSoundsComponent) super.makeShallowCopy();
        pushAndSoundsComponent.state = new PushAndSoundsState();
        return pushAndSoundsComponent;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }

    /**
     * Routes events by action id. Unknown ids, and row taps made without a component scope, return
     * null and do nothing.
     */
    @Override
    public final Object dispatchEvent(ComponentAction componentAction, Object obj) {
        switch (componentAction.actionId) {
            // Forwards a generic component event to its handler through the context.
            case -1048037474:
                ComponentUtils.dispatchComponentEvent((ComponentContext) componentAction.args[0], (ComponentEvent) obj);
                return null;
            // Opens the push notification settings route, built by formatting the route pattern
            // with the URI-encoded path.
            case -758677927: {
                ComponentContext componentContext = (ComponentContext) componentAction.args[0];
                ((ActivityNavigator) ServiceLocator.getInstance(2, 11155, this.scopedContext)).navigate(componentContext.androidContext, StringFormatUtil.formatStrLocaleSafe(MessagingUrls.routeFormat, Uri.encode("/settings/notifications/push")));
                return null;
            }
            // Row event and row click share one path: args[1] is the row id, and the services the
            // update needs are gathered into state update 0.
            case 1300988527:
            case 1419199215: {
                ComponentInstance componentInstance = componentAction.target;
                Object[] objArr = componentAction.args;
                ComponentContext componentContext2 = (ComponentContext) objArr[0];
                int intValue = (Integer) objArr[1];
                // The user id provider comes from the target instance, while the other services
                // come from this component's scope.
                PushAndSoundsComponent targetComponent = (PushAndSoundsComponent) (Object) componentInstance;
                ScopedProvider scopedProvider2 = this.scopedContext;
                DoNotDisturbManager doNotDisturbManager = (DoNotDisturbManager) ServiceLocator.getInstance(6, 34104, scopedProvider2);
                ServiceProvider serviceProvider = targetComponent.userIdProvider;
                DndExpiryChecker dndExpiryChecker = (DndExpiryChecker) ServiceLocator.getInstance(5, 25144, scopedProvider2);
                FbSharedPreferences fbSharedPreferences = (FbSharedPreferences) ServiceLocator.getInstance(1, 34166, scopedProvider2);
                SettingsPageController settingsPageController = (SettingsPageController) ServiceLocator.getInstance(8, 34240, scopedProvider2);
                APAProviderShape0S0000000 aPAProviderShape0S0000000 = (APAProviderShape0S0000000) ServiceLocator.getInstance(7, 26185, scopedProvider2);
                GatekeeperHolder gatekeeperHolder = (GatekeeperHolder) ServiceLocator.getInstance(0, 8466, scopedProvider2);
                Context context2 = componentContext2.androidContext;
                // State can only be updated while the context still has a component scope.
                // Otherwise the tap is dropped.
                if (componentContext2.componentScope != null) {
                    // Argument order is context, row id, Android context, then the services. The
                    // handler for update 0 reads them by position.
                    componentContext2.updateState(new StateUpdate(0, new Object[]{componentContext2, intValue, context2, doNotDisturbManager, serviceProvider, dndExpiryChecker, fbSharedPreferences, settingsPageController, aPAProviderShape0S0000000, gatekeeperHolder}),
                            "updateState:NotificationSettingsPushAndSoundsComponent.updatePushAndSoundsRowState");
                    return null;
                }
                break;
            }
            default:
                break;
        }
        return null;
    }

    /**
     * Allows Litho to clone this component, for example through makeShallowCopy.
     */
    @Override
    public final boolean isCloneable() {
        return true;
    }
}
