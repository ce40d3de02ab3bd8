/*
 * Contract with a resume hook and a link call that carries a URL, tap coordinates, a player flag
 * and analytics.
 */
package app.video;

import java.util.Map;

// Receives link requests.
public interface LinkBridge {
    void resume();

    void link(final String url,
                final double clickX,
                final double clickY,
                final boolean openInPlayer,
                final Map<String, ?> analytics);
}
