/*
 * Reports whether a URI is a banner ad request shown in the AD presentation style; a null URI,
 * path or adtype gives false.
 */
package app.video;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLDocumentWebviewPresentationStyle;

public final class AdRequestMatcher {
    public static boolean isAdRequest(Uri uri, GraphQLDocumentWebviewPresentationStyle graphQLDocumentWebviewPresentationStyle) {
        if (uri == null || uri.getPath() == null || !uri.getPath().equalsIgnoreCase("/adnw_request") || !AdUrlsUtil.isAudienceNetworkUri(uri) || uri.getQueryParameter("adtype") == null) {
            return false;
        }
        // Only the two banner sizes match, and they are compared case-sensitively, unlike the
        // path.
        return (uri.getQueryParameter("adtype").equals("banner300x250") || uri.getQueryParameter("adtype").equals("banner320x50")) && graphQLDocumentWebviewPresentationStyle == GraphQLDocumentWebviewPresentationStyle.AD;
    }
}
