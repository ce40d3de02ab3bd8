package com.facebook.graphql.enums;

/**
 * Reads a GraphQL enum value from its name as the server sends it.
 */
public final class EnumHelper {
    private EnumHelper() {
    }

    /** The constant of fallback's enum with that name, or fallback for a null or unknown name. */
    public static Enum valueOfOrDefault(String name, Enum fallback) {
        if (name != null) {
            for (Object constant : fallback.getDeclaringClass().getEnumConstants()) {
                if (((Enum) constant).name().equals(name)) {
                    return (Enum) constant;
                }
            }
        }
        return fallback;
    }

    public static Enum A00(String name, Enum fallback) {
        return valueOfOrDefault(name, fallback);
    }
}
