/*
 * Annotation model filled with the default alignment, presentation and source values, with the
 * other three slots left null.
 */
package app.video;

public final class DefaultPlaybackSpec extends AnnotationModel {
    public DefaultPlaybackSpec() {
        super(ComponentType.ALIGNMENT_DEFAULT, null, null, ComponentType.PRESENTATION_DEFAULT, ComponentType.PRESENTATION_DEFAULT, ComponentType.SOURCE_DEFAULT, null);
    }
}
