package com.facebook.graphql.model;

/**
 * An item of the news feed: a story or another unit shown among them.
 */
public interface FeedUnit {
}
