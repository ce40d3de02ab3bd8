package app.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * A part of the in-app browser's chrome (offers bar, events bar): the browser gives it its view
 * and itself (host), starts it with onCreate and offers it each intent it gets; onHandleIntent
 * says whether this extension took the intent.
 */
public abstract class BrowserExtension {
    public Context context;
    public View view;
    public BrowserWrapper host;

    public void onCreate(Bundle savedInstanceState) {
    }

    public boolean onHandleIntent(String action, Intent intent) {
        return false;
    }
}
