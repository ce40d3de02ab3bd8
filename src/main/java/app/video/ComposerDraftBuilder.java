/*
 * Mutable holder of ComposerDraft fields. It either starts from defaults or is copied from an
 * existing draft so a few fields can be changed before building a new one. ComposerDraft's
 * constructor reads these public fields directly.
 */
package app.video;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

public final class ComposerDraftBuilder {
    public ImmutableList attachments;
    public Uri avatarUri;
    public String channelId;
    public String draftId;
    /**
     * draftedText and entryPoint start non-null, so a builder that never sets them still satisfies
     * ComposerDraft's null checks on those two fields.
     */
    public String draftedText = "";
    public String entryPoint = "";
    public String footer;
    public boolean isAutoSaved;
    public boolean isEnabled;
    public boolean isLocked;
    public String label;
    public String senderName;
    public String subtitle;
    public String title;
    /**
     * timestampMs is -1 until it is set or copied from a draft.
     */
    public long timestampMs = -1;
    public Uri thumbnailUri;
    public int version;

    public ComposerDraftBuilder() {
    }

    /**
     * Copies every field of the given draft one to one, so building straight away yields a draft
     * with the same field values as the source.
     */
    public ComposerDraftBuilder(ComposerDraft composerDraft) {
        // The draft is passed to ModelUtils.checkNotNull before any of its fields are read.
        ModelUtils.checkNotNull(composerDraft);
        if (composerDraft instanceof ComposerDraft) {
            ComposerDraft composerDraft2 = composerDraft;
            this.isEnabled = composerDraft2.isEnabled;
            this.draftedText = composerDraft.draftedText;
            this.entryPoint = composerDraft.entryPoint;
        } else {
            ComposerDraft composerDraft3 = (ComposerDraft) composerDraft;
            this.isEnabled = composerDraft3.isEnabled;
            this.draftedText = composerDraft.draftedText;
            ModelUtils.checkNotNull(this.draftedText, "draftedText");
            this.entryPoint = composerDraft.entryPoint;
            ModelUtils.checkNotNull(this.entryPoint, "entryPoint");
        }
        this.isAutoSaved = composerDraft.isAutoSaved;
        this.version = composerDraft.version;
        this.draftId = composerDraft.draftId;
        this.attachments = composerDraft.attachments;
        this.title = composerDraft.title;
        this.subtitle = composerDraft.subtitle;
        this.thumbnailUri = composerDraft.thumbnailUri;
        this.label = composerDraft.label;
        this.isLocked = composerDraft.isLocked;
        this.timestampMs = composerDraft.timestampMs;
        this.senderName = composerDraft.senderName;
        this.avatarUri = composerDraft.avatarUri;
        this.channelId = composerDraft.channelId;
        this.footer = composerDraft.footer;
    }
}
