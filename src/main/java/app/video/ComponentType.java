package app.video;

/**
 * The shared pool of boxed Integer constants that the code uses in place of small enums. Each name
 * is an ordinal within the group of names its callers use together; names of different groups may
 * share a value (and object), as the callers compare them by identity only within a group. Values
 * are those the callers' switches and comparisons read (DefaultAppChoreographer stages, the card
 * type, dismiss reason and CTA presenter switches, the single-tap button states).
 */
public final class ComponentType {
    private static final Integer V0 = 0, V1 = 1, V2 = 2, V3 = 3, V4 = 4, V5 = 5, V6 = 6, V7 = 7, V8 = 8;

    // Defaults and plain ordinals.
    public static final Integer DEFAULT = V0, ALTERNATE = V1, NONE = V0, ZERO = V0, ONE = V1, TWO = V2, FOUR = V4, FIRST = V0;
    public static final Integer DEFAULT_ICON_STYLE = V0, DEFAULT_PRIORITY = V0, DEFAULT_TINT = V0, DEFAULT_TYPE = V0;
    public static final Integer ALIGNMENT_DEFAULT = V0, PRESENTATION_DEFAULT = V0, SOURCE_DEFAULT = V0, defaultValue = V0, value = V0;
    public static final Integer TYPE_ONE = V0, TYPE_TWO = V1, TYPE_THREE = V2, TYPE_FOUR = V3;
    public static final Integer TYPE_NONE = V0, TYPE_BLOCK = V1, TYPE_FIXED = V2;
    public static final Integer SMALL = V0, LARGE = V1, icon = V0, subtitle = V1, iconPadding = V2, iconSize = V3;
    public static final Integer A0N = 23;
    // The game's floating in-game menu, as its sheet listener is told (A0N is the share menu).
    public static final Integer FLOATING_NAV = 24;

    // AppChoreographer stages (START, then INITIALIZED, APPLICATION_INITIALIZING, APPLICATION_LOADED).
    public static final Integer START = V0, INITIALIZED = V1, APPLICATION_INITIALIZING = V2, APPLICATION_LOADED = V3;
    public static final Integer PRIORITY_IMMEDIATE = V0, PRIORITY_NORMAL = V1, PRIORITY_DEFERRABLE = V2, PRIORITY_DEFERRED = V3;
    public static final Integer EXECUTOR_FUTURE = V1;

    // Positions, alignments and widths; annotation presentations (CENTERED is CENTER).
    public static final Integer CENTER = V1, WRAP = V2, TOP = V3, BOTTOM = V4, RIGHT = V2;
    public static final Integer INLINE = V3, BELOW = V1, ATTACHED = V2, ATTACHED_TOP = V3, ATTACHED_BOTTOM = V4;
    public static final Integer CENTERED = V1, EMPHASIZED = V2, STANDARD = V3, LEADING = V4, TRAILING = V5;

    // Single-tap button and touch, drag and load states.
    public static final Integer SHOW_SPINNER = V1, DONE = V2, END = V3;
    public static final Integer IDLE = V0, PRESSED = V1, DRAGGING = V2, ACTIVE = V1, ID = V2;
    public static final Integer LOADING = V1, READY = V2, SUCCESS = V2, ERROR = V3, SHORT_QUERY = V4;
    public static final Integer STATE_PENDING = V0, STATE_IN_PROGRESS = V1, STATE_COMPLETE = V2, STATE_FAILED = V3;
    public static final Integer OPEN = V1, CLOSED = V2, RESUMED = V1, PAUSED = V2, DISMISSED = V1, COMPLETED = V2;
    public static final Integer ENABLED = V0, DISABLED = V1, AUTOMATIC = V2, ROTATED = V1, AVAILABLE = V1;

    // Paywall CTAs (CtaUtils, CtaImpressionRunnable's presenter switch) and their states.
    public static final Integer INTERSTITIAL = V0, TOAST = V1, WITH_OFFER = V2, METER = V3, PAYWALL = V4;
    public static final Integer INLINE_STATE = V0, INTERSTITIAL_STATE = V1, HIDDEN = V2;
    public static final Integer POSITIVE = V1, NEGATIVE = V2, SUBSCRIBE = V2, DISMISS = V1, UPSELL = V2;

    // Card types (CardTypeNames) and ad and presentation kinds.
    public static final Integer INSTANT_ARTICLE = V1, CAROUSEL_AD = V2, CTA = V3, PUBLISHER_HOME = V4;
    public static final Integer PRIMARY = V0, SECONDARY = V1, TERTIARY = V2, QUATERNARY = V3, FOOTER = V4, BODY = V5;
    public static final Integer FIELD = V4, REFRESH = V5, TEXT_FIELD = V6;
    public static final Integer ACTION = V1, BACK = V3, FAILURE = V4, PAYMENT_BUTTON_ACTION = V5, PRIVACY = V6;
    public static final Integer IMAGE = V0, VIDEO = V1, PHOTO = V2, CAROUSEL = V3;
    public static final Integer IMAGE_TYPE = V0, VIDEO_TYPE = V1, PHOTO_TYPE = V2, CAROUSEL_TYPE = V3;
    public static final Integer SCREENSHOT = V0, SCREENCAST = V1;
    public static final Integer LINK = V1, CONTENT = V2, PNG = V3, JPEG = V4, OTHER = V5, TEXT = V6, CARD = V2;

    // Threads, messages and users.
    public static final Integer ONE_TO_ONE = V0, GROUP = V1, USER = V0, THREAD = V1, SMS = V2;
    public static final Integer SENT = V2, FAILED = V1, MARKER_SEND = V0, MARKER_FAILED = V1, COMMENT = V1;
    public static final Integer HEADER = V1, TYPING_INDICATOR = V2, PLACEHOLDER = V3;
    public static final Integer GROUP_START = V1, GROUP_END = V2, SINGLE = V3;
    public static final Integer STICKER = V1, AVATAR = V1, LAST_ACTIVE = V1, DURATION = V2, TAP = V1;

    // Connections, subscriptions and requests.
    public static final Integer CONNECT = V0, RECONNECT = V1, DISCONNECT = V2;
    public static final Integer DEEP_ACK = V1, NO_DEEP_ACK = V2, HEARTBEAT = V3, RESUBSCRIBE = V4;
    public static final Integer GRAPHQL_SUBSCRIPTION = V1, FLEET_BEACON = V2, FLEET_BEACON_ERROR = V3;
    public static final Integer HANDLED = V1, NOT_HANDLED = V2, SECURE = V1, PLAIN = V2, SOURCE_GSB = V1, SOURCE_BLACK_HOLE = V2;
    public static final Integer UPLOAD = V1, PRIVATE = V1, TEMPORARY = V2, SCROLL_KEY = V1, VIEW = V1, ROUNDED_CORNERS = V1;
    public static final Integer SHIPPING = V1, PAYMENT_TYPES = V1, GROUP_SUBSCRIPTION = V7, FAN_FUNDING = V8;
    public static final Integer TICKET_LIST = V0, TICKET_TIERS = V1;

    private ComponentType() {
    }
}
