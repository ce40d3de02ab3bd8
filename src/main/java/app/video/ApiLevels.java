/*
 * Returns the constant 16 as the minimum API level for bundles.
 */
package app.video;

public final class ApiLevels {
    public static int getMinBundleApiLevel() {
        return 16;
    }
}
