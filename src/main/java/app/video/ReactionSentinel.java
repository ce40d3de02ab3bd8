package app.video;

/**
 * How a GraphQL mutation is sent when the device may be offline (the executor's offline policy):
 * the default, none when known to be offline, or kept pending until sent.
 */
public enum ReactionSentinel {
    UNSET,
    NULL_VALUE,
    PENDING
}
