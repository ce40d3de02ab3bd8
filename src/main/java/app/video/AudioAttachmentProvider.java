/*
 * Turns a UserMessage graph model into an AudioAttachment. canHandle checks that child list 2 of
 * the model holds a usable audio row and that AttachmentHelper accepts the message. createMessage
 * then fills the common fields through AttachmentHelper and adds a duration and uri found by
 * scanning that same list. The static helpers walk the rows in order and stop at the first one
 * that qualifies.
 */
package app.video;

import android.net.Uri;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class AudioAttachmentProvider implements AttachmentFactory {
    private final AttachmentHelper attachmentHelper;

    public AudioAttachmentProvider(InjectorContext injector) {
        // The helper is resolved once per provider from the injector and reused by every
        // createMessage call.
        this.attachmentHelper = AttachmentHelper.getInstance(injector);
    }

    @Override
    public final ThreadViewMessage createMessage(Object model, ThreadInfo threadInfo, FreddieMessengerParams params) {
        AudioAttachmentBuilder build = new AudioAttachmentBuilder();
        // Fills the fields shared by all message kinds on the builder before the audio-specific
        // fields are added.
        this.attachmentHelper.populateCommon(build, model, threadInfo, params);
        ImmutableList moodshareAttachments = GSTModelShape1S0000000.childListOf((GraphQLModel) model, 2);
        // The int from getAudioDuration widens to long; it is 0 when no row has an "audio/" mime
        // type.
        build.durationMs = (long) getAudioDuration(moodshareAttachments);
        Uri uri = getAudioUri(moodshareAttachments);
        // After canHandle returned true, a row with an "audio/" mime type and a non-empty uri
        // exists, so getAudioUri is non-null; on any other model a null uri throws
        // NullPointerException here.
        Preconditions.checkNotNull(uri);
        build.uri = uri;
        return new AudioAttachment(build);
    }

    /**
     * Returns getFieldInt(105) of the first row whose mime type starts with "audio/", even when that value
     * is zero or negative. Returns 0 for an empty list. The prefix check is case-sensitive.
     */
    public static int getAudioDuration(ImmutableList moodshareAttachments) {
        Iterator iterator = moodshareAttachments.iterator();
        while (iterator.hasNext()) {
            GSTModelShape1S0000000 attachment = (GSTModelShape1S0000000) iterator.next();
            String mimeType = attachment.getFieldString(313);
            // A null mimeType is skipped rather than dereferenced. For example, rows with
            // "image/png" and then "audio/aac" with a field 105 value of 4200 give 4200.
            if (mimeType != null && mimeType.startsWith("audio/")) {
                return attachment.getFieldInt(105);
            }
        }
        return 0;
    }

    /**
     * Scans in order and returns the parsed uri of the first "audio/" row whose uri string is
     * non-empty; audio rows with a null or empty uri are passed over, and null comes back when no
     * row qualifies.
     */
    public static Uri getAudioUri(ImmutableList moodshareAttachments) {
        Iterator iterator = moodshareAttachments.iterator();
        while (iterator.hasNext()) {
            GSTModelShape1S0000000 attachment = (GSTModelShape1S0000000) iterator.next();
            String mimeType = attachment.getFieldString(313);
            if (mimeType != null && mimeType.startsWith("audio/")) {
                String uri;
                if (attachment != null) {
                    uri = attachment.getFieldString(385);
                } else {
                    uri = null;
                }
                // An empty string counts as missing, so Uri.parse is never handed "".
                CharSequence uriString = Strings.isNullOrEmpty(uri) ? null : uri;
                if (uriString != null) {
                    return Uri.parse(uriString.toString());
                }
            }
        }
        return null;
    }

    /**
     * True only for a row with an "audio/" mime type, type name "MessageAudio", a non-empty uri
     * and a positive getFieldInt(105). Rows that fail any check do not stop the scan.
     */
    public static boolean hasMessageAudio(ImmutableList moodshareAttachments) {
        boolean z;
        Iterator iterator = moodshareAttachments.iterator();
        while (iterator.hasNext()) {
            GSTModelShape1S0000000 attachment = (GSTModelShape1S0000000) iterator.next();
            String mimeType = attachment.getFieldString(313);
            // Both checks must hold: the "audio/" prefix and a type name exactly equal to
            // "MessageAudio"; a row of another type with an audio mime type does not count.
            if (mimeType != null && mimeType.startsWith("audio/") && StringUtil.stringEquals(((TreeJNI) attachment).getTypeName(), "MessageAudio")) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                boolean z2;
                if (attachment != null) {
                    String uri;
                    if (attachment != null) {
                        uri = attachment.getFieldString(385);
                    } else {
                        uri = null;
                    }
                    if (Strings.isNullOrEmpty(uri)) {
                        uri = null;
                    }
                    // For example, a MessageAudio row with a uri but a field 105 value of 0 fails
                    // here, and the scan moves on to the next row.
                    if (uri != null && attachment.getFieldInt(105) > 0) {
                        z2 = true;
                        if (z2) {
                            return true;
                        }
                    }
                }
                z2 = false;
                if (z2) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean canHandle(Object model) {
        boolean z;
        boolean z2 = true;
        // The type name must be exactly "UserMessage"; because && short-circuits, hasMessageAudio
        // runs only for such models.
        if (StringUtil.stringEquals(TreeJNI.typeNameOf((GraphQLModel) model), "UserMessage") && hasMessageAudio(GSTModelShape1S0000000.childListOf((GraphQLModel) model, 2))) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            return false;
        }
        // isValidMessage is consulted only after an audio row was found, and both must hold for a
        // true result.
        if (!AttachmentHelper.isValidMessage(model)) {
            z2 = false;
        }
        return z2;
    }
}
