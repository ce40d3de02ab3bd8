package app.video;

import android.content.Context;
import java.util.HashMap;

/**
 * The state of a loaded page: its url, five times, status, flags, extras and referrer (transaction 8).
 */
public final class PageStateCallback extends BrowserLiteCallbacker {
    public Context context;
    public String url;
    public long timeA;
    public long timeB;
    public long timeC;
    public long timeD;
    public long timeE;
    public int status;
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public HashMap extras;
    public boolean flagD;
    public String referrer;
    public HashMap params;
}
