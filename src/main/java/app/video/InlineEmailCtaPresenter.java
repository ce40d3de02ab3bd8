/*
 * Binds a BrandedLikeCtaModel into InlineEmailCtaBlockViewImpl. The page name and the source
 * styling are applied on every bind. Everything else is set only when page info and its 680 and
 * 122 sub-trees exist: title and description, legal text with a clickable link, the default
 * address and its selector, images, the subscribe label and the confirmation texts. The default
 * address is chosen before the confirmation text is built, because that text formats
 * selectedEmail.
 */
package app.video;

import android.net.Uri;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class InlineEmailCtaPresenter extends BaseBlockPresenter implements ContextInjectable {
    public LoginManager loginManager;
    
    public InlineEmailCtaPresenter(InlineEmailCtaBlockViewImpl inlineEmailCtaBlockViewImpl) {
        super(inlineEmailCtaBlockViewImpl);
        ServiceLocator serviceLocator = ServiceLocator.get(inlineEmailCtaBlockViewImpl.getContext());
        this.loginManager = LoginManager.getInstance(serviceLocator);
        GatekeeperStore3.getInstance(serviceLocator);
    }
    
    @Override
    public final void bindModel(BlockModel blockModel) {
        BrandedLikeCtaModel model = (BrandedLikeCtaModel) blockModel;
        ((InlineEmailCtaBlockViewImpl) this.view).pageName = model.getPageName();
        // When any of the three parts is missing, the whole block below is skipped and only the
        // source is applied.
        if (!(model.getPageInfo() == null || model.getPageInfo().getFieldTree(680) == null || model.getPageInfo().getNestedTree(122) == null)) {
            // Title and description need the 239 sub-tree as well; without it they keep whatever
            // onReset left.
            if (model.getPageInfo().getFieldTree(680).getFieldTree(239) != null) {
                InlineEmailCtaBlockViewImpl inlineEmailCtaBlockViewImpl = (InlineEmailCtaBlockViewImpl) this.view;
                String title = model.getPageInfo().getFieldTree(680).getFieldTree(239).getFieldString(111);
                inlineEmailCtaBlockViewImpl.titleText.label.setText(title);
                InlineEmailCtaBlockViewImpl inlineEmailCtaBlockViewImpl2 = (InlineEmailCtaBlockViewImpl) this.view;
                String description = model.getPageInfo().getFieldTree(680).getFieldTree(239).getFieldString(114);
                inlineEmailCtaBlockViewImpl2.descriptionText.label.setText(description);
            }
            InlineEmailCtaBlockViewImpl inlineEmailCtaBlockViewImpl3 = (InlineEmailCtaBlockViewImpl) this.view;
            String linkTarget = model.getPageInfo().getFieldTree(680).getFieldString(390);
            String pageTitle = GSTModelShape1S0000000.stringOf((TypedTreeModel) model.getPageInfo().getNestedTree(122), 69);
            inlineEmailCtaBlockViewImpl3.legalText.setVisibility(0);
            String string = inlineEmailCtaBlockViewImpl3.getContext().getString(2131895959);
            // The template is filled with the page title and the link word. The link word must
            // occur in the result: indexOf returns -1 otherwise, and setSpan then throws.
            String formatStrLocaleSafe = StringFormatUtil.formatStrLocaleSafe(inlineEmailCtaBlockViewImpl3.getContext().getResources().getString(2131895960), pageTitle, string);
            SpannableString spannableString = new SpannableString(formatStrLocaleSafe);
            // Both spans run from the first occurrence of the link word to the end of the text. In
            // a 40-character text with the word starting at 30, characters 30 to 39 become
            // clickable and link-coloured; 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableString.setSpan(new CtaLinkSpan(inlineEmailCtaBlockViewImpl3, linkTarget), formatStrLocaleSafe.indexOf(string), spannableString.length(), 33);
            spannableString.setSpan(new ForegroundColorSpan(ColorTokenResolver.getColor(inlineEmailCtaBlockViewImpl3.getContext(), ColorToken.LINK)), formatStrLocaleSafe.indexOf(string), spannableString.length(), 0);
            // Without LinkMovementMethod the TextView would not pass touches on to the
            // CtaLinkSpan.
            inlineEmailCtaBlockViewImpl3.legalText.label.setMovementMethod(LinkMovementMethod.getInstance());
            inlineEmailCtaBlockViewImpl3.legalText.label.setText(spannableString);
            // The first element of list 235 must exist and hold a non-empty 518 list; an empty
            // list makes get(0) throw. The first address is the default selection.
            ImmutableList emailList = ((GSTModelShape1S0000000) model.getPageInfo().getFieldTree(680).getFieldTreeList(235).get(0)).getFieldTreeList(518);
            InlineEmailCtaBlockViewImpl inlineEmailCtaBlockViewImpl4 = (InlineEmailCtaBlockViewImpl) this.view;
            String email = EmailAddressUtil.normalize(emailList.get(0).toString());
            inlineEmailCtaBlockViewImpl4.selectedEmail = email;
            InlineEmailCtaBlockViewImpl.showMaskedEmail(inlineEmailCtaBlockViewImpl4, email);
            // The listener gets the whole list so the user can switch to another address.
            inlineEmailCtaBlockViewImpl4.emailSelector.setOnClickListener(new EmailSelectorClickListener(inlineEmailCtaBlockViewImpl4, emailList));
            // profileUrl is null when nobody is logged in, which hides the form's user image
            // below.
            String profileUrl = this.loginManager.getLoggedInUser() != null ? this.loginManager.getLoggedInUser().getProfileUrl() : null;
            // Images are touched only when child 17 exists; otherwise all four image views keep
            // their earlier state.
            if (GSTModelShape1S0000000.childOf((TypedTreeModel) model.getPageInfo().getNestedTree(122), 17) != null) {
                String pageImageUrl = GSTModelShape1S0000000.stringOf((TypedTreeModel) GSTModelShape1S0000000.childOf((TypedTreeModel) model.getPageInfo().getNestedTree(122), 17), 105);
                InlineEmailCtaBlockViewImpl inlineEmailCtaBlockViewImpl5 = (InlineEmailCtaBlockViewImpl) this.view;
                if (!StringUtil.isNullOrEmpty(profileUrl)) {
                    inlineEmailCtaBlockViewImpl5.userImage.setVisibility(0);
                    inlineEmailCtaBlockViewImpl5.userImage.setImageUri(Uri.parse(profileUrl), InlineEmailCtaBlockViewImpl.CALLER_CONTEXT);
                } else {
                    inlineEmailCtaBlockViewImpl5.userImage.setVisibility(8);
                }
                BadgeIconView badgeIconView = inlineEmailCtaBlockViewImpl5.pageImage;
                // The form page image is shown for any non-null URL, while the confirmation page
                // image below also skips empty ones.
                if (pageImageUrl != null) {
                    badgeIconView.setVisibility(0);
                    inlineEmailCtaBlockViewImpl5.pageImage.setImageUri(Uri.parse(pageImageUrl), InlineEmailCtaBlockViewImpl.CALLER_CONTEXT);
                } else {
                    badgeIconView.setVisibility(8);
                }
                InlineEmailCtaBlockViewImpl inlineEmailCtaBlockViewImpl6 = (InlineEmailCtaBlockViewImpl) this.view;
                if (!StringUtil.isNullOrEmpty(profileUrl)) {
                    inlineEmailCtaBlockViewImpl6.confirmationUserImage.setImageUri(Uri.parse(profileUrl), InlineEmailCtaBlockViewImpl.CALLER_CONTEXT);
                }
                if (!StringUtil.isNullOrEmpty(pageImageUrl)) {
                    inlineEmailCtaBlockViewImpl6.confirmationPageImage.setImageUri(Uri.parse(pageImageUrl), InlineEmailCtaBlockViewImpl.CALLER_CONTEXT);
                }
            }
            InlineEmailCtaBlockViewImpl inlineEmailCtaBlockViewImpl7 = (InlineEmailCtaBlockViewImpl) this.view;
            String string2 = getContext().getResources().getString(2131895957);
            inlineEmailCtaBlockViewImpl7.subscribeButton.label.setText(string2);
            InlineEmailCtaBlockViewImpl inlineEmailCtaBlockViewImpl8 = (InlineEmailCtaBlockViewImpl) this.view;
            String confirmationTitle = model.getPageInfo().getFieldString(201);
            inlineEmailCtaBlockViewImpl8.confirmationTitleText.label.setText(confirmationTitle);
            String string3 = inlineEmailCtaBlockViewImpl8.getContext().getString(2131895954);
            // This uses the selectedEmail set above. The menu listener later replaces this text
            // when the user picks another address.
            inlineEmailCtaBlockViewImpl8.confirmationEmailText.label.setText(StringFormatUtil.formatStrLocaleSafe(string3, inlineEmailCtaBlockViewImpl8.selectedEmail));
        }
        ((InlineEmailCtaBlockViewImpl) this.view).applySource(model.getSource());
    }
}
