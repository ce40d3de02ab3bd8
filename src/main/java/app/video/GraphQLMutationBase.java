/*
 * Holds what a GraphQL operation needs before it is wrapped in a GraphQLRequest: the tree class
 * and ids its answer is read with, its names, and a variable map. Every setter writes into that
 * map and returns this for chaining. The isMutation, flags and cost arguments are taken but not
 * kept, so two operations that differ only in them are built alike.
 */
package app.video;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import java.util.HashMap;
import java.util.Map;

/**
 * A GraphQL operation (query or mutation): the model class its answer is read as, its
 * names, and the variables set on it.
 */
public class GraphQLMutationBase {
    public final Class treeClass;
    public final long treeId;
    public final long modelKey;
    public final boolean isRootTree;
    public final String name;
    public final String queryName;
    public final String queryDisplayName;
    public final String callName;
    public final String inputKey;
    /**
     * Variables by name. A later write to the same key replaces the earlier value, whichever
     * setter made it.
     */
    public final Map<String, Object> params = new HashMap<>();

    public GraphQLMutationBase(Class treeClass, int treeId, long modelKey, boolean isMutation, boolean isRootTree, int flags, String name, String callName, String inputKey, long cost) {
        this.treeClass = treeClass;
        this.treeId = treeId;
        this.modelKey = modelKey;
        this.isRootTree = isRootTree;
        this.name = name;
        // queryName and queryDisplayName are both copies of name, and no constructor sets them
        // apart.
        this.queryName = name;
        this.queryDisplayName = name;
        this.callName = callName;
        this.inputKey = inputKey;
    }

    /** A query: no input key. */
    public GraphQLMutationBase(Class treeClass, int treeId, long modelKey, boolean isMutation, boolean isRootTree, int flags, String name, String callName, long cost) {
        // Forwards with a null inputKey, so a query built this way carries no input variable key.
        this(treeClass, treeId, modelKey, isMutation, isRootTree, flags, name, callName, null, cost);
    }

    public final GraphQLMutationBase setParams(GraphQlQueryParamSet set) {
        // Copies every entry of the set's map into this one, replacing any variables already set
        // under the same names.
        params.putAll(set.params);
        return this;
    }

    public GraphQLMutationBase setParam(String key, Object value) {
        // This is the only non-final setter. Every alias below calls it, so a subclass that
        // overrides it changes how all of them store a value.
        params.put(key, value);
        return this;
    }

    public final GraphQLMutationBase addParam(String key, Object value) {
        return setParam(key, value);
    }

    public final GraphQLMutationBase put(String key, Object value) {
        return setParam(key, value);
    }

    public final GraphQLMutationBase setInputVariable(String key, Object value) {
        return setParam(key, value);
    }

    public final GraphQLMutationBase setVariable(String key, Object value) {
        return setParam(key, value);
    }

    public final GraphQLMutationBase putObject(String key, Object value) {
        return setParam(key, value);
    }

    public final GraphQLMutationBase putValue(String key, Object value) {
        return setParam(key, value);
    }

    public final GraphQLMutationBase setString(String key, String value) {
        return setParam(key, value);
    }

    public final GraphQLMutationBase setList(String key, java.util.List value) {
        return setParam(key, value);
    }

    public final GraphQLMutationBase setListParam(String key, java.util.List value) {
        return setParam(key, value);
    }

    public final GraphQLMutationBase putInteger(String key, Integer value) {
        return setParam(key, value);
    }

    public final GraphQLMutationBase setIntVariable(String key, int value) {
        // The int is autoboxed to Integer before it is stored, just as setBooleanVariable boxes
        // its boolean to Boolean.
        return setParam(key, value);
    }

    public final GraphQLMutationBase setBooleanVariable(String key, boolean value) {
        return setParam(key, value);
    }
}
