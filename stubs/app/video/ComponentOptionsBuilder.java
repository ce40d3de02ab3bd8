package app.video;

/* Stand-in for the sections list's options (Litho sections, outside code). */
public class ComponentOptionsBuilder {

    public boolean clipChildren = true;
    /** Loading state and how many screens of items are made ahead: a plain list shows all at once. */
    public boolean showLoading;
    public float rangeRatio = 4;

    public ComponentOptionsBuilder rangeRatio(float ratio) {
        this.rangeRatio = ratio;
        return this;
    }

    public ComponentOptionsFactory build() {
        return new ComponentOptionsFactory(this);
    }
}
