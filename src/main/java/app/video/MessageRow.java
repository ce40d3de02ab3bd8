package app.video;

// A value object holding one message row of MessageListSection
public final class MessageRow {

    public final String messageId;

    public final String messageSnippet;

    public final String offlineThreadingId;

    public final String senderId;

    /**
     * All four fields are read from the builder and checked before being stored. A MessageRow
     * therefore never holds null fields.
     */
    public MessageRow(MessageRowBuilder builder) {
        String messageId = builder.messageId;
        Preconditions3.checkNotNull(messageId, "messageId");
        this.messageId = messageId;
        String messageSnippet = builder.messageSnippet;
        Preconditions3.checkNotNull(messageSnippet, "messageSnippet");
        this.messageSnippet = messageSnippet;
        String offlineThreadingId = builder.offlineThreadingId;
        Preconditions3.checkNotNull(offlineThreadingId, "offlineThreadingId");
        this.offlineThreadingId = offlineThreadingId;
        String senderId = builder.senderId;
        Preconditions3.checkNotNull(senderId, "senderId");
        this.senderId = senderId;
    }

    /**
     * Compares all four fields, so rows that differ only in snippet or sender are not equal.
     */
    @Override
    public final boolean equals(Object o) {
        return this == o || ((o instanceof MessageRow) &&
                Preconditions3.areEqual(messageId, ((MessageRow) o).messageId) &&
                Preconditions3.areEqual(messageSnippet, ((MessageRow) o).messageSnippet) &&
                Preconditions3.areEqual(offlineThreadingId, ((MessageRow) o).offlineThreadingId) &&
                Preconditions3.areEqual(senderId, ((MessageRow) o).senderId));
    }

    /**
     * Combines the same four fields that equals compares, so equal rows hash equally.
     */
    @Override
    public final int hashCode() {
        return Preconditions3.hashCombine(Preconditions3.hashCombine(Preconditions3.hashCombine(Preconditions3.hashCombine(1, messageId),
                messageSnippet), offlineThreadingId), senderId);
    }
}
