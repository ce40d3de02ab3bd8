package app.video;

/**
 * Collects an AttributionApp's fields before it is built.
 */
public final class AttributionAppBuilder {
    public String appName;
    public String appUrl;
    public String iconUrl;
    public String appId;
}
