package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * An element built from a graph model; its id is the model's.
 */
public abstract class GraphModelElement extends Element {
    public final GSTModelShape1S0000000 model;

    public GraphModelElement(ElementBuilder elementBuilder, GSTModelShape1S0000000 model) {
        super(elementBuilder);
        this.model = model;
    }
}
