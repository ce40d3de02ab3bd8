package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

/**
 * Maps a seat-map pin node to the id of its position.
 */
public final class PinPositionFunction implements Function {
    @Override
    public Object apply(Object pin) {
        return ((GSTModelShape1S0000000) pin).getFieldString(559);
    }
}
