package com.facebook.events.tickets.logging;

public final class BuyTicketsLoggingInfo {
}
