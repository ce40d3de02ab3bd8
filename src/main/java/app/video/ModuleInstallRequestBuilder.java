package app.video;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the names of the modules one install request is for.
 */
public final class ModuleInstallRequestBuilder {
    private final AppModuleManager manager;
    private final List<String> modules = new ArrayList<>();

    ModuleInstallRequestBuilder(AppModuleManager manager) {
        this.manager = manager;
    }

    public ModuleInstallRequestBuilder addModule(String moduleName) {
        modules.add(moduleName);
        return this;
    }

    /** Starts the download of the modules not installed yet, on a background thread. */
    public ModuleInstallRequest build() {
        return new ModuleInstallRequest(manager, new ArrayList<>(modules));
    }
}
