package com.facebook.events.common;

public final class EventAnalyticsParams {
}
