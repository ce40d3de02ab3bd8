/*
 * Binds a registration-wall block model to a RegiWallView. bindModel first passes on the bundle
 * and records the logged-in user's id. It reports an impression if one is pending, then fills the
 * texts, header image, user name and legal text. It ends by storing the context id and viewer id
 * on the view, where RegiWallSignUpListener reads them at click time.
 */
package app.video;

import android.net.Uri;
import android.text.SpannableStringBuilder;

import com.google.common.collect.ImmutableList;

public final class RegiWallPresenter extends BaseBlockPresenter implements ContextInjectable {
    public ScopedProvider injectorProvider;
    /**
     * Id of the logged-in user; stays at its previous value, null at first, when no user is logged
     * in.
     */
    public String viewerId;

    public RegiWallPresenter(RegiWallView regiWallView) {
        super(regiWallView);
        ServiceLocator serviceLocator = ServiceLocator.get(this.getContext());
        this.injectorProvider = new ScopedProvider(2, serviceLocator);
    }

    @Override
    public final void bindModel(BlockModel blockModel) {
        ImmutableBlockModel model = (ImmutableBlockModel) blockModel;
        ((RegiWallView) this.view).setBundle(model.getBundle());
        if (((LoginManager) ServiceLocator.resolve(1, 34027, this.injectorProvider)).getLoggedInUser() != null) {
            this.viewerId = ((LoginManager) ServiceLocator.resolve(1, 34027, this.injectorProvider)).getLoggedInUser().id;
        }
        AdErrorReporter adErrorReporter = (AdErrorReporter) ServiceLocator.resolve(0, 32791, this.injectorProvider);
        // The impression is reported only once
        if (adErrorReporter.pendingImpression) {
            // The flag is cleared before reporting, so a second bind finds it false.
            adErrorReporter.pendingImpression = false;
            AdErrorReporter.reportImpression(adErrorReporter, ImpressionEventFactory.from((AnalyticsLogger6) ServiceLocator.resolve(0, 34155, adErrorReporter.injectorProvider)).create("ia_regi_wall_impression", false), null);
        }
        RegiWallView regiWallView = (RegiWallView) this.view;
        // The headline, description and deck go to the title, subtitle and sign-up button; the
        // model's title field is later used as the header image URI.
        regiWallView.titleView.setText(model.headline);
        regiWallView = (RegiWallView) this.view;
        regiWallView.subtitleView.setText(model.description);
        regiWallView = (RegiWallView) this.view;
        regiWallView.signUpButton.setText(model.deck);
        String str = model.title;
        // A null title leaves the header image as it is; an empty one hides it.
        if (str != null) {
            regiWallView = (RegiWallView) this.view;
            if (StringUtil.isNullOrEmpty(str)) {
                regiWallView.headerImage.setVisibility(8);
            } else {
                regiWallView.headerImage.setImageUri(Uri.parse(str), RegiWallView.CALLER_CONTEXT);
            }
        }
        RegiWallView regiWallView2 = (RegiWallView) this.view;
        regiWallView2.bodyView.setText(model.footnote);
        ImmutableList list = model.items;
        RegiWallView regiWallView3 = (RegiWallView) this.view;
        // The first user id is turned into a display name, and the name view is set only when that
        // name is non-empty.
        if (!CollectionUtil.isNullOrEmpty(list)) {
            regiWallView3.userNames = list;
            regiWallView3.firstUserId = (String) list.get(0);
            str = BlockViewUtils.resolveDisplayName(regiWallView3.firstUserId);
            if (!StringUtil.isNullOrEmpty(str)) {
                regiWallView3.userNameView.setText(str);
            }
        }
        RegiWallView regiWallView4 = (RegiWallView) this.view;
        // The legal text is formatted from the model's imageModel field; a null result hides
        // legalView.
        SpannableStringBuilder legalText = RichTextFormatter.format(model.imageModel, regiWallView4.getContext());
        if (legalText == null) {
            regiWallView4.legalView.setVisibility(8);
        }
        regiWallView4.legalView.setText(legalText);
        regiWallView4.legalView.setMovementMethod(ClickableMovementMethod.getInstance());
        RegiWallView regiWallView5 = (RegiWallView) this.view;
        // RegiWallSignUpListener reads these two values when the sign-up button is tapped.
        regiWallView5.contextId = model.label;
        regiWallView5.viewerId = this.viewerId;
    }
}
