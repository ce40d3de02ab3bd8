package com.facebook.msys.mci;

/**
 * Stand-in for the messaging engine's notification center, which its network session tells of
 * network changes.
 */
public final class NotificationCenter {
}
