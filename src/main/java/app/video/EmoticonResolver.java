package app.video;

import com.google.common.collect.ImmutableMap;

/**
 * Turns a text emoticon, such as ":)", into the emoji it stands for.
 */
public final class EmoticonResolver {
    static final ImmutableMap<String, String> EMOTICONS = ImmutableMap.<String, String>builder()
            .put(":)", "\uD83D\uDE42").put(":(", "\uD83D\uDE41").put(":D", "\uD83D\uDE00")
            .put(";)", "\uD83D\uDE09").put(":P", "\uD83D\uDE1B").put(":O", "\uD83D\uDE2E")
            .put(":'(", "\uD83D\uDE22").put("<3", "\u2764\uFE0F").build();

    /** The emoji of the emoticon, or null when it is none. */
    public String resolve(String emoticon) {
        return EMOTICONS.get(emoticon);
    }
}
