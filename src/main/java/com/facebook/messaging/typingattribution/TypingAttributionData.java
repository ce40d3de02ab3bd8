package com.facebook.messaging.typingattribution;

/** What a typing indicator is attributed to; carried along with the typing state as it is. */
public final class TypingAttributionData {
}
