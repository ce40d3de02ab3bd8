package com.facebook.rtc.interfaces;

/**
 * Stands in for the call engine's start parameters (the engine is outside code). No engine of
 * this build starts calls, so nothing reads them.
 */
public final class RtcCallStartParams {
}
