/*
 * Stores the canonical path of a delivered file into the target; a null file or a failed path
 * resolution leaves the target's path unchanged.
 */
package app.video;

import java.io.File;
import java.io.IOException;

public final class CanonicalPathCallback implements FileResultListener {

    public final PathTarget target;

    public CanonicalPathCallback(PathTarget pathTarget) {
        this.target = pathTarget;
    }

    @Override
    public final void onFileReady(File file) {
        if (file != null) {
            try {
                this.target.path = file.getCanonicalPath();
            } catch (IOException e) {
            }
        }
    }
}
