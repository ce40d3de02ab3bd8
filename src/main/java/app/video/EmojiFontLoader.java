package app.video;

import android.graphics.Typeface;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.io.File;

/**
 * Loads the emoji typeface from the emoji font file, once, when it is first asked for.
 */
public final class EmojiFontLoader {
    public final Supplier<TypefaceHolder> cache;

    public EmojiFontLoader(EmojiFontCache fontCache) {
        this.cache = Suppliers.memoize(() -> {
            File file = fontCache.getFile();
            return new TypefaceHolder(file == null ? null : Typeface.createFromFile(file));
        });
    }
}
