/*
 * Turns an operation name into the handler object that serves it, by looking that handler up
 * through ServiceLocator. The constructor fixes the logic object and the name. Each later get()
 * call takes the context held by blueServiceLogic and asks ServiceLocator.getWithScope for a
 * ServiceContainer. It then requests one service id within that container's context, choosing the
 * id through a switch on String.hashCode() in which every case re-checks the name with equals()
 * before returning. get() keeps no state between calls, so each call repeats both the container
 * lookup and the service lookup.
 */
package app.video;

import com.facebook.fbservice.service.BlueServiceLogic;

public final class BlueServiceOperationProvider implements ServiceProvider {
    /**
     * get() reads only the context field of this object, which seeds the scoped container lookup.
     * The field is final and public, so it is fixed for the provider's life but readable by any
     * caller.
     */
    public final BlueServiceLogic blueServiceLogic;
    /**
     * get() dispatches on this key. It must be non-null, because get() calls hashCode() on it
     * first and a null raises NullPointerException before any lookup result is used. Matching is
     * exact and case-sensitive, since each case ends in String.equals, so "Login" would not reach
     * the "login" branch.
     */
    public final String operationName;

    /**
     * Stores both arguments without checking them. A null operationName is accepted here and fails
     * only later, when get() hashes it. No lookup happens at construction, so building a provider
     * is cheap and the handler is resolved afresh on every get().
     */
    public BlueServiceOperationProvider(BlueServiceLogic blueServiceLogic, String operationName) {
        // Kept so that get() can read its context on each call rather than capturing a container
        // now.
        this.blueServiceLogic = blueServiceLogic;
        this.operationName = operationName;
    }

    // Resolves the handler that serves the named operation; unknown names are rejected.
    @Override
    public final Object get() {
        // The container is fetched before the switch runs, so this scoped lookup happens even for
        // a name that ends in IllegalArgumentException. Every getService call below receives this
        // container's context, not blueServiceLogic.context directly. The cast throws
        // ClassCastException if getWithScope returns some other type.
        ServiceContainer serviceContainer = (ServiceContainer) ServiceLocator.getWithScope(3, 34229, blueServiceLogic.context);
        // The switch on the hash narrows the choice to one case in a single step, and the equals()
        // inside that case rules out a different name that happens to share the hash. For "sso",
        // 's' is 115 and 'o' is 111, so the hash is 115*31*31 + 115*31 + 111 = 110515 + 3565 + 111
        // = 114191, the label of the "sso" case further down. When an operation is added, its
        // label must be exactly the new name's hashCode(), or the branch can never be reached.
        switch (operationName.hashCode()) {
            // Labels run in ascending numeric order from here to the end of the switch. Java
            // matches a label regardless of its position, so the order only helps a reader find an
            // entry. A new hash must also differ from every existing label, because Java rejects
            // duplicate case constants. If two names ever collided, both equals() checks would
            // have to share one case.
            case -2146680281:
                // Several names, here and further down, resolve id 16858 as an
                // AccountRecoveryHandler, including openid_connect_account_recovery, which lacks
                // the account_recovery_ prefix. A name reaches a handler only through its own
                // case, so a new recovery operation needs its own entry even though it shares this
                // lookup.
                if (operationName.equals("account_recovery_app_activations")) {
                    // The cast checks the returned object's runtime type, and get() throws
                    // ClassCastException if the lookup hands back something else. The value still
                    // leaves get() typed as Object, so callers must cast again to use it.
                    return (AccountRecoveryHandler) ServiceLocator.getService(16858, serviceContainer.context);
                }
                // Control reaches this break only when the hash matched but equals() failed. It
                // then leaves the switch and reaches the throw at the end, so a colliding name is
                // reported as unknown instead of being served by the wrong handler.
                break;
            case -2144267932:
                // The expected name here comes from StringConstants.$const$string(53) at run time,
                // not from a literal. This branch matches only if that call returns a string whose
                // hashCode() is -2144267932, so changing the constant table without updating the
                // label leaves the case unreachable.
                if (operationName.equals(StringConstants.$const$string(53))) {
                    // Many names in this switch share id 16839 with a BlueServiceHandler cast,
                    // including feed_submit_survey_response, update_story_saved_state,
                    // feed_clear_cache and live_video_log_watch_time. Changing this id or cast
                    // therefore shifts every one of those operations together.
                    return (BlueServiceHandler) ServiceLocator.getService(16839, serviceContainer.context);
                }
                break;
            case -2136134010:
                // StickersHandler under id 33076 serves a large group of names, such as
                // update_sticker_packs_by_id, fetch_recent_stickers, sticker_search,
                // clear_sticker_cache and download_sticker_pack_assets. A new sticker operation is
                // routed only once it has a case with the same id and cast.
                if (operationName.equals("update_sticker_packs_by_id")) {
                    return (StickersHandler) ServiceLocator.getService(33076, serviceContainer.context);
                }
                break;
            case -2135084768:
                if (operationName.equals("feed_submit_survey_response")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16839, serviceContainer.context);
                }
                break;
            case -2129075320:
                // graph_new_res_expiration_ack resolves id 16852 as a
                // ResourceExpirationAckHandler. Because the cast names a specific type, the lookup
                // must keep returning that type or this operation fails at the cast.
                if (operationName.equals("graph_new_res_expiration_ack")) {
                    return (ResourceExpirationAckHandler) ServiceLocator.getService(16852, serviceContainer.context);
                }
                break;
            case -2116445881:
                if (operationName.equals("account_recovery_add_new_email")) {
                    return (AccountRecoveryHandler) ServiceLocator.getService(16858, serviceContainer.context);
                }
                break;
            case -2097638252:
                // Names with the platform_ prefix go to id 16710 as PlatformHandler. So do some
                // names without it, such as open_graph_link_preview, ak_seamless_login,
                // query_permissions_operation_type and
                // authorize_instant_experience_operation_type, so a prefix is not a reliable guide
                // to the handler.
                if (operationName.equals("platform_delete_temp_files")) {
                    return (PlatformHandler) ServiceLocator.getService(16710, serviceContainer.context);
                }
                break;
            case -2061288023:
                // Id 34139 with a BlueServiceHandler cast takes the widest set of names in this
                // switch: this one, the auth_ names, login, logout, sso, the aloha_, kototoro_ and
                // parties_ names, and others. Altering that id or cast would affect all of them at
                // once.
                if (operationName.equals("open_id_auth_switch_accounts")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -2045851292:
                // PagesHandler under id 16834 receives drafts_post_now, fetch_single_page,
                // fetch_page_contact, mark_new_like_seen, set_admin_setting, mqtt_subscription and
                // the pma_service_handler_ names. fetch_all_pages and admined_pages_prefetch use
                // id 16868 with a BlueServiceHandler cast instead.
                if (operationName.equals("drafts_post_now")) {
                    return (PagesHandler) ServiceLocator.getService(16834, serviceContainer.context);
                }
                break;
            case -2029544527:
                if (operationName.equals("auth_work_user_switch")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -2024140158:
                // ContactsHandler at id 34032 backs add_contact, delete_contact, fetch_contacts,
                // the sync_contacts_ and reindex_ names, update_contacts_coefficient and several
                // more, so each contacts operation is told apart only by its name inside that
                // handler.
                if (operationName.equals("add_contact")) {
                    return (ContactsHandler) ServiceLocator.getService(34032, serviceContainer.context);
                }
                break;
            case -1999236707:
                // log_to_qe, sync_qe and sync_sessionless_qe all resolve id 33936 as a
                // QuickExperimentHandler.
                if (operationName.equals("log_to_qe")) {
                    return (QuickExperimentHandler) ServiceLocator.getService(33936, serviceContainer.context);
                }
                break;
            case -1983731531:
                if (operationName.equals("fetch_recent_stickers")) {
                    return (StickersHandler) ServiceLocator.getService(33076, serviceContainer.context);
                }
                break;
            case -1962304872:
                // auth_nonce goes to the 34139 lookup, not to the NonceHandler used by
                // change_nonce, set_nonce and check_nonce. A name containing "nonce" can therefore
                // land on either handler, and only the case itself says which.
                if (operationName.equals("auth_nonce")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -1957092831:
                // fetch_single_page shares the PagesHandler lookup with the other page operations.
                // The cast to PagesHandler throws ClassCastException if id 16834 ever resolves to
                // a different type.
                if (operationName.equals("fetch_single_page")) {
                    return (PagesHandler) ServiceLocator.getService(16834, serviceContainer.context);
                }
                break;
            case -1941812440:
                if (operationName.equals("dbl_local_auth_work_multi_account_switch")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -1917785366:
                if (operationName.equals("sticker_search")) {
                    return (StickersHandler) ServiceLocator.getService(33076, serviceContainer.context);
                }
                break;
            case -1894040341:
                // The payment pin and fingerprint nonce names, plus check_payment_password,
                // resolve id 33584 as a BlueServiceHandler. Other payment names use their own ids:
                // 33529 for checkout_charge and checkout_update, 33530 for the two get_
                // contact_info names, 33531 for validate_payment_card_bin_number, 33532 for
                // get_payment_methods_Info, and 33533 for the mailing address names.
                if (operationName.equals("update_payment_pin_status")) {
                    return (BlueServiceHandler) ServiceLocator.getService(33584, serviceContainer.context);
                }
                break;
            case -1869104552:
                if (operationName.equals("mqtt_subscription")) {
                    return (PagesHandler) ServiceLocator.getService(16834, serviceContainer.context);
                }
                break;
            case -1863744048:
                // publish_post and publish_review resolve id 16838, while publish_edit_post
                // resolves 16839. Near-identical names can sit on different handlers, so each case
                // must be checked on its own before any change.
                if (operationName.equals("publish_post")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16838, serviceContainer.context);
                }
                break;
            case -1851037585:
                // growth_friend_finder and the other growth_ names resolve id 24860 as a
                // GrowthHandler, including growth_users_invite, which does not use the invite
                // handlers found elsewhere in the switch.
                if (operationName.equals("growth_friend_finder")) {
                    return (GrowthHandler) ServiceLocator.getService(24860, serviceContainer.context);
                }
                break;
            case -1819872793:
                // post_survey_response and post_survey_events use SurveyEventsHandler under id
                // 16804. post_survey_answers and post_survey_impressions use SurveyAnswersHandler
                // under id 16799, so the survey names are split across two lookups with different
                // cast types.
                if (operationName.equals("post_survey_response")) {
                    return (SurveyEventsHandler) ServiceLocator.getService(16804, serviceContainer.context);
                }
                break;
            case -1816971688:
                // ZeroHandler under id 33860 serves the fetch_zero_ names, zero_optin,
                // zero_optout, zero_update_status and send_zero_header_request. zero_buy_promo and
                // zero_get_recommended_promo use ZeroPromoHandler under id 34232 instead.
                if (operationName.equals("fetch_zero_interstitial_content")) {
                    return (ZeroHandler) ServiceLocator.getService(33860, serviceContainer.context);
                }
                break;
            case -1816219320:
                if (operationName.equals("sync_sessionless_qe")) {
                    return (QuickExperimentHandler) ServiceLocator.getService(33936, serviceContainer.context);
                }
                break;
            case -1805005993:
                if (operationName.equals("work_frontline_handshake_nonce")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -1804966928:
                if (operationName.equals("fetch_zero_optin_content_request")) {
                    return (ZeroHandler) ServiceLocator.getService(33860, serviceContainer.context);
                }
                break;
            case -1788022430:
                // fetch_privacy_options resolves id 16703 as a BlueServiceHandler. So do the other
                // privacy names, such as set_composer_sticky_privacy, fetch_audience_info,
                // fetch_sticky_guardrail, the report_ names ending in _action, and
                // feed_edit_review_privacy, along with the two cases keyed by StringConstants3.
                if (operationName.equals("fetch_privacy_options")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16703, serviceContainer.context);
                }
                break;
            case -1777370879:
                if (operationName.equals("log_megaphone")) {
                    // log_megaphone is matched by its literal name and resolves id 16866 as a
                    // MegaphoneLogHandler.
                    return (MegaphoneLogHandler) ServiceLocator.getService(16866, serviceContainer.context);
                }
                break;
            case -1765294633:
                if (operationName.equals("fetch_payment_pin")) {
                    return (BlueServiceHandler) ServiceLocator.getService(33584, serviceContainer.context);
                }
                break;
            case -1760371633:
                if (operationName.equals("fetch_zero_header_request")) {
                    return (ZeroHandler) ServiceLocator.getService(33860, serviceContainer.context);
                }
                break;
            case -1742500296:
                if (operationName.equals("sync_qe")) {
                    return (QuickExperimentHandler) ServiceLocator.getService(33936, serviceContainer.context);
                }
                break;
            case -1741501651:
                if (operationName.equals("friends_you_may_invite")) {
                    // friends_you_may_invite and send_page_like_invite resolve id 16859 as an
                    // InviteHandler. This differs from the QuickInviteHandler at id 16910 used by
                    // the quickinvite_ names.
                    return (InviteHandler) ServiceLocator.getService(16859, serviceContainer.context);
                }
                break;
            case -1732747245:
                if (operationName.equals("update_merchant_subscription_status")) {
                    // update_merchant_subscription_status resolves id 16880 cast to
                    // MerchantSubscriptionHandler.
                    return (MerchantSubscriptionHandler) ServiceLocator.getService(16880, serviceContainer.context);
                }
                break;
            case -1715508419:
                if (operationName.equals("disable_fingerprint_nonce")) {
                    return (BlueServiceHandler) ServiceLocator.getService(33584, serviceContainer.context);
                }
                break;
            case -1680592324:
                if (operationName.equals("profile_set_notification_preference")) {
                    // profile_set_notification_preference and profile_poke_user share
                    // ProfileActionsHandler at id 16904.
                    return (ProfileActionsHandler) ServiceLocator.getService(16904, serviceContainer.context);
                }
                break;
            case -1630278002:
                if (operationName.equals("verify_fingerprint_nonce")) {
                    return (BlueServiceHandler) ServiceLocator.getService(33584, serviceContainer.context);
                }
                break;
            case -1628872156:
                if (operationName.equals("logged_out_set_nonce")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -1619320231:
                // saveSession and composer_save_session are spelled differently, but both resolve
                // ComposerSessionHandler at id 16932, as does composer_delete_session. Either
                // spelling keeps working only while its own case remains, because no normalisation
                // of the name happens before the switch.
                if (operationName.equals("saveSession")) {
                    return (ComposerSessionHandler) ServiceLocator.getService(16932, serviceContainer.context);
                }
                break;
            case -1600222721:
                if (operationName.equals("platform_authorize_app")) {
                    return (PlatformHandler) ServiceLocator.getService(16710, serviceContainer.context);
                }
                break;
            case -1597311848:
                if (operationName.equals("auth_work_sso")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -1577799703:
                if (operationName.equals("open_graph_link_preview")) {
                    return (PlatformHandler) ServiceLocator.getService(16710, serviceContainer.context);
                }
                break;
            case -1558521104:
                // mute_thread resolves id 16884 cast to MuteThreadHandler.
                if (operationName.equals("mute_thread")) {
                    return (MuteThreadHandler) ServiceLocator.getService(16884, serviceContainer.context);
                }
                break;
            case -1536146346:
                if (operationName.equals("ig_authenticate")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -1515157676:
                if (operationName.equals("set_composer_sticky_privacy")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16703, serviceContainer.context);
                }
                break;
            case -1458698757:
                if (operationName.equals("platform_open_graph_share_upload")) {
                    return (PlatformHandler) ServiceLocator.getService(16710, serviceContainer.context);
                }
                break;
            case -1428817257:
                if (operationName.equals("platform_extend_access_token")) {
                    return (PlatformHandler) ServiceLocator.getService(16710, serviceContainer.context);
                }
                break;
            case -1421194617:
                if (operationName.equals("growth_set_profile_photo")) {
                    return (GrowthHandler) ServiceLocator.getService(24860, serviceContainer.context);
                }
                break;
            case -1411717141:
                if (operationName.equals("multimedia_upload_op")) {
                    // multimedia_upload_op, video_upload_op, photo_upload_op and
                    // biz_multimedia_upload_op all resolve id 34251 as a MediaUploadHandler. The
                    // four names differ only at the handler, not here.
                    return (MediaUploadHandler) ServiceLocator.getService(34251, serviceContainer.context);
                }
                break;
            case -1392720231:
                if (operationName.equals("update_story_saved_state")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16839, serviceContainer.context);
                }
                break;
            case -1390084604:
                if (operationName.equals("query_permissions_operation_type")) {
                    return (PlatformHandler) ServiceLocator.getService(16710, serviceContainer.context);
                }
                break;
            case -1390024906:
                if (operationName.equals("register_push")) {
                    // register_push, register_push_no_user, unregister_push and
                    // report_app_deletion share PushRegistrationHandler at id 34047.
                    return (PushRegistrationHandler) ServiceLocator.getService(34047, serviceContainer.context);
                }
                break;
            case -1364540937:
                if (operationName.equals("download_sticker_asset")) {
                    return (StickersHandler) ServiceLocator.getService(33076, serviceContainer.context);
                }
                break;
            case -1347431563:
                // change_nonce_using_password shares NonceHandler at id 33953 with change_nonce,
                // set_nonce, check_nonce, remove_nonce, check_password, set_identity and
                // remove_identity. Names such as auth_temporary_login_nonce and
                // logged_out_set_nonce go to id 34139 instead.
                if (operationName.equals("change_nonce_using_password")) {
                    return (NonceHandler) ServiceLocator.getService(33953, serviceContainer.context);
                }
                break;
            case -1346304413:
                // update_saved_state uses SavedStateHandler at id 16850, while
                // update_story_saved_state uses the 16839 lookup, so the two saved-state names
                // reach different handlers.
                if (operationName.equals("update_saved_state")) {
                    return (SavedStateHandler) ServiceLocator.getService(16850, serviceContainer.context);
                }
                break;
            case -1344319763:
                if (operationName.equals("answer_copyright_violation_type")) {
                    return (CopyrightViolationHandler) ServiceLocator.getService(16864, serviceContainer.context);
                }
                break;
            case -1322072903:
                if (operationName.equals("get_email_contact_info")) {
                    return (BlueServiceHandler) ServiceLocator.getService(33530, serviceContainer.context);
                }
                break;
            case -1318534733:
                if (operationName.equals("auth_messenger_page_account_switch")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -1318366738:
                if (operationName.equals("softmatch_auth_password")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -1316619010:
                if (operationName.equals("platform_get_app_name")) {
                    return (PlatformHandler) ServiceLocator.getService(16710, serviceContainer.context);
                }
                break;
            case -1315396722:
                if (operationName.equals("platform_add_pending_media_upload")) {
                    return (PlatformHandler) ServiceLocator.getService(16710, serviceContainer.context);
                }
                break;
            case -1298628086:
                // confirmation_send_confirmation_code, confirmation_confirm_contactpoint,
                // confirmation_openid_connect_email_confirmation and
                // confirmation_edit_registration_contactpoint share ConfirmationHandler at id
                // 34230.
                if (operationName.equals("confirmation_send_confirmation_code")) {
                    return (ConfirmationHandler) ServiceLocator.getService(34230, serviceContainer.context);
                }
                break;
            case -1274897773:
                if (operationName.equals("composer_save_session")) {
                    return (ComposerSessionHandler) ServiceLocator.getService(16932, serviceContainer.context);
                }
                break;
            case -1265250698:
                if (operationName.equals("ak_seamless_login")) {
                    return (PlatformHandler) ServiceLocator.getService(16710, serviceContainer.context);
                }
                break;
            case -1252958131:
                if (operationName.equals("headers_configuration_request")) {
                    // headers_configuration_request and headers_configuration_request_v2 resolve
                    // different ids, 16913 and 16853, and cast to different types. The _v2 suffix
                    // therefore selects a separate handler, not a mode of the same one.
                    return (HeadersConfigurationHandler) ServiceLocator.getService(16913, serviceContainer.context);
                }
                break;
            case -1249036008:
                if (operationName.equals("update_recent_emoji")) {
                    // update_recent_emoji and fetch_recent_emoji both resolve RecentEmojiHandler
                    // at id 33108.
                    return (RecentEmojiHandler) ServiceLocator.getService(33108, serviceContainer.context);
                }
                break;
            case -1241264171:
                if (operationName.equals("fetch_page_contact")) {
                    return (PagesHandler) ServiceLocator.getService(16834, serviceContainer.context);
                }
                break;
            case -1240792423:
                if (operationName.equals("graphNotifUpdateSeenStateOnlyOnServer")) {
                    // graphNotifUpdateSeenStateOnlyOnServer and fetchNotificationURI use camel
                    // case and resolve NotificationsHandler at id 16840. Since equals() is
                    // case-sensitive, callers must pass exactly this spelling.
                    return (NotificationsHandler) ServiceLocator.getService(16840, serviceContainer.context);
                }
                break;
            case -1223551175:
                if (operationName.equals("fetch_sticker_pack_ids")) {
                    return (StickersHandler) ServiceLocator.getService(33076, serviceContainer.context);
                }
                break;
            case -1220307939:
                if (operationName.equals("get_payment_methods_Info")) {
                    return (BlueServiceHandler) ServiceLocator.getService(33532, serviceContainer.context);
                }
                break;
            case -1138217715:
                // negative_feedback_actions resolves id 24823 and
                // negative_feedback_message_actions resolves id 24824, each with its own handler
                // type. negative_feedback_action_on_reportable_entity goes to
                // ReportableEntityFeedbackHandler at id 16870.
                if (operationName.equals("negative_feedback_actions")) {
                    return (NegativeFeedbackActionsHandler) ServiceLocator.getService(24823, serviceContainer.context);
                }
                break;
            case -1110451516:
                if (operationName.equals("get_sso_user")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -1097329270:
                // "logout" shows how a hash turns negative. Folding its six characters as h*31 + c
                // gives 3197638026, which is past the int range. Subtracting 2^32, or 4294967296,
                // leaves -1097329270, which is this label.
                if (operationName.equals("logout")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -1084838806:
                if (operationName.equals("friending_blacklist_people_you_should_follow")) {
                    // The friending_ names, together with the case keyed by
                    // StringConstants.$const$string(5), resolve id 16841 as a FriendingHandler.
                    return (FriendingHandler) ServiceLocator.getService(16841, serviceContainer.context);
                }
                break;
            case -1071724046:
                if (operationName.equals("aloha_stateless_login")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -1032524228:
                if (operationName.equals("quickinvite_send_batch_invite")) {
                    return (QuickInviteHandler) ServiceLocator.getService(16910, serviceContainer.context);
                }
                break;
            case -1030953913:
                if (operationName.equals("set_hscroll_unit_visible_item_index")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16839, serviceContainer.context);
                }
                break;
            case -1029288837:
                if (operationName.equals("login_data_fetch")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -1025697303:
                if (operationName.equals("auth_switch_accounts_dbl")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -1025682358:
                if (operationName.equals("auth_switch_accounts_sso")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -1012594149:
                if (operationName.equals("video_upload_op")) {
                    return (MediaUploadHandler) ServiceLocator.getService(34251, serviceContainer.context);
                }
                break;
            case -997810495:
                if (operationName.equals("zero_optin")) {
                    return (ZeroHandler) ServiceLocator.getService(33860, serviceContainer.context);
                }
                break;
            case -981443897:
                if (operationName.equals("fetch_recent_emoji")) {
                    return (RecentEmojiHandler) ServiceLocator.getService(33108, serviceContainer.context);
                }
                break;
            case -956448799:
                if (operationName.equals("auth_login_bypass_with_messenger_credentials")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -947438917:
                if (operationName.equals("fetch_stickers")) {
                    return (StickersHandler) ServiceLocator.getService(33076, serviceContainer.context);
                }
                break;
            case -933614373:
                if (operationName.equals("aloha_stateless_auth_password")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -921239680:
                if (operationName.equals("register_push_no_user")) {
                    return (PushRegistrationHandler) ServiceLocator.getService(34047, serviceContainer.context);
                }
                break;
            case -901606411:
                if (operationName.equals("photo_download")) {
                    // photo_download, local_video_download, video_download, fetch_users and
                    // save_external_media return the lookup result with no cast. get() makes no
                    // type check for these names, so a caller's own cast is the first check of
                    // what came back.
                    return ServiceLocator.getService(-1, serviceContainer.context);
                }
                break;
            case -891766169:
                if (operationName.equals("fetchNotificationURI")) {
                    return (NotificationsHandler) ServiceLocator.getService(16840, serviceContainer.context);
                }
                break;
            case -876996291:
                if (operationName.equals("unregister_push")) {
                    return (PushRegistrationHandler) ServiceLocator.getService(34047, serviceContainer.context);
                }
                break;
            case -867348174:
                if (operationName.equals("zero_optout")) {
                    return (ZeroHandler) ServiceLocator.getService(33860, serviceContainer.context);
                }
                break;
            case -832902590:
                if (operationName.equals("photos_create_album_graph_query")) {
                    // The photos_ names, crop_profile_picture, modify_album_contributor and the
                    // fetch_photos_ metadata names share PhotosHandler at id 16907.
                    return (PhotosHandler) ServiceLocator.getService(16907, serviceContainer.context);
                }
                break;
            case -831798087:
                if (operationName.equals("crop_profile_picture")) {
                    return (PhotosHandler) ServiceLocator.getService(16907, serviceContainer.context);
                }
                break;
            case -799860105:
                if (operationName.equals("photos_update_album")) {
                    return (PhotosHandler) ServiceLocator.getService(16907, serviceContainer.context);
                }
                break;
            case -785541339:
                if (operationName.equals("check_payment_pin")) {
                    return (BlueServiceHandler) ServiceLocator.getService(33584, serviceContainer.context);
                }
                break;
            case -784836894:
                if (operationName.equals("add_mailing_address")) {
                    return (BlueServiceHandler) ServiceLocator.getService(33533, serviceContainer.context);
                }
                break;
            case -759363583:
                if (operationName.equals("auth_logout")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -722380111:
                if (operationName.equals("platform_get_app_permissions")) {
                    return (PlatformHandler) ServiceLocator.getService(16710, serviceContainer.context);
                }
                break;
            case -701755719:
                if (operationName.equals("add_sticker_pack")) {
                    return (StickersHandler) ServiceLocator.getService(33076, serviceContainer.context);
                }
                break;
            case -688497822:
                if (operationName.equals("platform_get_canonical_profile_ids")) {
                    return (PlatformHandler) ServiceLocator.getService(16710, serviceContainer.context);
                }
                break;
            case -674793573:
                if (operationName.equals("kototoro_auth_fb_sso")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -670958740:
                if (operationName.equals("account_recovery_send_code")) {
                    return (AccountRecoveryHandler) ServiceLocator.getService(16858, serviceContainer.context);
                }
                break;
            case -644076677:
                if (operationName.equals("publish_goodwill_video")) {
                    // publish_goodwill_video, publish_goodwill_video_mapparam and
                    // publish_goodwill_life_event resolve GoodwillPublishHandler at id 17769.
                    return (GoodwillPublishHandler) ServiceLocator.getService(17769, serviceContainer.context);
                }
                break;
            case -596996910:
                if (operationName.equals("auth_reauth")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -584288515:
                if (operationName.equals("kototoro_auth_ig_sso")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -554889700:
                if (operationName.equals("reindex_contacts_names")) {
                    return (ContactsHandler) ServiceLocator.getService(34032, serviceContainer.context);
                }
                break;
            case -527750757:
                if (operationName.equals("profile_poke_user")) {
                    return (ProfileActionsHandler) ServiceLocator.getService(16904, serviceContainer.context);
                }
                break;
            case -515497868:
                if (operationName.equals("remove_nonce")) {
                    return (NonceHandler) ServiceLocator.getService(33953, serviceContainer.context);
                }
                break;
            case -509824005:
                if (operationName.equals("set_identity")) {
                    return (NonceHandler) ServiceLocator.getService(33953, serviceContainer.context);
                }
                break;
            case -497190963:
                if (operationName.equals("checkout_charge")) {
                    return (BlueServiceHandler) ServiceLocator.getService(33529, serviceContainer.context);
                }
                break;
            case -490778343:
                if (operationName.equals("kototoro_auth_logout")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -478324168:
                // Like the case keyed by $const$string(53), this branch and the one keyed by
                // $const$string(52) depend on the runtime value of a StringConstants entry. Both
                // resolve the 16839 lookup, and each label must equal the hash of whatever string
                // its call returns.
                if (operationName.equals(StringConstants.$const$string(51))) {
                    return (BlueServiceHandler) ServiceLocator.getService(16839, serviceContainer.context);
                }
                break;
            case -458792611:
                if (operationName.equals("fetch_zero_indicator")) {
                    return (ZeroHandler) ServiceLocator.getService(33860, serviceContainer.context);
                }
                break;
            case -450705143:
                if (operationName.equals("edit_objects_privacy_operation_type")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16703, serviceContainer.context);
                }
                break;
            case -443926995:
                if (operationName.equals("auth_messenger_page_to_admin_account_switch")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -423509184:
                if (operationName.equals("fetch_sticker_tags")) {
                    return (StickersHandler) ServiceLocator.getService(33076, serviceContainer.context);
                }
                break;
            case -415503534:
                if (operationName.equals("auth_password")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -366298419:
                if (operationName.equals("group_blacklist_groups_you_should_join")) {
                    // group_blacklist_groups_you_should_join resolves GroupsBlacklistHandler at id
                    // 16817. The friending_blacklist_ names use FriendingHandler instead.
                    return (GroupsBlacklistHandler) ServiceLocator.getService(16817, serviceContainer.context);
                }
                break;
            case -326621032:
                if (operationName.equals("growth_users_invite")) {
                    return (GrowthHandler) ServiceLocator.getService(24860, serviceContainer.context);
                }
                break;
            case -318802034:
                if (operationName.equals("clear_sticker_cache")) {
                    return (StickersHandler) ServiceLocator.getService(33076, serviceContainer.context);
                }
                break;
            case -317012782:
                if (operationName.equals("fetch_closed_download_preview_pack_ids")) {
                    return (StickersHandler) ServiceLocator.getService(33076, serviceContainer.context);
                }
                break;
            case -282292589:
                if (operationName.equals("report_aaa_only_me_action")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16703, serviceContainer.context);
                }
                break;
            case -262327779:
                if (operationName.equals("send_zero_header_request")) {
                    return (ZeroHandler) ServiceLocator.getService(33860, serviceContainer.context);
                }
                break;
            case -255633002:
                if (operationName.equals("friending_blacklist_people_you_may_invite")) {
                    return (FriendingHandler) ServiceLocator.getService(16841, serviceContainer.context);
                }
                break;
            case -249020743:
                if (operationName.equals("sync_contacts_partial")) {
                    return (ContactsHandler) ServiceLocator.getService(34032, serviceContainer.context);
                }
                break;
            case -247580877:
                if (operationName.equals("fetch_sticker_packs")) {
                    return (StickersHandler) ServiceLocator.getService(33076, serviceContainer.context);
                }
                break;
            case -237753568:
                if (operationName.equals("local_video_download")) {
                    return ServiceLocator.getService(-1, serviceContainer.context);
                }
                break;
            case -237225126:
                if (operationName.equals("aloha_auth_sso")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -214882894:
                if (operationName.equals("growth_set_continuous_contacts_upload")) {
                    return (GrowthHandler) ServiceLocator.getService(24860, serviceContainer.context);
                }
                break;
            case -213092666:
                if (operationName.equals("modify_album_contributor")) {
                    return (PhotosHandler) ServiceLocator.getService(16907, serviceContainer.context);
                }
                break;
            case -168837172:
                if (operationName.equals("video_download")) {
                    return ServiceLocator.getService(-1, serviceContainer.context);
                }
                break;
            case -168656176:
                if (operationName.equals("update_timeline_app_collection_in_newsfeed")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16839, serviceContainer.context);
                }
                break;
            case -152551775:
                if (operationName.equals("bulk_edit_album_privacy_operation_type")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16703, serviceContainer.context);
                }
                break;
            case -146960829:
                if (operationName.equals("feed_submit_research_poll_response")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16839, serviceContainer.context);
                }
                break;
            case -131671786:
                if (operationName.equals("check_approved_machine")) {
                    // check_approved_machine and login_approval_resend_code share
                    // LoginApprovalHandler at id 33929.
                    return (LoginApprovalHandler) ServiceLocator.getService(33929, serviceContainer.context);
                }
                break;
            case -129088355:
                if (operationName.equals("report_sticky_upsell_action")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16703, serviceContainer.context);
                }
                break;
            case -102836258:
                if (operationName.equals("auth_password_work")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case -96169018:
                if (operationName.equals("fetch_sticky_guardrail")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16703, serviceContainer.context);
                }
                break;
            case -93998978:
                if (operationName.equals(StringConstants.$const$string(52))) {
                    return (BlueServiceHandler) ServiceLocator.getService(16839, serviceContainer.context);
                }
                break;
            case -66127049:
                if (operationName.equals("growth_friend_finder_pymk")) {
                    return (GrowthHandler) ServiceLocator.getService(24860, serviceContainer.context);
                }
                break;
            case -64606987:
                if (operationName.equals("publish_goodwill_video_mapparam")) {
                    return (GoodwillPublishHandler) ServiceLocator.getService(17769, serviceContainer.context);
                }
                break;
            case -57027162:
                if (operationName.equals("set_privacy_education_state")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16703, serviceContainer.context);
                }
                break;
            case -54228625:
                if (operationName.equals("fetch_download_preview_sticker_packs")) {
                    return (StickersHandler) ServiceLocator.getService(33076, serviceContainer.context);
                }
                break;
            case -44918321:
                if (operationName.equals("live_video_log_watch_time")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16839, serviceContainer.context);
                }
                break;
            case -42878259:
                if (operationName.equals("FetchPageTopics")) {
                    // FetchPageTopics starts with a capital letter and resolves PageTopicsHandler
                    // at id 16915. A lower-case spelling would fall through to the exception.
                    return (PageTopicsHandler) ServiceLocator.getService(16915, serviceContainer.context);
                }
                break;
            case -8562552:
                if (operationName.equals("publish_review")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16838, serviceContainer.context);
                }
                break;
            case 114191:
                if (operationName.equals("sso")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case 3005864:
                // A worked hash for "auth": 97*29791 + 117*961 + 116*31 + 104 = 2889727 + 112437 +
                // 3596 + 104 = 3005864. Short names like this and "sso" have small positive
                // hashes, which is why they sit between the negative labels and the large positive
                // ones.
                if (operationName.equals("auth")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case 25595362:
                if (operationName.equals("checkout_update")) {
                    return (BlueServiceHandler) ServiceLocator.getService(33529, serviceContainer.context);
                }
                break;
            case 42422345:
                // This branch and the one keyed by StringConstants3.$const$string(81) compare
                // against runtime constants, not literals. Each matches only while its constant's
                // hashCode() equals the label, and both resolve the 16839...
                if (operationName.equals(StringConstants3.$const$string(80))) {
                    return (BlueServiceHandler) ServiceLocator.getService(16703, serviceContainer.context);
                }
                break;
            case 44559615:
                if (operationName.equals("update_contacts_coefficient")) {
                    return (ContactsHandler) ServiceLocator.getService(34032, serviceContainer.context);
                }
                break;
            case 62389785:
                if (operationName.equals("remove_identity")) {
                    return (NonceHandler) ServiceLocator.getService(33953, serviceContainer.context);
                }
                break;
            case 92801752:
                if (operationName.equals("send_page_like_invite")) {
                    return (InviteHandler) ServiceLocator.getService(16859, serviceContainer.context);
                }
                break;
            case 101142451:
                if (operationName.equals("feed_add_photo")) {
                    // feed_add_photo, feed_add_video and feed_delete_comment resolve id 16836.
                    // Other feed_ names, such as feed_delete_story and feed_hide_story, use 16839,
                    // so the feed prefix spans two handlers.
                    return (BlueServiceHandler) ServiceLocator.getService(16836, serviceContainer.context);
                }
                break;
            case 103149417:
                // A worked hash for "login": 108*923521 + 111*29791 + 103*961 + 105*31 + 110 =
                // 99740268 + 3306801 + 98983 + 3255 + 110 = 103149417. That sum stays below 2^31,
                // so the label is positive.
                if (operationName.equals("login")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case 106702332:
                if (operationName.equals("feed_add_video")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16836, serviceContainer.context);
                }
                break;
            case 107070238:
                if (operationName.equals("header_prefill_kickoff")) {
                    // header_prefill_kickoff and contact_point_suggestions share
                    // ContactPointSuggestionsHandler at id 16875.
                    return (ContactPointSuggestionsHandler) ServiceLocator.getService(16875, serviceContainer.context);
                }
                break;
            case 141666489:
                if (operationName.equals("delete_pending_story")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16839, serviceContainer.context);
                }
                break;
            case 145224281:
                if (operationName.equals("confirmation_confirm_contactpoint")) {
                    return (ConfirmationHandler) ServiceLocator.getService(34230, serviceContainer.context);
                }
                break;
            case 146065034:
                if (operationName.equals("feed_claim_coupon")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16839, serviceContainer.context);
                }
                break;
            case 153540235:
                if (operationName.equals("login_approval_resend_code")) {
                    return (LoginApprovalHandler) ServiceLocator.getService(33929, serviceContainer.context);
                }
                break;
            case 164351797:
                if (operationName.equals("auth_create_messenger_account")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case 190867661:
                if (operationName.equals("negative_feedback_action_on_reportable_entity")) {
                    return (ReportableEntityFeedbackHandler) ServiceLocator.getService(16870, serviceContainer.context);
                }
                break;
            case 210843519:
                if (operationName.equals("set_payment_pin")) {
                    return (BlueServiceHandler) ServiceLocator.getService(33584, serviceContainer.context);
                }
                break;
            case 215371088:
                if (operationName.equals("reset_nux_status")) {
                    // reset_nux_status and update_nux_status both resolve NuxStatusHandler at id
                    // 17848.
                    return (NuxStatusHandler) ServiceLocator.getService(17848, serviceContainer.context);
                }
                break;
            case 218066254:
                if (operationName.equals("interstitials_fetch_and_update")) {
                    // interstitials_fetch_and_update resolves InterstitialsHandler at id 34263.
                    // The fetch_zero_interstitial_ names go to ZeroHandler instead.
                    return (InterstitialsHandler) ServiceLocator.getService(34263, serviceContainer.context);
                }
                break;
            case 240087892:
                if (operationName.equals("auth_temporary_login_nonce")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case 245639840:
                if (operationName.equals("change_nonce")) {
                    return (NonceHandler) ServiceLocator.getService(33953, serviceContainer.context);
                }
                break;
            case 246428743:
                if (operationName.equals("fetch_zero_token")) {
                    return (ZeroHandler) ServiceLocator.getService(33860, serviceContainer.context);
                }
                break;
            case 249174156:
                if (operationName.equals("feed_delete_comment")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16836, serviceContainer.context);
                }
                break;
            case 251980421:
                if (operationName.equals("publish_edit_post")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16839, serviceContainer.context);
                }
                break;
            case 255003729:
                if (operationName.equals("create_fingerprint_nonce")) {
                    return (BlueServiceHandler) ServiceLocator.getService(33584, serviceContainer.context);
                }
                break;
            case 363507809:
                if (operationName.equals("fetch_all_pages")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16868, serviceContainer.context);
                }
                break;
            case 398397768:
                if (operationName.equals("pymb_login")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case 428519511:
                if (operationName.equals("parties_auth_password")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case 457577539:
                if (operationName.equals("admined_pages_prefetch")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16868, serviceContainer.context);
                }
                break;
            case 460719028:
                if (operationName.equals("session_based_login")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case 507131773:
                if (operationName.equals("confirmation_openid_connect_email_confirmation")) {
                    return (ConfirmationHandler) ServiceLocator.getService(34230, serviceContainer.context);
                }
                break;
            case 535046872:
                if (operationName.equals(StringConstants.$const$string(5))) {
                    return (FriendingHandler) ServiceLocator.getService(16841, serviceContainer.context);
                }
                break;
            case 572342557:
                if (operationName.equals("fetch_stickers_by_pack_id")) {
                    return (StickersHandler) ServiceLocator.getService(33076, serviceContainer.context);
                }
                break;
            case 572416324:
                if (operationName.equals("fetch_audience_info")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16703, serviceContainer.context);
                }
                break;
            case 574798558:
                if (operationName.equals("growth_set_native_name")) {
                    return (GrowthHandler) ServiceLocator.getService(24860, serviceContainer.context);
                }
                break;
            case 592844943:
                if (operationName.equals("kototoro_auth_fb_password")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case 593113143:
                if (operationName.equals("load_local_media")) {
                    // load_local_media and load_local_folders share LocalMediaHandler at id 33617.
                    return (LocalMediaHandler) ServiceLocator.getService(33617, serviceContainer.context);
                }
                break;
            case 625511081:
                if (operationName.equals("get_phone_number_contact_info")) {
                    return (BlueServiceHandler) ServiceLocator.getService(33530, serviceContainer.context);
                }
                break;
            case 685183918:
                if (operationName.equals("headers_configuration_request_v2")) {
                    return (HeadersConfigurationV2Handler) ServiceLocator.getService(16853, serviceContainer.context);
                }
                break;
            case 696754327:
                if (operationName.equals("publish_goodwill_life_event")) {
                    return (GoodwillPublishHandler) ServiceLocator.getService(17769, serviceContainer.context);
                }
                break;
            case 711809864:
                if (operationName.equals("delete_payment_pin")) {
                    return (BlueServiceHandler) ServiceLocator.getService(33584, serviceContainer.context);
                }
                break;
            case 712205674:
                if (operationName.equals("auth_messenger_only_migrate_accounts")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case 726458863:
                if (operationName.equals("feed_clear_cache")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16839, serviceContainer.context);
                }
                break;
            case 780707486:
                if (operationName.equals("account_recovery_validate_code")) {
                    return (AccountRecoveryHandler) ServiceLocator.getService(16858, serviceContainer.context);
                }
                break;
            case 811820592:
                if (operationName.equals("download_sticker_pack_assets")) {
                    return (StickersHandler) ServiceLocator.getService(33076, serviceContainer.context);
                }
                break;
            case 826411574:
                if (operationName.equals("openid_connect_account_recovery")) {
                    return (AccountRecoveryHandler) ServiceLocator.getService(16858, serviceContainer.context);
                }
                break;
            case 856726007:
                if (operationName.equals("fetch_sticker_packs_by_id")) {
                    return (StickersHandler) ServiceLocator.getService(33076, serviceContainer.context);
                }
                break;
            case 897221699:
                if (operationName.equals("fetch_users")) {
                    return ServiceLocator.getService(-1, serviceContainer.context);
                }
                break;
            case 901697291:
                if (operationName.equals("check_payment_password")) {
                    return (BlueServiceHandler) ServiceLocator.getService(33584, serviceContainer.context);
                }
                break;
            case 902102900:
                if (operationName.equals("device_based_login")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case 922828301:
                if (operationName.equals("platform_get_app_call_for_pending_upload")) {
                    return (PlatformHandler) ServiceLocator.getService(16710, serviceContainer.context);
                }
                break;
            case 927335890:
                if (operationName.equals("set_nonce")) {
                    return (NonceHandler) ServiceLocator.getService(33953, serviceContainer.context);
                }
                break;
            case 943053372:
                if (operationName.equals("report_place")) {
                    // report_place and toggle_place_save_from_page resolve PlaceHandler at id
                    // 16860. Although it starts with report_, report_place does not use the 16703
                    // lookup that the report_ action names use.
                    return (PlaceHandler) ServiceLocator.getService(16860, serviceContainer.context);
                }
                break;
            case 950783384:
                if (operationName.equals("group_commerce_message_thread_creation")) {
                    // group_commerce_message_thread_creation resolves
                    // CommerceThreadCreationHandler at id 16882.
                    return (CommerceThreadCreationHandler) ServiceLocator.getService(16882, serviceContainer.context);
                }
                break;
            case 961791520:
                if (operationName.equals("report_nas_action")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16703, serviceContainer.context);
                }
                break;
            case 976079458:
                if (operationName.equals("feed_delete_story")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16839, serviceContainer.context);
                }
                break;
            case 982576706:
                if (operationName.equals("determine_user_type")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case 1018221616:
                if (operationName.equals("aloha_auth_password")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case 1066572119:
                if (operationName.equals("report_app_deletion")) {
                    return (PushRegistrationHandler) ServiceLocator.getService(34047, serviceContainer.context);
                }
                break;
            case 1071568212:
                if (operationName.equals("report_privacy_checkup_action")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16703, serviceContainer.context);
                }
                break;
            case 1073731089:
                if (operationName.equals("fetch_session")) {
                    // fetch_session joins the 34139 group, so session, login and logout operations
                    // all come from one lookup here.
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case 1079360942:
                if (operationName.equals("validate_payment_card_bin_number")) {
                    return (BlueServiceHandler) ServiceLocator.getService(33531, serviceContainer.context);
                }
                break;
            case 1099163271:
                if (operationName.equals("report_aaa_tux_action")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16703, serviceContainer.context);
                }
                break;
            case 1101856791:
                if (operationName.equals("quickinvite_send_invite")) {
                    return (QuickInviteHandler) ServiceLocator.getService(16910, serviceContainer.context);
                }
                break;
            case 1106549240:
                if (operationName.equals("check_nonce")) {
                    return (NonceHandler) ServiceLocator.getService(33953, serviceContainer.context);
                }
                break;
            case 1124164431:
                if (operationName.equals("fetch_top_contacts_by_cfphat_coefficient")) {
                    return (ContactsHandler) ServiceLocator.getService(34032, serviceContainer.context);
                }
                break;
            case 1143484402:
                if (operationName.equals("check_password")) {
                    return (NonceHandler) ServiceLocator.getService(33953, serviceContainer.context);
                }
                break;
            case 1157450377:
                if (operationName.equals("platform_resolve_taggable_profile_ids")) {
                    return (PlatformHandler) ServiceLocator.getService(16710, serviceContainer.context);
                }
                break;
            case 1166971814:
                if (operationName.equals("growth_user_set_contact_info")) {
                    return (GrowthHandler) ServiceLocator.getService(24860, serviceContainer.context);
                }
                break;
            case 1172720725:
                if (operationName.equals("feed_edit_review_privacy")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16703, serviceContainer.context);
                }
                break;
            case 1179907391:
                if (operationName.equals("zero_buy_promo")) {
                    // zero_buy_promo uses ZeroPromoHandler, not ZeroHandler, despite the shared
                    // zero_ prefix.
                    return (ZeroPromoHandler) ServiceLocator.getService(34232, serviceContainer.context);
                }
                break;
            case 1192129932:
                if (operationName.equals("delete_contact")) {
                    return (ContactsHandler) ServiceLocator.getService(34032, serviceContainer.context);
                }
                break;
            case 1194925684:
                if (operationName.equals("delete_page_review")) {
                    // delete_page_review resolves PageReviewHandler at id 16856, separate from the
                    // PagesHandler lookup used by the other page names.
                    return (PageReviewHandler) ServiceLocator.getService(16856, serviceContainer.context);
                }
                break;
            case 1202638248:
                if (operationName.equals("fetch_photos_metadata")) {
                    return (PhotosHandler) ServiceLocator.getService(16907, serviceContainer.context);
                }
                break;
            case 1218793888:
                if (operationName.equals("update_payment_pin_status_with_password")) {
                    return (BlueServiceHandler) ServiceLocator.getService(33584, serviceContainer.context);
                }
                break;
            case 1232784651:
                if (operationName.equals("save_pending_story")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16839, serviceContainer.context);
                }
                break;
            case 1247909985:
                if (operationName.equals("contact_point_suggestions")) {
                    return (ContactPointSuggestionsHandler) ServiceLocator.getService(16875, serviceContainer.context);
                }
                break;
            case 1247931005:
                if (operationName.equals("fetch_payment_eligible_contacts")) {
                    return (ContactsHandler) ServiceLocator.getService(34032, serviceContainer.context);
                }
                break;
            case 1248361528:
                if (operationName.equals("fetch_contacts")) {
                    return (ContactsHandler) ServiceLocator.getService(34032, serviceContainer.context);
                }
                break;
            case 1284763670:
                if (operationName.equals("live_video_invite_friends")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16839, serviceContainer.context);
                }
                break;
            case 1285061419:
                if (operationName.equals("zero_get_recommended_promo")) {
                    return (ZeroPromoHandler) ServiceLocator.getService(34232, serviceContainer.context);
                }
                break;
            case 1285896940:
                if (operationName.equals("sync_chat_context")) {
                    // sync_chat_context resolves id 17856 with a BlueServiceHandler cast.
                    return (BlueServiceHandler) ServiceLocator.getService(17856, serviceContainer.context);
                }
                break;
            case 1321352521:
                if (operationName.equals(StringConstants3.$const$string(81))) {
                    return (BlueServiceHandler) ServiceLocator.getService(16703, serviceContainer.context);
                }
                break;
            case 1367999493:
                if (operationName.equals("toggle_place_save_from_page")) {
                    return (PlaceHandler) ServiceLocator.getService(16860, serviceContainer.context);
                }
                break;
            case 1368546790:
                if (operationName.equals("friending_block_multiple_users")) {
                    return (FriendingHandler) ServiceLocator.getService(16841, serviceContainer.context);
                }
                break;
            case 1402926074:
                if (operationName.equals("auth_switch_accounts")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case 1415508031:
                if (operationName.equals("post_survey_events")) {
                    return (SurveyEventsHandler) ServiceLocator.getService(16804, serviceContainer.context);
                }
                break;
            case 1417360479:
                if (operationName.equals("account_recovery_short_url_handler")) {
                    return (AccountRecoveryHandler) ServiceLocator.getService(16858, serviceContainer.context);
                }
                break;
            case 1418046014:
                if (operationName.equals("live_video_watch_like")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16839, serviceContainer.context);
                }
                break;
            case 1420086485:
                if (operationName.equals("negative_feedback_message_actions")) {
                    return (NegativeFeedbackMessageActionsHandler) ServiceLocator.getService(24824, serviceContainer.context);
                }
                break;
            case 1422027096:
                if (operationName.equals("load_local_folders")) {
                    return (LocalMediaHandler) ServiceLocator.getService(33617, serviceContainer.context);
                }
                break;
            case 1432598264:
                if (operationName.equals("auth_sso")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case 1433675812:
                if (operationName.equals("post_survey_impressions")) {
                    return (SurveyAnswersHandler) ServiceLocator.getService(16799, serviceContainer.context);
                }
                break;
            case 1449434621:
                if (operationName.equals("auth_browser_to_native_sso")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case 1452219649:
                if (operationName.equals("composer_delete_session")) {
                    return (ComposerSessionHandler) ServiceLocator.getService(16932, serviceContainer.context);
                }
                break;
            case 1460178447:
                if (operationName.equals("post_survey_answers")) {
                    return (SurveyAnswersHandler) ServiceLocator.getService(16799, serviceContainer.context);
                }
                break;
            case 1479443159:
                if (operationName.equals("update_contact_is_messenger_user")) {
                    return (ContactsHandler) ServiceLocator.getService(34032, serviceContainer.context);
                }
                break;
            case 1504688252:
                if (operationName.equals("mib_remove_member")) {
                    // mib_remove_member resolves RemoveMemberHandler at id 16885.
                    return (RemoveMemberHandler) ServiceLocator.getService(16885, serviceContainer.context);
                }
                break;
            case 1521093208:
                if (operationName.equals("pwd_key_fetch")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case 1531543447:
                if (operationName.equals("biz_multimedia_upload_op")) {
                    return (MediaUploadHandler) ServiceLocator.getService(34251, serviceContainer.context);
                }
                break;
            case 1538140452:
                if (operationName.equals("auth_login_bypass_with_messenger_only_credentials")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case 1553323378:
                if (operationName.equals("save_external_media")) {
                    return ServiceLocator.getService(-1, serviceContainer.context);
                }
                break;
            case 1570223562:
                if (operationName.equals("fetch_sticker_packs_and_stickers")) {
                    return (StickersHandler) ServiceLocator.getService(33076, serviceContainer.context);
                }
                break;
            case 1595291980:
                if (operationName.equals("reindex_omnistore_search_rank")) {
                    return (ContactsHandler) ServiceLocator.getService(34032, serviceContainer.context);
                }
                break;
            case 1598043244:
                if (operationName.equals("friending_mark_friend_requests_seen")) {
                    return (FriendingHandler) ServiceLocator.getService(16841, serviceContainer.context);
                }
                break;
            case 1608408556:
                if (operationName.equals("fetch_zero_interstitial_eligibility")) {
                    return (ZeroHandler) ServiceLocator.getService(33860, serviceContainer.context);
                }
                break;
            case 1620797981:
                if (operationName.equals("set_downloaded_sticker_packs")) {
                    return (StickersHandler) ServiceLocator.getService(33076, serviceContainer.context);
                }
                break;
            case 1643455187:
                if (operationName.equals("parties_auth_sso")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case 1647870868:
                if (operationName.equals("add_closed_download_preview_sticker_pack")) {
                    return (StickersHandler) ServiceLocator.getService(33076, serviceContainer.context);
                }
                break;
            case 1659134405:
                if (operationName.equals("internal_only_relogin")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case 1674102282:
                if (operationName.equals("fetch_zero_token_not_bootstrap")) {
                    return (ZeroHandler) ServiceLocator.getService(33860, serviceContainer.context);
                }
                break;
            case 1706997870:
                if (operationName.equals("account_recovery_search_account")) {
                    return (AccountRecoveryHandler) ServiceLocator.getService(16858, serviceContainer.context);
                }
                break;
            case 1728648678:
                if (operationName.equals("mark_full_contact_sync_required")) {
                    return (ContactsHandler) ServiceLocator.getService(34032, serviceContainer.context);
                }
                break;
            case 1764373372:
                if (operationName.equals("linkshim_click")) {
                    // linkshim_click resolves LinkshimHandler at id 33727.
                    return (LinkshimHandler) ServiceLocator.getService(33727, serviceContainer.context);
                }
                break;
            case 1784330007:
                if (operationName.equals("fetch_photos_extra_logging_metadata")) {
                    return (PhotosHandler) ServiceLocator.getService(16907, serviceContainer.context);
                }
                break;
            case 1791679185:
                if (operationName.equals("zero_update_status")) {
                    return (ZeroHandler) ServiceLocator.getService(33860, serviceContainer.context);
                }
                break;
            case 1795961933:
                if (operationName.equals("platform_copy_platform_app_content")) {
                    return (PlatformHandler) ServiceLocator.getService(16710, serviceContainer.context);
                }
                break;
            case 1816746784:
                if (operationName.equals("account_recovery_login_help_notif")) {
                    return (AccountRecoveryHandler) ServiceLocator.getService(16858, serviceContainer.context);
                }
                break;
            case 1822923475:
                if (operationName.equals("authorize_instant_experience_operation_type")) {
                    return (PlatformHandler) ServiceLocator.getService(16710, serviceContainer.context);
                }
                break;
            case 1830862228:
                if (operationName.equals("pma_service_handler_fetch_uri_config")) {
                    return (PagesHandler) ServiceLocator.getService(16834, serviceContainer.context);
                }
                break;
            case 1850092986:
                if (operationName.equals("platform_link_share_upload")) {
                    return (PlatformHandler) ServiceLocator.getService(16710, serviceContainer.context);
                }
                break;
            case 1856276562:
                if (operationName.equals("mark_new_like_seen")) {
                    return (PagesHandler) ServiceLocator.getService(16834, serviceContainer.context);
                }
                break;
            case 1866146041:
                if (operationName.equals("feed_hide_story")) {
                    return (BlueServiceHandler) ServiceLocator.getService(16839, serviceContainer.context);
                }
                break;
            case 1881202698:
                if (operationName.equals("reindex_omnistore_contacts")) {
                    return (ContactsHandler) ServiceLocator.getService(34032, serviceContainer.context);
                }
                break;
            case 1895163531:
                if (operationName.equals("confirmation_edit_registration_contactpoint")) {
                    return (ConfirmationHandler) ServiceLocator.getService(34230, serviceContainer.context);
                }
                break;
            case 1915101590:
                if (operationName.equals("update_nux_status")) {
                    return (NuxStatusHandler) ServiceLocator.getService(17848, serviceContainer.context);
                }
                break;
            case 1918625413:
                if (operationName.equals("get_mailing_addresses")) {
                    return (BlueServiceHandler) ServiceLocator.getService(33533, serviceContainer.context);
                }
                break;
            case 1932752118:
                if (operationName.equals("configuration")) {
                    // configuration resolves ConfigurationHandler at id 33911, which is distinct
                    // from both headers configuration lookups.
                    return (ConfigurationHandler) ServiceLocator.getService(33911, serviceContainer.context);
                }
                break;
            case 1933958340:
                if (operationName.equals("update_recent_stickers")) {
                    return (StickersHandler) ServiceLocator.getService(33076, serviceContainer.context);
                }
                break;
            case 1943281498:
                if (operationName.equals("fetch_payment_pin_status")) {
                    return (BlueServiceHandler) ServiceLocator.getService(33584, serviceContainer.context);
                }
                break;
            case 1952169651:
                if (operationName.equals("pma_service_handler_fetch_page_config")) {
                    return (PagesHandler) ServiceLocator.getService(16834, serviceContainer.context);
                }
                break;
            case 1953838147:
                if (operationName.equals("set_admin_setting")) {
                    return (PagesHandler) ServiceLocator.getService(16834, serviceContainer.context);
                }
                break;
            case 1979674962:
                if (operationName.equals("bypass_login")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case 1986535152:
                if (operationName.equals("sync_contacts_delta")) {
                    return (ContactsHandler) ServiceLocator.getService(34032, serviceContainer.context);
                }
                break;
            case 1992115932:
                if (operationName.equals("platform_upload_staging_resource_photos")) {
                    return (PlatformHandler) ServiceLocator.getService(16710, serviceContainer.context);
                }
                break;
            case 2041363218:
                if (operationName.equals("photo_upload_op")) {
                    return (MediaUploadHandler) ServiceLocator.getService(34251, serviceContainer.context);
                }
                break;
            case 2114132879:
                if (operationName.equals("openid_login")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
            case 2122865227:
                if (operationName.equals("edit_mailing_address")) {
                    return (BlueServiceHandler) ServiceLocator.getService(33533, serviceContainer.context);
                }
                break;
            case 2139186519:
                // This is the highest label, so an operation whose hash exceeds 2139186519 belongs
                // after it to keep the ascending order. Its name must still be checked against
                // every existing label for a collision.
                if (operationName.equals("open_id_auth")) {
                    return (BlueServiceHandler) ServiceLocator.getService(34139, serviceContainer.context);
                }
                break;
        }
        // Reached when no label equals the hash, and also when a label matched but its equals()
        // failed. The message is the fixed prefix followed by the name as given.
        // IllegalArgumentException is unchecked, so get() declares no throws clause and callers
        // meet it only at run time.
        throw new IllegalArgumentException(StringUtils.concat("Unknown BlueService operation: ", operationName));
    }
}
