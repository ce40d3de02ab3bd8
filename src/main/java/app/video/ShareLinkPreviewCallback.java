/*
 * Turns a link preview query result into a footer, a channel id and an image for the composer
 * draft. It walks root, link preview and preview, then takes the first node of two lists (primary
 * and secondary) and one fallback child. Each value is read from the primary node first and from
 * another node when the primary gives nothing. If all three values are null, an error is reported.
 * Otherwise the draft is copied with the new values, stored on the dialog, and a redraw is posted.
 */
package app.video;

import android.net.Uri;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class ShareLinkPreviewCallback implements ResultCallback {
   /**
    * holder can be null, and both callback paths check it. helper is the provider used for the
    * error reporter on the all-null path.
    */
   public final ShareSheetDependencies controller;

   public ShareLinkPreviewCallback(ShareSheetDependencies controller) {
      this.controller = controller;
   }

   @Override
   public final void onFailure(Throwable throwable) {
      // The failure is reported only when a holder exists, and the throwable itself is not passed
      // on.
      ShareSheetHolder holder = this.controller.holder;
      if(holder != null) {
         ((ErrorReporter)ServiceLocator.get(17, 9850, holder.controller.scopedProvider)).report("LightWeightMessagingNewsfeedShareSheetController", "Failed to fetch share link preview.");
      }

   }

   @Override
   public final void onSuccess(Object value) {
      GraphQLResult result = (GraphQLResult)value;
      GraphQLModel root;
      // A null result makes every later lookup null, which ends in the all-null report below.
      if(result == null) {
         root = null;
      } else {
         root = (GSTModelShape1S0000000)result.data;
      }

      GraphQLModel linkPreview;
      if(root == null) {
         linkPreview = null;
      } else {
         linkPreview = (GSTModelShape1S0000000)root.getChildAs(-1165975421, GSTModelShape1S0000000.class, -1125386726);
      }

      GraphQLModel preview;
      if(linkPreview == null) {
         preview = null;
      } else {
         preview = (GSTModelShape1S0000000)linkPreview.getChildAs(109770997, GSTModelShape1S0000000.class, -1785167858);
      }

      GSTModelShape1S0000000 primaryNode = null;
      ImmutableList primaryNodes;
      if(preview == null) {
         primaryNodes = null;
      } else {
         primaryNodes = preview.getListAs(-738997328, GSTModelShape1S0000000.class, 222184895);
      }

      // Only the first element of each list is used; further elements are ignored.
      if(!CollectionUtil.isEmpty(primaryNodes)) {
         primaryNode = (GSTModelShape1S0000000)primaryNodes.get(0);
      }

      GSTModelShape1S0000000 secondaryNode = null;
      ImmutableList secondaryNodes;
      if(preview == null) {
         secondaryNodes = null;
      } else {
         secondaryNodes = preview.getListAs(-1422944994, GSTModelShape1S0000000.class, 191968154);
      }

      if(!CollectionUtil.isEmpty(secondaryNodes)) {
         secondaryNode = (GSTModelShape1S0000000)secondaryNodes.get(0);
      }

      GSTModelShape1S0000000 fallbackNode;
      if(preview == null) {
         fallbackNode = null;
      } else {
         fallbackNode = (GSTModelShape1S0000000)preview.getChildAs(954925063, GSTModelShape1S0000000.class, 399560534);
      }

      String footer;
      // The primary node's footer child wins when its text is non-empty. Otherwise the secondary
      // node's field replaces it. An empty primary footer with no secondary node stays an empty
      // string, not null.
      footerLookup: {
         GSTModelShape1S0000000 footerNode;
         if(primaryNode != null && (footerNode = (GSTModelShape1S0000000)((GraphQLModel)primaryNode).getChildAs(281035123, GSTModelShape1S0000000.class, 1084633268)) != null) {
            footer = footerNode.getFieldString(523);
            if(!StringUtil.isEmpty(footer)) {
               break footerLookup;
            }
         } else {
            footer = null;
         }

         if(secondaryNode != null) {
            footer = secondaryNode.getFieldString(321);
         }
      }

      String channelId;
      // There are three tiers: the primary's channel child, then the primary's own field, then the
      // fallback node. With no primary node, only the fallback is consulted.
      channelIdLookup: {
         if(primaryNode != null) {
            GSTModelShape1S0000000 channelNode = (GSTModelShape1S0000000)((GraphQLModel)primaryNode).getChildAs(-1724546052, GSTModelShape1S0000000.class, -553125424);
            if(channelNode != null) {
               channelId = channelNode.getFieldString(523);
               if(!StringUtil.isEmpty(channelId)) {
                  break channelIdLookup;
               }
            }

            channelId = primaryNode.getFieldString(509);
            if(!StringUtil.isEmpty(channelId)) {
               break channelIdLookup;
            }
         } else {
            channelId = null;
         }

         if(fallbackNode != null) {
            channelId = fallbackNode.getFieldString(523);
         }
      }

      String imageUrl;
      // The primary node's nested image URL is used when non-empty. Otherwise a present secondary
      // node sets the URL, to null if it has no image child.
      imageUrlLookup: {
         if(primaryNode != null) {
            GraphQLModel imageParent = (GSTModelShape1S0000000)((GraphQLModel)primaryNode).getChildAs(103772132, GSTModelShape1S0000000.class, -1366172511);
            GSTModelShape1S0000000 imageNode;
            if(imageParent == null) {
               imageNode = null;
            } else {
               imageNode = (GSTModelShape1S0000000)imageParent.getChildAs(100313435, GSTModelShape1S0000000.class, -115677840);
            }

            if(imageNode == null) {
               imageUrl = null;
            } else {
               imageUrl = imageNode.getFieldString(559);
            }

            if(!StringUtil.isEmpty(imageUrl)) {
               break imageUrlLookup;
            }
         } else {
            imageUrl = null;
         }

         if(secondaryNode != null) {
            GSTModelShape1S0000000 imageNode = (GSTModelShape1S0000000)((GraphQLModel)secondaryNode).getChildAs(1782764648, GSTModelShape1S0000000.class, 470455701);
            imageUrl = imageNode != null ? imageNode.getFieldString(559) : null;
         }
      }

      // One non-null value among footer, channel id and image is enough to update the draft.
      if(footer == null && channelId == null && imageUrl == null) {
         ((ErrorReporter)ServiceLocator.get(1, 9850, this.controller.helper)).report("MessagingShareLinkPreviewFetcher.java", "share link preview query returns null.");
      } else {
         ShareSheetHolder holder = this.controller.holder;
         if(holder != null) {
            Uri imageUri;
            if(imageUrl != null) {
               imageUri = Uri.parse(imageUrl);
            } else {
               imageUri = null;
            }

            ComposerDraft draft = holder.controller.composerDraft;
            // The builder starts from the current draft, so fields not set here carry over
            // unchanged. Only the avatar, footer, channel id and auto-saved flag change.
            ComposerDraftBuilder builder = new ComposerDraftBuilder(draft);
            builder.avatarUri = imageUri;
            builder.footer = footer;
            builder.channelId = channelId;
            builder.isAutoSaved = true;
            // The dialog gets a new draft object instead of a changed one, and the redraw is
            // posted only after the swap.
            holder.controller.composerDraft = new ComposerDraft(builder);
            SharePreviewDialog sheet = holder.controller;
            sheet.mainHandler.post(new ShareSheetRefreshRunnable(sheet));
         }
      }

   }
}
