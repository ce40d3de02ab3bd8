/*
 * Turns DBL login, passcode, session-restore and screen events into sampled structured analytics
 * events. logNuxEvent takes a DblFlowEvent plus a Bundle of extras, reads every value it might
 * need up front, then picks one event per constant and adds only that event's fields before
 * logging. logScreenEvent first assembles its own Bundle through createBaseBundle,
 * putPotentialAccountId and putCounters, then reads it back the same way for DblScreenEvent
 * constants. Shared preferences hold both the source datr value attached to most events and the
 * per-account counters that putCounters reads and increments. Every branch logs only when the
 * event reports itself as sampled.
 */
package app.video;

import android.os.Bundle;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.auth.credentials.DBLFacebookCredentials;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances come from create or the constructor with an InjectorContext; the static helpers take
 * an instance explicitly to reach its prefs, user provider and logger.
 */
public final class DblAnalyticsLogger {
    /**
     * Supplies the current User; createBaseBundle reads its id only when asked to attach it, and a
     * null user or an id that tryParseLong rejects adds nothing.
     */
    @LoggedInUser
    private final ServiceProvider loggedInUserProvider;
    /**
     * Backs the source datr value read by createBaseBundle and logNuxEvent, and the per-flow and
     * total counters that putCounters reads and writes with a default of 0.
     */
    private final FbSharedPreferences prefs;
    /**
     * Creates each named AnalyticsEvent; the static logScreenEvent reaches it through the instance
     * passed in.
     */
    public final AnalyticsLogger6 analyticsLogger;

    // The int argument of the shape setters is the index of the logged field.
    public final void logNuxEvent(final DblEventType aEventType, final Bundle aExtras) {
        // Anything other than a DblFlowEvent, including null, is ignored. A null extras Bundle is
        // swapped for an empty one, so every read below yields its default: null strings, false
        // booleans and 0 counts.
        if (aEventType != null && aEventType instanceof DblFlowEvent) {
            DblFlowEvent vImmutableEvent = (DblFlowEvent) aEventType;
            Bundle vMutableBundle = aExtras == null ? new Bundle() : aExtras;
            // Taken from preferences rather than the extras, so callers never pass it; null when
            // it was never stored.
            String vSourceDatr = prefs.getString(DblPrefKeys.SOURCE_DATR, null);
            String vSource = vMutableBundle.getString("source");
            boolean hasPin = vMutableBundle.getBoolean("has_pin");
            boolean vIsPlaceholder = vMutableBundle.getBoolean(StringConstants.get(686));
            String vNuxVersion = vMutableBundle.getString("nux_version");
            int countAccounts = vMutableBundle.getInt("num_accounts");
            int vNumPinAccounts = vMutableBundle.getInt("num_pin_accounts");
            int vNumIdentifierAccounts = vMutableBundle.getInt("num_identifer_accounts");
            int vNumPasswordAccounts = vMutableBundle.getInt("num_password_accounts");
            // fbid is parsed in base 10; a missing extra, or one tryParseLong rejects, leaves id
            // null, which makes the passcode cases log nothing and the selected-user case log a
            // null fbid.
            Long id = null;
            if (vMutableBundle.getString("fbid") != null) {
                id = NumberParser.tryParseLong(vMutableBundle.getString("fbid"), 10);
            }

            // These four strings come straight from the extras and are null when absent; only the
            // cases that need them send them.
            String state = vMutableBundle.getString("state");
            String reason = vMutableBundle.getString("reason");
            String accountType = vMutableBundle.getString("account_type");
            String prevSessionUsername = vMutableBundle.getString("previous_session_username");
            // Each case creates its named event, wraps it with a shape number, and only when the
            // wrapper reports it is sampled sets that case's fields and logs; an unsampled event
            // is dropped with no other effect. Constants without a case, such as
            // DBL_SYNC_ACCOUNTS, fall to default and log nothing.
            switch (vImmutableEvent) {
                case DBL_NUX_SAVE_PLACEHOLDER: {
                    AnalyticsEvent event = analyticsLogger.createEvent("dbl_nux_save_placeholder", LoggerSourceConfig.DEFAULT);
                    USLEBaseShape0S0000000 sampledEvent = new USLEBaseShape0S0000000(event, 247);
                    // has_pin is sent as the text "true" or "false" through the untyped addString,
                    // while source and source datr use indexed fields.
                    if (((SampledEvent) sampledEvent).isSampled()) {
                        ((SampledEvent) sampledEvent).addString("has_pin", Boolean.toString(hasPin));
                        sampledEvent.setString(vSource, 430);
                        sampledEvent.setString(vSourceDatr, 431);
                        ((SampledEvent) sampledEvent).log();
                        return;
                    }
                    return;
                }
                case DBL_SET_NONCE_STATE: {
                    AnalyticsEvent event = analyticsLogger.createEvent("dbl_set_nonce_state", LoggerSourceConfig.DEFAULT);
                    USLEBaseShape0S0000000 sampledEvent = new USLEBaseShape0S0000000(event, 253);
                    if (((SampledEvent) sampledEvent).isSampled()) {
                        sampledEvent.setString(reason, 375);
                        sampledEvent.setString(vSource, 430);
                        sampledEvent.setString(vSourceDatr, 431);
                        sampledEvent.setString(state, 433);
                        ((SampledEvent) sampledEvent).log();
                        return;
                    }
                    return;
                }
                case DBL_LOCALAUTH_SSO_REQUESTED: {
                    AnalyticsEvent event = analyticsLogger.createEvent("dbl_localauth_sso_requested", LoggerSourceConfig.DEFAULT);
                    USLEBaseShape0S0000000 sampledEvent = new USLEBaseShape0S0000000(event, 243);
                    if (((SampledEvent) sampledEvent).isSampled()) {
                        sampledEvent.setString(vSourceDatr, 431);
                        ((SampledEvent) sampledEvent).log();
                        return;
                    }
                    return;
                }
                case DBL_NUX_DISMISS_FORWARD: {
                    AnalyticsEvent event = analyticsLogger.createEvent("dbl_nux_dismiss_forward", LoggerSourceConfig.DEFAULT);
                    USLEBaseShape0S0000000 sampledEvent = new USLEBaseShape0S0000000(event, 246);
                    if (((SampledEvent) sampledEvent).isSampled()) {
                        // Forward and backward dismissals send the same three fields and differ
                        // only in event name and shape number.
                        sampledEvent.setString(vNuxVersion, 289);
                        sampledEvent.setString(vSource, 430);
                        sampledEvent.setString(vSourceDatr, 431);
                        ((SampledEvent) sampledEvent).log();
                        return;
                    }
                    return;
                }
                case DBL_NUX_DISMISS_BACKWARD: {
                    AnalyticsEvent event = analyticsLogger.createEvent("dbl_nux_dismiss_backward", LoggerSourceConfig.DEFAULT);
                    USLEBaseShape0S0000000 sampledEvent = new USLEBaseShape0S0000000(event, 245);
                    if (((SampledEvent) sampledEvent).isSampled()) {
                        sampledEvent.setString(vNuxVersion, 289);
                        sampledEvent.setString(vSource, 430);
                        sampledEvent.setString(vSourceDatr, 431);
                        ((SampledEvent) sampledEvent).log();
                        return;
                    }
                    return;
                }
                case DBL_LOGIN_ANOTHER_CLICK: {
                    AnalyticsEvent event = analyticsLogger.createEvent("dbl_login_another_click", LoggerSourceConfig.DEFAULT);
                    USLEBaseShape0S0000000 sampledEvent = new USLEBaseShape0S0000000(event, 244);
                    if (((SampledEvent) sampledEvent).isSampled()) {
                        sampledEvent.setString(vSourceDatr, 431);
                        ((SampledEvent) sampledEvent).log();
                        return;
                    }
                    return;
                }
                case DBL_REG_CLICK: {
                    AnalyticsEvent event = analyticsLogger.createEvent("dbl_reg_click", LoggerSourceConfig.DEFAULT);
                    USLEBaseShape0S0000000 sampledEvent = new USLEBaseShape0S0000000(event, 249);
                    if (((SampledEvent) sampledEvent).isSampled()) {
                        sampledEvent.setString(vSourceDatr, 431);
                        ((SampledEvent) sampledEvent).log();
                        return;
                    }
                    return;
                }
                case DBL_USER_CHOOSER_DISPLAYED: {
                    AnalyticsEvent event = analyticsLogger.createEvent("dbl_user_chooser_displayed", LoggerSourceConfig.DEFAULT);
                    USLEBaseShape0S0000000 sampledEvent = new USLEBaseShape0S0000000(event, 262);
                    // The placeholder count comes from num_identifer_accounts, so extras with 3
                    // identifier and 5 total accounts log placeholder 3 and accounts 5.
                    if (((SampledEvent) sampledEvent).isSampled()) {
                        ((SampledEvent) sampledEvent).addLong("placeholder", (long) vNumIdentifierAccounts);
                        ((SampledEvent) sampledEvent).addLong("accounts", (long) countAccounts);
                        ((SampledEvent) sampledEvent).addLong("pin", (long) vNumPinAccounts);
                        ((SampledEvent) sampledEvent).addLong("password_accounts", (long) vNumPasswordAccounts);
                        sampledEvent.setString(vSourceDatr, 431);
                        ((SampledEvent) sampledEvent).log();
                        return;
                    }
                    return;
                }
                case DBL_USER_CHOOSER_SELECTED_USER: {
                    AnalyticsEvent event = analyticsLogger.createEvent("dbl_user_chooser_selected_user", LoggerSourceConfig.DEFAULT);
                    USLEBaseShape0S0000000 sampledEvent = new USLEBaseShape0S0000000(event, 263);
                    if (((SampledEvent) sampledEvent).isSampled()) {
                        // account_type goes to field 0; fbid is logged from the parsed id rather
                        // than the raw extra, and as null when parsing gave nothing.
                        sampledEvent.setString(accountType, 0);
                        ((SampledEvent) sampledEvent).addString("fbid", id == null ? null : Long.toString(id.longValue()));
                        ((SampledEvent) sampledEvent).addString("pin", Boolean.toString(hasPin));
                        ((SampledEvent) sampledEvent).addString("placeholder", Boolean.toString(vIsPlaceholder));
                        sampledEvent.setString(vSourceDatr, 431);
                        ((SampledEvent) sampledEvent).log();
                        return;
                    }
                    return;
                }
                case DBL_SETTINGS_PASSCODE_ADD: {
                    AnalyticsEvent event = analyticsLogger.createEvent("dbl_settings_passcode_add", LoggerSourceConfig.DEFAULT);
                    USLEBaseShape0S0000000 sampledEvent = new USLEBaseShape0S0000000(event, 254);
                    // The && short-circuits, so without a parsed id nothing is logged even when
                    // the event is sampled.
                    if (((SampledEvent) sampledEvent).isSampled() && id != null) {
                        // setLong returns the wrapper that the remaining setters and log then act
                        // on.
                        USLEBaseShape0S0000000 withId = sampledEvent.setLong(id, 23);
                        withId.setString(vSource, 430);
                        withId.setString(vSourceDatr, 431);
                        ((SampledEvent) withId).log();
                        return;
                    }
                    return;
                }
                case DBL_SETTINGS_PASSCODE_REMOVE: {
                    AnalyticsEvent event = analyticsLogger.createEvent("dbl_settings_passcode_remove", LoggerSourceConfig.DEFAULT);
                    USLEBaseShape0S0000000 sampledEvent = new USLEBaseShape0S0000000(event, 256);
                    // Remove sends only the account id, without the source fields.
                    if (((SampledEvent) sampledEvent).isSampled() && id != null) {
                        ((SampledEvent) sampledEvent.setLong(id, 23)).log();
                        return;
                    }
                    return;
                }
                case DBL_SETTINGS_PASSCODE_CHANGE: {
                    AnalyticsEvent event = analyticsLogger.createEvent("dbl_settings_passcode_change", LoggerSourceConfig.DEFAULT);
                    USLEBaseShape0S0000000 sampledEvent = new USLEBaseShape0S0000000(event, 255);
                    if (((SampledEvent) sampledEvent).isSampled() && id != null) {
                        USLEBaseShape0S0000000 withId = sampledEvent.setLong(id, 23);
                        withId.setString(vSource, 430);
                        withId.setString(vSourceDatr, 431);
                        ((SampledEvent) withId).log();
                        return;
                    }
                    return;
                }
                case SESSION_INFO_FETCH_ATTEMPTED: {
                    AnalyticsEvent event = analyticsLogger.createEvent("session_info_fetch_attempted", LoggerSourceConfig.DEFAULT);
                    USLEBaseShape0S0000000 sampledEvent = new USLEBaseShape0S0000000(event, 818);
                    if (((SampledEvent) sampledEvent).isSampled()) {
                        sampledEvent.setString(vSourceDatr, 431);
                        ((SampledEvent) sampledEvent).log();
                        return;
                    }
                    return;
                }
                case SESSION_INFO_RETRIEVED: {
                    AnalyticsEvent event = analyticsLogger.createEvent("session_info_retrieved", LoggerSourceConfig.DEFAULT);
                    USLEBaseShape0S0000000 sampledEvent = new USLEBaseShape0S0000000(event, 819);
                    if (((SampledEvent) sampledEvent).isSampled()) {
                        // Session events carry the previous session username from the extras; the
                        // retrieved event is the only one of the four without the source datr.
                        sampledEvent.setString(prevSessionUsername, 340);
                        ((SampledEvent) sampledEvent).log();
                        return;
                    }
                    return;
                }
                case SESSION_RESTORE_SUCCESS: {
                    AnalyticsEvent event = analyticsLogger.createEvent("session_restore_success", LoggerSourceConfig.DEFAULT);
                    USLEBaseShape0S0000000 sampledEvent = new USLEBaseShape0S0000000(event, 821);
                    if (((SampledEvent) sampledEvent).isSampled()) {
                        sampledEvent.setString(prevSessionUsername, 340);
                        sampledEvent.setString(vSourceDatr, 431);
                        ((SampledEvent) sampledEvent).log();
                        return;
                    }
                    return;
                }
                case SESSION_RESTORE_FAILURE: {
                    AnalyticsEvent event = analyticsLogger.createEvent("session_restore_failure", LoggerSourceConfig.DEFAULT);
                    USLEBaseShape0S0000000 sampledEvent = new USLEBaseShape0S0000000(event, 820);
                    if (((SampledEvent) sampledEvent).isSampled()) {
                        sampledEvent.setString(prevSessionUsername, 340);
                        // Failure adds the reason under the same field index the nonce-state event
                        // uses.
                        sampledEvent.setString(reason, 375);
                        sampledEvent.setString(vSourceDatr, 431);
                        ((SampledEvent) sampledEvent).log();
                        return;
                    }
                    return;
                }
                default:
                    return;
            }
        }
    }

    /**
     * Boxes a long array into a List of Long in order, so {3, 5} becomes [3, 5]; a null array
     * yields an empty list rather than null, letting callers pass missing Bundle arrays directly.
     */
    public static List toLongList(long[] counter){
        List<Long> vCurr = new ArrayList<>();
        for (int i = 0; counter != null && i < counter.length; i++) {
            vCurr.add(counter[i]);
        }
        return vCurr;
    }

    public static void putPotentialAccountId(Bundle a, String id) {
        // A null id, or one tryParseLong rejects, stores a null String under the key, replacing
        // any long already there, and Bundle.getLong then reads that key as 0. A numeric id such
        // as "123" is stored as the long 123.
        if (id == null || NumberParser.tryParseLong(id, 10) == null) {
            a.putString("potential_account_id", null);
        } else {
            a.putLong("potential_account_id", Long.parseLong(id));
        }
    }

    /**
     * Runs only with both a flow and an account id; otherwise the bundle gets no counter keys.
     */
    public static void putCounters(DblAnalyticsLogger b, Bundle bundle, String flow, String fbid, boolean increment) {
        if (!(flow == null || fbid == null)) {
            // Per-flow counter key and total counter key, both scoped to the account id.
            ExperimentParam experimentParam2;
            // Only these seven flow names have counters; any other name leaves the key null and
            // skips everything below.
            switch (flow) {
                case "interstitial_nux":
                    experimentParam2 = (ExperimentParam) DblCounterKeys.INTERSTITIAL_NUX.extend(fbid);
                    break;
                case "account_recovery":
                    experimentParam2 = (ExperimentParam) DblCounterKeys.ACCOUNT_RECOVERY.extend(fbid);
                    break;
                case "openid":
                    experimentParam2 = (ExperimentParam) DblCounterKeys.OPENID.extend(fbid);
                    break;
                case "account_switcher":
                    experimentParam2 = (ExperimentParam) DblCounterKeys.ACCOUNT_SWITCHER.extend(fbid);
                    break;
                case "dbl_at_reg":
                    experimentParam2 = (ExperimentParam) DblCounterKeys.DBL_AT_REG.extend(fbid);
                    break;
                case "logout_dialog":
                    experimentParam2 = (ExperimentParam) DblCounterKeys.LOGOUT_DIALOG.extend(fbid);
                    break;
                case "switch_user":
                    experimentParam2 = (ExperimentParam) DblCounterKeys.SWITCH_USER.extend(fbid);
                    break;
                default:
                    experimentParam2 = null;
                    break;
            }
            // The total counter is kept per account across all flows.
            ExperimentParam totalCounterKey = (ExperimentParam) ((PrefKeyPath) DblCounterKeys.TOTAL).extend(fbid);
            if (experimentParam2 != null && totalCounterKey != null) {
                // Missing counters start at 0. With increment set, flow "openid" for account "7"
                // with stored values 2 and 5 becomes 3 and 6, each written and committed through
                // its own editor; without it the stored values are only read.
                int counterValue = b.prefs.getInt(experimentParam2, 0);
                int totalCounterValue = b.prefs.getInt(totalCounterKey, 0);
                if (increment) {
                    counterValue++;
                    totalCounterValue++;
                    PreferencesEditor editor = b.prefs.edit();
                    editor.putInt(experimentParam2, counterValue);
                    editor.commit();
                    PreferencesEditor totalEditor = b.prefs.edit();
                    totalEditor.putInt(totalCounterKey, totalCounterValue);
                    totalEditor.commit();
                }
                // The bundle receives the post-increment values, or the current ones when
                // increment is false.
                bundle.putInt("counter_value", counterValue);
                bundle.putInt("total_counter_value", totalCounterValue);
            }
        }
    }

    /**
     * createBaseBundle with true attaches the logged-in user's id, then putPotentialAccountId
     * overwrites that key with aAccountId, so a null or unparsed aAccountId is logged as 0 whoever
     * is logged in. Counters advance unless aSkipIncrement is set.
     */
    public static void logScreenEvent(final DblAnalyticsLogger aLogger, final String aFlow, final String aAccountId, final DblEvent aEventType, final boolean aSkipIncrement){
        Bundle vMutableBundle = createBaseBundle(aLogger, true);
        putPotentialAccountId(vMutableBundle, aAccountId);
        putCounters(aLogger, vMutableBundle, aFlow, aAccountId, !aSkipIncrement);
        vMutableBundle.putString("flow", aFlow);
        // Only DblScreenEvent values are logged; any other DblEvent still updates the counters
        // above but produces no event.
        if (aEventType instanceof DblScreenEvent) {
            DblScreenEvent eventScreen = (DblScreenEvent) aEventType;
            String accountType = vMutableBundle.getString("account_type");
            String vSourceDatr = vMutableBundle.getString("source_datr");
            // Bundle arrays that were never put come back null and become empty lists through
            // toLongList.
            List savedAccounts = toLongList(vMutableBundle.getLongArray("saved_accounts"));
            List identifierAccounts = toLongList(vMutableBundle.getLongArray("identifier_accounts"));
            int countAccounts = vMutableBundle.getInt("num_accounts");
            long vCountPotAccIds = vMutableBundle.getLong("potential_account_id");
            List vPotentialAccIds = toLongList(vMutableBundle.getLongArray("potential_account_ids"));
            String vFlowName = vMutableBundle.getString("flow");

            // Counter values are read as ints and widened; they are 0 when putCounters added
            // nothing, for example for an unknown flow.
            long vMutableCount = vMutableBundle.getInt("counter_value");
            long vPotCount = vMutableBundle.getInt("total_counter_value");
            // Same sampled-then-log pattern as logNuxEvent. DBL_SHOW_NUX and DBL_PW_SAVE_PROMPT
            // send the same five fields, and they are the only cases that send the two counters.
            switch (eventScreen) {
                case DBL_SHOW_NUX: {
                    AnalyticsEvent event = aLogger.analyticsLogger.createEvent("dbl_show_nux", LoggerSourceConfig.DEFAULT);
                    USLEBaseShape0S0000000 vEvent = new USLEBaseShape0S0000000(event, 260);
                    if (((SampledEvent) vEvent).isSampled()) {
                        USLEBaseShape0S0000000 tagged = vEvent.setString(vFlowName, 189);
                        tagged.setLong(vMutableCount, 13);
                        tagged.setLong(vCountPotAccIds, 39);
                        tagged.setString(vSourceDatr, 431);
                        tagged.setLong(vPotCount, 50);
                        ((SampledEvent) tagged).log();
                        return;
                    }
                    return;
                }
                case DBL_REJECT_NUX: {
                    AnalyticsEvent event = aLogger.analyticsLogger.createEvent("dbl_reject_nux", LoggerSourceConfig.DEFAULT);
                    USLEBaseShape0S0000000 vEvent = new USLEBaseShape0S0000000(event, 250);
                    if (((SampledEvent) vEvent).isSampled()) {
                        USLEBaseShape0S0000000 tagged = vEvent.setString(vFlowName, 189);
                        tagged.setLong(vCountPotAccIds, 39);
                        tagged.setString(vSourceDatr, 431);
                        ((SampledEvent) tagged).log();
                        return;
                    }
                    return;
                }
                case DBL_SHOW_ACCOUNTS: {
                    AnalyticsEvent event = aLogger.analyticsLogger.createEvent("dbl_show_accounts", LoggerSourceConfig.DEFAULT);
                    USLEBaseShape0S0000000 vEvent = new USLEBaseShape0S0000000(event, 257);
                    // This case sends its account fields through the untyped addList and addLong
                    // instead of indexed setters.
                    if (((SampledEvent) vEvent).isSampled()) {
                        ((SampledEvent) vEvent).addList("potential_account_ids", vPotentialAccIds);
                        ((SampledEvent) vEvent).addLong("num_accounts", (long) countAccounts);
                        vEvent.setString(vSourceDatr, 431);
                        ((SampledEvent) vEvent).log();
                        return;
                    }
                    return;
                }
                case DBL_SHOW_LOGGED_IN_SETTINGS: {
                    AnalyticsEvent event = aLogger.analyticsLogger.createEvent("dbl_show_logged_in_settings", LoggerSourceConfig.DEFAULT);
                    USLEBaseShape0S0000000 vEvent = new USLEBaseShape0S0000000(event, 259);
                    // The setters chain, each returning the wrapper that the next call and log act
                    // on.
                    if (((SampledEvent) vEvent).isSampled()) {
                        ((SampledEvent) vEvent.setString(vSourceDatr, 431).setLong(vCountPotAccIds, 39)).log();
                        return;
                    }
                    return;
                }
                case DBL_SHOW_INPUT_PASSWORD: {
                    AnalyticsEvent event = aLogger.analyticsLogger.createEvent("dbl_show_input_password", LoggerSourceConfig.DEFAULT);
                    USLEBaseShape0S0000000 vEvent = new USLEBaseShape0S0000000(event, 258);
                    if (((SampledEvent) vEvent).isSampled()) {
                        USLEBaseShape0S0000000 tagged = vEvent.setLong(vCountPotAccIds, 39);
                        tagged.setString(accountType, 0);
                        tagged.setString(vFlowName, 189);
                        // The identifier and saved account lists go in as the Long lists built by
                        // toLongList.
                        tagged.setList(identifierAccounts, 3);
                        tagged.setList(savedAccounts, 8);
                        tagged.setString(vSourceDatr, 431);
                        ((SampledEvent) tagged).log();
                        return;
                    }
                    return;
                }
                case DBL_PW_SAVE_PROMPT: {
                    AnalyticsEvent event = aLogger.analyticsLogger.createEvent("dbl_pw_save_prompt", LoggerSourceConfig.DEFAULT);
                    USLEBaseShape0S0000000 vEvent = new USLEBaseShape0S0000000(event, 248);
                    if (((SampledEvent) vEvent).isSampled()) {
                        USLEBaseShape0S0000000 tagged = vEvent.setString(vFlowName, 189);
                        tagged.setLong(vMutableCount, 13);
                        tagged.setLong(vCountPotAccIds, 39);
                        tagged.setString(vSourceDatr, 431);
                        tagged.setLong(vPotCount, 50);
                        ((SampledEvent) tagged).log();
                        return;
                    }
                    return;
                }
                default:
                    return;
            }
        }
    }

    /**
     * Collects each credential's mUserId parsed in base 10. The array is sized to the whole list,
     * but ids tryParseLong rejects are skipped, so three credentials with one rejected id give the
     * two parsed ids followed by 0; a null list gives an empty array.
     */
    public static long[] toLongArray(List<DBLFacebookCredentials> credential) {
        Long id;
        long[] output = new long[(credential == null ? 0 : credential.size())];
        int i = 0;
        if (credential != null) {
            for (DBLFacebookCredentials credential2 : credential) {
                id = NumberParser.tryParseLong(credential2.mUserId, 10);
                if (id != null) {
                    output[i] = id.longValue();
                    i++;
                }
            }
        }
        return output;
    }

    /**
     * Factory that hands the injector context to the constructor.
     */
    public static final DblAnalyticsLogger create(InjectorContext a) {
        return new DblAnalyticsLogger(a);
    }

    /**
     * Always sets source_datr from preferences, possibly null. When the flag is true it also
     * stores the logged-in user's numeric id as potential_account_id, leaving the key out for a
     * null user or an id tryParseLong rejects. The flag is unboxed, so a null Boolean throws
     * NullPointerException.
     */
    public static Bundle createBaseBundle(DblAnalyticsLogger b, Boolean disabled) {
        Bundle output = new Bundle();
        output.putString("source_datr", b.prefs.getString(DblPrefKeys.SOURCE_DATR, null));
        if (disabled) {
            User user = (User) b.loggedInUserProvider.get();
            if (!(user == null || NumberParser.tryParseLong(user.id, 10) == null)) {
                output.putLong("potential_account_id", NumberParser.tryParseLong(user.id, 10).longValue());
            }
        }
        return output;
    }

    /**
     * Folds entry-point flow names into counter flow names that putCounters recognizes: "autosave"
     * becomes "interstitial_nux", "logout" becomes "logout_dialog", and an unlisted name such as
     * "switch_user" passes through unchanged; null stays null.
     */
    public static String mapFlowName(String flowName) {
        if (flowName == null) {
            return null;
        }
        switch (flowName) {
            case "default":
            case "autosave":
            case "login_logout":
            case "trouble_logging_in":
            case "shared_device":
            case "openid":
                return "interstitial_nux";
            case "logged_out_settings":
            case "fb4a_save_password_login":
                return "account_switcher";
            case "logout":
                return "logout_dialog";
            default:
                return flowName;
        }
    }

    /**
     * Resolves the preferences, logged-in user provider and analytics logger from the injector;
     * all three are final and fixed for the life of the instance.
     */
    public DblAnalyticsLogger(InjectorContext a) {
        this.prefs = SharedPrefsImpl.getInstance(a);
        this.loggedInUserProvider = LoggedInUserProvider.getInstance(a);
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(a);
    }

}
