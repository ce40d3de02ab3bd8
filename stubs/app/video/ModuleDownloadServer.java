package app.video;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app-module download server: serves each module's file by the module's name
 * from a local store that is filled with put().
 */
public final class ModuleDownloadServer {
    private static final Map<String, byte[]> STORE = new HashMap<>();

    private ModuleDownloadServer() {
    }

    public static synchronized void put(String moduleName, byte[] file) {
        STORE.put(moduleName, file);
    }

    public static synchronized byte[] download(String moduleName) throws IOException {
        byte[] file = STORE.get(moduleName);
        if (file == null) {
            throw new FileNotFoundException("No such module on the server: " + moduleName);
        }
        return file.clone();
    }
}
