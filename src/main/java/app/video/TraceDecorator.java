/*
 * Receives each feed unit trace, which may be null, and returns its replacement.
 */
package app.video;

import com.facebook.graphql.model.FeedUnit;

public abstract interface TraceDecorator {
  public abstract FeedUnitTrace decorateTrace(FeedUnitTrace paramFeedUnitTrace, FeedUnit paramFeedUnit);
}
