/*
 * Plain MutableLiveData subtype used by the view-model fields and by ObservableRequestData.
 */
package app.video;

import androidx.lifecycle.MutableLiveData;

public class MutableLiveValue extends MutableLiveData {
}
