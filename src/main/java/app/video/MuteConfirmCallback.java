/*
 * Receives the chosen mute length in minutes, together with the component context to update.
 */
package app.video;

import com.facebook.litho.ComponentContext;

public interface MuteConfirmCallback {
    void onMuteConfirmed(int minutes, ComponentContext context);
}
