package app.video;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The avatar editor's session logger (service 33309): screen views and ends, clicks, back presses
 * and exits of one editor session, sent to the analytics logger with the session id while logging
 * is on. The sharing screens read the source they were opened from.
 */
public class AvatarLogger {
    public final AnalyticsLogger6 eventLogger;
    /** The editor session's counts, read into the save event. */
    public AvatarEditorLogger editorLogger;
    public String sessionId = UUID.randomUUID().toString();
    public boolean loggingEnabled = true;
    public boolean backPressed;
    public String sourceName;
    public String surfaceName;
    public String nextSourceScreen;
    public String nextSourceButton;
    public String profilePictureSourceScreen;
    public String profilePictureSourceButton;

    public AvatarLogger(AnalyticsLogger6 eventLogger) {
        this.eventLogger = eventLogger;
    }

    public static AvatarLogger getInstance(InjectorLike injector) {
        AvatarLogger logger = new AvatarLogger((AnalyticsLogger6) ServiceLocator.get(34199, injector));
        logger.editorLogger = (AvatarEditorLogger) ServiceLocator.get(33308, injector);
        return logger;
    }

    public static void logEditorOpen(AvatarLogger logger, String screen) {
        logger.log("avatar_editor_open", screen, null, null);
    }

    public static void logScreenView(AvatarLogger logger, String screen) {
        logger.log("avatar_screen_view", screen, null, null);
    }

    /** A screen shown, with the screen and surface it was opened from. */
    public static void logScreenView(AvatarLogger logger, String screen, String source, String surface) {
        Map<String, Object> params = new HashMap<>();
        params.put("source", source);
        params.put("surface", surface);
        logger.log("avatar_screen_view", screen, null, params);
    }

    public static void logScreenEnd(AvatarLogger logger, String screen) {
        logger.log("avatar_screen_end", screen, null, null);
    }

    public static void logBackPressed(AvatarLogger logger, String screen) {
        logger.log("avatar_back_pressed", screen, null, null);
    }

    public static void logClick(AvatarLogger logger, String screen, String button) {
        logger.logClick(screen, button);
    }

    public static void logButtonClick(AvatarLogger logger, String screen, String button) {
        logger.logClick(screen, button);
    }

    public void logClick(String screen, String button) {
        log("avatar_button_click", screen, button, null);
    }

    /** The editor left without saving. */
    public void logCancel() {
        log("avatar_editor_cancel", null, null, null);
    }

    /** A screen left, with how often each thing on it was tapped. */
    public void logScreenExit(String screen, Map<String, ?> counts) {
        log("avatar_screen_exit", screen, null, counts);
    }

    public void logEvent(String name, Map<String, ?> params) {
        log(name, null, null, params);
    }

    /** Logs the event unless logging is off. */
    private void log(String name, String screen, String button, Map<String, ?> params) {
        if (!loggingEnabled) {
            return;
        }
        AnalyticsEvent event = eventLogger.newEvent(name).putString("session_id", sessionId);
        if (screen != null) {
            event.putString("screen", screen);
        }
        if (button != null) {
            event.putString("button", button);
        }
        if (params != null) {
            event.params.putAll(params);
        }
        event.log();
    }
}
