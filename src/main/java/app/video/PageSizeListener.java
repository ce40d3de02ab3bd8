package app.video;

// put the page size in the page data holder
public final class PageSizeListener implements IntegrityListener  {

    public final PageDataHolder owner;

    public PageSizeListener(PageDataHolder owner) {
        this.owner = owner;
    }

    // parameter is a number string; unparsable values are ignored
    @Override
    public final void onResult(String string) {
        if (string != null) {
            // parse the string to the long value
            try {
                // Any integer, negative included, is stored; an empty or malformed string throws,
                // and the previous page size is kept.
                Long value = Long.parseLong(string);

                // then put it into our page metrics builder
                owner.metricsBuilder.pageSize = value;
            } catch (NumberFormatException e) {
            }
        }
    }

    @Override
    public final void onFailure() {}
}
