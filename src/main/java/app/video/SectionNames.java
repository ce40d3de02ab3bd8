package app.video;

/**
 * The share sheet's section names, by section number (AdBreakState's section pool); a draft's
 * entry point names the section it was opened for. The names are the dialog's folder names.
 */
public final class SectionNames {
    private SectionNames() {
    }

    public static String forType(Integer section) {
        return SharePreviewDialog.getFolderName(section);
    }
}
