/*
 * Concrete IObjectWrapper class whose constructor gives its superclass a string looked up from
 * CallConfiguration.
 */
package com.google.android.gms.dynamic;

import com.facebook.webrtc.config.CallConfiguration;
import com.google.android.gms.internal.common.zzb;

public class IObjectWrapper$Stub extends zzb implements IObjectWrapper {
    public IObjectWrapper$Stub() {
        super(CallConfiguration.$const$string(219));
    }
}
