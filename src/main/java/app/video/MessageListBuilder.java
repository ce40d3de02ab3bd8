/*
 * Converts one message model into the thread-view messages shown for it. buildMessages walks the
 * factories in a fixed priority order, and only the first factory whose canHandle accepts the
 * model builds the message. It then attaches a reactions state gathered from the model, may append
 * a story-reply message built from the model's extensible message, and passes every result through
 * the formatter. A null model, a model that no factory accepts, or a factory that returns null all
 * give an empty list.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.base.Strings;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class MessageListBuilder {
    /**
     * Starts as the full factory list. It is public and not final, so it can be replaced, and
     * buildMessages always reads this field rather than mFactories.
     */
    public ImmutableList activeFactories;
    public final MessageFormatter formatter;
    public final AttachmentHelper helper;
    public final ImmutableList mFactories;

    public MessageListBuilder(InjectorContext context, TextMessageFactory textMessageFactory, StickerMessageFactory stickerMessageFactory, ImageAttachmentFactory imageAttachmentFactory, AudioAttachmentProvider audioAttachmentProvider, VideoAttachmentProvider videoAttachmentProvider, OutboundRideFactory outboundRideFactory, RideStateFactory rideStateFactory, MontageShareFactory montageShareFactory, XmaMessageAdapter xmaMessageAdapter, ServerMessageAdapter serverMessageAdapter) {
        this.formatter = new MessageFormatter(context, new FormatterDelegate(context));
        this.helper = AttachmentHelper.getInstance(context);
        // Order decides precedence because the first match wins. A UserMessage with both a sticker
        // and image attachments becomes a sticker message, and the text factory is consulted only
        // after the sticker, image, audio, video, montage, ride-state and XMA factories.
        this.mFactories = ImmutableList.of(stickerMessageFactory, imageAttachmentFactory, audioAttachmentProvider, videoAttachmentProvider, montageShareFactory, rideStateFactory, xmaMessageAdapter, textMessageFactory, outboundRideFactory, serverMessageAdapter);
        this.activeFactories = this.mFactories;
    }

    public final ImmutableList buildMessages(Object model, FreddieMessengerParams messengerParams) {
        ImmutableList messages;
        if (model == null) {
            messages = ImmutableList.of();
        } else {
            messages = null;
            Iterator it = this.activeFactories.iterator();
            // Every way out of this loop assigns messages first, so the isEmpty check below never
            // sees null.
            while (true) {
                if (!it.hasNext()) {
                    messages = ImmutableList.of();
                    break;
                }
                AttachmentFactory factory = (AttachmentFactory) it.next();
                if (factory.canHandle(model)) {
                    ThreadViewMessage attachment = factory.createMessage(model, null, messengerParams);
                    // A null result ends the search with an empty list; later factories are not
                    // tried even if they could handle the model.
                    if (attachment == null) {
                        messages = ImmutableList.of();
                    } else {
                        // Reactions are grouped by the string read from each reaction, with one
                        // Participant per actor. As a multimap, one key can hold several
                        // participants, and reactions without an actor are skipped.
                        Multimap reactions = HashMultimap.create();
                        if (model != null) {
                            for (Object item : GSTModelShape1S0000000.getTypedChildList((TypedTreeModel) model, 260, 1277857767)) {
                                GSTModelShape1S0000000 reaction = (GSTModelShape1S0000000) item;
                                GSTModelShape1S0000000 actor = (GSTModelShape1S0000000) ((GraphQLModel) reaction).getTypedModel(3599307, GSTModelShape1S0000000.class, -65014006);
                                if (actor != null) {
                                    ParticipantBuilder participantBuilder = new ParticipantBuilder();
                                    String imageUri = null;
                                    // A missing id, name or profile-picture URI becomes an empty
                                    // string, so these three participant fields never receive
                                    // null.
                                    participantBuilder.setId(Strings.nullToEmpty(actor.getString(242)));
                                    participantBuilder.setName(Strings.nullToEmpty(actor.getString(321)));
                                    GSTModelShape1S0000000 profilePicture = (GSTModelShape1S0000000) ((GraphQLModel) actor).getTypedModel(1782764648, GSTModelShape1S0000000.class, -1590271200);
                                    if (profilePicture != null) {
                                        imageUri = profilePicture.getString(559);
                                    }
                                    participantBuilder.setImageUri(Strings.nullToEmpty(imageUri));
                                    reactions.put(reaction.getString(426), new Participant(participantBuilder));
                                }
                            }
                        }
                        ReactionsStateKey reactionsKey = ReactionsStateKey.INSTANCE;
                        ReactionsStateBuilder reactionsStateBuilder = new ReactionsStateBuilder();
                        reactionsStateBuilder.reactions = reactions;
                        ReactionsState reactionsState = new ReactionsState(reactionsStateBuilder);
                        // The factory's message is rebuilt through toBuilder so the reactions
                        // state can be stored under ReactionsStateKey. Each message subclass must
                        // return a builder of its own type here, or its own fields are lost in the
                        // rebuild.
                        AttachmentBuilder messageBuilder = attachment.toBuilder();
                        messageBuilder.putMetadata(reactionsKey, reactionsState);
                        ThreadViewMessage message = messageBuilder.build();
                        AttachmentHelper helper = this.helper;
                        Photo photo = null;
                        StoryReplyMessage storyReplyMessage = null;
                        // A story reply is added as a second message when the model carries story data
                        GSTModelShape1S0000000 extensibleMessage = GSTModelShape1S0000000.getTypedChild((TypedTreeModel) model, 809, 1277857767);
                        // The reply is built only when the extensible message has both a non-empty
                        // key and non-empty reply text. Otherwise storyReplyMessage stays null and
                        // only the main message is returned.
                        if (extensibleMessage != null) {
                            String messageKey = extensibleMessage.getString(306);
                            if (!StringUtil.isNullOrEmpty(messageKey)) {
                                String replyText = extensibleMessage.getString(478);
                                if (!StringUtil.isNullOrEmpty(replyText)) {
                                    GSTModelShape1S0000000 storyData = (GSTModelShape1S0000000) ((GraphQLModel) extensibleMessage).getTypedModel(-318184504, GSTModelShape1S0000000.class, 1234856401);
                                    long time;
                                    String timeValue;
                                    // The story time is stored as a decimal string. A missing
                                    // story or an empty string gives 0, while a non-numeric value
                                    // makes Long.parseLong throw NumberFormatException out of
                                    // buildMessages.
                                    if (storyData != null && !StringUtil.isNullOrEmpty(timeValue = ((GraphQLModel) storyData).getStringField(196104825))) {
                                        time = Long.parseLong(timeValue);
                                    } else {
                                        time = 0L;
                                    }
                                    SinglePhotoMessageBuilder builder = new SinglePhotoMessageBuilder();
                                    helper.populateCommon(builder, model, null, messengerParams);
                                    builder.messageKey = messageKey;
                                    builder.text = replyText;
                                    builder.type = 1;
                                    builder.finish();
                                    builder.timestampMs = time;
                                    // A photo is attached only when the story data has the typed
                                    // model checked here and its media has a non-empty URL. Its
                                    // width and height double as the original size, and no
                                    // photoUri is set, unlike the montage-share photo.
                                    if (storyData != null && ((GSTModelShape1S0000000) ((GraphQLModel) storyData).getTypedModel(106164915, GSTModelShape1S0000000.class, -202251268)) != null) {
                                        GSTModelShape1S0000000 montageMedia = storyData.getModel(1564);
                                        if (montageMedia != null) {
                                            String photoUrl = montageMedia == null ? null : montageMedia.getString(559);
                                            if (!StringUtil.isNullOrEmpty(photoUrl)) {
                                                PhotoBuilder photoBuilder = new PhotoBuilder();
                                                int height = montageMedia.getInt(163);
                                                photoBuilder.height = height;
                                                int width = montageMedia.getInt(56);
                                                photoBuilder.width = width;
                                                photoBuilder.thumbnailUri = photoUrl;
                                                ModelUtils.checkNotEmpty(photoUrl, "thumbnailUri");
                                                photoBuilder.originalHeight = height;
                                                photoBuilder.originalWidth = width;
                                                photo = new Photo(photoBuilder);
                                            }
                                        }
                                    }
                                    builder.photo = photo;
                                    storyReplyMessage = new StoryReplyMessage(builder);
                                }
                            }
                        }
                        // The reply always follows the main message, so the list holds one or two
                        // entries.
                        if (storyReplyMessage == null) {
                            messages = ImmutableList.of(message);
                        } else {
                            messages = ImmutableList.of(message, storyReplyMessage);
                        }
                    }
                    break;
                } else {
                    continue;
                }
            }
            // Formatting keeps list order and calls the formatter once per message with the same
            // messengerParams. An empty list skips this step and is returned as it is.
            if (!messages.isEmpty()) {
                ImmutableList.Builder formattedMessages = ImmutableList.builder();
                Iterator messageIterator = messages.iterator();
                while (messageIterator.hasNext()) {
                    formattedMessages.add(this.formatter.format((ThreadViewMessage) messageIterator.next(), messengerParams));
                }
                return formattedMessages.build();
            }
        }
        return messages;
    }
}
