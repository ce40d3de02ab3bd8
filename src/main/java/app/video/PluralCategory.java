package app.video;

/** The plural category (CLDR) a quantity selects in a plural string. */
public enum PluralCategory {
    ZERO, ONE, TWO, FEW, MANY, OTHER
}
