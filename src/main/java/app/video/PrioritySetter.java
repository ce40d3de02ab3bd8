package app.video;

import com.facebook.http.interfaces.RequestPriority;

/**
 * Receives priority changes for a request while it is in flight.
 */
public interface PrioritySetter {
    void setPriority(RequestPriority requestPriority);
}
