/*
 * Payload sent to a row's click handler: the tapped message's key and the context of the tap.
 */
package app.video;

import com.facebook.litho.ComponentContext;

public final class MessageRowAction {
    public String messageKey;
    public ComponentContext componentContext;
}
