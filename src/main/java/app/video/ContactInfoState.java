/*
 * Mutable record of contact information: a header and footer, a graph model and an untyped entries
 * list.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class ContactInfoState {
    public String footer;
    public String header;
    public GSTModelShape1S0000000 model;
    public ImmutableList entries;
}
