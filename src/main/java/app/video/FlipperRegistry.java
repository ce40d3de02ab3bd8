/*
 * Creates one FlipperPlugin only for the registry name "Flipper"; any other name throws a
 * RuntimeException quoting it.
 */
package app.video;

public final class FlipperRegistry {
    public final FlipperPlugin plugin;

    public FlipperRegistry(String str) {
        if (!(str.hashCode() == 893113712 && str.equals("Flipper"))) {
            throw new RuntimeException(StringUtils.concat("Invalid registry name \"", str, "\"!"));
        }
        this.plugin = new FlipperPlugin();
    }
}
