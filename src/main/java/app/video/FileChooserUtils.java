/*
 * Turns a file-chooser activity result code and Intent into URIs using the WebView
 * FileChooserParams parser.
 */
package app.video;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;

public final class FileChooserUtils {
    public static Uri[] parseFileChooserResult(int i, Intent intent) {
        return WebChromeClient.FileChooserParams.parseResult(i, intent);
    }
}
