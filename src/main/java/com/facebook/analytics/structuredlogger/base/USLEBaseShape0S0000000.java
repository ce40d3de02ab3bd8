/*
 * Builds structured-logging events and fills in their fields. forEvent or forObject asks an
 * AnalyticsLogger6 for an AnalyticsEvent, then pairs it with a fixed numeric shape id in a new
 * instance. The put methods then turn a small int index into a field key and pass the key and
 * value to the inherited setter for that value type. Every put method returns the same instance,
 * so calls can be chained after a factory call in any order. An index that matches no case falls
 * back to the method's first key instead of failing, so callers must pass exactly the numbers
 * these tables expect.
 */
package com.facebook.analytics.structuredlogger.base;

import app.video.SampledEvent;
import app.video.AnalyticsEvent;
import app.video.StringConstants2;
import app.video.ConstantStrings;
import app.video.AnalyticsLogger6;
import app.video.StringConstants3;
import app.video.StringConstants4;

import com.facebook.webrtc.config.CallConfiguration;
import com.google.common.base.ExtraObjectsMethodsForWeb;

import java.util.List;
import java.util.Map;

/**
 * Pairs one AnalyticsEvent, passed up to the SampledEvent constructor, with a numeric shape id.
 * setBoolean, setDouble, setFloat, setInteger, setLong, setList, setMap and setString are called
 * on this but not declared here, so they come from SampledEvent or a type above it. This class
 * adds only the index-to-key tables in front of those setters.
 */
public class USLEBaseShape0S0000000 extends SampledEvent {
    /**
     * Shape id chosen by whichever factory built the instance: one of the forEvent values from 1
     * to 956, or 372 from forObject. It is final, so it is fixed once the constructor stores it;
     * code in this class never reads it afterwards, and only callers can use it.
     */
    public final int shapeId;

    /**
     * Public, so a caller can pair any event with any shape id directly and skip the tables in
     * forEvent and forObject. The event goes to the superclass constructor first because Java
     * requires super to run before any field is assigned.
     */
    public USLEBaseShape0S0000000(AnalyticsEvent userFlowLogger, int i) {
        super(userFlowLogger);
        this.shapeId = i;
    }

    // Creates the event whose name belongs to the given index and tags it with that event's shape id.
    public static USLEBaseShape0S0000000 forEvent(AnalyticsLogger6 analyticsLogger6, int ordinal) {
        // Declared once and reassigned in each branch. Every branch creates the event and returns
        // in the same step, so no case falls through to the next one, and createEvent runs exactly
        // once per call whatever the ordinal.
        AnalyticsEvent event;
        // Ordinals 1 to 78 each choose one event name and one shape id. Every other int, including
        // 0 and negatives, goes to the default branch. Example: ordinal 4 creates
        // "android_app_choreographer" with shape id 30, while ordinal 79 creates
        // "actor_gateway_confirm_dismiss_cancel" with shape id 1. Because the parameter is a bare
        // int, any value compiles, and a wrong number still returns a valid event, just a
        // different one.
        switch (ordinal) {
            case 1:
                // The name for ordinal 1 is fetched from StringConstants4 by entry 431, not
                // written as a literal, so its text is not visible in this class. Ordinals 1, 28,
                // 30, 44, 68 and 74 all get their names from lookups in four different classes, so
                // searching for a literal event name will not find these six.
                event = analyticsLogger6.createEvent(StringConstants4.$const$string(431));
                // In the shown cases the shape ids rise strictly with the ordinal, from 5 here to
                // 956 at ordinal 78, and the default's id of 1 is below all of them. Nothing in
                // this class checks that order, so keeping it when a case is added is only a
                // convention.
                return new USLEBaseShape0S0000000(event, 5);
            case 2:
                event = analyticsLogger6.createEvent("adaptive_image_memory_cache");
                // Each literal case does the same two steps: ask analyticsLogger6 for an event by
                // name, then wrap it. Ordinal 2 gives "adaptive_image_memory_cache" with shape id
                // 6, and ordinal 3 jumps to 21. The ids are not computed from the ordinal, so a
                // new case must have its id written in explicitly.
                return new USLEBaseShape0S0000000(event, 6);
            case 3:
                event = analyticsLogger6.createEvent("afx_feature_limit_update_limits");
                return new USLEBaseShape0S0000000(event, 21);
            case 4:
                event = analyticsLogger6.createEvent("android_app_choreographer");
                return new USLEBaseShape0S0000000(event, 30);
            case 5:
                event = analyticsLogger6.createEvent("android_dod_sha256_verified");
                // Ordinals 5 and 9 give event names that differ by a single word ("dod" and "ota")
                // and carry shape ids 32 and 47. Passing the neighbouring ordinal by mistake still
                // compiles and logs under the other event.
                return new USLEBaseShape0S0000000(event, 32);
            case 6:
                event = analyticsLogger6.createEvent("android_facecast_announcement_event");
                return new USLEBaseShape0S0000000(event, 33);
            case 7:
                event = analyticsLogger6.createEvent("android_live_wallpaper_error");
                return new USLEBaseShape0S0000000(event, 37);
            case 8:
                event = analyticsLogger6.createEvent("android_live_wallpaper_start_switch");
                return new USLEBaseShape0S0000000(event, 39);
            case 9:
                event = analyticsLogger6.createEvent("android_ota_sha256_verified");
                return new USLEBaseShape0S0000000(event, 47);
            case 10:
                event = analyticsLogger6.createEvent("android_sapienz_user_event");
                return new USLEBaseShape0S0000000(event, 48);
            case 11:
                event = analyticsLogger6.createEvent("android_sound_player_event");
                return new USLEBaseShape0S0000000(event, 55);
            case 12:
                event = analyticsLogger6.createEvent("automatic_viewpoint_impression");
                return new USLEBaseShape0S0000000(event, 74);
            case 13:
                event = analyticsLogger6.createEvent("avatar_share_to_feed_exit");
                return new USLEBaseShape0S0000000(event, 86);
            case 14:
                event = analyticsLogger6.createEvent("avatar_sticker_send");
                return new USLEBaseShape0S0000000(event, 92);
            case 15:
                event = analyticsLogger6.createEvent("bi_ad_preferences_debug_events");
                return new USLEBaseShape0S0000000(event, 98);
            case 16:
                event = analyticsLogger6.createEvent("bi_ad_preferences_events");
                return new USLEBaseShape0S0000000(event, 99);
            case 17:
                event = analyticsLogger6.createEvent("bottomsheet_message_send");
                return new USLEBaseShape0S0000000(event, 113);
            case 18:
                event = analyticsLogger6.createEvent("c4g_engagement");
                // Ordinals 18 and 19 have consecutive shape ids, 129 and 130, even though their
                // event names are unrelated. Two adjacent ids say nothing about how the events
                // relate to each other.
                return new USLEBaseShape0S0000000(event, 129);
            case 19:
                event = analyticsLogger6.createEvent("camera_waterfall");
                return new USLEBaseShape0S0000000(event, 130);
            case 20:
                event = analyticsLogger6.createEvent("cast_activity");
                return new USLEBaseShape0S0000000(event, 133);
            case 21:
                event = analyticsLogger6.createEvent("composer_music_post_creation_event");
                return new USLEBaseShape0S0000000(event, 202);
            case 22:
                event = analyticsLogger6.createEvent("creation_camera_roll");
                return new USLEBaseShape0S0000000(event, 225);
            case 23:
                event = analyticsLogger6.createEvent("entity_presence_activity_batch");
                return new USLEBaseShape0S0000000(event, 285);
            case 24:
                event = analyticsLogger6.createEvent("facecast_comment_translation_toggled");
                return new USLEBaseShape0S0000000(event, 299);
            case 25:
                event = analyticsLogger6.createEvent("fb4a_carrier_signal_v2_run");
                return new USLEBaseShape0S0000000(event, 308);
            case 26:
                event = analyticsLogger6.createEvent("fb_messaging_events");
                return new USLEBaseShape0S0000000(event, 325);
            case 27:
                event = analyticsLogger6.createEvent("fb_story_xposting_to_ig");
                return new USLEBaseShape0S0000000(event, 334);
            case 28:
                // Ordinal 28 takes its name from CallConfiguration entry 268. Its shape id of 348
                // is still written here, so changing what that lookup returns would change the
                // event name but keep the id.
                event = analyticsLogger6.createEvent(CallConfiguration.$const$string(268));
                return new USLEBaseShape0S0000000(event, 348);
            case 29:
                event = analyticsLogger6.createEvent("feed_chevron");
                return new USLEBaseShape0S0000000(event, 350);
            case 30:
                // Ordinal 30 reads its name from ExtraObjectsMethodsForWeb entry 807, and ordinal
                // 44 below reads entry 888 of the same class. These are two separate lookups that
                // return whatever those entries hold.
                event = analyticsLogger6.createEvent(ExtraObjectsMethodsForWeb.$const$string(807));
                return new USLEBaseShape0S0000000(event, 398);
            case 31:
                event = analyticsLogger6.createEvent("groups_discover_tab_action");
                return new USLEBaseShape0S0000000(event, 422);
            case 32:
                event = analyticsLogger6.createEvent("groups_set_promotion_unit_event");
                return new USLEBaseShape0S0000000(event, 445);
            case 33:
                event = analyticsLogger6.createEvent("groups_stories_you_missed_unit_event");
                return new USLEBaseShape0S0000000(event, 446);
            case 34:
                event = analyticsLogger6.createEvent("groups_tab_to_group_mall_event");
                return new USLEBaseShape0S0000000(event, 456);
            case 35:
                event = analyticsLogger6.createEvent("inappupdate_cancel_update_click");
                return new USLEBaseShape0S0000000(event, 478);
            case 36:
                event = analyticsLogger6.createEvent("infeed_guide_suggestion_nw_request");
                return new USLEBaseShape0S0000000(event, 494);
            case 37:
                event = analyticsLogger6.createEvent("instant_games_interactive_poll_event");
                return new USLEBaseShape0S0000000(event, 510);
            case 38:
                event = analyticsLogger6.createEvent("jio_pna_qp");
                return new USLEBaseShape0S0000000(event, 520);
            case 39:
                event = analyticsLogger6.createEvent("live_video_viewer");
                // Ordinals 39, 40 and 41 have the consecutive shape ids 535, 536 and 537. Example:
                // forEvent(logger, 40) creates
                // "live_watch_party_conversation_tab_interaction_event" with shape id 536.
                return new USLEBaseShape0S0000000(event, 535);
            case 40:
                event = analyticsLogger6.createEvent("live_watch_party_conversation_tab_interaction_event");
                return new USLEBaseShape0S0000000(event, 536);
            case 41:
                event = analyticsLogger6.createEvent("living_room");
                return new USLEBaseShape0S0000000(event, 537);
            case 42:
                event = analyticsLogger6.createEvent("marketplace_click");
                // Ordinals 42 and 43 share the "marketplace_" prefix and have ids 564 and 565. A
                // click and an impression are separate events with separate shape ids, not one
                // event with a field that tells them apart.
                return new USLEBaseShape0S0000000(event, 564);
            case 43:
                event = analyticsLogger6.createEvent("marketplace_impression");
                return new USLEBaseShape0S0000000(event, 565);
            case 44:
                event = analyticsLogger6.createEvent(ExtraObjectsMethodsForWeb.$const$string(888));
                return new USLEBaseShape0S0000000(event, 592);
            case 45:
                event = analyticsLogger6.createEvent("mn_cowatch_event");
                return new USLEBaseShape0S0000000(event, 594);
            case 46:
                event = analyticsLogger6.createEvent("mqtt_unified_client_outgoing_publish");
                return new USLEBaseShape0S0000000(event, 601);
            case 47:
                event = analyticsLogger6.createEvent("native_template_web_funnel_action");
                return new USLEBaseShape0S0000000(event, 613);
            case 48:
                event = analyticsLogger6.createEvent("notif_abnormal");
                // Ordinals 48 to 50 cover three "notif_" events with the non-consecutive ids 618,
                // 622 and 625. Each id is written out per case.
                return new USLEBaseShape0S0000000(event, 618);
            case 49:
                event = analyticsLogger6.createEvent("notif_debug");
                return new USLEBaseShape0S0000000(event, 622);
            case 50:
                event = analyticsLogger6.createEvent("notif_received");
                return new USLEBaseShape0S0000000(event, 625);
            case 51:
                event = analyticsLogger6.createEvent("npx_feed_client_events");
                return new USLEBaseShape0S0000000(event, 628);
            case 52:
                event = analyticsLogger6.createEvent("page_ig_onboarding_flow_click");
                return new USLEBaseShape0S0000000(event, 655);
            case 53:
                event = analyticsLogger6.createEvent("placeholder_seen");
                return new USLEBaseShape0S0000000(event, 714);
            case 54:
                event = analyticsLogger6.createEvent("pna_sms_retriever_conf");
                return new USLEBaseShape0S0000000(event, 719);
            case 55:
                event = analyticsLogger6.createEvent("prim_action_flow");
                return new USLEBaseShape0S0000000(event, 726);
            case 56:
                event = analyticsLogger6.createEvent("publisher_status");
                return new USLEBaseShape0S0000000(event, 744);
            case 57:
                event = analyticsLogger6.createEvent("react_ota_processing_failed");
                return new USLEBaseShape0S0000000(event, 768);
            case 58:
                event = analyticsLogger6.createEvent("rich_text_post");
                return new USLEBaseShape0S0000000(event, 788);
            case 59:
                event = analyticsLogger6.createEvent("rti_living_room");
                return new USLEBaseShape0S0000000(event, 790);
            case 60:
                event = analyticsLogger6.createEvent("services_booking_mobile_client_event");
                return new USLEBaseShape0S0000000(event, 815);
            case 61:
                event = analyticsLogger6.createEvent("share_composer_open_event");
                return new USLEBaseShape0S0000000(event, 827);
            case 62:
                event = analyticsLogger6.createEvent("showcase_click");
                return new USLEBaseShape0S0000000(event, 834);
            case 63:
                event = analyticsLogger6.createEvent("snoozed_profile_events");
                return new USLEBaseShape0S0000000(event, 839);
            case 64:
                event = analyticsLogger6.createEvent("spherical_photo_drag_start");
                return new USLEBaseShape0S0000000(event, 844);
            case 65:
                event = analyticsLogger6.createEvent("stars_sheet_cta_click");
                return new USLEBaseShape0S0000000(event, 870);
            case 66:
                event = analyticsLogger6.createEvent("stars_sheet_cta_impression");
                return new USLEBaseShape0S0000000(event, 871);
            case 67:
                event = analyticsLogger6.createEvent("stonehenge_link_fb_account_v2");
                return new USLEBaseShape0S0000000(event, 874);
            case 68:
                // Ordinal 68 takes its name from StringConstants3 entry 14, with shape id 888
                // between the literal cases at 874 and 889.
                event = analyticsLogger6.createEvent(StringConstants3.$const$string(14));
                return new USLEBaseShape0S0000000(event, 888);
            case 69:
                event = analyticsLogger6.createEvent("stories_media_store_actions");
                return new USLEBaseShape0S0000000(event, 889);
            case 70:
                event = analyticsLogger6.createEvent("video_ads_rendering_validation");
                // Ordinals 70 to 73 give four "video_" events with the consecutive ids 928 to 931.
                // Ordinal 74 then switches to a CallConfiguration lookup (entry 410) with id 937.
                return new USLEBaseShape0S0000000(event, 928);
            case 71:
                event = analyticsLogger6.createEvent("video_cdn_url_expired");
                return new USLEBaseShape0S0000000(event, 929);
            case 72:
                event = analyticsLogger6.createEvent("video_cdn_url_refresh_error");
                return new USLEBaseShape0S0000000(event, 930);
            case 73:
                event = analyticsLogger6.createEvent("video_cdn_url_refreshed");
                return new USLEBaseShape0S0000000(event, 931);
            case 74:
                event = analyticsLogger6.createEvent(CallConfiguration.$const$string(410));
                return new USLEBaseShape0S0000000(event, 937);
            case 75:
                event = analyticsLogger6.createEvent("video_poll_interaction");
                return new USLEBaseShape0S0000000(event, 938);
            case 76:
                event = analyticsLogger6.createEvent("voyager_content_loaded");
                return new USLEBaseShape0S0000000(event, 946);
            case 77:
                event = analyticsLogger6.createEvent("voyager_permalink_action");
                return new USLEBaseShape0S0000000(event, 948);
            case 78:
                event = analyticsLogger6.createEvent("wagers");
                return new USLEBaseShape0S0000000(event, 956);
            // Reached for ordinal 0, for any negative ordinal and for any ordinal above 78. No
            // exception is thrown, so a wrong value quietly produces the
            // "actor_gateway_confirm_dismiss_cancel" event with shape id 1.
            default:
                event = analyticsLogger6.createEvent("actor_gateway_confirm_dismiss_cancel");
                return new USLEBaseShape0S0000000(event, 1);
        }
    }

    /**
     * Calls createEventFor instead of createEvent and passes obj along with a name from
     * StringConstants4 entry 150; what the logger does with obj is decided there. The fixed shape
     * id of 372 is not among the ids forEvent can produce (350 comes before it and 398 after), so
     * the two factories never return the same id.
     */
    public static USLEBaseShape0S0000000 forObject(AnalyticsLogger6 analyticsLogger6, Object obj) {
        return new USLEBaseShape0S0000000(analyticsLogger6.createEventFor(StringConstants4.$const$string(150), obj), 372);
    }

    // Each put method picks the field key for the given index and stores the value under it.
    public final USLEBaseShape0S0000000 putBoolean(Boolean bool, int i) {
        // "acked" serves both index 0 and every index without a case. The switch has no default
        // branch, so indexes below 1 or above 82 leave this starting value in place. Example:
        // putBoolean(true, 0) and putBoolean(true, 83) both write under "acked". With 82 cases
        // plus this fallback, the method can reach 83 keys.
        String str = "acked";
        // Each case only picks a key and breaks; the value is not touched until the single
        // setBoolean call after the switch. A case added without its break would fall through, and
        // the next case's key would overwrite the chosen one.
        switch (i) {
            case 1:
                // Index 1 gets its key from StringConstants3 entry 439. Indexes 8, 30, 32, 33, 44,
                // 47, 48, 56, 59, 61, 68 and 71 also take their keys from constant lookups, so
                // those field names can only be read through the classes named in each line.
                str = StringConstants3.$const$string(439);
                break;
            case 2:
                str = "allow_single_select_toggle";
                break;
            case 3:
                str = "app_backgrounded";
                break;
            case 4:
                // Keys are matched by their exact text, so the camel-case "badgeDisplayed" at
                // index 4 and "isToggleChecked" at index 62 are separate fields from any
                // snake-case spelling. Changing either string would write the value under a new
                // field name.
                str = "badgeDisplayed";
                break;
            case 5:
                str = "can_revert_past_post";
                break;
            case 6:
                str = "checkbox_default";
                break;
            case 7:
                str = "connected_to_header_primary_actor";
                break;
            case 8:
                str = CallConfiguration.$const$string(242);
                break;
            case 9:
                str = "error_retries_enabled";
                break;
            case 10:
                str = "existing_ig_connection";
                break;
            case 11:
                str = "has_been_changed";
                break;
            case 12:
                str = "has_been_live";
                break;
            case 13:
                str = "has_glimpse_state";
                break;
            case 14:
                str = "has_glimpsed";
                break;
            case 15:
                str = "has_location_services";
                break;
            case 16:
                str = "has_previous_avatar";
                break;
            case 17:
                str = "has_private_sharing";
                break;
            case 18:
                str = "has_social_context";
                break;
            case 19:
                str = "has_used_mirror";
                break;
            case 20:
                str = "has_valid_jio_phone";
                break;
            case 21:
                str = "initial_cast";
                break;
            case 22:
                str = "is_badged";
                break;
            case 23:
                str = "is_bg_on";
                break;
            case 24:
                str = "is_birthday_story_selected";
                break;
            case 25:
                str = "is_blocking_flow";
                break;
            case 26:
                str = "is_breaking";
                break;
            case 27:
                str = "is_core";
                break;
            case 28:
                str = "is_dry_run";
                break;
            case 29:
                // Indexes 29 and 31 hold the similar keys "is_edit" and "is_edit_mode", with a
                // constant-table key at 30 between them. They are three separate fields, so an
                // index that is off by one sets a different field and raises no error.
                str = "is_edit";
                break;
            case 30:
                str = StringConstants3.$const$string(679);
                break;
            case 31:
                str = "is_edit_mode";
                break;
            case 32:
                str = StringConstants3.$const$string(680);
                break;
            case 33:
                str = StringConstants3.$const$string(681);
                break;
            case 34:
                str = "is_fbms";
                break;
            case 35:
                str = "is_free";
                break;
            case 36:
                str = "is_from_custom_ads_query";
                break;
            case 37:
                str = "is_from_waiting_activity_screen";
                break;
            case 38:
                str = "is_funnel_action";
                break;
            case 39:
                str = "is_funnel_start";
                break;
            case 40:
                str = "is_group_newsfeed_selected";
                break;
            case 41:
                str = "is_in_free_mode";
                break;
            case 42:
                str = "is_inline_comment_composer";
                break;
            case 43:
                // Index 43 is "is_live" and index 12 earlier is "has_been_live". They are separate
                // booleans, so setting one leaves the other unset on the event.
                str = "is_live";
                break;
            case 44:
                str = CallConfiguration.$const$string(294);
                break;
            case 45:
                str = "is_logged_in_flow";
                break;
            case 46:
                str = "is_messenger_installed";
                break;
            case 47:
                str = StringConstants3.$const$string(684);
                break;
            case 48:
                str = StringConstants3.$const$string(685);
                break;
            case 49:
                str = "is_other_profile_test";
                break;
            case 50:
                str = "is_reminder_set";
                break;
            case 51:
                str = "is_replay";
                break;
            case 52:
                str = "is_scheduled_on_ui_thread";
                break;
            case 53:
                str = "is_scheduled_when_app_backgrounded";
                break;
            case 54:
                str = "is_servable_via_fbms";
                break;
            case 55:
                str = "is_shown_nux";
                break;
            case 56:
                str = CallConfiguration.$const$string(61);
                break;
            case 57:
                str = "is_spherical_fallback";
                break;
            case 58:
                // Index 58 is "is_sponsored" and index 74 further down is plain "sponsored". Both
                // keys are available for booleans, and which one a caller passes decides which
                // field appears.
                str = "is_sponsored";
                break;
            case 59:
                str = CallConfiguration.$const$string(18);
                break;
            case 60:
                str = "is_success";
                break;
            case 61:
                str = CallConfiguration.$const$string(298);
                break;
            case 62:
                str = "isToggleChecked";
                break;
            case 63:
                str = "is_translation_enabled";
                break;
            case 64:
                str = "is_visual_composer";
                break;
            case 65:
                str = "is_vod_game";
                // Index 65 is "is_vod_game", while index 79 stores a Boolean under plain
                // "vod_game". putInteger index 91 uses that same "vod_game" text for an Integer,
                // so the type stored under "vod_game" depends on which setter the caller picks.
                break;
            case 66:
                // Index 66 stores a Boolean under "new_value", while putInteger index 49 stores an
                // Integer under "old_value". The two halves of the pair are written through
                // different typed setters.
                str = "new_value";
                break;
            case 67:
                str = "playback_is_broadcast";
                break;
            case 68:
                str = CallConfiguration.$const$string(69);
                break;
            case 69:
                str = "results_module_is_bootstrap";
                break;
            case 70:
                str = "self";
                break;
            case 71:
                str = StringConstants4.$const$string(891);
                break;
            case 72:
                str = "should_pass_filter";
                break;
            case 73:
                str = "should_ping_jio";
                break;
            case 74:
                str = "sponsored";
                break;
            case 75:
                str = "suspected_microstall_from_setting_surface";
                break;
            case 76:
                str = "toggle_state";
                break;
            case 77:
                str = "trackers_all_loaded";
                break;
            case 78:
                str = "verification_success";
                break;
            case 79:
                str = "vod_game";
                break;
            case 80:
                str = "was_played";
                break;
            case 81:
                str = "was_removed";
                break;
            case 82:
                str = "was_state_changed";
                break;
        }
        // Runs exactly once whatever the index, with the key chosen above. The value arrives as
        // the Boolean wrapper, and what happens on null is up to the inherited setBoolean.
        this.setBoolean(str, bool);
        // Returns the same instance so calls can chain. Example: forEvent(logger,
        // 39).putBoolean(true, 43).putBoolean(false, 51) sets "is_live" and then "is_replay" on
        // the "live_video_viewer" event.
        return this;
    }

    public final USLEBaseShape0S0000000 putDouble(Double d, int i) {
        // The fallback key for putDouble covers index 0 and any index outside 1 to 9, giving ten
        // reachable keys. Example: putDouble(2.5, 6) writes under "x", and putDouble(2.5, 10)
        // falls back to "cast_client_time_ms".
        String str = "cast_client_time_ms";
        switch (i) {
            case 1:
                str = "client_timestamp_ms";
                break;
            case 2:
                // Indexes 2 and 3 give the deltas "dx" and "dy". Indexes 6 and 8 give "x" and "y",
                // and 7 and 9 give "x2" and "y2". Each axis is its own key, so recording one point
                // takes two calls with two different indexes.
                str = "dx";
                break;
            case 3:
                str = "dy";
                break;
            case 4:
                // Index 4 gets its key from StringConstants3 entry 565. It is the only
                // constant-keyed case in this method; the other nine keys are literals.
                str = StringConstants3.$const$string(565);
                break;
            case 5:
                str = "time_since_requested";
                break;
            case 6:
                str = "x";
                break;
            case 7:
                str = "x2";
                break;
            case 8:
                str = "y";
                break;
            case 9:
                str = "y2";
                break;
        }
        // Receives the Double wrapper, not a primitive. Because an int literal does not autobox to
        // Double, a call such as putDouble(3, 6) does not compile, which keeps the value and index
        // arguments from being swapped here.
        this.setDouble(str, d);
        return this;
    }

    public final USLEBaseShape0S0000000 putFloat(Float f, int i) {
        // The fallback key "client_impression_triggering_time" covers index 0 and any index
        // outside 1 to 7, giving eight reachable Float keys in all.
        String str = "client_impression_triggering_time";
        switch (i) {
            case 1:
                // Index 1 writes a Float under "client_time". putInteger index 12 and putString
                // index 73 use the same key text for an Integer and a String, so the type stored
                // under that key depends on which method is called.
                str = "client_time";
                break;
            case 2:
                // "duration" is also reachable as an Integer (putInteger index 19) and as a Long
                // (putLong index 16). Callers that log the same field from different places need
                // to agree on one of the three setters.
                str = "duration";
                break;
            case 3:
                // Index 3 gives the Float "heap_limit_multiplier" and index 6 gives
                // "total_memory_multiplier". The base values "heap_limit" and "total_memory" are
                // Integer keys, at putInteger indexes 29 and 79.
                str = "heap_limit_multiplier";
                break;
            case 4:
                str = "menu_opened_duration";
                break;
            case 5:
                // Index 5 takes its key from ExtraObjectsMethodsForWeb entry 1061. It is the only
                // key in this method that is not a literal.
                str = ExtraObjectsMethodsForWeb.$const$string(1061);
                break;
            case 6:
                str = "total_memory_multiplier";
                break;
            case 7:
                str = "volume";
                break;
        }
        // Runs once with the chosen key. Since putFloat returns this, a Float field can be set in
        // the same chain as the other typed fields.
        this.setFloat(str, f);
        return this;
    }

    public final USLEBaseShape0S0000000 putInteger(Integer num, int i) {
        // "action_position" covers index 0 and any index outside 1 to 94, giving 95 reachable
        // keys. Both arguments are integer-like and an int autoboxes to Integer, so putInteger(54,
        // 5) compiles just as putInteger(5, 54) does. A swapped call stores 54 under "apk_version"
        // instead of 5 under "position".
        String str = "action_position";
        switch (i) {
            case 1:
                str = "active_duration_ms";
                break;
            case 2:
                str = "ad_gap";
                break;
            case 3:
                str = "adaptive_value";
                break;
            case 4:
                str = "after_push_index_path";
                break;
            case 5:
                str = "apk_version";
                break;
            case 6:
                str = "article_depth_level";
                break;
            case 7:
                // Index 7 is the first of 15 constant-keyed cases in this method: 7, 17, 20, 23,
                // 27, 28, 38, 41, 42, 44, 53, 59, 61, 86 and 92. Their keys come from
                // CallConfiguration, StringConstants3, StringConstants4 and
                // ExtraObjectsMethodsForWeb.
                str = CallConfiguration.$const$string(189);
                break;
            case 8:
                str = "average_minutes";
                break;
            case 9:
                str = "before_push_index_path";
                break;
            case 10:
                str = "chars_num_to_trigger_network_call";
                break;
            case 11:
                str = "client_game_timestamp";
                break;
            case 12:
                str = "client_time";
                break;
            case 13:
                str = "comment_reply_thread_length";
                break;
            case 14:
                str = "current_reminder_seconds";
                break;
            case 15:
                str = "decompressed_file_size_in_kb";
                break;
            case 16:
                str = "dnd_time_in_seconds";
                break;
            case 17:
                str = CallConfiguration.$const$string(250);
                break;
            case 18:
                str = "dt";
                break;
            case 19:
                str = "duration";
                break;
            case 20:
                // Index 20 reads entry 0 of CallConfiguration's table. That entry number has
                // nothing to do with this method's own index 0, which falls back to
                // "action_position".
                str = CallConfiguration.$const$string(0);
                break;
            case 21:
                str = "error_code";
                break;
            case 22:
                str = "event_timestamp2_ms";
                break;
            case 23:
                str = CallConfiguration.$const$string(259);
                break;
            case 24:
                str = "feed_unit_bottom";
                break;
            case 25:
                str = "feed_unit_top";
                break;
            case 26:
                str = "file_size_in_kb";
                break;
            case 27:
                str = StringConstants3.$const$string(626);
                break;
            case 28:
                str = ExtraObjectsMethodsForWeb.$const$string(835);
                break;
            case 29:
                str = "heap_limit";
                break;
            case 30:
                str = "heartbeat_sequence_id";
                break;
            case 31:
                str = "image_loading_state";
                break;
            case 32:
                str = "image_resolution_quality";
                break;
            case 33:
                // "index" at 33 is an Integer key, and putLong index 26 uses the same text for a
                // Long. "position" at 54 likewise has a Long counterpart at putLong index 36.
                str = "index";
                break;
            case 34:
                str = "is_needed_time";
                break;
            case 35:
                str = "item_number";
                break;
            case 36:
                str = "logging_service_id";
                break;
            case 37:
                str = "max_suggestions_num";
                break;
            case 38:
                str = StringConstants3.$const$string(196);
                break;
            case 39:
                // Indexes 39 and 40 ("min_gap", "min_top") have Long twins at putLong indexes 30
                // and 31. putLong also has the separate "tbal_min_gap" and "tbal_min_top" at 47
                // and 48, so four of these gap and top keys exist across the two methods.
                str = "min_gap";
                break;
            case 40:
                str = "min_top";
                break;
            case 41:
                str = StringConstants3.$const$string(736);
                break;
            case 42:
                str = StringConstants3.$const$string(737);
                break;
            case 43:
                str = "num_reactions";
                break;
            case 44:
                str = ExtraObjectsMethodsForWeb.$const$string(935);
                break;
            case 45:
                str = "num_types_of_reactions";
                break;
            case 46:
                str = "number_of_organic_stories";
                break;
            case 47:
                str = "number_of_stories";
                break;
            case 48:
                str = "number_of_triangles";
                break;
            case 49:
                str = "old_value";
                break;
            case 50:
                str = "option_pos";
                break;
            case 51:
                str = "other_profile_id";
                break;
            case 52:
                str = "pointer_id";
                break;
            case 53:
                str = StringConstants4.$const$string(820);
                break;
            case 54:
                str = "position";
                break;
            case 55:
                str = "prev_ad_index_path";
                break;
            case 56:
                str = "qe_value";
                break;
            case 57:
                str = "queue_count";
                break;
            case 58:
                // Index 58 stores an Integer under "reason", while putString index 375 stores a
                // String under the same key. Which type ends up in the field depends on the setter
                // the caller picks.
                str = "reason";
                break;
            case 59:
                str = ExtraObjectsMethodsForWeb.$const$string(986);
                break;
            case 60:
                str = "reply_thread_duration_ms";
                break;
            case 61:
                str = StringConstants3.$const$string(851);
                break;
            case 62:
                str = "retry_count";
                break;
            case 63:
                str = "scroll_velocity";
                break;
            case 64:
                str = "section_index";
                break;
            case 65:
                str = "section_item_index";
                break;
            case 66:
                str = "select_count";
                break;
            case 67:
                str = "selected_date";
                break;
            case 68:
                str = "size";
                break;
            case 69:
                // Index 69 stores "stream_type" as an Integer, and putString index 448 has the
                // same key as a String. The same applies to "other_profile_id" at index 51 here
                // and putString index 300.
                str = "stream_type";
                break;
            case 70:
                str = "subscription_leg";
                break;
            case 71:
                str = "suggestion_index";
                break;
            case 72:
                str = "text_length";
                break;
            case 73:
                str = "time_remaining_ms";
                break;
            case 74:
                str = "time_since_last_access_seconds";
                break;
            case 75:
                str = "time_since_last_modification_seconds";
                break;
            case 76:
                str = "time_since_last_window_shown_ms";
                break;
            case 77:
                str = "timestamp_ms";
                break;
            case 78:
                str = "total_count_when_start";
                break;
            case 79:
                str = "total_memory";
                break;
            case 80:
                str = "total_time_open";
                break;
            case 81:
                str = "tracker_count";
                break;
            case 82:
                str = "uncapped_value";
                break;
            case 83:
                str = "update_bundle_version";
                break;
            case 84:
                str = "v_scroll_position";
                break;
            case 85:
                str = "version_code";
                break;
            case 86:
                str = StringConstants4.$const$string(974);
                break;
            case 87:
                // Indexes 87 to 90 give "viewport_bottom", "viewport_height", "viewport_top" and
                // "viewport_width". The pixel keys "viewport_height_px" and "viewport_width_px"
                // are separate Long keys at putLong indexes 53 and 54.
                str = "viewport_bottom";
                break;
            case 88:
                str = "viewport_height";
                break;
            case 89:
                str = "viewport_top";
                break;
            case 90:
                str = "viewport_width";
                break;
            case 91:
                str = "vod_game";
                break;
            case 92:
                // Index 92 reads StringConstants4 entry 183, and index 86 above reads entry 974 of
                // the same class. Entry numbers in these lookups have no relation to the case
                // index they appear under.
                str = StringConstants4.$const$string(183);
                break;
            case 93:
                str = "vscroll_index";
                break;
            case 94:
                str = "wait_time";
                break;
        }
        // Runs once with the chosen key; the Integer wrapper is passed as received. Example:
        // putInteger(3, 62) stores 3 under "retry_count", and putLong index 43 can store a Long
        // under that same key.
        this.setInteger(str, num);
        return this;
    }

    public final USLEBaseShape0S0000000 putLong(Long l, int i) {
        // The fallback "ad_id" covers index 0 and anything outside 1 to 54, giving 55 reachable
        // Long keys. putString index 13 uses the same "ad_id" text for a String. An int literal
        // does not autobox to Long, so putLong(3, 5L) does not compile, and swapped arguments are
        // caught here.
        String str = "ad_id";
        switch (i) {
            case 1:
                str = "attempt";
                break;
            case 2:
                // Index 2 reads StringConstants4 entry 484, while putString index 53 reads
                // StringConstants3 entry 484. The entry number alone does not identify a key; the
                // class it is read from matters too.
                str = StringConstants4.$const$string(484);
                break;
            case 3:
                str = "candidate_id";
                break;
            case 4:
                str = "candidate_index";
                break;
            case 5:
                str = "carrier_id";
                break;
            case 6:
                str = "cast_client_seq_num";
                break;
            case 7:
                str = "client_image_height_px";
                break;
            case 8:
                str = "client_image_width_px";
                break;
            case 9:
                str = "client_page_position";
                break;
            case 10:
                str = CallConfiguration.$const$string(211);
                break;
            case 11:
                str = "content_id";
                break;
            case 12:
                str = "context_id";
                break;
            case 13:
                str = "counter_value";
                break;
            case 14:
                str = "depth";
                break;
            case 15:
                // "depth" at 14 and "depth2" at 15 are separate fields, each needing its own
                // index.
                str = "depth2";
                break;
            case 16:
                str = "duration";
                break;
            case 17:
                str = "elapsed_realtime_ms";
                break;
            case 18:
                // Index 18 takes its key from CallConfiguration entry 56, index 21 from entry 264,
                // and index 51 from entry 403. None of these entry numbers appears among the
                // literal keys in this method.
                str = CallConfiguration.$const$string(56);
                break;
            case 19:
                str = "event_id";
                break;
            case 20:
                str = "experiment_phase";
                break;
            case 21:
                str = CallConfiguration.$const$string(264);
                break;
            case 22:
                str = "fb_latency";
                break;
            case 23:
                str = "fbid";
                break;
            case 24:
                str = "gps_campaign_id";
                break;
            case 25:
                // The short key "id" at 25 and "fbid" at 23 are separate Long fields. Which one a
                // value lands in depends only on the index passed.
                str = "id";
                break;
            case 26:
                str = "index";
                break;
            case 27:
                // "index_path" at 27 sits next to "prev_ad_index_path" at 40, which also exists as
                // an Integer key at putInteger index 55.
                str = "index_path";
                break;
            case 28:
                str = "max_java_heap_memory_bytes";
                break;
            case 29:
                str = StringConstants3.$const$string(716);
                break;
            case 30:
                str = "min_gap";
                break;
            case 31:
                str = "min_top";
                break;
            case 32:
                str = "other_user_fbid";
                break;
            case 33:
                str = "page_id";
                break;
            case 34:
                str = "parent_video_position";
                break;
            case 35:
                str = StringConstants3.$const$string(793);
                break;
            case 36:
                str = "position";
                break;
            case 37:
                str = "post_id";
                break;
            case 38:
                str = "posting_as_page_id";
                break;
            case 39:
                str = "potential_account_id";
                break;
            case 40:
                str = "prev_ad_index_path";
                break;
            case 41:
                str = "qos";
                break;
            case 42:
                str = "reaction_type_key";
                break;
            case 43:
                str = "retry_count";
                break;
            case 44:
                // "session_id" at 44 stores a Long. putString index 420 stores a String under the
                // same text, and "video_id" at 52 has the same pairing with putString index 515.
                str = "session_id";
                break;
            case 45:
                str = ExtraObjectsMethodsForWeb.$const$string(1035);
                break;
            case 46:
                str = "task_priority";
                break;
            case 47:
                // Indexes 47, 48 and 49 share the "tbal_" prefix. The first two are spelled like
                // indexes 30 and 31 with the prefix added, so dropping the prefix selects a
                // different field.
                str = "tbal_min_gap";
                break;
            case 48:
                str = "tbal_min_top";
                break;
            case 49:
                str = "tbal_version";
                break;
            case 50:
                str = "total_counter_value";
                break;
            case 51:
                str = CallConfiguration.$const$string(403);
                break;
            case 52:
                str = "video_id";
                break;
            case 53:
                str = "viewport_height_px";
                break;
            case 54:
                str = "viewport_width_px";
                break;
        }
        // Runs once with the chosen key. Example: forEvent(logger, 75).putLong(12345L, 52) stores
        // 12345 under "video_id" on the "video_poll_interaction" event.
        this.setLong(str, l);
        return this;
    }

    public final USLEBaseShape0S0000000 putList(List list, int i) {
        // The fallback "componentHierarchy" covers index 0 and any index outside 1 to 11, giving
        // twelve reachable list keys.
        String str = "componentHierarchy";
        // Holds the entry number that only case 4 passes to StringConstants3. Since nothing
        // changes it before the switch, case 4 always looks up entry 204.
        int stringIndex = 204;
        switch (i) {
            case 1:
                str = "events";
                break;
            case 2:
                str = "filter_ids_used";
                break;
            case 3:
                str = "identifier_accounts";
                break;
            case 4:
                str = StringConstants3.$const$string(stringIndex);
                break;
            case 5:
                str = "questions_answered";
                break;
            case 6:
                str = "questions_correct";
                break;
            case 7:
                str = StringConstants3.$const$string(849);
                break;
            case 8:
                str = "saved_accounts";
                break;
            case 9:
                // Indexes 9 to 11 give "tracking", "tracking_codes" and "tracking_nodes" as list
                // keys. "tracking" is also a map key at putMap index 21 and a string key at
                // putString index 483, and "tracking_codes" is a string key at putString index
                // 484.
                str = "tracking";
                break;
            case 10:
                str = "tracking_codes";
                break;
            case 11:
                str = "tracking_nodes";
                break;
        }
        // The List parameter is raw, so this method does not check the element type. Whatever the
        // caller built reaches setList under the chosen key.
        this.setList(str, list);
        return this;
    }

    public final USLEBaseShape0S0000000 putMap(Map map, int i) {
        // The fallback "categories_number_times_selected" covers index 0 and any index outside 1
        // to 23, giving 24 reachable map keys. Like putList, the Map parameter is raw, so key and
        // value types are not checked here.
        String str = "categories_number_times_selected";
        switch (i) {
            case 1:
                // Indexes 0 to 2 share the "categories_" prefix. Index 3
                // ("choices_number_times_selected") and index 18 ("poses_number_times_selected")
                // follow the same pattern for other groups, so the group is chosen by the index,
                // not by any argument.
                str = "categories_time_spent";
                break;
            case 2:
                str = "categories_time_taken_to_fetch_first_page";
                break;
            case 3:
                str = "choices_number_times_selected";
                break;
            case 4:
                str = StringConstants3.$const$string(488);
                break;
            case 5:
                str = "compass_page_attributes";
                break;
            case 6:
                str = "error_counts";
                break;
            case 7:
                str = ExtraObjectsMethodsForWeb.$const$string(707);
                break;
            case 8:
                str = "event_info";
                break;
            case 9:
                str = "event_metadata";
                break;
            case 10:
                // Indexes 10, 12, 13 and 14 give "extra", "extra_data", "extra_info" and "extras",
                // with a constant-keyed entry at 11. "extra", "extra_data" and "extras" also exist
                // as String keys at putString indexes 171 to 173.
                str = "extra";
                break;
            case 11:
                str = ExtraObjectsMethodsForWeb.$const$string(723);
                break;
            case 12:
                str = "extra_data";
                break;
            case 13:
                str = "extra_info";
                break;
            case 14:
                str = "extras";
                break;
            case 15:
                str = "metadata";
                break;
            case 16:
                str = "num_choices_fetched_per_category";
                break;
            case 17:
                str = "payload";
                break;
            case 18:
                str = "poses_number_times_selected";
                break;
            case 19:
                str = "query_params";
                break;
            case 20:
                str = ExtraObjectsMethodsForWeb.$const$string(1017);
                break;
            case 21:
                str = "tracking";
                break;
            case 22:
                str = "video_player_dimensions";
                break;
            case 23:
                str = "video_player_displacement";
                break;
        }
        // Runs once with the chosen key. Example: putMap(m, 22) stores m under
        // "video_player_dimensions", and index 23 stores it under "video_player_displacement".
        this.setMap(str, map);
        return this;
    }

    public final USLEBaseShape0S0000000 putString(String value, int i) {
        // "account_type" covers index 0 and anything outside 1 to 536, giving 537 reachable keys,
        // the largest table in the class. This is the only method that reads keys from
        // StringConstants2 and ConstantStrings; together with the other four lookup classes it
        // draws on all six imported constant sources.
        String key = "account_type";
        switch (i) {
            case 1:
                key = "action";
                break;
            case 2:
                key = StringConstants3.$const$string(430);
                break;
            case 3:
                key = "action_name";
                break;
            case 4:
                key = CallConfiguration.$const$string(46);
                break;
            case 5:
                key = "action_target";
                break;
            case 6:
                key = "action_type";
                break;
            case 7:
                key = "activity";
                break;
            case 8:
                key = "activity_type";
                break;
            case 9:
                key = "actor_id";
                break;
            case 10:
                key = "actor_type";
                break;
            case 11:
                key = "ad_account_id";
                break;
            case 12:
                key = "ad_client_token";
                break;
            case 13:
                key = "ad_id";
                break;
            case 14:
                key = "after_token_count";
                break;
            case 15:
                key = "announcement_type";
                break;
            case 16:
                key = "apk_location";
                break;
            case 17:
                key = "app_surface_area";
                break;
            case 18:
                // Index 18 reads ConstantStrings entry 25, and index 175 reads entry 17 of the
                // same class. These are the only two places ConstantStrings appears.
                key = ConstantStrings.$const$string(25);
                break;
            case 19:
                key = "appointment_id";
                break;
            case 20:
                // Indexes 20 to 22 are "article_chaining_ID", "article_ID" and "article_id". Keys
                // match by exact case, so 21 and 22 are separate fields even though they differ
                // only in letter case.
                key = "article_chaining_ID";
                break;
            case 21:
                key = "article_ID";
                break;
            case 22:
                key = "article_id";
                break;
            case 23:
                key = "asid";
                break;
            case 24:
                key = "asset3d_category";
                break;
            case 25:
                key = "asset3d_id";
                break;
            case 26:
                key = "attached_link";
                break;
            case 27:
                key = ExtraObjectsMethodsForWeb.$const$string(26);
                break;
            case 28:
                key = "audio_asset_id";
                break;
            case 29:
                key = "audio_ch_conf";
                break;
            case 30:
                key = CallConfiguration.$const$string(11);
                break;
            case 31:
                key = "authority";
                break;
            case 32:
                key = CallConfiguration.$const$string(196);
                break;
            case 33:
                key = CallConfiguration.$const$string(197);
                break;
            case 34:
                key = StringConstants3.$const$string(462);
                break;
            case 35:
                key = "backtrace";
                break;
            case 36:
                key = "badgeType";
                break;
            case 37:
                key = "bandwidth";
                break;
            case 38:
                key = "before_token_count";
                break;
            case 39:
                key = "block_id";
                break;
            case 40:
                key = "browse_session_id";
                break;
            case 41:
                key = "browser_metrics_join_key";
                break;
            case 42:
                // Index 42 is the first of four StringConstants2 lookups in this method, at
                // indexes 42, 95, 104 and 343. Each uses its own entry number.
                key = StringConstants2.$const$string(22);
                break;
            case 43:
                key = "bucket_id";
                break;
            case 44:
                key = "button_name";
                break;
            case 45:
                key = "button_type";
                break;
            case 46:
                key = "calendar_view_type";
                break;
            case 47:
                key = "call_site";
                break;
            case 48:
                key = "caller";
                break;
            case 49:
                key = "callsite_identifier";
                break;
            case 50:
                key = "camera_core_controller";
                break;
            case 51:
                key = StringConstants3.$const$string(476);
                break;
            case 52:
                key = "campaign_id";
                break;
            case 53:
                // Index 53 reads StringConstants3 entry 484. putLong index 2 reads the same entry
                // number from StringConstants4, a different class, so the two keys need not be the
                // same.
                key = StringConstants3.$const$string(484);
                break;
            case 54:
                key = CallConfiguration.$const$string(52);
                break;
            case 55:
                key = "card_id";
                break;
            case 56:
                key = "card_type";
                break;
            case 57:
                key = "carrier_id";
                break;
            case 58:
                key = "cast_activity_name";
                break;
            case 59:
                key = "cast_session_id";
                break;
            case 60:
                key = "category";
                break;
            case 61:
                key = "category_id";
                break;
            case 62:
                key = "chained_living_room_id";
                break;
            case 63:
                key = "channel_id";
                break;
            case 64:
                key = "check_point";
                break;
            case 65:
                key = "click_source";
                break;
            case 66:
                key = "client_event_ts_sec";
                break;
            case 67:
                key = "client_id";
                break;
            case 68:
                key = "client_network";
                break;
            case 69:
                key = "client_notif_type";
                break;
            case 70:
                key = "client_query_id";
                break;
            case 71:
                key = "clientSessionReferral";
                break;
            case 72:
                key = "client_subscription_id";
                break;
            case 73:
                key = "client_time";
                break;
            case 74:
                key = StringConstants4.$const$string(123);
                break;
            case 75:
                key = "client_type";
                break;
            case 76:
                key = "codec";
                break;
            case 77:
                key = "collection";
                break;
            case 78:
                key = "comment_id";
                break;
            case 79:
                key = "comment_location";
                break;
            case 80:
                key = StringConstants4.$const$string(505);
                break;
            case 81:
                key = "compass_page_entry_point";
                break;
            case 82:
                key = "compass_page_type";
                break;
            case 83:
                key = "component";
                break;
            case 84:
                key = "componentID";
                break;
            case 85:
                key = StringConstants3.$const$string(505);
                break;
            case 86:
                key = StringConstants3.$const$string(507);
                break;
            case 87:
                key = "composer_session_id";
                break;
            case 88:
                // Indexes 88, 89 and 90 read StringConstants3 entries 143, 144 and 145 in order.
                // Only the entry numbers are consecutive; the texts they return are not visible
                // here.
                key = StringConstants3.$const$string(143);
                break;
            case 89:
                key = StringConstants3.$const$string(144);
                break;
            case 90:
                key = StringConstants3.$const$string(145);
                break;
            case 91:
                key = "confirmation_result";
                break;
            case 92:
                key = "connection";
                break;
            case 93:
                key = StringConstants3.$const$string(522);
                break;
            case 94:
                key = "connection_quality_at_start";
                break;
            case 95:
                key = StringConstants2.$const$string(160);
                break;
            case 96:
                key = "connection_state";
                break;
            case 97:
                key = "constraint";
                break;
            case 98:
                key = "content_id";
                break;
            case 99:
                key = "content_item_id";
                break;
            case 100:
                key = "content_message";
                break;
            case 101:
                key = "content_queue_session_id";
                break;
            case 102:
                key = "context_extra_data";
                break;
            case 103:
                key = "context_id";
                break;
            case 104:
                key = StringConstants2.$const$string(7);
                break;
            case 105:
                key = CallConfiguration.$const$string(236);
                break;
            case 106:
                key = StringConstants3.$const$string(147);
                break;
            case 107:
                key = StringConstants3.$const$string(9);
                break;
            case 108:
                key = "creator_id";
                break;
            case 109:
                key = "crf_experiment_group";
                break;
            case 110:
                key = "cta_action";
                break;
            case 111:
                key = "cta_category";
                break;
            case 112:
                key = "curation_context";
                break;
            case 113:
                key = "current_page";
                break;
            case 114:
                key = "custom_session_id";
                break;
            case 115:
                key = ExtraObjectsMethodsForWeb.$const$string(79);
                break;
            case 116:
                key = CallConfiguration.$const$string(239);
                break;
            case 117:
                key = "data_latency_quality";
                break;
            case 118:
                key = "debug_info";
                break;
            case 119:
                key = CallConfiguration.$const$string(240);
                break;
            case 120:
                key = "deeplink";
                break;
            case 121:
                key = "delivery_id";
                break;
            case 122:
                key = "destination";
                break;
            case 123:
                key = "device_id";
                break;
            case 124:
                key = StringConstants3.$const$string(151);
                break;
            case 125:
                key = "device_type";
                break;
            case 126:
                key = "dialog_name";
                break;
            case 127:
                key = CallConfiguration.$const$string(16);
                break;
            case 128:
                key = "downstream_surface";
                break;
            case 129:
                key = StringConstants3.$const$string(552);
                break;
            case 130:
                key = StringConstants3.$const$string(553);
                break;
            case 131:
                key = "eligibility_value";
                break;
            case 132:
                key = "em_mkt_extra_data";
                break;
            case 133:
                key = "enabled_features";
                break;
            case 134:
                key = "endpoint";
                break;
            case 135:
                key = ExtraObjectsMethodsForWeb.$const$string(83);
                break;
            case 136:
                key = ExtraObjectsMethodsForWeb.$const$string(703);
                break;
            case 137:
                key = "ent_id";
                break;
            case 138:
                key = "entity";
                break;
            case 139:
                key = "entity_for_click";
                break;
            case 140:
                // Indexes 140 to 142 are "entry_point", "entrypoint" and "entrypoint_surface". The
                // first two differ only by an underscore and are separate fields.
                key = "entry_point";
                break;
            case 141:
                key = "entrypoint";
                break;
            case 142:
                key = "entrypoint_surface";
                break;
            case 143:
                key = "error";
                break;
            case 144:
                // Indexes 143 to 150 hold the "error" key and seven keys that start with "error_".
                // "error_code" at 144 also exists as an Integer key at putInteger index 21, so an
                // error code can be logged under the same key as either type.
                key = "error_code";
                break;
            case 145:
                key = "error_description";
                break;
            case 146:
                key = "error_message";
                break;
            case 147:
                key = "error_name";
                break;
            case 148:
                key = "error_recovery_policy_name";
                break;
            case 149:
                key = "error_severity";
                break;
            case 150:
                key = "error_stacktrace";
                break;
            case 151:
                key = CallConfiguration.$const$string(17);
                break;
            case 152:
                key = "event";
                break;
            case 153:
                // "event_id" at 153 is a String key, and putLong index 19 uses the same text for a
                // Long. Fields such as these can be filled through either method, and the key
                // alone does not fix the type.
                key = "event_id";
                break;
            case 154:
                key = "event_location";
                break;
            case 155:
                key = "event_name";
                break;
            case 156:
                key = CallConfiguration.$const$string(258);
                break;
            case 157:
                key = "event_subtype";
                break;
            case 158:
                key = StringConstants4.$const$string(133);
                break;
            case 159:
                key = "event_trace_id";
                break;
            case 160:
                key = "event_type";
                break;
            case 161:
                key = "events_story_type";
                break;
            case 162:
                key = "exception";
                break;
            case 163:
                key = "exception_data";
                break;
            case 164:
                key = "exception_message";
                break;
            case 165:
                key = "exception_stack";
                break;
            case 166:
                key = "exception_type";
                break;
            case 167:
                key = "experiment_loop_name";
                break;
            case 168:
                key = StringConstants3.$const$string(159);
                break;
            case 169:
                key = "external_entrypoint";
                break;
            case 170:
                key = "external_session_id";
                break;
            case 171:
                key = "extra";
                break;
            case 172:
                key = "extra_data";
                break;
            case 173:
                key = "extras";
                break;
            case 174:
                key = "fail_reason";
                break;
            case 175:
                key = ConstantStrings.$const$string(17);
                break;
            case 176:
                key = "failure_source";
                break;
            case 177:
                key = "family_device_id";
                break;
            case 178:
                key = "fb_account_linking_v2_page_id";
                break;
            case 179:
                key = ExtraObjectsMethodsForWeb.$const$string(772);
                break;
            case 180:
                key = "feed_unit_cache_id";
                break;
            case 181:
                key = "feedback_id";
                break;
            case 182:
                key = "feedback_target_id";
                break;
            case 183:
                key = "feeling_picker_session_id";
                break;
            case 184:
                key = "fetch_cause";
                break;
            case 185:
                key = "fetch_id";
                break;
            case 186:
                key = "file_format";
                break;
            case 187:
                key = "file_path";
                break;
            case 188:
                key = StringConstants3.$const$string(65);
                break;
            case 189:
                key = "flow";
                break;
            case 190:
                key = "flow_id";
                break;
            case 191:
                key = "flow_name";
                break;
            case 192:
                key = "flow_step";
                break;
            case 193:
                key = "folder_name";
                break;
            case 194:
                key = "followup_question";
                break;
            case 195:
                key = "footer_type";
                break;
            case 196:
                key = "forSaleItemID";
                break;
            case 197:
                key = "force_log_context";
                break;
            case 198:
                key = StringConstants3.$const$string(69);
                break;
            case 199:
                key = "funnel";
                break;
            case 200:
                key = "funnel_id";
                break;
            case 201:
                key = "game_id";
                break;
            case 202:
                key = "grantee_id";
                break;
            case 203:
                key = "group_id";
                break;
            case 204:
                key = "grouping_key";
                break;
            case 205:
                key = "groups_id";
                break;
            case 206:
                key = "groups_set_category_id";
                break;
            case 207:
                key = "handle_type";
                break;
            case 208:
                key = "header_type";
                break;
            case 209:
                key = "heisman_composer_session_id";
                break;
            case 210:
                key = "icebreaker_message_key";
                break;
            case 211:
                key = "identifier";
                break;
            case 212:
                key = StringConstants3.$const$string(655);
                break;
            case 213:
                key = "impression_surface";
                break;
            case 214:
                key = StringConstants4.$const$string(661);
                break;
            case 215:
                key = "inbox_session_id";
                break;
            case 216:
                key = "initial_event";
                break;
            case 217:
                key = "initial_tab";
                break;
            case 218:
                key = CallConfiguration.$const$string(4);
                break;
            case 219:
                key = "instance_id";
                break;
            case 220:
                key = "instant_article_session_id";
                break;
            case 221:
                key = "instant_articles_session_id";
                break;
            case 222:
                key = "intent";
                break;
            case 223:
                key = "interactionEventName";
                break;
            case 224:
                key = "invalidation_reason";
                break;
            case 225:
                key = "invitee_id";
                break;
            case 226:
                key = "invoice_type";
                break;
            case 227:
                key = "item_obj_id";
                break;
            case 228:
                key = "item_type";
                break;
            case 229:
                key = "job_name";
                break;
            case 230:
                key = StringConstants3.$const$string(192);
                break;
            case 231:
                key = "key";
                break;
            case 232:
                key = "key_in_account_manager";
                break;
            case 233:
                key = "keyboard_state";
                break;
            case 234:
                key = "l";
                break;
            case 235:
                key = "landing_page_url";
                break;
            case 236:
                key = "last_category_seen";
                break;
            case 237:
                key = "latest_update_timestamp";
                break;
            case 238:
                key = StringConstants4.$const$string(159);
                break;
            case 239:
                key = "limit_location";
                break;
            case 240:
                key = "limit_name";
                break;
            case 241:
                key = ExtraObjectsMethodsForWeb.$const$string(873);
                break;
            case 242:
                key = "living_room_action_uuid";
                break;
            case 243:
                key = "living_room_id";
                break;
            case 244:
                key = "living_room_surface";
                break;
            case 245:
                key = "load_type";
                break;
            case 246:
                key = "local_md5";
                break;
            case 247:
                key = "local_sha256";
                break;
            case 248:
                key = "locale";
                break;
            case 249:
                key = "location";
                break;
            case 250:
                key = "log_id";
                break;
            case 251:
                key = "log_source";
                break;
            case 252:
                key = "log_type";
                break;
            case 253:
                key = StringConstants3.$const$string(707);
                break;
            case 254:
                key = "logger_session_id";
                break;
            case 255:
                key = StringConstants3.$const$string(194);
                break;
            case 256:
                key = "loop_name";
                break;
            case 257:
                key = CallConfiguration.$const$string(310);
                break;
            case 258:
                key = "marketplace_surface";
                break;
            case 259:
                key = "marketplace_tracking";
                break;
            case 260:
                key = "mechanism";
                break;
            case 261:
                key = StringConstants3.$const$string(710);
                break;
            case 262:
                key = "media_id";
                break;
            case 263:
                key = "media_owner_type";
                break;
            case 264:
                key = "media_type";
                break;
            case 265:
                key = "message";
                break;
            case 266:
                key = "message_id";
                break;
            case 267:
                key = "message_type";
                break;
            case 268:
                key = "messenger_thread_fbid";
                break;
            case 269:
                key = "model";
                break;
            case 270:
                key = "model_id";
                break;
            case 271:
                key = "model_name";
                break;
            case 272:
                key = "module_name";
                break;
            case 273:
                key = "movie_id";
                break;
            case 274:
                key = "movies_session_id";
                break;
            case 275:
                key = "mqtt_state";
                break;
            case 276:
                key = "n";
                break;
            case 277:
                key = "name";
                break;
            case 278:
                key = "native_ticket_id";
                break;
            case 279:
                key = "navigation_module";
                break;
            case 280:
                key = "ndid";
                break;
            case 281:
                key = "network_type";
                break;
            case 282:
                key = "new_video_url";
                break;
            case 283:
                key = "notif_id";
                break;
            case 284:
                key = StringConstants4.$const$string(165);
                break;
            case 285:
                key = "notif_type";
                break;
            case 286:
                key = "notification_id";
                break;
            case 287:
                key = "notification_type";
                break;
            case 288:
                key = "nt";
                break;
            case 289:
                key = "nux_version";
                break;
            case 290:
                key = "offer_id";
                break;
            case 291:
                key = "offer_location";
                break;
            case 292:
                key = "offer_view_id";
                break;
            case 293:
                key = "old_video_url";
                break;
            case 294:
                key = "open_action";
                break;
            case 295:
                key = "opt_in_source";
                break;
            case 296:
                key = "option_name";
                break;
            case 297:
                key = "order_id";
                break;
            case 298:
                key = "orientation";
                break;
            case 299:
                key = "origin";
                break;
            case 300:
                key = "other_profile_id";
                break;
            case 301:
                key = "other_profile_type";
                break;
            case 302:
                key = StringConstants4.$const$string(761);
                break;
            case 303:
                key = "owner_id";
                break;
            case 304:
                key = "page_id";
                break;
            case 305:
                key = "page_name";
                break;
            case 306:
                key = "page_type_name";
                break;
            case 307:
                key = StringConstants3.$const$string(74);
                break;
            case 308:
                key = "params";
                break;
            case 309:
                key = "parent_session_id";
                break;
            case 310:
                key = CallConfiguration.$const$string(339);
                break;
            case 311:
                key = StringConstants4.$const$string(804);
                break;
            case 312:
                key = "paymod_extra_data";
                break;
            case 313:
                key = "permalink_action_name";
                break;
            case 314:
                key = "photo_id";
                break;
            case 315:
                key = "photo_source";
                break;
            case 316:
                key = "picture_id";
                break;
            case 317:
                // Indexes 317 to 322 are six keys that all begin with "pigeon_reserved_keyword_".
                // They are ordinary cases in this switch and get no special handling.
                key = "pigeon_reserved_keyword_bg";
                break;
            case 318:
                key = "pigeon_reserved_keyword_log_type";
                break;
            case 319:
                key = "pigeon_reserved_keyword_module";
                break;
            case 320:
                key = "pigeon_reserved_keyword_obj_id";
                break;
            case 321:
                key = "pigeon_reserved_keyword_obj_type";
                break;
            case 322:
                key = "pigeon_reserved_keyword_uuid";
                break;
            case 323:
                key = StringConstants3.$const$string(790);
                break;
            case 324:
                key = "placement";
                break;
            case 325:
                key = "player";
                break;
            case 326:
                key = "player_event";
                break;
            case 327:
                key = StringConstants4.$const$string(818);
                break;
            case 328:
                // Index 328 is "player_origin" and 329 is "playerOrigin". The snake-case and
                // camel-case forms are separate fields.
                key = "player_origin";
                break;
            case 329:
                key = "playerOrigin";
                break;
            case 330:
                key = StringConstants4.$const$string(21);
                break;
            case 331:
                key = StringConstants4.$const$string(817);
                break;
            case 332:
                key = CallConfiguration.$const$string(22);
                break;
            case 333:
                key = "pnid";
                break;
            case 334:
                key = StringConstants4.$const$string(822);
                break;
            case 335:
                // "post_id" at 335 and "posting_as_page_id" at 336 match the Long keys at putLong
                // indexes 37 and 38. "page_id" at 304 likewise matches putLong index 33.
                key = "post_id";
                break;
            case 336:
                key = "posting_as_page_id";
                break;
            case 337:
                key = "prediction_id";
                break;
            case 338:
                key = "preload_manager_id";
                break;
            case 339:
                key = "preset_id";
                break;
            case 340:
                key = "previous_session_username";
                break;
            case 341:
                key = "product";
                break;
            case 342:
                key = "product_id";
                break;
            case 343:
                key = StringConstants2.$const$string(195);
                break;
            case 344:
                key = "product_location";
                break;
            case 345:
                key = CallConfiguration.$const$string(23);
                break;
            case 346:
                key = "product_session_id";
                break;
            case 347:
                key = ExtraObjectsMethodsForWeb.$const$string(961);
                break;
            case 348:
                key = "profile_id";
                break;
            case 349:
                key = "profile_item_subtype";
                break;
            case 350:
                key = "profile_item_type";
                break;
            case 351:
                key = "profile_pic_frame_id";
                break;
            case 352:
                key = "profile_product_bucket";
                break;
            case 353:
                key = ExtraObjectsMethodsForWeb.$const$string(967);
                break;
            case 354:
                key = "profile_surface";
                break;
            case 355:
                key = "profile_tab_name";
                break;
            case 356:
                key = "profile_video_cta_video_id";
                break;
            case 357:
                key = CallConfiguration.$const$string(346);
                break;
            case 358:
                key = "projection";
                break;
            case 359:
                key = "publish_method";
                break;
            case 360:
                key = StringConstants3.$const$string(830);
                break;
            case 361:
                key = "publisher_id";
                break;
            case 362:
                key = "push_id";
                break;
            case 363:
                key = "push_source";
                break;
            case 364:
                key = "pymk_id";
                break;
            case 365:
                key = "pymk_location";
                break;
            case 366:
                key = "pymk_signature";
                break;
            case 367:
                key = "qe_test_group";
                break;
            case 368:
                key = "qp_id";
                break;
            case 369:
                key = CallConfiguration.$const$string(353);
                break;
            case 370:
                key = "query";
                break;
            case 371:
                key = "query_type";
                break;
            case 372:
                key = "radio_type";
                break;
            case 373:
                key = StringConstants3.$const$string(835);
                break;
            case 374:
                key = StringConstants3.$const$string(216);
                break;
            case 375:
                // "reason" at 375 is the String form; putInteger index 58 stores an Integer under
                // the same key.
                key = "reason";
                break;
            case 376:
                key = "reason_not_played";
                break;
            case 377:
                key = ExtraObjectsMethodsForWeb.$const$string(11);
                break;
            case 378:
                key = "ref";
                break;
            case 379:
                key = "ref_mechanism";
                break;
            case 380:
                key = "ref_notif_type";
                break;
            case 381:
                key = "ref_surface";
                break;
            case 382:
                key = "ref_tab";
                break;
            case 383:
                key = StringConstants4.$const$string(846);
                break;
            case 384:
                key = ExtraObjectsMethodsForWeb.$const$string(290);
                break;
            case 385:
                key = "referrer";
                break;
            case 386:
                key = "referrer_mechanism";
                break;
            case 387:
                key = "referrer_surface";
                break;
            case 388:
                key = "referrer_ui_component";
                break;
            case 389:
                key = "referrer_ui_surface";
                break;
            case 390:
                key = CallConfiguration.$const$string(357);
                break;
            case 391:
                key = "removed_entity_ids";
                break;
            case 392:
                key = "render_method";
                break;
            case 393:
                key = "replica";
                break;
            case 394:
                key = "reply1_id";
                break;
            case 395:
                key = "reply2_id";
                break;
            case 396:
                key = "reply_comment_parent_id";
                break;
            case 397:
                key = "request_id";
                break;
            case 398:
                key = "result";
                break;
            case 399:
                key = "result_id";
                break;
            case 400:
                key = StringConstants3.$const$string(850);
                break;
            case 401:
                key = "results_module_graphql_type";
                break;
            case 402:
                key = StringConstants3.$const$string(852);
                break;
            case 403:
                key = StringConstants3.$const$string(853);
                break;
            case 404:
                key = "rule_name";
                break;
            case 405:
                key = "scheme";
                break;
            case 406:
                key = "screen_context";
                break;
            case 407:
                key = ExtraObjectsMethodsForWeb.$const$string(294);
                break;
            case 408:
                key = StringConstants3.$const$string(862);
                break;
            case 409:
                key = "search_type";
                break;
            case 410:
                key = "section_item_type";
                break;
            case 411:
                key = "section_type";
                break;
            case 412:
                key = "seen_state";
                break;
            case 413:
                key = "sender_id";
                break;
            case 414:
                key = StringConstants3.$const$string(224);
                break;
            case 415:
                key = "server_md5";
                break;
            case 416:
                key = "server_sha256";
                break;
            case 417:
                key = "service_type";
                break;
            case 418:
                key = "services_flow_type";
                break;
            case 419:
                key = "session_blob";
                break;
            case 420:
                key = "session_id";
                break;
            case 421:
                key = "session_key";
                break;
            case 422:
                key = "session_path";
                break;
            case 423:
                key = ExtraObjectsMethodsForWeb.$const$string(1018);
                break;
            case 424:
                key = "share_event_entry_point";
                break;
            case 425:
                key = "share_id";
                break;
            case 426:
                key = StringConstants3.$const$string(896);
                break;
            case 427:
                key = "share_type";
                break;
            case 428:
                key = "sjd";
                break;
            case 429:
                key = "sound_type";
                break;
            case 430:
                key = "source";
                break;
            case 431:
                key = "source_datr";
                break;
            case 432:
                key = "source_ref";
                break;
            case 433:
                key = "state";
                break;
            case 434:
                key = "status";
                break;
            case 435:
                key = StringConstants3.$const$string(919);
                break;
            case 436:
                key = "sticker_id";
                break;
            case 437:
                key = "stonehenge_paywall";
                break;
            case 438:
                key = "stonehenge_type";
                break;
            case 439:
                key = StringConstants4.$const$string(175);
                break;
            case 440:
                // "storyID" at 440 and "story_id" at 441 are separate fields, as are "storyType"
                // at 446 and whatever key the StringConstants3 lookup at 445 returns. An index
                // that is off by one changes the field without an error.
                key = "storyID";
                break;
            case 441:
                key = "story_id";
                break;
            case 442:
                key = "story_owner";
                break;
            case 443:
                key = ExtraObjectsMethodsForWeb.$const$string(311);
                break;
            case 444:
                key = "story_thread_id";
                break;
            case 445:
                key = StringConstants3.$const$string(86);
                break;
            case 446:
                key = "storyType";
                break;
            case 447:
                key = "stream_id";
                break;
            case 448:
                key = "stream_type";
                break;
            case 449:
                key = StringConstants3.$const$string(927);
                break;
            case 450:
                key = "sub_event";
                break;
            case 451:
                key = "sub_surface";
                break;
            case 452:
                key = "subscription";
                break;
            case 453:
                key = StringConstants3.$const$string(928);
                break;
            case 454:
                key = ExtraObjectsMethodsForWeb.$const$string(315);
                break;
            case 455:
                key = StringConstants3.$const$string(929);
                break;
            case 456:
                key = ExtraObjectsMethodsForWeb.$const$string(1052);
                break;
            case 457:
                key = "surface";
                break;
            case 458:
                key = "surface_id";
                break;
            case 459:
                key = "surface_link_id";
                break;
            case 460:
                key = "surface_type";
                break;
            case 461:
                key = "tab";
                break;
            case 462:
                key = "tab_session_id";
                break;
            case 463:
                key = "tag_type";
                break;
            case 464:
                key = StringConstants3.$const$string(934);
                break;
            case 465:
                key = StringConstants3.$const$string(938);
                break;
            case 466:
                key = StringConstants3.$const$string(939);
                break;
            case 467:
                key = "target_id";
                break;
            case 468:
                key = "target_type";
                break;
            case 469:
                key = "task_description";
                break;
            case 470:
                key = "task_name";
                break;
            case 471:
                key = StringConstants3.$const$string(87);
                break;
            case 472:
                key = "theater_id";
                break;
            case 473:
                key = "thread_id";
                break;
            case 474:
                key = "thread_ids";
                break;
            case 475:
                key = "tickets_count";
                break;
            case 476:
                key = "timestamp";
                break;
            case 477:
                key = "toggled_from";
                break;
            case 478:
                key = "token";
                break;
            case 479:
                key = "topic";
                break;
            case 480:
                key = "topic_id";
                break;
            case 481:
                key = CallConfiguration.$const$string(79);
                break;
            case 482:
                key = "trackers_that_failed";
                break;
            case 483:
                // "tracking" at 483 and "tracking_codes" at 484 also exist as list keys in putList
                // (indexes 9 and 10). "tracking" is a map key too, at putMap index 21.
                key = "tracking";
                break;
            case 484:
                key = "tracking_codes";
                break;
            case 485:
                key = CallConfiguration.$const$string(30);
                break;
            case 486:
                key = StringConstants3.$const$string(949);
                break;
            case 487:
                key = CallConfiguration.$const$string(393);
                break;
            case 488:
                key = "trigger";
                break;
            case 489:
                key = "trigger_logger_id";
                break;
            case 490:
                key = "trigger_name";
                break;
            case 491:
                key = CallConfiguration.$const$string(394);
                break;
            case 492:
                key = "triggering_framework";
                break;
            case 493:
                key = "triggering_tag";
                break;
            case 494:
                key = "type";
                break;
            case 495:
                key = StringConstants3.$const$string(240);
                break;
            case 496:
                key = "typed_query";
                break;
            case 497:
                key = "typename";
                break;
            case 498:
                // Index 498 is "uiComponent" and 499 is "ui_component". These are two separate
                // fields that differ only in spelling style.
                key = "uiComponent";
                break;
            case 499:
                key = "ui_component";
                break;
            case 500:
                key = "ui_surface";
                break;
            case 501:
                key = "uid";
                break;
            case 502:
                key = "unfinished_tracker_info";
                break;
            case 503:
                key = "unfinished_trackers";
                break;
            case 504:
                key = "update_referrer";
                break;
            case 505:
                key = CallConfiguration.$const$string(396);
                break;
            case 506:
                key = "upsell_type";
                break;
            case 507:
                key = "url";
                break;
            case 508:
                key = "use_cropping";
                break;
            case 509:
                key = "user_event_name";
                break;
            case 510:
                key = "user_id";
                break;
            case 511:
                key = "user_pay_product";
                break;
            case 512:
                key = "variant_shown";
                break;
            case 513:
                key = "version";
                break;
            case 514:
                key = "video_dialog_id";
                break;
            case 515:
                // "video_id" at 515 and "videoId" at 516 are different keys, and only the first
                // matches the Long key at putLong index 52.
                key = "video_id";
                break;
            case 516:
                key = "videoId";
                break;
            case 517:
                key = CallConfiguration.$const$string(409);
                break;
            case 518:
                key = "video_player_surface";
                break;
            case 519:
                key = "video_poll_id";
                break;
            case 520:
                key = "video_surface";
                break;
            case 521:
                key = "video_topic";
                break;
            case 522:
                key = "video_url";
                break;
            case 523:
                key = "viewee_id";
                break;
            case 524:
                key = StringConstants3.$const$string(248);
                break;
            case 525:
                key = "viewer_session_id";
                break;
            case 526:
                key = "visit_session_id";
                break;
            case 527:
                // Indexes 527 to 529 give "visitation_id", "visitationIds" and "visitation_ids".
                // All three are distinct, and all take a String value here.
                key = "visitation_id";
                break;
            case 528:
                key = "visitationIds";
                break;
            case 529:
                key = "visitation_ids";
                break;
            case 530:
                key = "voting_pill_render_surface";
                break;
            case 531:
                key = ExtraObjectsMethodsForWeb.$const$string(1090);
                break;
            case 532:
                key = "wager_id";
                break;
            case 533:
                key = "wager_option_id";
                break;
            case 534:
                key = "watchPartyId";
                break;
            case 535:
                key = ExtraObjectsMethodsForWeb.$const$string(15);
                break;
            case 536:
                // Index 536 is the highest case. Index 537 and above, like 0 and negatives, fall
                // back to "account_type".
                key = StringConstants3.$const$string(32);
                break;
        }
        // Runs once with the chosen key. Example: forEvent(logger, 42).putString("feed",
        // 457).putString("abc", 515) sets "surface" to "feed" and "video_id" to "abc" on the
        // "marketplace_click" event.
        this.setString(key, value);
        // Returning this, as every put method here does, lets string fields chain with fields of
        // any other type in one expression.
        return this;
    }
}
