package app.video;

/**
 * The title bar a form drives: its title, and the state (enabled or not) of its action.
 */
public interface TitleBarController {
    void setTitle(String title);

    void setState(Integer state);

    void setSubmitEnabled(boolean enabled);
}
