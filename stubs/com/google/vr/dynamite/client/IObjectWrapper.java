package com.google.vr.dynamite.client;

import android.os.IInterface;

/** Stands in for the VR library's object wrapper interface (outside code). */
public interface IObjectWrapper extends IInterface {
}
