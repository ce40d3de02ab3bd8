/*
 * Contract that the browser screen implements so other components can drive its page-load
 * progress, title, URL, theme colour, toolbar, navigation state, history and permission prompts.
 */
package app.video;

public interface BrowserUi {

    int getProgress();

    void onLoadFinished();

    void onLoadStarted();

    void setCurrentWindow(AutofillDialogHolder window);

    void setTitle(String title);

    void setUrl(String url);

    void setThemeColor(int themeColor);

    void showPermissionRequest(ChromeHost host, ChromeListener callbacks);

    void setToolbarVisibility(int visibility);

    void setNavigationState(int state);

    void addHistoryEntry(String url, Integer scroll);

    void setProgress(int progress);

}
