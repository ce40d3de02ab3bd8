/*
 * Screen events that logScreenEvent logs; each constant keeps the same event name its case passes
 * to createEvent.
 */
package app.video;

public enum DblScreenEvent implements DblEvent {
    DBL_SHOW_NUX("dbl_show_nux"),
    DBL_REJECT_NUX("dbl_reject_nux"),
    DBL_SHOW_ACCOUNTS("dbl_show_accounts"),
    DBL_SHOW_LOGGED_IN_SETTINGS("dbl_show_logged_in_settings"),
    DBL_SHOW_INPUT_PASSWORD("dbl_show_input_password"),
    DBL_PW_SAVE_PROMPT("dbl_pw_save_prompt");

    private final String mName;

    private DblScreenEvent(String name) {
        this.mName = name;
    }
}
