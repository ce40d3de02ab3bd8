package app.video;

/**
 * The viewer sheet's data helper, made once per application by ViewerSheetHelperHolder. No
 * compiling file shows a member of it.
 */
public final class ViewerSheetDataHelper {
    public ViewerSheetDataHelper(InjectorContext injector) {
    }
}
