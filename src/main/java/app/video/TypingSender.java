/*
 * Sends one typing event; GraphQLTypingSender implements it with mutations.
 */
package app.video;

public interface TypingSender {
    void sendTypingEvent(TypingParams typingParams);
}
