package com.facebook.graphservice.interfaces;

/**
 * Stand-in for the graph service's summary of a query answer (where it came from, how fresh
 * it is), as the callers pass it along.
 */
public interface Summary {
}
