package app.video;

/** The app's configuration: the id it is registered under. */
public final class AppConfig {
    public final String appId;

    public AppConfig(String appId) {
        this.appId = appId;
    }
}
