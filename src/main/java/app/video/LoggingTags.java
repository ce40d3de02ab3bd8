/*
 * Holds three integer logging codes (source, surface and entry point) and turns them into one
 * readable tag. toTagString maps each code through its own switch to a fixed name and falls back
 * to a per-field default for any value not listed. It then joins the three names. The fields are
 * public and mutable, so the tag reflects whatever values they hold at call time.
 */
package app.video;

public final class LoggingTags {
    /**
     * Codes 1 to 5 are named in toTagString; any other value is reported as data_bug.
     */
    public Integer source;
    /**
     * Codes 1 to 16 are named; any other value, including 0 and negatives, is reported as arcade.
     */
    public Integer surface;
    /**
     * Codes 1 to 55 are named; any other value is reported as admin_message.
     */
    public Integer entryPoint;

    public LoggingTags(Integer source, Integer surface, Integer entryPoint) {
        this.source = source;
        this.surface = surface;
        this.entryPoint = entryPoint;
    }

    // Joins the source, surface and entry point tags with "~".
    public static String toTagString(LoggingTags loggingTags) {
        String str;
        // Switching on an Integer unboxes it, so a null source, surface or entry point throws
        // NullPointerException here or at a later switch instead of taking the default branch.
        switch (loggingTags.source) {
            case 1:
                str = "device_os";
                break;
            case 2:
                str = "external";
                break;
            case 3:
                // A few names come from shared constant tables (StringConstants, SharedStrings,
                // InternedStrings) rather than literals; their text is whatever the table returns
                // for that index.
                str = StringConstants.$const$string(63);
                break;
            case 4:
                str = "luna";
                break;
            case 5:
                str = "messenger";
                break;
            // The default also covers 0 and negative codes, not just values above 5.
            default:
                str = "data_bug";
                break;
        }
        String str2;
        // Code 4 maps explicitly to data_bug, while unlisted surface codes fall through to arcade,
        // so the two cases give different names.
        switch (loggingTags.surface) {
            case 1:
                str2 = "bookmark";
                break;
            case 2:
                str2 = "bot_thread";
                break;
            case 3:
                str2 = "chat_thread";
                break;
            case 4:
                str2 = "data_bug";
                break;
            case 5:
                str2 = "ecosystem_main_feed";
                break;
            case 6:
                str2 = "facebook_group";
                break;
            case 7:
                str2 = SharedStrings.$const$string(138);
                break;
            case 8:
                str2 = "game_list";
                break;
            case 9:
                str2 = "game_player";
                break;
            case 10:
                str2 = "home_screen";
                break;
            case 11:
                str2 = "link";
                break;
            case 12:
                str2 = "main_games_tab";
                break;
            case 13:
                str2 = "notification";
                break;
            case 14:
                str2 = "search";
                break;
            case 15:
                str2 = "sidebar_or_pagelet";
                break;
            case 16:
                str2 = "stories";
                break;
            default:
                str2 = "arcade";
                break;
        }
        String str3;
        // In the entry point switch, code 14 maps explicitly to data_bug, while unlisted codes
        // fall through to admin_message.
        switch (loggingTags.entryPoint) {
            case 1:
                str3 = "ads";
                break;
            case 2:
                str3 = "aloha_gamehost";
                break;
            case 3:
                str3 = "app_attribution";
                break;
            case 4:
                str3 = "aymt";
                break;
            case 5:
                str3 = "bot_menu";
                break;
            case 6:
                str3 = "bot_null_state";
                break;
            case 7:
                str3 = StringConstants.$const$string(55);
                break;
            case 8:
                str3 = "chaining";
                break;
            case 9:
                str3 = "context_choose";
                break;
            case 10:
                str3 = InternedStrings.$const$string(162);
                break;
            case 11:
                str3 = "context_update";
                break;
            case 12:
                str3 = "custom_share";
                break;
            case 13:
                str3 = "custom_update";
                break;
            case 14:
                str3 = "data_bug";
                break;
            case 15:
                str3 = "embedded_player";
                break;
            case 16:
                str3 = "emoji_easter_egg";
                break;
            case 17:
                str3 = "fb_redirection_tab";
                break;
            case 18:
                str3 = "fb_gg_link";
                break;
            case 19:
                str3 = "game_push_notification";
                break;
            case 20:
                str3 = "game_share";
                break;
            case 21:
                str3 = "game_switch";
                break;
            case 22:
                str3 = "gamehub";
                break;
            case 23:
                str3 = "gamehub_bookmarks";
                break;
            case 24:
                str3 = "games_hub_search";
                break;
            case 25:
                str3 = "games_tab_notification";
                break;
            case 26:
                str3 = "group_games_tab";
                break;
            case 27:
                str3 = "group_tournaments";
                break;
            case 28:
                str3 = StringConstants.$const$string(185);
                break;
            case 29:
                str3 = "leaderboards";
                break;
            case 30:
                str3 = SharedStrings.$const$string(160);
                break;
            case 31:
                str3 = "m_me_link";
                break;
            case 32:
                str3 = "m_suggestions";
                break;
            case 33:
                str3 = "messenger_business_attachment";
                break;
            case 34:
                str3 = "messenger_composer";
                break;
            case 35:
                str3 = "messenger_composer_sms";
                break;
            case 36:
                str3 = "messenger_dioding";
                break;
            case 37:
                str3 = "messenger_dioding_tab";
                break;
            case 38:
                str3 = "messenger_one_line_composer";
                break;
            case 39:
                str3 = "messenger_sidebar";
                break;
            case 40:
                str3 = "mini_chaining";
                break;
            case 41:
                str3 = "new_friend_message_recommendation";
                break;
            case 42:
                str3 = "non_messenger_wap_notification";
                break;
            case 43:
                str3 = "page_play_game_button";
                break;
            case 44:
                str3 = "play_from_post_edge_story";
                break;
            case 45:
                str3 = "played_from_post_notification";
                break;
            case 46:
                str3 = "presence";
                break;
            case 47:
                str3 = "quick_promotion";
                break;
            case 48:
                str3 = "ratings";
                break;
            case 49:
                str3 = "real_time_communication";
                break;
            case 50:
                str3 = "social_plugin";
                break;
            case 51:
                str3 = "stale_thread_resurrection";
                break;
            case 52:
                str3 = "stickers";
                break;
            case 53:
                str3 = "streamer_dashboard";
                break;
            case 54:
                str3 = "tournaments";
                break;
            case 55:
                str3 = "turn_reminder_notification";
                break;
            default:
                str3 = "admin_message";
                break;
        }
        // Example: source 5, surface 11 and entry point 31 give messenger~link~m_me_link; source
        // 9, surface 0 and entry point 0 give data_bug~arcade~admin_message.
        return StringUtils.join(str, "~", str2, "~", str3);
    }
}
