/*
 * Callback event describing one request by URL, method and header map, all fixed at construction.
 */
package app.video;

import java.util.Map;

public final class RequestEvent extends BrowserLiteCallbacker {

    public final String url;
    public final String method;
    public final Map headers;

    public RequestEvent(String url, String method, Map headers) {
        this.url = url;
        this.method = method;
        this.headers = headers;
    }
}
