/*
 * Callback event pairing a URL with a raw map of its headers.
 */
package app.video;

import java.util.Map;

public final class HeadersEvent extends BrowserLiteCallbacker {

    public final String url;
    public final Map headers;

    public HeadersEvent(String str, Map map) {
        this.url = str;
        this.headers = map;
    }
}
