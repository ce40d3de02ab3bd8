package app.video;

import java.util.List;

/**
 * Sends a string and a list (transaction 22).
 */
public final class StringListCallback extends BrowserLiteCallbacker {
    public String value;
    public List values;
}
