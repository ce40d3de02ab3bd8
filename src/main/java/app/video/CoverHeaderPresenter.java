/*
 * Binds a SocialElement to a CoverHeaderBlockView. bindModel copies the actor and viewer ids, then
 * writes the name, subtitle, avatar and footer into the shared header views. Next it stores the
 * group id and timestamp, and it applies the model's source last. The viewer id comes from a
 * session config looked up when the presenter is built.
 */
package app.video;

import android.net.Uri;

public final class CoverHeaderPresenter extends BaseBlockPresenter {
    /**
     * Field initializers run after the super constructor has stored the view, so getContext() can
     * already be called here.
     */
    public ConfigHolder2 userSession = ConfigHolder2.getInstance(ServiceLocator.get(getContext()));

    public CoverHeaderPresenter(CoverHeaderBlockView headerBlockView) {
        super(headerBlockView);
    }

    @Override
    public final void bindModel(BlockModel blockModel) {
        SocialElement model = (SocialElement) blockModel;
        CoverHeaderBlockView headerBlockView = (CoverHeaderBlockView) this.view;
        // bindExtras receives null, so no model bundle reaches this view.
        headerBlockView.bindExtras(null);
        String str = model.actorId;
        String str2 = this.userSession.viewerId;
        headerBlockView.actorId = str;
        headerBlockView.viewerId = str2;
        String str3 = model.name;
        // Each text field is written only when non-empty; an empty value leaves whatever text the
        // view already shows.
        if (!StringUtil.isNullOrEmpty(str3)) {
            headerBlockView.headerViews.nameView.setText(str3);
        }
        str3 = model.subtitle;
        if (!StringUtil.isNullOrEmpty(str3)) {
            headerBlockView.headerViews.subtitleView.setText(str3);
        }
        str3 = model.avatarUrl;
        // The avatar loads from the parsed URL with the header views' shared caller context.
        if (!StringUtil.isNullOrEmpty(str3)) {
            HeaderViews headerViews = headerBlockView.headerViews;
            if (!StringUtil.isNullOrEmpty(str3)) {
                headerViews.avatarView.setImageUri(Uri.parse(str3), HeaderViews.CALLER_CONTEXT);
            }
        }
        // Group id and timestamp are stored on the view rather than shown directly.
        str2 = model.groupId;
        long timestamp = model.timestamp;
        headerBlockView.groupId = str2;
        headerBlockView.timestamp = timestamp;
        str3 = model.footer;
        if (!StringUtil.isNullOrEmpty(str3)) {
            HeaderViews headerViews = headerBlockView.headerViews;
            if (str3 != null) {
                headerViews.footerView.setText(str3);
            }
        }
        // The source is applied after every field has been bound.
        headerBlockView.applySource(model.getSource());
    }
}
