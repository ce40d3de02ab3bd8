package app.video;

/** Builder of a {@link HeaderModel}: the header's text. */
public final class HeaderBuilder {
    public String text;
}
