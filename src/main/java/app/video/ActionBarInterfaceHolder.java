/*
 * Wraps an action bar registry as the value stored in component state.
 */
package app.video;

public final class ActionBarInterfaceHolder {
    public final MibActionBarRegistry actionbarInterface;

    public ActionBarInterfaceHolder(MibActionBarRegistry mibActionBarRegistry) {
        this.actionbarInterface = mibActionBarRegistry;
    }
}
