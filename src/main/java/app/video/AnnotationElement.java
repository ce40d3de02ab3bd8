/*
 * Generic annotation element that keeps the model, value and extra object taken from an
 * AnnotationBuilder.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** A generic annotation element. */
public final class AnnotationElement extends Element implements BlockModel {
    public final GSTModelShape1S0000000 info;
    public final Object value;
    /**
     * Unlike value and info, extra is not final, so it can be replaced after construction.
     */
    public Object extra;

    public AnnotationElement(final AnnotationBuilder annotationBuilder) {
        super(annotationBuilder);
        this.value = annotationBuilder.value;
        this.extra = annotationBuilder.extra;
        this.info = annotationBuilder.info;
    }
}
