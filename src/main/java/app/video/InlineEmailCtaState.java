/*
 * Subclass of PaywallBaseThree that carries one AnnotationSource. The no-argument constructor
 * leaves state null, and the other constructor sets it.
 */
package app.video;

public final class InlineEmailCtaState extends PaywallBaseThree {
    public AnnotationSource state;
    
    public InlineEmailCtaState() {
    }
    
    public InlineEmailCtaState(AnnotationSource source) {
        this();
        this.state = source;
    }
}
