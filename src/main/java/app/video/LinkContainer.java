package app.video;

/**
 * What FeatureGate.isLinkEnabled is asked about: the state of a story's action link.
 */
public final class LinkContainer {
    public ActionLinkState link;
}
