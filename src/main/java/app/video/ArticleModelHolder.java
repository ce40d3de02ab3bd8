package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;

/**
 * Holds the model of a linked article.
 */
public final class ArticleModelHolder {
    public final GSTModelShape3S0000000 model;

    public ArticleModelHolder(GSTModelShape3S0000000 model) {
        this.model = model;
    }
}
