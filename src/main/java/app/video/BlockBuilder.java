/*
 * Gathers the parts of one rich document and assembles them into an ordered BlockBundle. Callers
 * first fill its public fields and lists, directly or through the static list helper and the
 * related-section methods, then call build, which only reads what was stored. Related articles
 * take two passes: addRelatedArticles leaves placeholder autoplay elements and records their
 * indexes, and finalizeAutoplayAds later replaces them once the total count and title are known.
 * Styling for list items, header text and the section divider comes from a style model on a scoped
 * configuration holder reached through mContextSensitiveProvider, which build also updates with a
 * block count.
 */
package app.video;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.facebook.graphql.enums.GraphQLDocumentElementType;
import com.facebook.graphql.enums.GraphQLDocumentListStyle;
import com.facebook.graphql.enums.GraphQLInstantArticleSectionStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape5S0000000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.core.content.ContextCompat;

public class BlockBuilder implements BlockProvider {
    public long secondaryTimeSeconds;
    public long primaryTimeSeconds;
    public GSTModelShape1S0000000 documentModel;
    public StyleCodeProvider styleCodeBlock;
    public ImmutableBlockModel immutableBlock;
    public BylineSource bylineSource;
    public BlockModel trailingBlock;
    public BlockModel secondSectionBlock;
    public BlockModel bodyBlock;
    public BlockModel sectionBlock;
    public BlockModel leadBlock;
    public BlockModel extraSectionBlock;
    public GalleryElement galleryElement;
    public Object kickerText;
    public Object subtitleText;
    public Object titleText;
    public String documentSource;
    public String documentId;
    public List extraBlocks;
    public boolean hasBreakingTag = false;
    public List listBlocks = new ArrayList<>();
    public List relatedBlocks = new ArrayList<>();
    public final Context context;
    public Bundle extras;
    public int defaultMarginPx;
    public ScopedProvider mContextSensitiveProvider;
    public DimensionProvider mColorResolver;
    public PageStyleHelper mPageStyleHelper;
    public ArticleStyleFactory mLayoutHelper;
    public AccessibilityUtils mMetadataHelper;
    public ImageResolver mImageResolver;
    public TabletDetector mTabletDetector;
    public ThirdPartyTrackerHandler mThirdPartyTrackerHandler;
    public AdTimingStore mAdTimingStore;

    /**
     * Resolves its collaborators from the injector found for this context, so the builder needs no
     * further setup before its fields are filled. Most helpers come from getInstance lookups,
     * while the ScopedProvider and the ImageResolver are new objects for each builder.
     */
    public BlockBuilder(Context context) {
        this.context = context;
        this.extras = new Bundle();
        // The pixel equivalent of 16 dp for this context's display.
        this.defaultMarginPx = DimensionUtil.dpToPx(this.context, 16.0f);
        InjectorContext injectorContext = ServiceLocator.get(this.context);
        this.mContextSensitiveProvider = new ScopedProvider(11, injectorContext);
        this.mColorResolver = DimensionProvider.getInstance(injectorContext);
        // Lazily creates the application-wide page style helper.
        if (PageStyleHelper.instance == null) {
            // enter receives the current instance under the class lock; when it returns null
            // nothing is created here, so mPageStyleHelper below can remain null.
            synchronized (PageStyleHelper.class) {
                InjectionGuard scope = InjectionGuard.enter(PageStyleHelper.instance, injectorContext);
                if (scope != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        PageStyleHelper.instance = new PageStyleHelper(applicationInjector);
                    } finally {
                        // Runs in finally so the guard is exited even when the helper's
                        // constructor throws.
                        scope.exit();
                    }
                }
            }
        }
        this.mPageStyleHelper = PageStyleHelper.instance;
        this.mLayoutHelper = ArticleStyleFactory.getInstance(injectorContext);
        this.mMetadataHelper = AccessibilityUtils.getInstance(injectorContext);
        this.mImageResolver = new ImageResolver(injectorContext);
        this.mTabletDetector = TabletDetector.getInstance(injectorContext);
        this.mThirdPartyTrackerHandler = ThirdPartyTrackerHandler.getInstance(injectorContext);
        this.mAdTimingStore = AdTimingStore.getInstance(injectorContext);
    }

    /**
     * Copies one article model's fields into a BlockModelBuilder and wraps the result as a
     * CtaBlockModel. Only the text color and documentSource come from the builder, and intValue
     * becomes the position. Every element of getFieldTreeList(78) is cast to String and appended
     * to tags in order, so a non-String element throws ClassCastException.
     */
    public static CtaBlockModel buildArticleBlock(BlockBuilder blockBuilder, GSTModelShape1S0000000 articleModel, int intValue) {
        BlockModelBuilder modelBuilder = new BlockModelBuilder();
        modelBuilder.title = articleModel.getFieldString(536);
        modelBuilder.subtitle = articleModel.getFieldString(401);
        modelBuilder.description = articleModel.getFieldString(439);
        modelBuilder.position = intValue;
        modelBuilder.textColor = ColorTokenResolver.resolve(blockBuilder.context, ColorToken.PRIMARY_TEXT);
        modelBuilder.imageUrl = articleModel.getFieldString(501);
        modelBuilder.url = articleModel.getFieldString(502);
        modelBuilder.sourceName = articleModel.getFieldString(349);
        modelBuilder.documentSource = blockBuilder.documentSource;
        modelBuilder.isExternal = articleModel.getFieldBoolean(179);
        modelBuilder.sourceIcon = articleModel.getFieldString(348);
        modelBuilder.imageModel = articleModel.getFieldTree(413);
        Iterator it = articleModel.getFieldTreeList(78).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            modelBuilder.tags.add(str);
        }
        return new CtaBlockModel(modelBuilder);
    }

    /**
     * Returns the child list of a list model by checking five shape tags in turn; the first tag
     * reads a different field than the other four, and each tag asks for its own element type. Any
     * object matching none of the tags gives null.
     */
    private static Object getListItems(Object obj) {
        if (GSTModelShape1S0000000.isShapeWithTag(obj, -1412726601)) {
            return ((GSTModelShape1S0000000) obj).getListAs(96356950, GSTModelShape1S0000000.class, -1719697913);
        }
        if (GSTModelShape1S0000000.isShapeWithTag(obj, 342827245)) {
            return ((GSTModelShape1S0000000) obj).getListAs(101, GSTModelShape1S0000000.class, 1180666913);
        }
        if (GSTModelShape1S0000000.isShapeWithTag(obj, -518037707)) {
            return ((GSTModelShape1S0000000) obj).getListAs(101, GSTModelShape1S0000000.class, 1853515682);
        }
        if (GSTModelShape1S0000000.isShapeWithTag(obj, 864804016)) {
            return ((GSTModelShape1S0000000) obj).getListAs(101, GSTModelShape1S0000000.class, -70159380);
        }
        if (GSTModelShape1S0000000.isShapeWithTag(obj, -1226276493)) {
            return ((GSTModelShape1S0000000) obj).getListAs(101, GSTModelShape1S0000000.class, 1933754129);
        }
        return null;
    }

    /**
     * Walks a list model and appends one element per rich-text item to listBlocks, recursing into
     * nested lists. The item count uses the same five-tag dispatch as getListItems, so an object
     * matching none of the tags gives zero iterations and adds nothing. Styling for every added
     * item comes from the scoped configuration holder.
     */
    public static void addListItems(BlockBuilder blockBuilder, Object obj, GraphQLDocumentListStyle graphQLDocumentListStyle, int intValue, Context context) {
        int i;
        if (GSTModelShape1S0000000.isShapeWithTag(obj, -1412726601)) {
            i = ((ImmutableList) getListItems(obj)).size();
        } else if (GSTModelShape1S0000000.isShapeWithTag(obj, 342827245)) {
            i = ((ImmutableList) getListItems(obj)).size();
        } else if (GSTModelShape1S0000000.isShapeWithTag(obj, -518037707)) {
            i = ((ImmutableList) getListItems(obj)).size();
        } else if (GSTModelShape1S0000000.isShapeWithTag(obj, 864804016)) {
            i = ((ImmutableList) getListItems(obj)).size();
        } else if (GSTModelShape1S0000000.isShapeWithTag(obj, -1226276493)) {
            i = ((ImmutableList) getListItems(obj)).size();
        } else {
            i = 0;
        }
        // i2 counts rich-text items only and is passed before it is incremented, so items [text,
        // nested list, text] give the two text elements indexes 0 and 1.
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            GSTModelShape5S0000000 element = null;
            if (GSTModelShape1S0000000.isShapeWithTag(obj, -1412726601)) {
                element = (GSTModelShape5S0000000) ((GSTModelShape1S0000000) ((ImmutableList) getListItems(obj)).get(i3)).getChildAs(-88034253, GSTModelShape5S0000000.class, -67003423);
            } else if (GSTModelShape1S0000000.isShapeWithTag(obj, 342827245)) {
                element = (GSTModelShape5S0000000) ((GSTModelShape1S0000000) ((ImmutableList) getListItems(obj)).get(i3)).getChildAs(110, GSTModelShape5S0000000.class, 370054483);
            } else if (GSTModelShape1S0000000.isShapeWithTag(obj, -518037707)) {
                element = (GSTModelShape5S0000000) ((GSTModelShape1S0000000) ((ImmutableList) getListItems(obj)).get(i3)).getChildAs(110, GSTModelShape5S0000000.class, 1724116604);
            } else if (GSTModelShape1S0000000.isShapeWithTag(obj, 864804016)) {
                element = (GSTModelShape5S0000000) ((GSTModelShape1S0000000) ((ImmutableList) getListItems(obj)).get(i3)).getChildAs(110, GSTModelShape5S0000000.class, 2096060191);
            } else if (GSTModelShape1S0000000.isShapeWithTag(obj, -1226276493)) {
                element = (GSTModelShape5S0000000) ((GSTModelShape1S0000000) ((ImmutableList) getListItems(obj)).get(i3)).getChildAs(110, GSTModelShape5S0000000.class, -715911439);
            }
            GraphQLDocumentElementType graphQLDocumentElementType = null;
            if (GSTModelShape5S0000000.A00(element, -67003423) || GSTModelShape5S0000000.A00(element, 370054483) || GSTModelShape5S0000000.A00(element, 1724116604) || GSTModelShape5S0000000.A00(element, 2096060191) || (element instanceof GSTModelShape5S0000000)) {
                graphQLDocumentElementType = element.A5W();
            }
            // Any other type, including a null one, falls through both branches: no block is added
            // and i2 does not advance.
            if (graphQLDocumentElementType == GraphQLDocumentElementType.RICH_TEXT) {
                int i4 = i2 + 1;
                AdRequestBuilder itemBuilder = new AdRequestBuilder(22, blockBuilder.context, GSTModelShape5S0000000.A00(element, -67003423) || GSTModelShape5S0000000.A00(element, 370054483) || GSTModelShape5S0000000.A00(element, 1724116604) || GSTModelShape5S0000000.A00(element, 2096060191) || (element instanceof GSTModelShape5S0000000) ? element.A5Y() : null, graphQLDocumentListStyle == GraphQLDocumentListStyle.A01, i2);
                // Each recursion passes intValue + 1, so an item two lists deep gets an indent two
                // higher than the outermost list.
                itemBuilder.indentLevel = intValue;
                ImageResolver imageResolver = blockBuilder.mImageResolver;
                GSTModelShape1S0000000 styleModel = ((ConfigHolder2) ServiceLocator.getScoped(5, 32910, blockBuilder.mContextSensitiveProvider)).styleModel;
                GSTModelShape1S0000000 itemStyle = null;
                // With no styleModel, applyStyle receives null for the item style.
                if (styleModel != null) {
                    itemStyle = styleModel.getFieldTree(145);
                }
                imageResolver.applyStyle(itemStyle, itemBuilder, blockBuilder.context);
                blockBuilder.listBlocks.add(itemBuilder.createElement());
                i2 = i4;
            } else if (graphQLDocumentElementType == GraphQLDocumentElementType.LIST_ITEM) {
                // The nested list's expected shape depends on which of four tags the element
                // carries; if none matches, nestedList stays null and is passed on as it is.
                GSTModelShape1S0000000 nestedList = null;
                if (GSTModelShape5S0000000.A00(element, -67003423)) {
                    nestedList = (GSTModelShape1S0000000) element.getChildAs(108, GSTModelShape1S0000000.class, 342827245);
                } else if (GSTModelShape5S0000000.A00(element, 370054483)) {
                    nestedList = (GSTModelShape1S0000000) element.getChildAs(108, GSTModelShape1S0000000.class, -518037707);
                } else if (GSTModelShape5S0000000.A00(element, 1724116604)) {
                    nestedList = (GSTModelShape1S0000000) element.getChildAs(108, GSTModelShape1S0000000.class, 864804016);
                } else if (GSTModelShape5S0000000.A00(element, 2096060191)) {
                    nestedList = (GSTModelShape1S0000000) element.getChildAs(108, GSTModelShape1S0000000.class, -1226276493);
                }
                // Nested lists are added one indentation level deeper.
                addListItems(blockBuilder, nestedList, GSTModelShape5S0000000.A00(element, -67003423) || GSTModelShape5S0000000.A00(element, 370054483) || GSTModelShape5S0000000.A00(element, 1724116604) || GSTModelShape5S0000000.A00(element, 2096060191) || (element instanceof GSTModelShape5S0000000) ? element.A5X() : null, intValue + 1, context);
            }
        }
    }

    /**
     * True only when mediaMetadata is non-null, BAm() gives a non-empty list and
     * StringUtil.isNullOrEmpty is false for BPc(). A null or empty list gives false without BPc()
     * being called.
     */
    public static boolean hasContent(MediaMetadata mediaMetadata) {
        if (mediaMetadata != null) {
            ImmutableList items = mediaMetadata.BAm();
            if (items != null && !items.isEmpty()) {
                return !StringUtil.isNullOrEmpty(mediaMetadata.BPc());
            }
        }
        return false;
    }

    /**
     * Produces the final bundle from whatever has been stored, so every add method must run first.
     * Order: header pieces (style code, body, byline, timestamp, kicker, title, subtitle,
     * gallery), then listBlocks, then either immutableBlock alone or the divider and section
     * blocks followed by extraBlocks and relatedBlocks, and last trailingBlock. Besides returning
     * the bundle, it writes blockCount into the scoped configuration holder.
     */
    public final BlockBundle build() {
        BlockBundle blockBundle;
        Bundle bundle;
        Bundle sourceExtras;
        if (!(this instanceof ContextualBlockView)) {
            // arrayList holds the header pieces; arrayList2 holds the section group, which is
            // dropped entirely when immutableBlock is set.
            ArrayList arrayList = new ArrayList<>();
            ArrayList arrayList2 = new ArrayList<>();
            Resources resources = this.context.getResources();
            StyleCodeProvider styleCodeProvider = this.styleCodeBlock;
            if (styleCodeProvider != null) {
                arrayList.add(styleCodeProvider);
            }
            BlockModel blockModel = this.bodyBlock;
            if (blockModel != null) {
                arrayList.add(blockModel);
            }
            BylineSource bylineSource = this.bylineSource;
            // The byline becomes an annotation element carrying documentModel, the byline's texts
            // and items, and default margins.
            if (bylineSource != null) {
                GSTModelShape1S0000000 model = this.documentModel;
                AnnotationElement annotationElement;
                if (bylineSource != null) {
                    AnnotationBuilder annotationBuilder = new AnnotationBuilder();
                    annotationBuilder.primaryText = bylineSource.primaryText;
                    annotationBuilder.secondaryText = bylineSource.secondaryText;
                    annotationBuilder.model = model;
                    annotationBuilder.setItems(bylineSource.items);
                    annotationBuilder.layoutConfig = new ViewConfig(BlockMargins.DEFAULT, null, null, 0);
                    annotationElement = new AnnotationElement(annotationBuilder);
                } else {
                    annotationElement = null;
                }
                arrayList.add(annotationElement);
            }
            if (this.hasBreakingTag) {
                GSTModelShape1S0000000 tagStyle = this.mImageResolver.findStyle(StyleTag.BREAKING_TAG);
                BlockMargins timestampSource;
                // With no breaking-tag style the source is null. When a style exists but has no
                // getFieldTree(1557) entry, the default is used instead.
                if (tagStyle != null) {
                    ImageResolver imageResolver = this.mImageResolver;
                    GSTModelShape1S0000000 sourceStyle = tagStyle.getFieldTree(1557);
                    if (sourceStyle != null) {
                        timestampSource = ImageResolver.toTimestampSource(imageResolver, sourceStyle);
                    } else {
                        timestampSource = BlockMargins.DEFAULT;
                    }
                } else {
                    timestampSource = null;
                }
                TimestampBuilder timestampBuilder = new TimestampBuilder();
                // Stored times are seconds; the long multiply converts them to milliseconds, so 90
                // becomes 90000.
                timestampBuilder.primaryTimeMillis = this.primaryTimeSeconds * 1000L;
                timestampBuilder.secondaryTimeMillis = this.secondaryTimeSeconds * 1000L;
                timestampBuilder.source = timestampSource;
                arrayList.add(new TimestampElement(timestampBuilder));
            }
            Object kicker = this.kickerText;
            // The kicker, title and subtitle are each added only when their text is non-empty.
            // Each must be a TypedTreeModel, or the cast throws. They share block type 3 and differ
            // only in kind and style entry.
            if (kicker != null && !StringUtil.isNullOrEmpty(HeaderModel.getText((TypedTreeModel) kicker, 523))) {
                TypedBlock typedBlock = new TypedBlock(3, this.kickerText);
                typedBlock.mKind = TextFormat.KICKER;
                GSTModelShape1S0000000 styleModel = ((ConfigHolder2) ServiceLocator.getScoped(5, 32910, this.mContextSensitiveProvider)).styleModel;
                this.mImageResolver.applyStyle(styleModel != null ? styleModel.getFieldTree(676) : null, typedBlock, this.context);
                arrayList.add(typedBlock.createElement());
            }
            Object title = this.titleText;
            if (title != null && !StringUtil.isNullOrEmpty(HeaderModel.getText((TypedTreeModel) title, 523))) {
                TypedBlock typedBlock2 = new TypedBlock(3, this.titleText);
                typedBlock2.mKind = TextFormat.TITLE;
                GSTModelShape1S0000000 styleModel = ((ConfigHolder2) ServiceLocator.getScoped(5, 32910, this.mContextSensitiveProvider)).styleModel;
                this.mImageResolver.applyStyle(styleModel != null ? styleModel.getFieldTree(1606) : null, typedBlock2, this.context);
                arrayList.add(typedBlock2.createElement());
            }
            Object subtitle = this.subtitleText;
            if (subtitle != null && !StringUtil.isNullOrEmpty(HeaderModel.getText((TypedTreeModel) subtitle, 523))) {
                TypedBlock typedBlock3 = new TypedBlock(3, this.subtitleText);
                typedBlock3.mKind = TextFormat.SUBTITLE;
                GSTModelShape1S0000000 styleModel = ((ConfigHolder2) ServiceLocator.getScoped(5, 32910, this.mContextSensitiveProvider)).styleModel;
                this.mImageResolver.applyStyle(styleModel != null ? styleModel.getFieldTree(1507) : null, typedBlock3, this.context);
                arrayList.add(typedBlock3.createElement());
            }
            GalleryElement gallery = this.galleryElement;
            // A gallery whose content is null is left out without error.
            if (gallery != null && gallery.content != null) {
                arrayList.add(gallery);
            }
            // A divider precedes the section blocks when either is present.
            if (this.sectionBlock != null || this.secondSectionBlock != null) {
                // The divider's color, label and size are set from resources before applyStyle
                // runs with the holder's style entry.
                ListStyleBuilder listStyleBuilder = new ListStyleBuilder(11);
                listStyleBuilder.color = ContextCompat.getColor(this.context, 2131099760);
                listStyleBuilder.label = this.mColorResolver.getString(2131368503);
                listStyleBuilder.size = resources.getDimensionPixelSize(2132148343);
                GSTModelShape1S0000000 styleModel = ((ConfigHolder2) ServiceLocator.getScoped(5, 32910, this.mContextSensitiveProvider)).styleModel;
                this.mImageResolver.applyStyle(styleModel != null ? styleModel.getFieldTree(329) : null, listStyleBuilder, this.context);
                arrayList2.add(new ColorPaletteElement(listStyleBuilder));
            }
            BlockModel blockModel2 = this.sectionBlock;
            if (blockModel2 != null) {
                arrayList2.add(blockModel2);
            }
            BlockModel blockModel3 = this.secondSectionBlock;
            if (blockModel3 != null) {
                arrayList2.add(blockModel3);
            }
            // size is taken before extraSectionBlock is appended, so it counts the divider and up
            // to two sections: both sections give 3, one gives 2, none gives 0.
            int size = arrayList2.size();
            BlockModel blockModel4 = this.extraSectionBlock;
            if (blockModel4 != null) {
                arrayList2.add(blockModel4);
            }
            blockBundle = new BlockBundle(this.documentId);
            blockBundle.blocks.addAll(arrayList);
            List list2 = this.listBlocks;
            if (list2 != null) {
                blockBundle.blocks.addAll(list2);
            }
            // A non-null immutableBlock replaces the section group, extraBlocks and relatedBlocks;
            // only trailingBlock still follows it.
            ImmutableBlockModel immutableBlockModel = this.immutableBlock;
            if (immutableBlockModel != null) {
                blockBundle.blocks.add(immutableBlockModel);
            } else {
                blockBundle.blocks.addAll(arrayList2);
                List list3 = this.extraBlocks;
                if (list3 != null) {
                    blockBundle.blocks.addAll(list3);
                }
                List list4 = this.relatedBlocks;
                if (list4 != null) {
                    blockBundle.blocks.addAll(list4);
                }
            }
            // Records how many leading blocks the document has.
            ((ConfigHolder2) ServiceLocator.getScoped(5, 32910, this.mContextSensitiveProvider)).blockCount = arrayList.size() + this.listBlocks.size() + (this.immutableBlock != null ? 1 : size);
            BlockModel blockModel5 = this.trailingBlock;
            if (blockModel5 != null) {
                blockBundle.blocks.add(blockModel5);
            }
            bundle = blockBundle.extras;
            sourceExtras = this.extras;
        } else {
            // A ContextualBlockView emits only its lead, related and trailing blocks; the header,
            // list and section fields play no part here.
            BlockBuilder contextualBlockView = (ContextualBlockView) this;
            blockBundle = new BlockBundle(contextualBlockView.documentId);
            BlockModel blockModel6 = contextualBlockView.leadBlock;
            if (blockModel6 != null) {
                blockBundle.blocks.add(blockModel6);
            }
            List list5 = contextualBlockView.relatedBlocks;
            if (list5 != null) {
                blockBundle.blocks.addAll(list5);
            }
            BlockModel blockModel7 = contextualBlockView.trailingBlock;
            if (blockModel7 != null) {
                blockBundle.blocks.add(blockModel7);
            }
            bundle = blockBundle.extras;
            sourceExtras = contextualBlockView.extras;
        }
        // Bundle.putAll copies every key of the builder's extras into the bundle's extras,
        // replacing keys already present.
        bundle.putAll(sourceExtras);
        return blockBundle;
    }

    /**
     * Appends a header with text str to relatedBlocks, so calling it before addRelatedArticles
     * places it above those items. Its kind is the dark related-articles header, mLevel holds the
     * resolved section-header color, and the layout is built for the given section style.
     * createBlock yields a RichTextElement here, since a plain TypedBlock is not an
     * AdRequestBuilder.
     */
    public final void addRelatedArticlesHeader(String str, GraphQLInstantArticleSectionStyle graphQLInstantArticleSectionStyle) {
        HeaderBuilder headerBuilder = new HeaderBuilder();
        headerBuilder.text = str;
        List list = this.relatedBlocks;
        TypedBlock typedBlock = new TypedBlock(19, new HeaderModel(headerBuilder));
        typedBlock.mKind = TextFormat.RELATED_ARTICLES_HEADER_DARK;
        typedBlock.mLevel = ColorTokenResolver.resolve(this.context, ColorToken.SECTION_HEADER);
        ArticleStyleFactory articleStyleFactory = this.mLayoutHelper;
        Context context = this.context;
        typedBlock.layoutConfig = articleStyleFactory.createFullLayout(context, graphQLInstantArticleSectionStyle, this.mMetadataHelper, ComponentType.DEFAULT, context.getResources().getDisplayMetrics(), true);
        list.add(typedBlock.createBlock());
    }

    /**
     * Appends a block to relatedBlocks for each item it can use and records placeholder indexes in
     * list2 for finalizeAutoplayAds. Items with getFieldTree(455) become recirculation blocks.
     * Other items whose recirculation child has a non-empty list become placeholder
     * AutoplayAdElements with index 0, count 0 and no title. i is a local position counter seeded
     * by the caller, and its increments are not returned.
     */
    public final void addRelatedArticles(List list, int i, List list2, String[] strArr, GraphQLInstantArticleSectionStyle graphQLInstantArticleSectionStyle) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 item = (GSTModelShape1S0000000) it.next();
            if (item.getFieldTree(455) != null) {
                // i advances even when the article child is null and nothing is added, so with i
                // starting at 0, such an item followed by one placeholder gives the placeholder
                // position 2.
                i++;
                GSTModelShape3S0000000 article = (GSTModelShape3S0000000) (Object) item.getChildAs(962718497, GSTModelShape3S0000000.class, 369377121);
                if (article != null) {
                    String articleId = article.getArticleId();
                    // A null article id throws here before any block is added for this item.
                    Preconditions.checkNotNull(articleId);
                    RecirculationBlock recirculationBlock = new RecirculationBlock(article, articleId);
                    recirculationBlock.blockName = "richdocument_recirculation_ia_block";
                    this.relatedBlocks.add(recirculationBlock);
                }
            } else {
                GSTModelShape1S0000000 recirculation = (GSTModelShape1S0000000) item.getChildAs(-2064048049, GSTModelShape1S0000000.class, 1949482947);
                if (recirculation != null) {
                    ImmutableList items = recirculation.getListAs(104993457, GSTModelShape1S0000000.class, 1095653431);
                    if (items != null && !items.isEmpty()) {
                        // strArr is a one-slot holder shared with finalizeAutoplayAds: it takes
                        // getFieldString(242) of the first list item only while the slot is still
                        // null, so the first non-null value stays.
                        if (strArr[0] == null) {
                            strArr[0] = ((GSTModelShape1S0000000) items.get(0)).getFieldString(242);
                        }
                        i++;
                        // Remembers the position so the element can be completed later.
                        list2.add(Integer.valueOf(this.relatedBlocks.size()));
                        ElementSource source = this.mLayoutHelper.createLayout(this.context, graphQLInstantArticleSectionStyle, ComponentType.DEFAULT);
                        AutoplayAdBuilder adBuilder = new AutoplayAdBuilder(42);
                        adBuilder.index = 0;
                        adBuilder.position = i;
                        adBuilder.count = 0;
                        adBuilder.title = null;
                        adBuilder.layoutConfig = source;
                        AutoplayAdElement autoplayAdElement = new AutoplayAdElement(adBuilder);
                        // Lands at the index just recorded in list2, which finalizeAutoplayAds
                        // casts back to AutoplayAdElement.
                        this.relatedBlocks.add(autoplayAdElement);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds each placeholder whose index is in list, keeping its position and layout and adding
     * its order among placeholders, the total count and the title from strArr[0]. Every index in
     * list must point to an AutoplayAdElement, or the cast throws. For example, placeholders at
     * indexes 3 and 7 become index 0 and index 1, each with count 2 and the same title.
     */
    public final void finalizeAutoplayAds(List list, String[] strArr) {
        int size = list.size();
        Iterator it = list.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Integer num = (Integer) it.next();
            int index = num;
            int position = ((AutoplayAdElement) this.relatedBlocks.get(index)).position;
            ElementSource source = ((AutoplayAdElement) this.relatedBlocks.get(index)).getSource();
            String str = strArr[0];
            AutoplayAdBuilder adBuilder = new AutoplayAdBuilder(42);
            adBuilder.index = i2;
            adBuilder.position = position;
            adBuilder.count = size;
            adBuilder.title = str;
            adBuilder.layoutConfig = source;
            AutoplayAdElement autoplayAdElement = new AutoplayAdElement(adBuilder);
            // set replaces in place, leaving the list size and other indexes unchanged, so the
            // remaining recorded indexes stay valid.
            this.relatedBlocks.set(index, autoplayAdElement);
            i2++;
        }
    }
}
