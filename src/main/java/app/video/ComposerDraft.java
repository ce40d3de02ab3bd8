/*
 * Immutable snapshot of a composer draft, filled field by field from a ComposerDraftBuilder.
 * Equality and hashing cover all seventeen fields in one fixed order, so two drafts built from
 * identical builder state compare equal and hash alike. To change a draft, copy it into a new
 * builder, edit the fields, and construct again.
 */
package app.video;

import android.net.Uri;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class ComposerDraft {
    public final ImmutableList attachments;
    public final Uri avatarUri;
    public final String channelId;
    public final String draftId;
    public final String draftedText;
    public final String entryPoint;
    public final String footer;
    public final boolean isAutoSaved;
    public final boolean isEnabled;
    public final boolean isLocked;
    public final String label;
    public final String senderName;
    public final String subtitle;
    public final String title;
    public final long timestampMs;
    public final Uri thumbnailUri;
    public final int version;

    /**
     * Copies every builder field. draftedText and entryPoint pass through ModelUtils.checkNotNull
     * before being stored. entryPoint is checked once more with Guava's
     * Preconditions.checkNotNull, which throws NullPointerException on null.
     */
    public ComposerDraft(ComposerDraftBuilder composerDraftBuilder) {
        boolean z = false;
        this.isEnabled = composerDraftBuilder.isEnabled;
        String draftedText = composerDraftBuilder.draftedText;
        ModelUtils.checkNotNull(draftedText, "draftedText");
        this.draftedText = draftedText;
        String entryPoint = composerDraftBuilder.entryPoint;
        ModelUtils.checkNotNull(entryPoint, "entryPoint");
        this.entryPoint = entryPoint;
        this.isAutoSaved = composerDraftBuilder.isAutoSaved;
        this.version = composerDraftBuilder.version;
        this.draftId = composerDraftBuilder.draftId;
        this.attachments = composerDraftBuilder.attachments;
        this.title = composerDraftBuilder.title;
        this.subtitle = composerDraftBuilder.subtitle;
        this.thumbnailUri = composerDraftBuilder.thumbnailUri;
        this.label = composerDraftBuilder.label;
        // isLocked is copied through a local flag that starts false and turns true only when the
        // builder's flag is set.
        if (composerDraftBuilder.isLocked) {
            z = true;
        }
        this.isLocked = z;
        this.timestampMs = composerDraftBuilder.timestampMs;
        this.senderName = composerDraftBuilder.senderName;
        this.avatarUri = composerDraftBuilder.avatarUri;
        this.channelId = composerDraftBuilder.channelId;
        this.footer = composerDraftBuilder.footer;
        Preconditions.checkNotNull(this.entryPoint);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise the argument must be a ComposerDraft
        // and every field must match, primitives by == and objects through ModelUtils.equal. A
        // single differing field, for example version 2 against 3, returns false.
        if (this != obj) {
            if (!(obj instanceof ComposerDraft)) {
                return false;
            }
            ComposerDraft composerDraft = (ComposerDraft) obj;
            if (!(this.isEnabled == composerDraft.isEnabled && ModelUtils.equal(this.draftedText, composerDraft.draftedText) && ModelUtils.equal(this.entryPoint, composerDraft.entryPoint) && this.isAutoSaved == composerDraft.isAutoSaved && this.version == composerDraft.version && ModelUtils.equal(this.draftId, composerDraft.draftId) && ModelUtils.equal(this.attachments, composerDraft.attachments) && ModelUtils.equal(this.title, composerDraft.title) && ModelUtils.equal(this.subtitle, composerDraft.subtitle) && ModelUtils.equal(this.thumbnailUri, composerDraft.thumbnailUri) && ModelUtils.equal(this.label, composerDraft.label) && this.isLocked == composerDraft.isLocked && this.timestampMs == composerDraft.timestampMs && ModelUtils.equal(this.senderName, composerDraft.senderName) && ModelUtils.equal(this.avatarUri, composerDraft.avatarUri) && ModelUtils.equal(this.channelId, composerDraft.channelId) && ModelUtils.equal(this.footer, composerDraft.footer))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, starting from seed 1. version
        // is mixed in by multiplying the running hash by 31 and adding it; the other fields go
        // through ModelUtils.hash or hashBoolean. Because it reads exactly the fields equals
        // reads, equal drafts give equal hashes.
        return ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hashBoolean(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hashBoolean(ModelUtils.hash(ModelUtils.hash(ModelUtils.hashBoolean(1,
                this.isEnabled), this.draftedText), this.entryPoint), this.isAutoSaved) * 31 + this.version, this.draftId), this.attachments), this.title), this.subtitle), this.thumbnailUri), this.label), this.isLocked), this.timestampMs), this.senderName), this.avatarUri), this.channelId),
                this.footer);
    }
}
