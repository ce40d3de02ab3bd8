/*
 * Accepts only the registry name "MenuItems" and throws for any other, then constructs a
 * PluginConfigInit without keeping a reference to it.
 */
package app.video;

public final class MenuItemsPlugin {
    public MenuItemsPlugin(String registryName) {
        char caseIndex = 65535;
        switch (registryName.hashCode()) {
            case 456885633:
                if (registryName.equals("MenuItems")) {
                    caseIndex = 0;
                    break;
                }
                break;
            default:
                caseIndex = 65535;
                break;
        }
        // A different name with the same hash still lands here, since only the equals check sets
        // 0.
        if (caseIndex != 0) {
            throw new RuntimeException(StringUtils.concat("Invalid registry name \"", registryName, "\"!"));
        }
        new PluginConfigInit();
    }
}
