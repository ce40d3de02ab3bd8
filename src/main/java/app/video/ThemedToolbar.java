package app.video;

/**
 * A toolbar whose theme may give its title a colour of its own.
 */
public interface ThemedToolbar {
    boolean usesCustomTitleColor();
}
