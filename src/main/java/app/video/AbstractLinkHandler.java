/*
 * Declares an abstract IntentHandler subtype that adds no members of its own.
 */
package app.video;

public abstract class AbstractLinkHandler extends IntentHandler {
}
