package app.video;

import android.os.Bundle;

/**
 * An action that a part of a payments screen passes to its host: its type (a
 * {@link ComponentType} constant) and extras.
 */
public final class ActionEventRequest {
    public final Integer type;
    public final Bundle extras;

    public ActionEventRequest(Integer type, Bundle extras) {
        this.type = type;
        this.extras = extras;
    }
}
