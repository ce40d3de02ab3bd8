/*
 * Concrete IObjectWrapper class whose constructor passes its superclass the interface's fully
 * qualified name.
 */
package com.google.vr.dynamite.client;

import com.google.a.a.a;

public class IObjectWrapper$Stub extends a implements IObjectWrapper {
    public IObjectWrapper$Stub() {
        super("com.google.vr.dynamite.client.IObjectWrapper");
    }
}
