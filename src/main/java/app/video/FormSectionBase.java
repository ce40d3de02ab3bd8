package app.video;

import com.google.common.collect.ImmutableList;

/**
 * A section of a payments form: what every kind of section has, the list handed to it last.
 */
public abstract class FormSectionBase {
    public final ImmutableList entries;

    protected FormSectionBase(ImmutableList entries) {
        this.entries = entries;
    }
}
