/*
 * Snapshot of a MetadataBlock's text, tags, image model and dismissible flag, held in public final
 * fields that are set once by the constructor after Element is initialised from the same block.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class ImmutableBlockModel extends Element implements BlockModel
{
    public final String deck;
    public final String description;
    public final String footnote;
    public final String headline;
    public final GSTModelShape1S0000000 imageModel;
    public final ImmutableList items;
    public final Boolean isDismissible;
    public final String label;
    public final String title;
    
    public ImmutableBlockModel(final MetadataBlock metadataBlock) {
        super(metadataBlock);
        // Two field names differ from their sources: title holds the byline and description holds
        // the url.
        this.title = metadataBlock.byline;
        this.label = metadataBlock.label;
        this.description = metadataBlock.url;
        this.footnote = metadataBlock.footnote;
        this.items = metadataBlock.tags;
        this.imageModel = metadataBlock.imageModel;
        this.headline = metadataBlock.headline;
        this.deck = metadataBlock.deck;
        // The boxed Boolean is copied as-is, so a null on the block stays null here, and unboxing
        // it would throw.
        this.isDismissible = metadataBlock.isDismissible;
    }
}
