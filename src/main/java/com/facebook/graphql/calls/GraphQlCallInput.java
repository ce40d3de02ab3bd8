/*
 * Collects a GraphQL call input's fields in a map from name to value. Every setter, whatever its
 * name or value type, goes through setParam and returns this, so calls can be chained.
 */
package com.facebook.graphql.calls;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The input object of a GraphQL call: its fields by name.
 */
public class GraphQlCallInput {
    /**
     * A LinkedHashMap keeps the fields in the order they were first set. Setting a name again
     * replaces its value but not its place, and null names and values are accepted.
     */
    public final Map<String, Object> fields = new LinkedHashMap<>();

    /**
     * Unlike the other setters this one is not final, so a subclass that overrides it changes what
     * every setter here does.
     */
    public GraphQlCallInput setParam(String key, Object value) {
        fields.put(key, value);
        return this;
    }

    /**
     * Despite its name, this setter accepts any object and stores it as given.
     */
    public final GraphQlCallInput setString(String key, Object value) {
        return setParam(key, value);
    }

    public final GraphQlCallInput putString(String key, String value) {
        return setParam(key, value);
    }

    public final GraphQlCallInput A0A(String key, String value) {
        return setParam(key, value);
    }

    public final GraphQlCallInput put(String key, Object value) {
        return setParam(key, value);
    }

    public final GraphQlCallInput setField(String key, Object value) {
        return setParam(key, value);
    }

    public final GraphQlCallInput setList(String key, java.util.List value) {
        return setParam(key, value);
    }

    public final GraphQlCallInput setInput(String key, GraphQlCallInput value) {
        return setParam(key, value);
    }

    public final GraphQlCallInput setNestedInput(String key, GraphQlCallInput value) {
        return setParam(key, value);
    }

    /**
     * The int is boxed to an Integer. The boolean setters below likewise box their values to
     * Boolean.
     */
    public final GraphQlCallInput setInt(String key, int value) {
        return setParam(key, value);
    }

    public final GraphQlCallInput addIntParam(String key, int value) {
        return setParam(key, value);
    }

    public final GraphQlCallInput setBoolean(String key, boolean value) {
        return setParam(key, value);
    }

    public final GraphQlCallInput setBooleanParam(String key, boolean value) {
        return setParam(key, value);
    }

    public final GraphQlCallInput putBoolean(String key, boolean value) {
        return setParam(key, value);
    }
}
