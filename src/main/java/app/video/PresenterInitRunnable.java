/*
 * Captures a presenter and block content so that presenter.init(content) runs only when this
 * Runnable is executed, not when it is created.
 */
package app.video;

public final class PresenterInitRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.presenter.WebViewBlockPresenter$1";
    public final WebViewBlockPresenter presenter;
    public final BlockContent content;

    public PresenterInitRunnable(WebViewBlockPresenter presenter, BlockContent content) {
        this.presenter = presenter;
        this.content = content;
    }

    @Override
    public final void run() {
        this.presenter.init(this.content);
    }
}
