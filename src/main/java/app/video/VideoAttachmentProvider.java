/*
 * Turns a UserMessage graph model into a VideoAttachment. canHandle accepts the model when a row
 * of its child list 2 passes isVideoAttachment and AttachmentHelper accepts the message.
 * createMessage fills the common fields through AttachmentHelper and then builds a VideoInfo from
 * the first row that passes the same test. That VideoInfo carries one LIVE-typed data source made
 * from the row's uri, plus preview, size, rotation and dimension values read from the row and its
 * preview subtree.
 */
package app.video;

import android.net.Uri;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.video.engine.api.VideoDataSource;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class VideoAttachmentProvider implements AttachmentFactory {
    private final AttachmentHelper attachmentHelper;

    public VideoAttachmentProvider(InjectorContext injector) {
        // The helper is resolved once per provider and reused by every createMessage call.
        this.attachmentHelper = AttachmentHelper.getInstance(injector);
    }

    @Override
    public final ThreadViewMessage createMessage(Object model, ThreadInfo threadInfo, FreddieMessengerParams params) {
        VideoAttachmentBuilder build = new VideoAttachmentBuilder();
        this.attachmentHelper.populateCommon(build, model, threadInfo, params);
        // getVideoInfo scans the same list with the same test as canHandle, so once canHandle
        // returned true a qualifying row is found here.
        build.videoInfo = getVideoInfo(GSTModelShape1S0000000.childListOf((GraphQLModel) model, 2));
        return new VideoAttachment(build);
    }

    public static VideoInfo getVideoInfo(ImmutableList moodshareAttachments) {
        Iterator iterator = moodshareAttachments.iterator();
        while (iterator.hasNext()) {
            GSTModelShape1S0000000 attachmentRowType = (GSTModelShape1S0000000) iterator.next();
            // Only the first row that passes isVideoAttachment is used; later rows are ignored.
            if (isVideoAttachment(attachmentRowType)) {
                String videoUrl = attachmentRowType.getFieldString(385);
                // isVideoAttachment already required a non-empty field 385, so this check holds
                // for any row that reaches it.
                Preconditions.checkNotNull(videoUrl);
                Uri videoUri = Uri.parse(videoUrl);
                VideoDataSourceBuilder builder = new VideoDataSourceBuilder();
                builder.sourceUri = videoUri;
                // Sources built on this path are marked LIVE; the temp-message path in
                // VideoTempMessageHandler sets only sourceUri.
                builder.sourceType = LiveVideoSource.LIVE;
                VideoDataSource source = builder.build();
                // The list holds exactly this one source.
                ImmutableList.Builder<VideoDataSource> videoSources = new ImmutableList.Builder<>();
                videoSources.add(source);
                Uri previewUri = null;
                GSTModelShape1S0000000 preview = attachmentRowType.getFieldTree(615);
                // The preview subtree is required: a row without it throws NullPointerException
                // here. Its values feed previewUri, bitrate and previewWidth.
                Preconditions.checkNotNull(preview);
                if (preview != null) {
                    String str = preview.getFieldString(559);
                    // A missing preview string leaves previewUri null instead of parsing an empty
                    // uri.
                    if (str != null) {
                        previewUri = Uri.parse(str);
                    }
                }
                VideoInfoBuilder infoBuilder = new VideoInfoBuilder();
                String fbid = attachmentRowType.getFieldString(242);
                Preconditions.checkNotNull(fbid);
                infoBuilder.fbid = fbid;
                ModelUtils.checkNotNull(fbid, "fbid");
                infoBuilder.previewUri = previewUri;
                infoBuilder.bitrate = preview.getFieldInt(163);
                infoBuilder.previewWidth = preview.getFieldInt(56);
                infoBuilder.durationMs = attachmentRowType.getFieldInt(105);
                // previewHeight, sizeBytes and rotation are read through TreeJNI.getIntValue with
                // fixed keys instead of the numbered field getters used for the other values.
                int previewHeight = infoBuilder.previewHeight = ((TreeJNI) attachmentRowType).getIntValue(801632180);
                infoBuilder.sizeBytes = ((TreeJNI) attachmentRowType).getIntValue(-734611587);
                int rotation = infoBuilder.rotation = ((TreeJNI) attachmentRowType).getIntValue(-40300674);
                infoBuilder.height = attachmentRowType.getFieldInt(18);
                infoBuilder.width = attachmentRowType.getFieldInt(10);
                infoBuilder.sources = videoSources.build();
                infoBuilder.rotation = rotation;
                infoBuilder.previewHeight = previewHeight;
                return new VideoInfo(infoBuilder);
            }
        }
        return new VideoInfo(new VideoInfoBuilder());
    }

    /**
     * Requires a "video/" mime type, type name "MessageVideo", a non-empty uri and a positive
     * getFieldInt(105). A row that fails any check is ignored.
     */
    public static boolean isVideoAttachment(GSTModelShape1S0000000 attachment) {
        boolean z;
        String mimeType = attachment.getFieldString(313);
        // A null mimeType fails the check instead of being dereferenced, and the type name must
        // equal "MessageVideo" exactly.
        if (mimeType == null || !mimeType.startsWith("video/") || !StringUtil.stringEquals(((TreeJNI) attachment).getTypeName(), "MessageVideo")) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            boolean z2;
            // For example, a MessageVideo row with mime type "video/mp4", a uri and a field 105
            // value of 0 is rejected.
            if (attachment != null && !StringUtil.isNullOrEmpty(attachment.getFieldString(385)) && attachment.getFieldInt(105) > 0) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (z2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean canHandle(Object model) {
        boolean z;
        // Models whose type name is not exactly "UserMessage" are rejected without reading the
        // child list.
        if (StringUtil.stringEquals(TreeJNI.typeNameOf((GraphQLModel) model), "UserMessage")) {
            Iterator iterator = GSTModelShape1S0000000.childListOf((GraphQLModel) model, 2).iterator();
            while (true) {
                // z is reset on each pass, so it is false when the list runs out; it becomes true
                // only for a qualifying row, which also ends the loop.
                z = false;
                if (!iterator.hasNext()) {
                    break;
                } else if (isVideoAttachment((GSTModelShape1S0000000) iterator.next())) {
                    z = true;
                    break;
                }
            }
        } else {
            z = false;
        }
        if (!z) {
            return false;
        }
        // isValidMessage is consulted only after a video row was found.
        if (!AttachmentHelper.isValidMessage(model)) {
            return false;
        }
        return true;
    }
}
