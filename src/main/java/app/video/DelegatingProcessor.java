/*
 * Plain mutable container for legal info, a new-card option, four lists and two flags, with no
 * behavior of its own.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class DelegatingProcessor {
    public LegalInfo legalInfo;
    public NewCardOption newCardOption;
    public ImmutableList items;
    public ImmutableList options;
    public ImmutableList sections;
    public ImmutableList actions;
    public boolean enabled;
    public boolean visible;
}
