/*
 * Accepts only the registry name "ViewIndexableList", constructing a PluginConfigLoader and
 * returning. Any other name throws, including one with the same hash.
 */
package app.video;

public final class ViewIndexableListPlugin {
    public ViewIndexableListPlugin(String registryName) {
        char caseIndex;
        if (registryName.hashCode() == -971563739 && registryName.equals("ViewIndexableList")) {
            caseIndex = 0;
        } else {
            caseIndex = 65535;
        }
        if (caseIndex == 0) {
            new PluginConfigLoader();
            return;
        }
        throw new RuntimeException(StringUtils.concat("Invalid registry name \"", registryName, "\"!"));
    }
}
