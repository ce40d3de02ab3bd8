/*
 * Callback that receives a CoreClientData object from its caller.
 */
package app.video;

import com.facebook.payments.picker.model.CoreClientData;

public interface CoreClientDataListener {
    void onCoreClientData(CoreClientData coreClientData);
}
