package app.video;

import com.facebook.auth.viewercontext.ViewerContext;

/** Collects the fields of a {@link ViewerContext}. */
public class ViewerContextBuilder {
    public String userId;
    public String name;
    public String authToken;
    public String sessionCookiesString;

    public ViewerContext build() {
        return new ViewerContext(this);
    }
}
