package app.video;

import java.util.Locale;

/**
 * What a place search's results are read with: the locale their addresses are made in.
 */
public class PlaceContext {
    public Locale locale;
}
