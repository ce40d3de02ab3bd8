/*
 * Immutable message row of four strings built from a MessageRowBuilder. The constructor passes
 * each value to ModelUtils.checkNotNull before storing it. equals and hashCode cover the same four
 * fields, so rows that are equal by value hash alike.
 */
package app.video;

// A value object holding one message row of MessageListSection
public final class MessageRow {

    public final String messageId;

    public final String messageSnippet;

    public final String offlineThreadingId;

    public final String senderId;

    public MessageRow(MessageRowBuilder builder) {
        String messageId = builder.messageId;
        ModelUtils.checkNotNull(messageId, "messageId");
        this.messageId = messageId;
        String messageSnippet = builder.messageSnippet;
        ModelUtils.checkNotNull(messageSnippet, "messageSnippet");
        this.messageSnippet = messageSnippet;
        String offlineThreadingId = builder.offlineThreadingId;
        ModelUtils.checkNotNull(offlineThreadingId, "offlineThreadingId");
        this.offlineThreadingId = offlineThreadingId;
        String senderId = builder.senderId;
        ModelUtils.checkNotNull(senderId, "senderId");
        this.senderId = senderId;
    }

    /**
     * Identity short-circuits; otherwise o must be a MessageRow, so null and other types give
     * false.
     */
    @Override
    public final boolean equals(Object o) {
        return this == o || ((o instanceof MessageRow) &&
                ModelUtils.areEqual(messageId, ((MessageRow) o).messageId) &&
                ModelUtils.areEqual(messageSnippet, ((MessageRow) o).messageSnippet) &&
                ModelUtils.areEqual(offlineThreadingId, ((MessageRow) o).offlineThreadingId) &&
                ModelUtils.areEqual(senderId, ((MessageRow) o).senderId));
    }

    @Override
    public final int hashCode() {
        // Folds the fields into a seed of 1 in a fixed order. A different order changes the hash
        // values, yet stays consistent with equals while the same four fields are used.
        return ModelUtils.hashCombine(ModelUtils.hashCombine(ModelUtils.hashCombine(ModelUtils.hashCombine(1, messageId),
                messageSnippet), offlineThreadingId), senderId);
    }
}
