/*
 * Builds the plugin registry object for a named interface spec, and holds the counter that plugins
 * use to number their logged calls. createInterface resolves the name in two steps. A switch on
 * its hash code, confirmed by an exact equals check, picks a small case index. A second switch
 * turns that index into the matching constructor call, passing the registry name, the context and
 * whichever entries of args that constructor needs. Callers receive a plain Object and cast it to
 * the type they asked for, as the thread header action bar does with its registry.
 */
package app.video;

import android.content.Context;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

import java.util.concurrent.atomic.AtomicInteger;
import com.facebook.litho.ComponentContext;

public final class InterfaceSpecFactory {
    /**
     * Each plugin method shown uses this counter to number its calls. getAndIncrement is atomic,
     * so concurrent calls never share an id until the int wraps around.
     */
    public static final AtomicInteger requestCounter = new AtomicInteger();
    public static final Object lock = new Object();
    public static final Object otherLock = new Object();

    // Maps an interface spec name to the registry that implements it.
    public static Object createInterface(String interfaceName, String registryName, Context context, Object[] args) {
        // 65535 marks no match and falls through to the default branch of the second switch. The
        // char escapes below are small numbers: '\b' is 8, '\t' 9, '\n' 10, '\f' 12 and '\r' 13.
        char caseIndex = 65535;
        // The hash only narrows the choice. Each case still compares the full string, so a
        // different name with an equal hash keeps 65535. Five of the names come from
        // StringConstants rather than literals. A null interfaceName throws NullPointerException
        // here.
        switch (interfaceName.hashCode()) {
            case -1905739522:
                if (interfaceName.equals("com_facebook_messaginginblue_threadview_features_interstitial_plugins_interfaces_mibthreadviewinterstitialinterface_MibThreadViewInterstitialInterfaceSpec")) {
                    caseIndex = '\b';
                    break;
                }
                break;
            case -1860713521:
                if (interfaceName.equals(StringConstants.get(499))) {
                    caseIndex = 11;
                    break;
                }
                break;
            case -1699637389:
                if (interfaceName.equals("com_facebook_msys_config_plugins_interfaces_qpl_QPLPluginInterfaceSpec")) {
                    caseIndex = 17;
                    break;
                }
                break;
            case -982353877:
                if (interfaceName.equals("com_facebook_messaginginblue_threadview_features_color_plugins_interfaces_render_MibThreadViewConfigurationInterfaceSpec")) {
                    caseIndex = 4;
                    break;
                }
                break;
            case -864582993:
                if (interfaceName.equals("com_facebook_messaginginblue_threadview_features_nullstate_plugins_interfaces_render_MibNullStateInterfaceSpec")) {
                    caseIndex = '\f';
                    break;
                }
                break;
            case -806543325:
                if (interfaceName.equals("com_facebook_messaginginblue_threadview_features_rendering_messages_plugins_interfaces_render_MibMessageRenderingInterfaceSpec")) {
                    caseIndex = 14;
                    break;
                }
                break;
            case -577314835:
                if (interfaceName.equals("com_facebook_msys_config_plugins_interfaces_flipper_FlipperPluginInterfaceSpec")) {
                    caseIndex = 16;
                    break;
                }
                break;
            case -386401233:
                if (interfaceName.equals(StringConstants.get(495))) {
                    caseIndex = 3;
                    break;
                }
                break;
            case -170287633:
                if (interfaceName.equals("com_facebook_messaginginblue_threadview_features_actionbar_plugins_interfaces_render_MibActionbarInterfaceSpec")) {
                    caseIndex = 2;
                    break;
                }
                break;
            case 28958740:
                if (interfaceName.equals("com_facebook_messaging_contacts_picker_plugins_interfaces_viewindexablelist_ViewIndexableListInterfaceSpec")) {
                    caseIndex = 0;
                    break;
                }
                break;
            case 553746631:
                if (interfaceName.equals(StringConstants.get(497))) {
                    caseIndex = 6;
                    break;
                }
                break;
            case 665962357:
                if (interfaceName.equals(StringConstants.get(498))) {
                    caseIndex = '\n';
                    break;
                }
                break;
            case 757714351:
                if (interfaceName.equals("com_facebook_messaginginblue_threadview_features_profilemenu_plugins_interfaces_render_MibProfileMenuInterfaceSpec")) {
                    caseIndex = '\r';
                    break;
                }
                break;
            case 944608217:
                if (interfaceName.equals("com_facebook_messaging_threadlist_threaditemmenu_plugins_interfaces_menuitem_MenuItemInterfaceSpec")) {
                    caseIndex = 1;
                    break;
                }
                break;
            case 1005514632:
                if (interfaceName.equals("com_facebook_messaginginblue_threadview_features_report_plugins_interfaces_render_MibIntegrityInterfaceSpec")) {
                    caseIndex = 15;
                    break;
                }
                break;
            case 1139846446:
                if (interfaceName.equals(StringConstants.get(496))) {
                    caseIndex = 5;
                    break;
                }
                break;
            case 1230399215:
                if (interfaceName.equals("com_facebook_messaginginblue_threadview_features_contextmenu_plugins_interfaces_render_MibContextMenuInterfaceSpec")) {
                    caseIndex = 7;
                    break;
                }
                break;
            case 2110274960:
                if (interfaceName.equals("com_facebook_messaginginblue_threadview_features_logging_plugins_interfaces_logger_MibProductLoggingInterfaceSpec")) {
                    caseIndex = '\t';
                    break;
                }
                break;
        }
        // Example: the action bar spec name hashes to -170287633 and matches its literal, which
        // sets index 2. That returns a MibActionBarRegistry built from registryName, context and
        // args[0].
        switch (caseIndex) {
            case 0:
                return new ViewIndexableListPlugin(registryName);
            case 1:
                return new MenuItemsPlugin(registryName);
            case 2:
                // args must hold a ComponentContext at index 0. A shorter array throws
                // ArrayIndexOutOfBoundsException, and an object of another type throws
                // ClassCastException.
                return new MibActionBarRegistry(registryName, context, (ComponentContext) args[0]);
            case 3:
                return new MibBannerRegistry(registryName, context);
            case 4:
                return new MibThreadViewConfigRegistry(registryName);
            case 5:
                return new GifConfigurationPlugin(registryName);
            case 6:
                return new ComposerRegistry(registryName);
            case 7:
                // Context menus need two args: a ComponentContext first, then ContextMenuParams.
                return new ContextMenuRegistry(registryName, context, (ComponentContext) args[0], (ContextMenuParams) args[1]);
            case '\b':
                return new MibThreadViewInterstitialRegistry(registryName);
            case '\t':
                return new MibProductLoggingRegistry(registryName);
            case '\n':
                // Here args[0] is a FreddieMessengerParams, not a ComponentContext, so the layout
                // of args depends on which spec name was passed.
                return new MibMentionsPluginFactory(registryName, context, (FreddieMessengerParams) args[0]);
            case 11:
                return new NavigationBarProvider(registryName, context);
            case '\f':
                // Null state takes FreddieMessengerParams at index 0 and a
                // FreddieMessengerController at index 1.
                return new NullStateRegistry(registryName, context, (FreddieMessengerParams) args[0], (FreddieMessengerController) args[1]);
            case '\r':
                return new ProfileMenuRegistry(registryName, context, (ComponentContext) args[0]);
            case 14:
                return new MibMessageRenderingRegistry(registryName);
            case 15:
                return new MibIntegrityRegistry(registryName, context);
            case 16:
                return new FlipperRegistry(registryName);
            case 17:
                return new QplPluginRegistry(registryName);
            // Reached for unknown names and for hash collisions. The message begins with the name
            // that was passed in.
            default:
                throw new RuntimeException(StringUtils.concat(interfaceName, " is not a known interface name"));
        }
    }
}
