/*
 * A future that is already cancelled when constructed; false means no interrupt is requested.
 */
package app.video;

import com.google.common.util.concurrent.AbstractFuture;

public final class ImmediateCancelledFuture extends AbstractFuture {
    public ImmediateCancelledFuture() {
        cancel(false);
    }
}
