package com.facebook.events.tickets.common.model;

public final class EventTicketingMetadata {
}
