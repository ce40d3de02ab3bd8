package app.video;

import com.google.common.collect.ImmutableList;

/**
 * The avatar editor's call-to-action metadata (service 32930): the localized button's version
 * and its labels, as the editor config fetch fills them.
 */
public final class EditorMetadata {
    public int version;
    public ImmutableList tags = ImmutableList.of();
}
