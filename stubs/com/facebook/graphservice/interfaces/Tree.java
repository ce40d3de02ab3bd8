package com.facebook.graphservice.interfaces;

/**
 * Stand-in for the graph service's tree interface: a response tree that is valid while
 * its native memory is held.
 */
public interface Tree {
    boolean isValid();
}
