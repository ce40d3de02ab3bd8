package com.facebook.common.locale;

import java.util.Locale;

/**
 * A member of a locale, such as a country, kept as the {@link Locale} that names it.
 */
public abstract class LocaleMember {
    public final Locale locale;

    protected LocaleMember(Locale locale) {
        this.locale = locale;
    }

    /** The ISO code this member stands for. */
    public abstract String getIsoCode();

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && getIsoCode().equals(((LocaleMember) other).getIsoCode());
    }

    @Override
    public int hashCode() {
        return getIsoCode().hashCode();
    }

    @Override
    public String toString() {
        return getIsoCode();
    }
}
