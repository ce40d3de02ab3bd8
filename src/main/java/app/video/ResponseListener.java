/*
 * Start, success and error callbacks for a request; onError also returns an Exception.
 */
package app.video;

public interface ResponseListener {
    void onSuccess(Object obj);

    void onStart(Object obj);

    Exception onError(Object obj, Exception exc);
}
