package app.video;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app modules on this device: each downloaded module is a file named after it in the app's
 * private module directory.
 */
public final class AppModuleManager {
    private final File directory;

    public AppModuleManager(Context context) {
        this.directory = context.getDir("app_modules", Context.MODE_PRIVATE);
    }

    public boolean isInstalled(String moduleName) {
        return new File(directory, moduleName).isFile();
    }

    /** Fetches the module from the download server and stores it, unless it is already here. */
    public void install(String moduleName) throws IOException {
        if (isInstalled(moduleName)) {
            return;
        }
        File part = new File(directory, moduleName + ".part");
        try (FileOutputStream out = new FileOutputStream(part)) {
            out.write(ModuleDownloadServer.download(moduleName));
        }
        if (!part.renameTo(new File(directory, moduleName))) {
            throw new IOException("Cannot store module " + moduleName);
        }
    }
}
