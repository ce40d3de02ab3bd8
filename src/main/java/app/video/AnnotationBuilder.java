/*
 * Builder for AnnotationElement with a fixed type of 12, holding three fields that the element
 * copies unchanged.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AnnotationBuilder extends ElementBuilder {
    public GSTModelShape1S0000000 info;
    public Object value;
    public Object extra;

    public AnnotationBuilder() {
        super(12);
    }
}
