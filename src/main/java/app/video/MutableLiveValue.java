package app.video;

import androidx.lifecycle.LiveData;

/**
 * Settable LiveData used as the base for request-backed data.
 */
public class MutableLiveValue extends LiveData {
}
