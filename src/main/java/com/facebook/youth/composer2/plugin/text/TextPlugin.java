/*
 * Reacts to composer events by editing the text editor, updating the immutable TextState held in
 * the shared plugin state, and keeping a per-thread draft. handleEvent walks an instanceof chain
 * on the event type, and each state change copies the current TextState into a builder, edits it
 * and stores a new TextState. onAttach must run before the clear and update runnables exist, and
 * the events that check for them post nothing until then. Those runnables go through a main-looper
 * handler, so the clearing and updating they do happens later on the main thread. Drafts live in
 * the store's map keyed by thread id and are mirrored to preferences only on a persist event.
 */
package com.facebook.youth.composer2.plugin.text;

import app.video.AnimationHandle;
import app.video.ClearTextRunnable;
import app.video.ConfigKey;
import app.video.ConfigNamespace;
import app.video.ConfigStore;
import app.video.ContentCheckEvent;
import app.video.CursorToEndEvent;
import app.video.DiscardEvent;
import app.video.DraftStore;
import app.video.FileAttachmentBuilder;
import app.video.FocusGainedEvent;
import app.video.FocusLostEvent;
import app.video.FocusRequestEvent;
import app.video.HasTextEvent;
import app.video.KeepAliveEvent;
import app.video.KeyEventMessage;
import app.video.KeyPressEvent;
import app.video.LifecycleObserver;
import app.video.NoTextEvent;
import app.video.PersistDraftEvent;
import app.video.ComposerPlugin;
import app.video.PluginDispatcher;
import app.video.PluginEvent;
import app.video.PluginSession;
import app.video.ComposerPluginState;
import app.video.ModelUtils;
import app.video.PreferencesEditor;
import app.video.SaveDraftEvent;
import app.video.ShareActionEvent;
import app.video.StringUtil;
import app.video.SubmitEvent;
import app.video.TextChangedEvent;
import app.video.TextEditor;
import app.video.TextInsertEvent;
import app.video.TextPluginConfig;
import app.video.TextSelection;
import app.video.TextState;
import app.video.TextStateBuilder;
import app.video.UpdateTextRunnable;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;

import com.google.common.base.ExtraObjectsMethodsForWeb;
import com.google.common.base.Preconditions;

/**
 * A plugin which manages text state.
 *
 * <p>This includes handling updates to the state and handling text editing.</p>
 */
public final class TextPlugin implements ComposerPlugin, LifecycleObserver {
    static {
        ConfigStore.defaults.register(ExtraObjectsMethodsForWeb.$const$string(665));
    }

    public final TextEditor editor;
    public final DraftStore draftStore;
    /**
     * Key of this conversation's draft in the draft map, and the last segment of its preference
     * key.
     */
    public final long threadId;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * When true, gaining focus never schedules the delayed clear.
     */
    public final boolean delayClear;
    /**
     * When true, a discard leaves hasText and any pending clear untouched.
     */
    public final boolean keepPending;
    /**
     * Posted 4 seconds after focus is gained on empty text, and removed again by keep-alive,
     * content check, discard and the next focus gain.
     */
    public Runnable clearRunnable;
    /**
     * Posted only when a text change makes the trimmed-content flag disagree with the stored
     * state.
     */
    public Runnable updateRunnable;

    public TextPlugin(TextPluginConfig textPluginConfig) {
        TextEditor textEditor = textPluginConfig.editor;
        // Editor and draft store are required, and a null for either throws at construction.
        Preconditions.checkNotNull(textEditor);
        this.editor = textEditor;
        DraftStore draftStore = textPluginConfig.draftStore;
        Preconditions.checkNotNull(draftStore);
        this.draftStore = draftStore;
        this.threadId = textPluginConfig.threadId;
        this.delayClear = textPluginConfig.delayClear;
        this.keepPending = textPluginConfig.keepPending;
    }

    /**
     * Sets the hasText flag, return true if the state was changed.
     */
    private static boolean setHasText(ComposerPluginState composerPluginState, boolean z) {
        // Returns false without calling setState when the flag already matches, so callers such as
        // the discard branch can act only on a real transition.
        TextState textState = (TextState) composerPluginState.getState(TextState.class);
        if (textState.hasText == z) {
            return false;
        }
        // TextState is replaced rather than mutated, so the builder starts as a copy and keeps
        // every other field.
        TextStateBuilder textStateBuilder = new TextStateBuilder(textState);
        textStateBuilder.hasText = z;
        composerPluginState.setState(new TextState(textStateBuilder));
        return true;
    }

    @Override
    public final void onAttach(PluginSession pluginSession) {
        // Both runnables are bound to the session given here, so they act on the session most
        // recently attached.
        this.clearRunnable = new ClearTextRunnable(pluginSession);
        this.updateRunnable = new UpdateTextRunnable(pluginSession);
    }

    /**
     * Events of any type not tested below are ignored.
     */
    public final void handleEvent(PluginSession pluginSession, PluginEvent pluginEvent, ComposerPluginState composerPluginState) {
        if (pluginEvent instanceof TextInsertEvent) {
            TextInsertEvent textInsertEvent = (TextInsertEvent) pluginEvent;
            TextEditor textEditor = this.editor;
            CharSequence charSequence = textInsertEvent.text;
            CharSequence text = textEditor.getText();
            TextSelection selection = textEditor.getSelection();
            // Replaces the selected range with the inserted text, for example "hello" with
            // selection 1..3 and insert "XY" gives "h"+"XY"+"lo" = "hXYlo", and the cursor goes to
            // 1+2 = 3, just after the insert.
            SpannableStringBuilder builder = new SpannableStringBuilder().append(text.subSequence(0, selection.start)).append(charSequence).append(text.subSequence(selection.end, text.length()));
            int cursor = selection.start + charSequence.length();
            textEditor.setText(builder);
            textEditor.setSelection(cursor, cursor);
        } else if (pluginEvent instanceof FocusGainedEvent) {
            // Focus sets hasText to true even when the editor is empty.
            setHasText(composerPluginState, true);
            if (!this.delayClear && this.clearRunnable != null) {
                // Removing before posting leaves at most one pending clear however often focus is
                // gained.
                this.handler.removeCallbacks(this.clearRunnable);
                CharSequence text = this.editor.getText();
                if (text == null || text.length() == 0) {
                    this.handler.postDelayed(this.clearRunnable, 4000);
                }
            }
        } else if (pluginEvent instanceof KeepAliveEvent) {
            // A keep-alive cancels the pending clear without rescheduling it.
            this.handler.removeCallbacks(this.clearRunnable);
        } else if (pluginEvent instanceof FocusLostEvent) {
            setHasText(composerPluginState, false);
        } else if (pluginEvent instanceof TextChangedEvent) {
            if (this.updateRunnable != null) {
                TextState textState = (TextState) composerPluginState.getState(TextState.class);
                CharSequence text = this.editor.getText();
                // Text counts as present only if something remains after trimming both ends, so "
                // " gives false.
                boolean z = text != null && StringUtil.trim(text, true, true).length() > 0;
                // Posts when the flag disagrees with either stored field, for example z true,
                // hasContent true and hasText false still posts.
                if (!(z == textState.hasContent && z == textState.hasText)) {
                    this.handler.post(this.updateRunnable);
                }
            }
        } else if (pluginEvent instanceof KeyPressEvent) {
            KeyEvent keyEvent = ((KeyPressEvent) pluginEvent).keyEvent;
            // The raw key event is wrapped in a message and dispatched to the editor's animation
            // handle.
            AnimationHandle animationHandle = this.editor.animationHandle;
            KeyEventMessage keyEventMessage = new KeyEventMessage();
            keyEventMessage.keyEvent = keyEvent;
            animationHandle.dispatch(keyEventMessage, new Object[0]);
        } else if (pluginEvent instanceof SubmitEvent) {
            CharSequence text = this.editor.getText();
            // Null or whitespace-only text does nothing, so no share is sent and the draft and
            // editor are left as they are.
            if (text != null) {
                CharSequence trimmed = StringUtil.trim(text, true, true);
                if (trimmed.length() != 0) {
                    FileAttachmentBuilder fileAttachmentBuilder = new FileAttachmentBuilder();
                    fileAttachmentBuilder.text = trimmed;
                    // The share carries the trimmed text and is dispatched before the draft and
                    // editor are cleared.
                    PluginDispatcher.dispatch(pluginSession, new ShareActionEvent(fileAttachmentBuilder));
                    DraftStore draftStore = this.draftStore;
                    draftStore.drafts.remove(Long.valueOf(this.threadId));
                    this.editor.setText("");
                    this.editor.setSelection(0, 0);
                    TextState textState2 = (TextState) composerPluginState.getState(TextState.class);
                    // The stored text is reset only when it is non-empty, which avoids a needless
                    // setState, and "initialText" is marked dirty so the change is tracked.
                    if (textState2 != null && textState2.getText().length() > 0) {
                        TextStateBuilder textStateBuilder = new TextStateBuilder(textState2);
                        String str = "";
                        textStateBuilder.text = str;
                        ModelUtils.check(str, "initialText");
                        textStateBuilder.dirtyKeys.add("initialText");
                        composerPluginState.setState(new TextState(textStateBuilder));
                    }
                }
            }
        } else if (pluginEvent instanceof DiscardEvent) {
            // With keepPending false, the session is cleared only if hasText was true and has just
            // become false; with keepPending true, the short-circuit skips setHasText entirely.
            if (!this.keepPending && setHasText(composerPluginState, false)) {
                this.handler.removeCallbacks(this.clearRunnable);
                PluginDispatcher.clear(pluginSession);
            }
        } else if (pluginEvent instanceof SaveDraftEvent) {
            // Trimmed text is written into the state even when empty, while the draft map keeps an
            // entry only for non-empty text.
            CharSequence trimmed = StringUtil.trim(this.editor.getText(), true, true);
            boolean isEmpty = trimmed.length() == 0;
            TextState textState3 = (TextState) composerPluginState.getState(TextState.class);
            if (textState3 != null) {
                TextStateBuilder textStateBuilder2 = new TextStateBuilder(textState3);
                textStateBuilder2.text = trimmed;
                ModelUtils.check(trimmed, "initialText");
                textStateBuilder2.dirtyKeys.add("initialText");
                composerPluginState.setState(new TextState(textStateBuilder2));
            }
            DraftStore draftStore = this.draftStore;
            if (isEmpty) {
                draftStore.drafts.remove(Long.valueOf(this.threadId));
            } else {
                draftStore.drafts.put(this.threadId, trimmed);
            }
        } else if (pluginEvent instanceof PersistDraftEvent) {
            // Syncs the draft map the same way as the save branch but leaves TextState alone, then
            // mirrors the map entry into preferences.
            CharSequence trimmed = StringUtil.trim(this.editor.getText(), true, true);
            if (trimmed.length() == 0) {
                DraftStore draftStore = this.draftStore;
                draftStore.drafts.remove(Long.valueOf(this.threadId));
            } else {
                DraftStore draftStore = this.draftStore;
                draftStore.drafts.put(this.threadId, trimmed);
            }
            DraftStore draftStore2 = this.draftStore;
            long id = this.threadId;
            CharSequence draft = (CharSequence) draftStore2.drafts.get(id);
            // The preference key is built as root, then this store's namespace, then the thread id
            // as a string.
            ConfigKey configKey = (ConfigKey) ((ConfigKey) ((ConfigNamespace) DraftStore.namespaceRoot).child(draftStore2.namespace)).child(String.valueOf(id));
            // A missing or empty draft removes the preference only if it exists, avoiding an empty
            // commit; otherwise the string is written and committed.
            if (draft == null || draft.length() == 0) {
                if (draftStore2.preferences.contains(configKey)) {
                    PreferencesEditor edit = draftStore2.preferences.edit();
                    edit.remove(configKey);
                    edit.commit();
                }
            } else {
                PreferencesEditor edit2 = draftStore2.preferences.edit();
                edit2.putString(configKey, draft.toString());
                edit2.commit();
            }
        } else if (pluginEvent instanceof ContentCheckEvent) {
            // Cancels the pending clear, sets both flags from the trimmed text, then announces the
            // result with HasTextEvent or NoTextEvent.
            this.handler.removeCallbacks(this.clearRunnable);
            TextState textState4 = (TextState) composerPluginState.getState(TextState.class);
            CharSequence text = this.editor.getText();
            boolean z2 = text != null && StringUtil.trim(text, true, true).length() > 0;
            TextStateBuilder textStateBuilder3 = new TextStateBuilder(textState4);
            textStateBuilder3.hasContent = z2;
            textStateBuilder3.hasText = z2;
            composerPluginState.setState(new TextState(textStateBuilder3));
            if (z2) {
                PluginDispatcher.dispatch(pluginSession, HasTextEvent.INSTANCE);
            } else {
                PluginDispatcher.dispatch(pluginSession, NoTextEvent.INSTANCE);
            }
        } else if (pluginEvent instanceof CursorToEndEvent) {
            // Focus is requested first, then the cursor moves to the end, and empty text leaves
            // the selection unchanged.
            this.editor.dispatcher.dispatch(new FocusRequestEvent(), new Object[0]);
            CharSequence text = this.editor.getText();
            if (text != null && text.length() > 0) {
                this.editor.setSelection(text.length(), text.length());
            }
        }
    }
}
