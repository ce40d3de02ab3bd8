package app.video;

import com.facebook.fbservice.service.ServiceException;

/**
 * A future callback whose failures arrive as service exceptions.
 */
public abstract class AbstractResultCallback implements ResultCallback {
    @Override
    public final void onFailure(Throwable th) {
        onError(ServiceException.fromThrowable(th));
    }

    public abstract void onError(ServiceException serviceException);
}
