package app.video;

import java.util.Locale;

/**
 * What a page search's results are read with: the locale their addresses are made in.
 */
public class PageContext {
    public Locale locale;
}
