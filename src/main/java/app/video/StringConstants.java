/*
 * Maps an int index to one of 823 fixed strings, with no computation and no state. The strings
 * include identifier-style keys, event-style names, platform action, permission and feature names,
 * SQL clauses, date patterns, format strings, and message pieces meant to be joined with runtime
 * values. One static method does all the work through a single switch. Nothing is shared or
 * changed between calls, so call order never matters and the same index always yields the same
 * text. Callers know entries only by position, so the numbering is the contract.
 */
package app.video;

/**
 * Declared final, with no fields and only a static method. A caller needs no instance, and no call
 * can change the result of another. Each result is a string literal, and Java interns literals, so
 * two calls with the same index return the same String object, not just equal text.
 */
public final class StringConstants {
    // Shared string table looked up by index; any index past the table yields the last entry.
    public static String getString(int index) {
        // The labels run from 0 to 821 with no gaps, so every index in that range maps to exactly
        // one literal. For example, getString(0) returns the first labelled text and
        // getString(821) the last labelled one. getString(822), getString(-1) and
        // getString(Integer.MAX_VALUE) all fall to default. Because 822 is the default's only
        // natural index, getting the default text back does not tell a caller whether its index
        // was 822 or out of range. A caller that must tell these apart has to check the bound
        // itself before calling.
        switch (index) {
            // Entries are found only by position, so a case inserted mid-table would shift the
            // meaning of every later index for any caller that stores or hard-codes a number. To
            // append a string without disturbing existing indices, turn default into case 822 and
            // put the new text in default. After that, out-of-range indices return the new text
            // instead.
            case 0:
                return "INSTANT_GAMES";
            case 1:
                // This is the platform's action name for the overlay-permission settings screen.
                // Action strings are matched exactly, character for character, so any change to
                // spelling or case here would stop the text from naming that screen.
                return "android.settings.action.MANAGE_OVERLAY_PERMISSION";
            case 2:
                return "exception_message";
            case 3:
                return "FOREGROUND";
            case 4:
                return "application_id";
            case 5:
                return "entrypoint_surface";
            case 6:
                return "source_context";
            case 7:
                return "PHONE_NUMBER";
            case 8:
                return "REFRESH";
            case 9:
                return "extra_instant_articles_id";
            case 10:
                return "help_center_id";
            case 11:
                return "imageAspectRatio";
            case 12:
                return "native_article_story";
            case 13:
                return "onFeedMessagesStoryInfo";
            // Entries with this stem and numeric suffixes 1 to 5 sit at indices 14, 48, 49, 50 and
            // 188. The suffix therefore does not predict the index, and each one must be looked up
            // by its own position.
            case 14:
                return "YOUR_APP_ID_1";
            case 15:
                return "ACTION_MQTT_NO_AUTH";
            case 16:
                return "FACEBOOK_APPLICATION_ID_INTENT";
            case 17:
                return "FACEBOOK_GAME_PACKAGE_NAME_INTENT";
            case 18:
                return "FACEBOOK_RANDOM_TOKEN_INTENT";
            case 19:
                return "FACEBOOK_SDK_INIT_APP_PACKAGE_HASH";
            case 20:
                return "SEARCH_RESULT";
            // This is an SQL column-type clause with no leading or trailing space, like entry 238.
            // Joining it to a column name needs an explicit separator. For example, "id" plus " "
            // plus this text gives "id TEXT PRIMARY KEY". Without the space the result would be
            // "idTEXT PRIMARY KEY", which SQL reads as a single token.
            case 21:
                return "TEXT PRIMARY KEY";
            // At 84 characters this is one of the longest entries. It is a whole sentence with a
            // closing period, so it reads as a complete message rather than a prefix waiting for a
            // value.
            case 22:
                return "Unexpected exception while constructing JSONObject to be dispatched to Javascript.";
            case 23:
                return "ad_account_id";
            case 24:
                return "cached";
            case 25:
                return "com.facebook.orca.login.AuthStateMachineMonitor.LOGIN_COMPLETE";
            case 26:
                return "community_id";
            case 27:
                return "complete";
            case 28:
                return "country_code";
            case 29:
                return "default_value";
            case 30:
                return "device_type";
            case 31:
                return "extras_event_analytics_params";
            case 32:
                return "feed_submit_research_poll_response";
            case 33:
                return "group_create";
            case 34:
                return "messaging";
            case 35:
                return "notification_id";
            case 36:
                return "offline";
            case 37:
                return "payment_type";
            case 38:
                return "profile_pic_size";
            case 39:
                return "ref_notif_type";
            case 40:
                return "request_type";
            case 41:
                return "send_page_like_invite";
            case 42:
                return "set_hscroll_unit_visible_item_index";
            case 43:
                return "sync_chat_context";
            case 44:
                return "update_merchant_subscription_status";
            case 45:
                return "url_interstitial";
            // The trailing slash makes this a MIME top-level type prefix. A startsWith test
            // against it accepts "video/mp4" or "video/webm" but rejects "video" alone and
            // "videos/x". The slash is what keeps the match to real video types.
            case 46:
                return "video/";
            // This is an absolute path under /proc, a pseudo-filesystem whose file contents the
            // kernel generates at read time. It is a file path, not a URI, so it carries no scheme
            // prefix.
            case 47:
                return "/proc/net/xt_qtaguid/stats";
            case 48:
                return "YOUR_APP_ID_2";
            case 49:
                return "YOUR_APP_ID_3";
            case 50:
                return "YOUR_APP_ID_4";
            // The leading colon and space let this follow some other text, and the trailing single
            // quote opens a quotation that this entry does not close. For example, appending the
            // name size and a closing quote yields ": can not find property with name 'size'".
            // Leaving out the closing quote leaves the quotation open.
            case 51:
                return ": can not find property with name '";
            case 52:
                return "AVAILABLE";
            case 53:
                return "CONTACT";
            case 54:
                return "CONTENT";
            case 55:
                return "CURRENT";
            case 56:
                return "DISCOVER";
            case 57:
                return "Exception must not be null";
            case 58:
                return "FORWARD";
            // The trailing space separates the following value from the word. Entry 227 carries
            // the same words plus "class ", so the two are distinct entries, and changing one does
            // not change the other.
            case 59:
                return "Failed to instantiate ";
            case 60:
                return "IMAGE_URI";
            case 61:
                return "Invalid Object Id definition for ";
            case 62:
                return "LOADING_MORE";
            case 63:
                return "MessageAnimatedImage";
            case 64:
                return "NOTIFICATION_SETTINGS";
            case 65:
                return "PORTRAIT";
            case 66:
                return "SOCIAL_CONTEXT";
            case 67:
                return "Task is already complete";
            case 68:
                return "Unknown type: ";
            case 69:
                return "WebView";
            case 70:
                return "account_recovery_login_help_notif";
            case 71:
                return "admin_todo_type";
            // This and entry 318 are hardware feature names in the platform's dotted form. Entry
            // 318 is this text plus ".front", so a prefix test with this entry also matches the
            // front-camera name, while an equality test does not.
            case 72:
                return "android.hardware.camera";
            case 73:
                return "android.intent.action.PROCESS_TEXT";
            // This is a platform permission name in fully qualified form. Entry 1 names the
            // matching settings action, and the two entries are independent strings, so renaming
            // one does not update the other.
            case 74:
                return "android.permission.SYSTEM_ALERT_WINDOW";
            case 75:
                return "animated_image";
            case 76:
                return "answer_copyright_violation_type";
            case 77:
                return "arg_appointment_name";
            case 78:
                return "arg_enable_hour_target";
            case 79:
                return "bulk_edit_album_privacy_operation_type";
            case 80:
                return "caller_context";
            case 81:
                return "carrier_id";
            case 82:
                return "click_to_messenger_ad:user_sent";
            case 83:
                return "com.facebook.auth.login";
            case 84:
                return "com.facebook.common.connectionstatus.FbDataConnectionManager.BANDWIDTH_STATE";
            case 85:
                return "com.facebook.contacts.ACTION_CONTACT_ADDED";
            case 86:
                return "com.facebook.zero.ZERO_RATING_STATE_CHANGED";
            case 87:
                return "composer_delete_session";
            case 88:
                return "composer_save_session";
            case 89:
                return "confirmation";
            case 90:
                return "confirmation_confirm_contactpoint";
            case 91:
                return "confirmation_send_confirmation_code";
            case 92:
                return "contact_point_suggestions";
            case 93:
                return "context_id";
            case 94:
                return "coupon_promotion_group_id";
            case 95:
                return "delete_page_review";
            case 96:
                return "delete_pending_story";
            case 97:
                return "destination_url";
            case 98:
                return "details";
            case 99:
                return "download";
            case 100:
                return "draftedText";
            case 101:
                return "edit_button";
            case 102:
                return "edit_objects_privacy_operation_type";
            case 103:
                return "expectedSize";
            case 104:
                return "experience";
            case 105:
                return "extra_instant_articles_canonical_url";
            case 106:
                return "fb_page:launchpad_header";
            case 107:
                return "feed_add_photo";
            case 108:
                return "feed_add_video";
            case 109:
                return "feed_delete_comment";
            case 110:
                return "feed_edit_review_privacy";
            case 111:
                return "fetch_photos_extra_logging_metadata";
            case 112:
                return "fetch_photos_metadata";
            case 113:
                return "fetch_sticky_guardrail";
            case 114:
                return "frame_search_query";
            case 115:
                return "friends_you_may_invite";
            case 116:
                return "generic";
            case 117:
                return "graphql";
            case 118:
                return "group_blacklist_groups_you_should_join";
            case 119:
                return "group_commerce_message_thread_creation";
            case 120:
                return "growth_set_continuous_contacts_upload";
            case 121:
                return "growth_set_native_name";
            case 122:
                return "growth_set_profile_photo";
            case 123:
                return "growth_user_set_contact_info";
            case 124:
                return "header_prefill_kickoff";
            case 125:
                return "headers_configuration_request";
            case 126:
                return "headers_configuration_request_v2";
            case 127:
                return "http://";
            case 128:
                return "in_thread_initial_prompt_plugin";
            case 129:
                return "instant_article_id";
            case 130:
                return "instant_article_native_ads";
            // Entries 0, 131 and 132 spell the same words in upper case with an underscore, lower
            // case with an underscore, and lower case with none. Java string equality is
            // case-sensitive, so these three never compare equal, and a caller must pick the index
            // whose exact form it needs.
            case 131:
                return "instant_games";
            case 132:
                return "instantgames";
            case 133:
                return "interface";
            case 134:
                return "interstitials_fetch_and_update";
            case 135:
                return "is_default";
            case 136:
                return "is_konmari_migration";
            case 137:
                return "live_video_invite_friends";
            case 138:
                return "live_video_log_watch_time";
            // Unlike entry 127, this scheme has no slashes. An address follows the colon directly,
            // so appending "user@host" yields a complete URI of that scheme.
            case 139:
                return "mailto:";
            case 140:
                return "map_interstitial";
            case 141:
                return "message_id";
            case 142:
                return "modify_album_contributor";
            case 143:
                return "navigation";
            case 144:
                return "negative_feedback_actions";
            case 145:
                return "negative_feedback_message_actions";
            case 146:
                return "not a valid representation";
            case 147:
                return "notification_instance";
            case 148:
                return "nux_type";
            case 149:
                return "offer_view_id";
            case 150:
                return "open_application";
            case 151:
                return "orderItemRegistrationDataModel";
            case 152:
                return "parent_story_id";
            case 153:
                return "platform_get_canonical_profile_ids";
            case 154:
                return "post_survey_response";
            case 155:
                return "product_type";
            case 156:
                return "progressDrawable";
            case 157:
                return "publish_goodwill_video";
            case 158:
                return "publisher_id";
            case 159:
                return "query_id";
            case 160:
                return "radioButton";
            case 161:
                return "report_privacy_checkup_action";
            case 162:
                return "save_button";
            // Entries 163 and 164 form a height and width pair, as do 174 and 175. Each pair sits
            // at adjacent indices, but the height entry comes first in both, so code that assumes
            // width-then-height order by index would swap them.
            case 163:
                return "screen_height";
            case 164:
                return "screen_width";
            case 165:
                return "shop_now_iab_offer_id";
            case 166:
                return "sticker_search";
            case 167:
                return "stickers";
            case 168:
                return "trace_overlap";
            case 169:
                return "transition";
            case 170:
                return "unavailable";
            case 171:
                return "update_nux_status";
            case 172:
                return "use_case";
            // This text equals the value of the platform's vibrator service name constant. A
            // lookup by this name therefore reaches the same service as one that uses the
            // constant.
            case 173:
                return "vibrator";
            case 174:
                return "view_height";
            case 175:
                return "view_width";
            // Entries 176 through 180 each begin with a space, so they attach directly after a
            // type name. Entries 178 to 180 also open a parenthesis they do not close. For
            // example, a type name plus entry 180 plus "X)" gives a balanced phrase only once the
            // caller supplies the ")".
            case 176:
                return " is not a Map(-like) type";
            case 177:
                return " is not a primitive type";
            case 178:
                return " with concrete-type annotation (value ";
            case 179:
                return " with content-type annotation (";
            case 180:
                return " with key-type annotation (";
            // Entries 181 and 182 start with a comma and space and end with a label, so each
            // appends a field to a message already under way. For example, "event" plus entry 182
            // plus 42 gives "event, timestamp=42".
            case 181:
                return ", exception: ";
            case 182:
                return ", timestamp=";
            // This is the decimal text of Long.MIN_VALUE: a minus sign plus 19 digits, 20
            // characters in all. Long.parseLong accepts it, but its magnitude has no positive long
            // form, so Math.abs or negation of the parsed value returns the same negative number.
            case 183:
                return "-9223372036854775808";
            case 184:
                return "-sYXRdwJA3hvue3mKpYrOZ9zSPC7b4mbgzJmdZEDO5w";
            // The leading period ends the preceding clause, and the phrase states the range rule
            // that the value must be zero or more. For example, "Invalid size -3" plus this text
            // gives "Invalid size -3. Must be >= 0".
            case 185:
                return ". Must be >= 0";
            // Entry 186 ends in a slash and suits listing or joining a child name. Entry 187 has
            // no trailing slash, so a CPU number appends directly: entry 187 plus 0 gives
            // "/sys/devices/system/cpu/cpu0" and plus 7 gives ".../cpu7". Adding a slash to entry
            // 187 would break that joining.
            case 186:
                return "/sys/devices/system/cpu/";
            case 187:
                return "/sys/devices/system/cpu/cpu";
            case 188:
                return "YOUR_APP_ID_5";
            // Entry 193 ends with "of type " and this entry begins with "; expected type", so the
            // two fit around a type name without extra spacing. They are separate indices, so
            // editing one leaves the other unchanged.
            case 189:
                return "; expected type KeyDeserializer or Class<KeyDeserializer> instead";
            // Entries 190 and 191 each begin with "; " and end with "=", ready for a number. For
            // example, entry 191 plus 4 plus entry 190 plus 10 yields "; regionStart=4;
            // regionLength=10".
            case 190:
                return "; regionLength=";
            case 191:
                return "; regionStart=";
            case 192:
                return "ANDROID_PAGES";
            case 193:
                return "AnnotationIntrospector returned key deserializer definition of type ";
            case 194:
                return "AppModules::PrevDownload";
            // This message quotes the same meta-data key text that entry 433 holds on its own.
            // Renaming the key in entry 433 alone would leave this message naming the old key.
            case 195:
                return "Application manifest must contain meta-data com.google.ar.core.min_apk_version";
            case 196:
                return "AwBrowserProcess";
            case 197:
                return "BrowserLiteIntent.EXTRA_DISABLE_INIT_EXCEPTION_HANDLING";
            case 198:
                return "BrowserLiteIntent.EXTRA_LOCALE";
            case 199:
                return "BrowserLiteIntent.EXTRA_SHOW_DOMAIN_NAME";
            case 200:
                return "BrowserLiteIntent.EXTRA_TRACKING";
            case 201:
                return "BrowserLiteIntent.SESSION_ID";
            case 202:
                return "BugReportWriter";
            case 203:
                return "CAMERA_CORE_PRODUCT_NAME";
            // Unlike entry 275, this clause has no trailing space, so a table name needs a
            // separator before it. For example, this text plus " t" gives "CREATE TABLE IF NOT
            // EXISTS t", while plain concatenation gives "EXISTSt".
            case 204:
                return "CREATE TABLE IF NOT EXISTS";
            case 205:
                return "CRFRankingSignalExtrasSerializerImpl";
            // Integer.MAX_VALUE is 2147483647, the largest int, which is also the largest size an
            // int-counted collection can report.
            case 206:
                return "Cannot contain more than Integer.MAX_VALUE elements!";
            case 207:
                return "Challenge Failed";
            case 208:
                return "ComponentDiscovery";
            case 209:
                return "Could not create directory";
            case 210:
                return "Could not load application package metadata";
            // This message opens a square bracket it does not close, much as entry 294 opens a
            // quote and entry 61 ends in a space before a value. The value appended after it, and
            // any closing bracket, come from the caller.
            case 211:
                return "Could not resolve Object Id [";
            case 212:
                return "DISCARD_FORM_CHANGES";
            case 213:
                return "DataFetchProducer";
            case 214:
                return "Default construction has access exception: ";
            // This is a date pattern in the style of HTTP dates. EEE and MMM produce day and month
            // abbreviations in the formatter's locale, dd is a two-digit day, HH is 0 to 23, and
            // zzz is a short zone name. A formatter built with a non-English locale yields
            // non-English abbreviations.
            case 215:
                return "EEE, dd MMM yyyy HH:mm:ss zzz";
            case 216:
                return "EXTRA_SAVE_LINK_SUCCEED";
            case 217:
                return "E_SERVER_ERR";
            case 218:
                return "Empty result received";
            case 219:
                return "EventTicketingInfo";
            case 220:
                return "Exception during serialization of TreeModel";
            case 221:
                return "FACEBOOK_INTERNAL_SCREEN_RECORDER_REQUEST";
            case 222:
                return "FBRelayComputedVariablesConfig.json";
            case 223:
                return "FIREBASE_INIT";
            case 224:
                return "FLIP_HORIZONTAL";
            case 225:
                return "FLIP_VERTICAL";
            case 226:
                return "FUNDRAISER_DONATION";
            // The text is entry 59's phrase with "class " added. Keep the difference in mind when
            // matching on message text, because a startsWith test against entry 59's text also
            // accepts this one.
            case 227:
                return "Failed to instantiate class ";
            case 228:
                return "Failed to load Liger libraries.";
            // Entries 229 to 231 share the stem "Failed to narrow" and each ends in a space before
            // the type text. A prefix test against entry 231's text does not match 229 or 230,
            // since "type" and "content"/"key" differ right after "narrow ".
            case 229:
                return "Failed to narrow content type ";
            case 230:
                return "Failed to narrow key type ";
            case 231:
                return "Failed to narrow type ";
            case 232:
                return "Failed to read the package metadata: ";
            case 233:
                return "Feed_DB_Count";
            case 234:
                return "Feed_Pool_Count";
            case 235:
                return "Feed_UI_Count";
            case 236:
                return "GooglePlayServicesUtil";
            case 237:
                return "INSTAGRAM_STORY";
            // This is a column clause with a default of zero. Together with entries 21, 204, 267
            // and 275 it forms the SQL fragments in the table, and none of them ends in a
            // semicolon, so statement termination is left to the caller.
            case 238:
                return "INTEGER DEFAULT 0";
            case 239:
                return "IOException thrown while closing Closeable.";
            case 240:
                return "Illegal key-type annotation: type ";
            // Entries 241 and 245 are message texts about hash-table-style construction arguments,
            // and entry 550 holds the parameter name "initialCapacity". They are separate indices,
            // so the message wording and the name are kept in step only by hand.
            case 241:
                return "Illegal load factor";
            case 242:
                return "In lame duck mode";
            case 243:
                return "Incomplete document";
            case 244:
                return "Infinite recursion (StackOverflowError)";
            case 245:
                return "Initial capacity must be non-negative";
            case 246:
                return "Invalid EventType value";
            case 247:
                return "Invalid shadow size ";
            case 248:
                return "JobSchedulerCompat";
            case 249:
                return "LEAD_GEN_FORM";
            case 250:
                return "LocalAssetFetchProducer";
            case 251:
                return "LocalContentUriFetchProducer";
            case 252:
                return "LocalFileFetchProducer";
            case 253:
                return "LocalResourceFetchProducer";
            case 254:
                return "Logging key is null!";
            case 255:
                return "MapboxSharedPreferences";
            case 256:
                return "Mark not supported";
            case 257:
                return "MessagingInBlueInteractionStore.java";
            case 258:
                return "MibNavigationBar";
            case 259:
                return "NOT_AVAILABLE";
            case 260:
                return "NO_CONNECTION";
            case 261:
                return "No game information or game id found";
            case 262:
                return "No package found for authority: ";
            case 263:
                return "Notifications";
            case 264:
                return "Only snap to start is implemented for vertical lists";
            case 265:
                return "PAYOUT_SETUP";
            case 266:
                return "PERMISSION_DENIED";
            case 267:
                return "PRAGMA synchronous=OFF";
            case 268:
                return "PRIVACY_SELECTOR";
            case 269:
                return "PageCreationDetailsFragment";
            case 270:
                return "QUESTION_CIRCLE";
            case 271:
                return "QualifiedResourceFetchProducer";
            case 272:
                return "QuicksilverAndroid";
            case 273:
                return "RTC_PHOTOBOOTH";
            case 274:
                return "RelayPrefetcher";
            // The trailing space lets a table name append directly. For example, this text plus
            // "t" gives "SELECT * FROM t". Removing the space would produce "FROMt".
            case 275:
                return "SELECT * FROM ";
            case 276:
                return "SONAR_SECTIONS_DEBUG_INFO";
            case 277:
                return "SPHERICAL_VIDEO";
            case 278:
                return "STOP_BUTTON_SERVICE";
            case 279:
                return "STREET_TYPEAHEAD";
            case 280:
                return "STRIKETHROUGH";
            case 281:
                return "STYLE_TRANSFER";
            case 282:
                return "SUBSCRIPTION";
            case 283:
                return "StonehengeInterstitialSubscriptionSettingsCTA";
            case 284:
                return "TODAY_IN_CTA_ENABLED";
            case 285:
                return "TRACKER_FAILURE";
            case 286:
                return "TYPEAHEAD_CLEARED";
            case 287:
                return "Test-keys aren't accepted on this build.";
            case 288:
                return "UPDATE_EMAIL";
            // Entries 287 to 295 are mostly message prefixes ending in a space or an opening
            // quote. Each expects a value appended after it, as in entry 290 plus 503 giving
            // "Unexpected HTTP code 503".
            case 289:
                return "Unable to create ";
            case 290:
                return "Unexpected HTTP code ";
            case 291:
                return "Unhandled operation type: ";
            case 292:
                return "Unknown item type";
            case 293:
                return "Unrecognized navigation status ";
            // The trailing single quote opens a quotation around the name that follows, and this
            // entry has no matching close. The same pattern appears in entry 51.
            case 294:
                return "Unsupported JSON type for '";
            case 295:
                return "Unsupported node type: ";
            case 296:
                return "VOYAGER_EVENTS_WEB_FUNNEL";
            case 297:
                return "Verification failed";
            case 298:
                return "WearSignatureVerifier";
            case 299:
                return "Wrong Native code setup, reflection failed.";
            // This header-style name mixes upper and lower case, while entries 389 and 571 are all
            // lower case. HTTP header field names compare case-insensitively, so any exact-match
            // lookup on them needs case folding to find all three.
            case 300:
                return "X-FB-client-query-id";
            case 301:
                return "__PREFETCHER__";
            case 302:
                return "__referral_info_mechanism";
            case 303:
                return "__referral_info_referrer_type";
            // Entries 304 to 306 are camelCase, while 307 to 312 are snake_case with similar
            // wording. These forms never compare equal, so each caller must use the form its
            // counterpart expects.
            case 304:
                return "accountRecoveryNewEmails";
            case 305:
                return "accountRecoverySendConfirmationCode";
            case 306:
                return "accountRecoveryValidateCode";
            case 307:
                return "account_recovery_add_new_email";
            case 308:
                return "account_recovery_app_activations";
            case 309:
                return "account_recovery_search_account";
            case 310:
                return "account_recovery_send_code";
            case 311:
                return "account_recovery_short_url_handler";
            case 312:
                return "account_recovery_validate_code";
            case 313:
                return "account_switcher";
            case 314:
                return "ad_account_id_val";
            case 315:
                return "ad_audience_id";
            case 316:
                return "ak_seamless_login";
            case 317:
                return "android.app.ActivityThread";
            case 318:
                return "android.hardware.camera.front";
            // The dollar sign is the binary-name separator for a nested class: here, Key nested in
            // Keyboard. Class.forName needs this form, so writing a dot instead would fail to load
            // the class.
            case 319:
                return "android.inputmethodservice.Keyboard$Key";
            case 320:
                return "android.intent.action.GET_CONTENT";
            case 321:
                return "android.intent.extra.shortcut.INTENT";
            case 322:
                return "android.intent.extra.shortcut.NAME";
            case 323:
                return "android.permission.AUTHENTICATE_ACCOUNTS";
            // This is the platform's scheme for addressing app resources by URI. A package name
            // and resource path follow the double slash.
            case 324:
                return "android.resource://";
            case 325:
                return "android.widget.SeekBar";
            case 326:
                return "android_ia_ad_invalidation";
            case 327:
                return "android_ia_ads_fetch_perf";
            case 328:
                return "android_instant_article_webview_ad_diagnostics";
            case 329:
                return "android_messenger_notif_pref";
            case 330:
                return "android_messenger_switch_account_auth_successful";
            case 331:
                return "android_native_article_ad_open_page";
            case 332:
                return "android_native_article_block_interaction";
            case 333:
                return "android_native_article_image_perf";
            case 334:
                return "android_native_article_native_ad_perf";
            case 335:
                return "android_native_article_perf";
            case 336:
                return "android_native_article_webview_ad_impression";
            case 337:
                return "android_native_article_webview_ad_report";
            case 338:
                return "android_native_article_webview_ad_requests";
            case 339:
                return "android_native_article_webview_perf";
            case 340:
                return "android_rage_shake_detected";
            case 341:
                return "api_error_code";
            case 342:
                return "app_build_number";
            case 343:
                return "app_installations";
            case 344:
                return "app_module_download_cancel_reason";
            case 345:
                return "app_module_names";
            case 346:
                return "app_package_name";
            // Entries 347, 348 and 781 are three spellings of a JavaScript media type. A check
            // that must accept JavaScript content needs all three indices, because none is a
            // prefix of another.
            case 347:
                return "application/javascript";
            case 348:
                return "application/x-javascript";
            // Entry 4 is the snake_case form of this key. The two differ in both case and
            // underscore, so they never compare equal, and the same pattern recurs in pairs such
            // as 522 and 525 or 662 and 663.
            case 349:
                return "applicationId";
            case 350:
                return "application_link_type";
            case 351:
                return "appointment_id";
            case 352:
                return "arg_booking_request_id";
            case 353:
                return "arg_calendar_status";
            case 354:
                return "arg_confirmation_type";
            case 355:
                return "arg_provider";
            case 356:
                return "arg_recipient";
            case 357:
                return "arg_rejection_type";
            case 358:
                return "arg_request_id";
            case 359:
                return "arg_videolist_id";
            case 360:
                return "article_interaction";
            case 361:
                return "article_read_cta_dismiss";
            case 362:
                return "article_read_cta_impression";
            case 363:
                return "audio_ch_conf";
            case 364:
                return "autoflex_new_res_optin";
            case 365:
                return "autoplay_value";
            case 366:
                return "avatar_autogen_camera_screen";
            case 367:
                return "avatar_editor";
            case 368:
                return "batch_ad_fetch_match_result";
            case 369:
                return "biz_multimedia_upload_op";
            case 370:
                return "blue_service_execution";
            case 371:
                return "blue_service_queue_elapsed_time";
            case 372:
                return "blurred_video_thumbnail_url";
            case 373:
                return "booking_admin_appointment_calendar_view_impression";
            case 374:
                return "booking_request_id";
            case 375:
                return "browser_prefetch_cache";
            // Entries 376 to 384 share one prefix and end in outcome words such as success, failed
            // or deleted. A prefix match on the shared stem selects the whole group, while the
            // full text tells the outcomes apart.
            case 376:
                return "bug_report_attachment_failed_exceeded_retries";
            case 377:
                return "bug_report_attachment_retry_upload_success";
            case 378:
                return "bug_report_corrupted_directory_deleted";
            case 379:
                return "bug_report_did_attach_screenshot";
            case 380:
                return "bug_report_did_complete";
            case 381:
                return "bug_report_did_enter_description";
            case 382:
                return "bug_report_did_select_product";
            case 383:
                return "bug_report_failed_exceeded_retries";
            case 384:
                return "bug_report_untracked_directory_deleted";
            case 385:
                return "button_click";
            // Entries 386 to 388 name negative, neutral and positive buttons in alphabetical
            // order, which is not the usual dialog display order. Callers must map them by index,
            // not by assumed order.
            case 386:
                return "button_negative";
            case 387:
                return "button_neutral";
            case 388:
                return "button_positive";
            // Entries 389 and 571 are lower-case HTTP header names. Header names compare
            // case-insensitively, so a caller matching "Cache-Control" against this text with
            // equals would miss it, while equalsIgnoreCase would match.
            case 389:
                return "cache-control";
            case 390:
                return "caller_context_analytics_tag";
            case 391:
                return "caller_context_class";
            case 392:
                return "caller_context_feature_tag";
            case 393:
                return "calling_class";
            case 394:
                return "camera_ar_session";
            case 395:
                return "can_viewer_message";
            // These format strings take a %d integer argument. Passing a non-integer such as a
            // String to String.format throws IllegalFormatConversionException. For example,
            // String.format of this text with 5 gives "cancelInstall(5)".
            case 396:
                return "cancelInstall(%d)";
            case 397:
                return "carousel_open_action_count";
            case 398:
                return "carrier_name";
            case 399:
                return "cast_activity";
            case 400:
                return "channel_created";
            case 401:
                return "channel_deleted";
            case 402:
                return "channel_forced_recreated";
            case 403:
                return "channel_missing";
            case 404:
                return "channel_sitevar_error";
            case 405:
                return "client_buddylist_received";
            case 406:
                return "client_country_code";
            case 407:
                return "client_error";
            case 408:
                return "client_loggable_users_presence_received";
            case 409:
                return "client_long_click";
            // Entries 410 to 415 come in two triples, backgrounded and foregrounded, each with a
            // bare, a publish_failed and a published form. The bare name is a prefix of its two
            // variants, so prefix tests match all three.
            case 410:
                return "client_presence_app_backgrounded";
            case 411:
                return "client_presence_app_backgrounded_publish_failed";
            case 412:
                return "client_presence_app_backgrounded_published";
            case 413:
                return "client_presence_app_foregrounded";
            case 414:
                return "client_presence_app_foregrounded_publish_failed";
            case 415:
                return "client_presence_app_foregrounded_published";
            case 416:
                return "client_subscription_id";
            case 417:
                return "client_viewstate_position";
            case 418:
                return "code_verifier";
            case 419:
                return "com.android.launcher.action.INSTALL_SHORTCUT";
            case 420:
                return "com.facebook.adinterfaces.AdInterfacesObjectiveActivity";
            case 421:
                return "com.facebook.common.connectionstatus.FbDataConnectionManager.LATENCY_STATE";
            case 422:
                return "com.facebook.common.netchecker.ACTION_NETCHECK_STATE_CHANGED";
            case 423:
                return "com.facebook.contacts.ACTION_CONTACT_SYNC_PROGRESS";
            case 424:
                return "com.facebook.crudolib.urimap.runtime.DummyComponentMapActivity";
            case 425:
                return "com.facebook.http.protocol.CHECKPOINT_API_EXCEPTION";
            // This entry and entry 25 share a dotted prefix and differ only in the final LOGIN or
            // LOGOUT word, so exact equality is needed to tell them apart.
            case 426:
                return "com.facebook.orca.login.AuthStateMachineMonitor.LOGOUT_COMPLETE";
            case 427:
                return "com.facebook.screenstreaming.pause";
            case 428:
                return "com.facebook.screenstreaming.resume";
            case 429:
                return "com.facebook.screenstreaming.stop";
            case 430:
                return "com.facebook.wem.ui.CURRENT_STATE";
            case 431:
                return "com.google.android.gms.internal.gtm.zzcj";
            case 432:
                return "com.google.android.play.core.splitinstall.receiver.SplitInstallUpdateIntentService";
            case 433:
                return "com.google.ar.core.min_apk_version";
            case 434:
                return "com.google.firebase.components.ComponentRegistrar";
            case 435:
                return "compass_page_attributes";
            case 436:
                return "compass_page_entry_point";
            case 437:
                return "completeInstall";
            case 438:
                return "component_helper_name";
            case 439:
                return "confirmationEditRegistrationContactpointParams";
            case 440:
                return "confirmation_edit_registration_contactpoint";
            case 441:
                return "connection_state";
            case 442:
                return "contact_point";
            case 443:
                return "contacts_waited_on_collection";
            case 444:
                return "content_item_id";
            case 445:
                return "context_choose";
            case 446:
                return "control_event";
            case 447:
                return "core_counters";
            case 448:
                return "coupon_offer_id";
            case 449:
                return "creationTime";
            case 450:
                return "crop_profile_picture";
            case 451:
                return "ctm_ads_on_feed_messages_dismiss";
            case 452:
                return "ctm_ads_on_feed_messages_render";
            case 453:
                return "ctm_ads_on_feed_messages_send_button_click";
            case 454:
                return "current_language";
            case 455:
                return "cursor is null";
            case 456:
                return "data_latency_quality";
            case 457:
                return "data_type_json_array";
            case 458:
                return "data_type_json_object";
            case 459:
                return "data_type_string";
            // This is an ORDER BY clause fragment without the keywords. DESC puts larger values of
            // the named column first, so for a timestamp column the newest rows come first.
            case 460:
                return "date_modified DESC";
            case 461:
                return "dbl_nux_dismiss_forward";
            case 462:
                return "dbl_pw_save_prompt";
            case 463:
                return "dbl_save_account";
            case 464:
                return "dbl_set_nonce_state";
            case 465:
                return "dbl_show_nux";
            // Entries 466 and 467 each take one %s argument. %s accepts any object and prints
            // "null" for null, so these never throw on argument type, only on a missing argument
            // (MissingFormatArgumentException).
            case 466:
                return "deferredInstall(%s)";
            case 467:
                return "deferredUninstall(%s)";
            case 468:
                return "delete_button";
            case 469:
                return "dialog_context";
            case 470:
                return "dialtone_optin";
            case 471:
                return "dismissible_cliff";
            case 472:
                return "download_complete";
            case 473:
                return "download_status";
            case 474:
                return "drafts_post_now";
            case 475:
                return "drawee_request_id";
            case 476:
                return "eager_native_modules";
            case 477:
                return "eager_view_manager";
            case 478:
                return "elapsed_realtime_ms";
            case 479:
                return "emailAddress";
            case 480:
                return "enable_conversation_starters_v2";
            case 481:
                return "entry_point_details";
            case 482:
                return "entry_point_val";
            case 483:
                return "event_buy_tickets_confirmation_impression";
            case 484:
                return "event_buy_tickets_registration_continue_button_tapped";
            case 485:
                return "event_purchased_tickets_button_tapped";
            case 486:
                return "exception_name";
            case 487:
                return "excessive_use_dnd_block_upsell_shown";
            case 488:
                return "experiment_loop_name";
            case 489:
                return "expressRoutePerfMarkers";
            case 490:
                return "extra_cancel_allowed";
            case 491:
                return "extra_contactpoint";
            case 492:
                return "extra_for_phone_number_confirmation";
            case 493:
                return "extra_game_orientation";
            case 494:
                return "extra_is_cliff_interstitial";
            case 495:
                return "extra_is_event_canceled";
            case 496:
                return "extra_mutation";
            case 497:
                return "extra_phone_number_acquisition_quick_promotion_id";
            case 498:
                return "extra_phone_number_acquisition_quick_promotion_type";
            case 499:
                return "extra_phone_text_type";
            case 500:
                return "fallback_url";
            case 501:
                return "family_device_id";
            case 502:
                return "fb4a_cct_user_interaction";
            case 503:
                return "fb4a_iab_core_feature";
            case 504:
                return "fb4a_iab_open_url";
            case 505:
                return "fb4a_sanitized_thirdparty_appsite";
            case 506:
                return "fb_access_token";
            case 507:
                return "fb_analyticsExtras";
            case 508:
                return "fb_request_id";
            case 509:
                return "fbandroid_debug";
            case 510:
                return "fbpay_password_bypass_token_proxy";
            case 511:
                return "fbpay_pin_status";
            case 512:
                return "feed_share_action_bottom";
            case 513:
                return "feed_submit_survey_response";
            case 514:
                return "feed_unit_trace_info";
            case 515:
                return "fetchNotificationURI";
            case 516:
                return "fetch_audience_info";
            case 517:
                return "fetch_from_server";
            case 518:
                return "fetch_page_contact";
            case 519:
                return "fetch_single_page";
            case 520:
                return "fetch_thread";
            case 521:
                return "followup_question";
            // Entry 525 is the snake_case form of this key. The two never compare equal, so a
            // lookup keyed by one never finds data stored under the other.
            case 522:
                return "forceRefresh";
            case 523:
                return "force_external_browser";
            case 524:
                return "force_log_context";
            case 525:
                return "force_refresh";
            case 526:
                return "free_messenger_gif_placeholder";
            case 527:
                return "free_messenger_video_placeholder";
            case 528:
                return "fresh_feed_more_data_fetch";
            case 529:
                return "friend_share";
            case 530:
                return "friending_blacklist_people_you_may_invite";
            case 531:
                return "friending_blacklist_people_you_should_follow";
            case 532:
                return "friending_block_multiple_users";
            case 533:
                return "friending_mark_friend_requests_seen";
            case 534:
                return "front_facing";
            case 535:
                return "getLanguagePackInfo";
            case 536:
                return "getQTLanguagePack";
            case 537:
                return "getSessionStates";
            case 538:
                return "get_location_task_key";
            case 539:
                return "graphNotifUpdateSeenStateOnlyOnServer";
            case 540:
                return "graph_new_res_expiration_ack";
            case 541:
                return "graphql_block_access_sentry_restriction";
            case 542:
                return "graphql_subscriptions_reach_mqtt_client_checkpoint_force_log";
            case 543:
                return "growth_friend_finder_pymk";
            case 544:
                return "has_been_live";
            case 545:
                return "hides_navigation_bar";
            case 546:
                return "https://m.social.example/payments_terms";
            case 547:
                return "ia_publisher_bar_button_click";
            case 548:
                return "immediate_active_seconds";
            case 549:
                return "in_app_browser_ad_features";
            case 550:
                return "initialCapacity";
            case 551:
                return "initial_event";
            case 552:
                return "insta_crash_loop";
            case 553:
                return "photos.example";
            case 554:
                return "instant_article_setting";
            case 555:
                return "instant_article_tracker_perf";
            case 556:
                return "instant_article_vpv";
            case 557:
                return "intent_should_get_data_or_get_string_extra";
            case 558:
                return "interactive_poll_data";
            case 559:
                return "interstitial";
            case 560:
                return "is_boost_job_post";
            case 561:
                return "is_from_wrapper_handler";
            case 562:
                return "is_messenger_installed";
            case 563:
                return "is_servable_via_fbms";
            case 564:
                return "is_spherical_fallback";
            case 565:
                return "is_subscribed";
            case 566:
                return "is_transient";
            case 567:
                return "is_user_in_app";
            case 568:
                return "is_viewer_coworker";
            case 569:
                return "is_work_user";
            case 570:
                return "iso_country_code";
            case 571:
                return "last-modified";
            case 572:
                return "last_fetch_time";
            // The trailing slash marks this as a key prefix. An appended identifier forms the full
            // key, as in "last_impression/" plus "42" giving "last_impression/42".
            case 573:
                return "last_impression/";
            case 574:
                return "log_megaphone";
            case 575:
                return "login_screen";
            case 576:
                return "low_memory_survived";
            case 577:
                return "mark_new_like_seen";
            case 578:
                return "marketplace_impression";
            case 579:
                return "media_cache_size";
            case 580:
                return "media_metrics";
            case 581:
                return "media_metrics_open_application";
            case 582:
                return "message_long_press";
            case 583:
                return "messagingUiStyle";
            case 584:
                return "messaging_inbox_in_blue:people_picker";
            case 585:
                return "messaging_inbox_in_blue:thread_view_header";
            case 586:
                return "messaging_push_notif";
            case 587:
                return "messenger_ads_ice_breaker_render";
            case 588:
                return "messenger_page_notification_receive";
            case 589:
                return "messenger_photo_size_limit";
            case 590:
                return "messenger_search_data_source_loaded";
            case 591:
                return "method/user.prefillorautocompletecontactpoint";
            case 592:
                return "mib_profile_style";
            case 593:
                return "missing_sender_name";
            case 594:
                return "mqtt_instance";
            case 595:
                return "mqtt_subscription";
            case 596:
                return "msg_reliability";
            case 597:
                return "multimedia_upload_op";
            case 598:
                return "mutation_selected_price";
            // Entries 599 to 602 share one prefix and end in close, open, prelaunch and
            // session_end. They sit in alphabetical order, not in any lifecycle order.
            case 599:
                return "native_article_close";
            case 600:
                return "native_article_open";
            case 601:
                return "native_article_prelaunch";
            case 602:
                return "native_article_session_end";
            case 603:
                return "native_template_dialtone_nux";
            case 604:
                return "native_template_web_funnel_action";
            case 605:
                return "native_version_override";
            case 606:
                return "nav_attribution_id";
            case 607:
                return "notif_abnormal";
            case 608:
                return "notif_discard";
            case 609:
                return "notification_settings";
            case 610:
                return "notify_field";
            case 611:
                return "offer_claim_id";
            case 612:
                return "offer_opt_in_eligible";
            // Entries 613 to 618 share one prefix. The retried, retry_limit_reached and
            // retry_succeeded entries form a subgroup that a prefix test on "..._retr" selects
            // together.
            case 613:
                return "offline_mode_operation_expired";
            case 614:
                return "offline_mode_operation_retried";
            case 615:
                return "offline_mode_operation_retry_limit_reached";
            case 616:
                return "offline_mode_operation_retry_succeeded";
            case 617:
                return "offline_mode_operation_saved";
            case 618:
                return "offline_mode_queue_processing_finished";
            case 619:
                return "offline_threading_id";
            case 620:
                return "onFragmentCreate";
            case 621:
                return "openid_connect_account_recovery";
            case 622:
                return "optin_group_interstitial";
            case 623:
                return "optin_interstitial_back_pressed";
            case 624:
                return "option_index";
            case 625:
                return "orca:loginparam:LoginFragmentState";
            case 626:
                return "orca_service_exception";
            case 627:
                return "org.w3c.dom.Node";
            case 628:
                return "ota_resource";
            case 629:
                return "other_profile_id";
            // Neither message says signed or unsigned. Java's byte spans -128 to 127 and short
            // spans -32768 to 32767. For example, 200 exceeds the byte range but fits a short, and
            // 40000 exceeds both.
            case 630:
                return "overflow, value can not be represented as 16-bit value";
            case 631:
                return "overflow, value can not be represented as 8-bit value";
            // Entries 632 to 643 share one prefix and cover confirm, enter, change, delete, set
            // and reset steps along with their _fail variants. Each success and failure name is a
            // separate index, so callers must pick the exact outcome.
            case 632:
                return "p2p_confirm_pin";
            case 633:
                return "p2p_enter_pin";
            case 634:
                return "p2p_initiate_delete_pin";
            case 635:
                return "p2p_password_enter_fail";
            case 636:
                return "p2p_password_entered";
            case 637:
                return "p2p_pin_changed";
            case 638:
                return "p2p_pin_delete_fail";
            case 639:
                return "p2p_pin_enter_fail";
            case 640:
                return "p2p_pin_entered";
            case 641:
                return "p2p_pin_set_fail";
            case 642:
                return "p2p_pin_status_updated";
            case 643:
                return "p2p_reset_pin";
            case 644:
                return "p2p_thread_details";
            case 645:
                return "page_qr_session_id";
            case 646:
                return "pages_qr_code_user_action";
            case 647:
                return "parent_session_id";
            case 648:
                return "participant_ids";
            // Entries 649 to 661 share one prefix, one per step or outcome such as init, display,
            // click, cancel, fail and success. Entry 649 adds an "api_" segment, so it sorts
            // before entry 658, the plain init.
            case 649:
                return "payflows_api_init";
            case 650:
                return "payflows_back_click";
            case 651:
                return "payflows_cancel";
            case 652:
                return "payflows_click";
            case 653:
                return "payflows_custom";
            case 654:
                return "payflows_display";
            case 655:
                return "payflows_done_click";
            case 656:
                return "payflows_fail";
            case 657:
                return "payflows_field_focus";
            case 658:
                return "payflows_init";
            case 659:
                return "payflows_redirect";
            case 660:
                return "payflows_save_click";
            case 661:
                return "payflows_success";
            // This camelCase key and the snake_case entry 663 differ in form, as do 670 and 671,
            // where the second one also ends in "config" rather than "Params". Pairs that look
            // alike are therefore not always exact case conversions of each other.
            case 662:
                return "paymentsDecoratorParams";
            case 663:
                return "payments_decorator_params";
            case 664:
                return "people_picker_params_key";
            case 665:
                return "phoneid_sync_stats";
            case 666:
                return "phoneid_update";
            case 667:
                return "photo_download";
            case 668:
                return "photo_upload_op";
            case 669:
                return "photos_create_album_graph_query";
            case 670:
                return "pickerScreenCommonParams";
            case 671:
                return "picker_screen_common_config";
            case 672:
                return "place_photo_size";
            case 673:
                return "platform_authorize_app";
            case 674:
                return "platform_delete_temp_files";
            case 675:
                return "platform_extend_access_token";
            case 676:
                return "platform_get_app_name";
            case 677:
                return "platform_get_app_permissions";
            case 678:
                return "platform_resolve_taggable_profile_ids";
            case 679:
                return "platform_upload_staging_resource_photos";
            case 680:
                return "playable_ad_webview_event";
            case 681:
                return "playable_ads";
            case 682:
                return "playable_url";
            case 683:
                return "playback_is_broadcast";
            case 684:
                return "pma_service_handler_fetch_page_config";
            case 685:
                return "pma_service_handler_fetch_uri_config";
            case 686:
                return "post_subscription";
            case 687:
                return "post_survey_answers";
            case 688:
                return "post_survey_impressions";
            case 689:
                return "prefer_chat_if_possible";
            case 690:
                return "primary_action";
            case 691:
                return "process_status";
            case 692:
                return "profile_lightweight_messaging_in_thread_intial_prompt_plugin";
            case 693:
                return "profile_poke_user";
            case 694:
                return "profile_set_notification_preference";
            case 695:
                return "publish_goodwill_life_event";
            case 696:
                return "publish_goodwill_video_mapparam";
            case 697:
                return "push_reg_fail";
            case 698:
                return "push_reg_initial_status";
            case 699:
                return "push_reg_status";
            case 700:
                return "push_unreg_server";
            case 701:
                return "quality_change";
            case 702:
                return "query_params";
            case 703:
                return "question_tracking_id";
            case 704:
                return "quickinvite_send_batch_invite";
            case 705:
                return "quickinvite_send_invite";
            case 706:
                return "quicksilver_menu_popover";
            case 707:
                return "rangeRequestForVideo";
            case 708:
                return "rap_begin_flow";
            case 709:
                return "rap_select_abuse";
            case 710:
                return "rap_select_bug";
            case 711:
                return "rap_select_feedback";
            case 712:
                return "rap_select_payment";
            case 713:
                return "react_native_routes.json";
            case 714:
                return "react_search_module_args";
            case 715:
                return "recover_accounts";
            case 716:
                return "redirect_type";
            case 717:
                return "redirect_url";
            case 718:
                return "referrer_mechanism";
            case 719:
                return "referrer_surface";
            case 720:
                return "referrer_type";
            case 721:
                return "referrer_ui_component";
            case 722:
                return "referrer_ui_surface";
            case 723:
                return "refresh_source";
            case 724:
                return "regenerate_nonce_periodic";
            case 725:
                return "registration";
            case 726:
                return "relay_preload_props";
            case 727:
                return "reliabilities_serialization_failed";
            case 728:
                return "removeBgSessionId";
            case 729:
                return "report_app_deletion";
            case 730:
                return "report_place";
            case 731:
                return "report_sticky_upsell_action";
            case 732:
                return "request_data";
            case 733:
                return "request_source";
            case 734:
                return "reset_nux_status";
            case 735:
                return "result_content_length";
            case 736:
                return "return_intent";
            // The trailing underscore marks this as a name prefix. A suffix appends directly, as
            // in this text plus "1" giving "root_query_service_1".
            case 737:
                return "root_query_service_";
            case 738:
                return "rtc_callsite_impression";
            case 739:
                return "rtc_client_call_summary";
            // This is a font family name. Its exact text must match a family that the system
            // knows.
            case 740:
                return "sans-serif-condensed";
            case 741:
                return "saved_explicit";
            case 742:
                return "saved_implicit";
            case 743:
                return "scan_session_id";
            case 744:
                return "search_context_placeholder_text";
            case 745:
                return "secondaryText";
            case 746:
                return "secondary_action";
            case 747:
                return "selected_country";
            case 748:
                return "selected_payment_method";
            case 749:
                return "selected_price_index";
            case 750:
                return "semi_free_messenger_placeholder";
            case 751:
                return "session_state";
            case 752:
                return "set_admin_setting";
            case 753:
                return "sfdid_sync_stats";
            case 754:
                return "sh_linked_accounts_sub_settings_toast_impression";
            case 755:
                return "should never be called";
            case 756:
                return "should not be used";
            case 757:
                return "should_show_new_content";
            case 758:
                return "show_interactive_poll";
            case 759:
                return "significance";
            case 760:
                return "social_plugin";
            // This format string takes two %s arguments, separated by a comma with no space. For
            // example, String.format of this text with "a" and "b" gives "startInstall(a,b)". A
            // single argument throws MissingFormatArgumentException, and a third argument is
            // ignored.
            case 761:
                return "startInstall(%s,%s)";
            case 762:
                return "stickerContext";
            case 763:
                return "sticker_asset";
            case 764:
                return "sticker_click";
            case 765:
                return "stickers_uri_expired";
            case 766:
                return "stonehenge_account_linking_finished";
            case 767:
                return "stonehenge_account_linking_start_mutation_completed";
            case 768:
                return "stonehenge_already_subscriber_click";
            case 769:
                return "stonehenge_linked_info_click";
            case 770:
                return "stonehenge_meter_tracker_perf";
            case 771:
                return "stonehenge_show_offers_click";
            case 772:
                return "stonehenge_subscription_offer_interaction";
            case 773:
                return "stonehenge_subscription_offer_subscribe";
            case 774:
                return "stonehenge_value_prop_swipe";
            case 775:
                return "stonehenge_web_open";
            case 776:
                return "story_thread_id";
            case 777:
                return "subscription";
            case 778:
                return "suggest_intent_data";
            case 779:
                return "suggest_intent_query";
            case 780:
                return "template_name";
            // Entries 781, 347 and 348 all name JavaScript content. They live at indices far
            // apart, so grouping by topic is not reflected in the numbering.
            case 781:
                return "text/javascript";
            case 782:
                return "thread_no_participants";
            case 783:
                return "thumbnail_size";
            case 784:
                return "time_spent_bit_array";
            case 785:
                return "timeout_param";
            case 786:
                return "timestamp_ms";
            case 787:
                return "toggle_notification_pref";
            case 788:
                return "toggle_place_save_from_page";
            case 789:
                return "total_memory";
            case 790:
                return "total_memory_multiplier";
            case 791:
                return "uncategorized";
            case 792:
                return "unregistered_reason";
            case 793:
                return "unseen_count";
            case 794:
                return "update_bundle_version";
            case 795:
                return "update_contact_is_messenger_user";
            case 796:
                return "update_contacts_coefficient";
            case 797:
                return "update_profile_pic";
            case 798:
                return "update_referrer";
            case 799:
                return "update_saved_state";
            case 800:
                return "update_story_saved_state";
            case 801:
                return "update_timeline_app_collection_in_newsfeed";
            case 802:
                return "use_existing_group";
            case 803:
                return "use_fallback_behavior";
            case 804:
                return "user_description";
            case 805:
                return "verification_success";
            case 806:
                return "version_code";
            case 807:
                return "video_cache_counters";
            case 808:
                return "video_daily_data_usage";
            case 809:
                return "video_poll_interaction";
            case 810:
                return "video_upload_op";
            case 811:
                return "viewer_session_id";
            case 812:
                return "webview_params_intent";
            case 813:
                return "office.example";
            case 814:
                return "www.social.example";
            // The T and Z are quoted literals, not pattern fields, so every output ends in a
            // literal Z whatever zone the formatter uses. SSS gives milliseconds padded to three
            // digits, for example 7 ms printing as 007.
            case 815:
                return "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
            // Entries 816 to 821 and the default text share one prefix. The default entry is part
            // of this group, so an out-of-range index also returns a name carrying that prefix.
            case 816:
                return "zero_buy_promo";
            case 817:
                return "zero_enter_unknown_state";
            case 818:
                return "zero_get_recommended_promo";
            case 819:
                return "zero_gql_rewrite_whitelist";
            case 820:
                return "zero_rewrite_rules_applied";
            case 821:
                return "zero_token_fetch_failed";
            // This is the table's last entry, at natural index 822. It is also the result for
            // every negative index and every index above 822. A caller cannot tell from the
            // returned text alone which of these cases occurred.
            default:
                return "zero_url_rewrite";
        }
    }
}
