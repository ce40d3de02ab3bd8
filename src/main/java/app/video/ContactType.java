/*
 * Entity kinds stored in entity_type as fixed integers; ALL caches values() once for lookups by
 * dbValue.
 */
package app.video;

public enum ContactType {
    UNKNOWN(0),
    CONTACT(1),
    NON_CONTACT(2),
    GROUP(3),
    PAGE(4),
    BOT(5),
    GAME(6);
    
    public static final ContactType[] ALL;
    public final int dbValue;

    static {
        ALL = values();
    }

    private ContactType(int dbValue) {
        this.dbValue = dbValue;
    }
}
