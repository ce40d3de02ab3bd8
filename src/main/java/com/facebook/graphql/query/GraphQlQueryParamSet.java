package com.facebook.graphql.query;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The variables of a query, by name, set on the query all at once.
 */
public class GraphQlQueryParamSet {
    public final Map<String, Object> params = new LinkedHashMap<>();

    public final GraphQlQueryParamSet A00(String name, Object value) {
        params.put(name, value);
        return this;
    }

    public final GraphQlQueryParamSet putObject(String name, Object value) {
        return A00(name, value);
    }

    public final GraphQlQueryParamSet putInteger(String name, Integer value) {
        return A00(name, value);
    }
}
