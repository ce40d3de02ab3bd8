/*
 * Litho component that stacks a sender's profile picture above a child component in a column and
 * opens a profile menu when the picture is tapped. createLayout builds the picture with margins,
 * sizes and a click handler whose event id leads back to onEvent. For a one-to-one thread, onEvent
 * builds thread menu params from the message sender and shows them through
 * MessagingMenuController. Error events with the other id go to the component context's error
 * dispatch.
 */
package app.video;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.ComponentLayoutBuilder;
import com.facebook.litho.DimensionResolver;
import com.facebook.litho.Column;

public final class ProfilePictureDecoratorComponent extends Component {
   @com.facebook.litho.annotations.Comparable(
      type = 10
   )
   public Component child;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public ThreadViewMessage message;
   /**
    * Dimension resource for the picture's top margin, resolved in createLayout; callers can
    * replace the default.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 3
   )
   public int offsetRes = 2132148333;
   /**
    * Supplies the controller for the tap handler; when null, taps do nothing.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public ReactionsModelHolder modelHolder;
   /**
    * Shared CallerContext assigned to each ProfilePictureComponent built here.
    */
   public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("ProfilePictureDecoratorComponentSpec");

   public ProfilePictureDecoratorComponent() {
      super("ProfilePictureDecoratorComponent");
   }

   /**
    * The column holds the picture first, then child, and grows to fill the space it is given.
    */
   public final Component createLayout(ComponentContext componentContext) {
      Component child = this.child;
      ThreadViewMessage message = this.message;
      int offsetRes = this.offsetRes;
      ColumnBuilder column = Column.create(componentContext);
      ProfilePictureComponent picture = new ProfilePictureComponent(componentContext.androidContext);
      DimensionResolver resources = componentContext.resources;
      Component scope = componentContext.component;
      // Keys the picture under the component currently being built, when there is one.
      if(scope != null) {
         ((Component)picture).ownerKey = scope.globalKey;
      }

      ComponentLayoutBuilder layout = ((Component)picture).commonProps();
      // The picture never shrinks, aligns to the start, takes its top margin from offsetRes and
      // has a fixed start margin.
      layout.flexShrink(0.0F);
      layout.margin(SpacingEdge.TOP, resources.resolveDimen(offsetRes));
      layout.alignSelf(AlignmentValues.START);
      layout.margin(SpacingEdge.START, resources.resolveDimen(2132148257));
      picture.callerContext = CALLER_CONTEXT;
      // message and its sender must be non-null; the sender's name also becomes the picture's
      // content description.
      picture.imageSource = message.sender.profilePicture;
      // Uses the same event id 1499561651 that onEvent matches, with the component context as the
      // event's parameter.
      layout.clickHandler(ComponentUtils.newEventHandler(ProfilePictureDecoratorComponent.class, componentContext, 1499561651, new Object[]{componentContext}));
      layout.contentDescription(message.sender.name);
      picture.primarySize = resources.resolveDimen(2132148230);
      picture.secondarySize = resources.resolveDimen(2132148237);
      column.child(picture);
      column.child(child);
      ((ComponentBuilder4)column).flexGrow(1.0F);
      return column.component;
   }

   @Override
   public final Component makeShallowCopy() {
      // child is replaced by its own shallow copy so the copy does not share the same child
      // object; a null child stays null.
      ProfilePictureDecoratorComponent copy = (ProfilePictureDecoratorComponent)super.makeShallowCopy();
      Component child = copy.child;
      Component childCopy;
      if(child != null) {
         childCopy = child.makeShallowCopy();
      } else {
         childCopy = null;
      }

      copy.child = childCopy;
      return copy;
   }

   /**
    * Dispatches by event id: -1048037474 forwards an error event to the context in params[0],
    * 1499561651 handles a picture tap, and any other id just returns null.
    */
   public final Object onEvent(ComponentAction action, Object event) {
      int id = action.id;
      if(id != -1048037474) {
         if(id == 1499561651) {
            // Reads message and holder from the owning component in action.owner.
            ProfilePictureDecoratorComponent component = (ProfilePictureDecoratorComponent)action.owner;
            ThreadViewMessage message = component.message;
            ReactionsModelHolder holder = component.modelHolder;
            if(holder != null) {
               FreddieMessengerController controller = holder.model;
               Context context = controller.context;
               // Same destroyed and context checks as the controller's own actions; the click is
               // logged before the thread type is checked.
               if(!controller.isDestroyed && context != null) {
                  controller.logger.logProfileClick();
                  APAProviderShape0S0000000 headerProvider = (APAProviderShape0S0000000)ServiceLocator.get(21, 26087, controller.providers);
                  FreddieMessengerParams controllerParams = controller.params;
                  ContextMenuParams listener = controller.listener;
                  ProfileHeaderController headerController = new ProfileHeaderController(headerProvider, controllerParams, listener);
                  ThreadKey threadKey = headerController.params.threadKey;
                  // Only one-to-one threads show the menu; for any other thread key the tap only
                  // logs.
                  if(threadKey.isOneToOne()) {
                     // The menu has one entry, id 1, whose action belongs to the header
                     // controller.
                     ImmutableList menuItems = ImmutableList.of(new MenuItemEntry(1, new ProfileMenuItemAction(headerController)));
                     ComponentContext menuContext = new ComponentContext(context);
                     MessagingMenuController menuController = (MessagingMenuController)ServiceLocator.get(2, 33234, headerController.providers);
                     FreddieMessengerParams params = headerController.params;
                     Long threadId = params.threadId;
                     long userId = threadKey.getUserId();
                     ThreadMenuParamsBuilder builder = new ThreadMenuParamsBuilder();
                     builder.menuItems = menuItems;
                     ModelUtils.checkNotNull(menuItems, "menuItems");
                     builder.threadUserId = userId;
                     Participant sender = message.sender;
                     builder.name = sender.name;
                     builder.showHeader = true;
                     // sender.userId must parse as a long, or NumberFormatException ends the
                     // handler.
                     builder.participantId = Long.parseLong(sender.userId);
                     builder.isVerified = sender.isVerified;
                     builder.entryPoint = params.entryPoint;
                     builder.isEmbedded = params.isEmbedded;
                     // messagingUiStyle is null-checked after assignment, as menuItems was above.
                     ModelUtils.checkNotNull(builder.messagingUiStyle = params.messagingUiStyle, "messagingUiStyle");
                     builder.username = sender.username;
                     menuController.showMenu(context, menuContext, threadId, new ThreadMenuParams(builder), ImmutableList.of());
                  }
               }
            }
         }

         return null;
      }

      ComponentUtils.dispatchErrorEvent((ComponentContext)action.params[0], (ComponentEvent)event);
      return null;
   }
}
