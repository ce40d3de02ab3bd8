/*
 * Builds a generated GraphQL query identified by one int id and passed to GraphQLMutationBase,
 * with GSTModelShape1S0000000 as the result model. Variables go in through chained setters that
 * each call setParam and return this, so calls can be strung together. The A0F to A0K family keys
 * a value by its variable index turned into a string, the typed wrappers delegate to them, and the
 * last four setters take an explicit name. Indexed and named setters share setParam, so index 3
 * and the name "3" use the same key.
 */
package com.facebook.graphql.query;

import app.video.GraphQLMutationBase;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import java.util.List;

/**
 * A generated query, picked by its index in the query table; its variables are set by
 * their index in the query's variable list (the A0x setters) or by name.
 */
public class GQSQStringShape0S0000000_0 extends GraphQLMutationBase {
    public GQSQStringShape0S0000000_0(int queryId) {
        // queryId fills two id slots and, as a string, a name slot; the other superclass arguments
        // are fixed.
        super(GSTModelShape1S0000000.class, queryId, queryId, false, true, 0, String.valueOf(queryId), null, null, 0);
    }

    public final GQSQStringShape0S0000000_0 A0F(int value, int var) {
        // The variable index becomes the key, so var 2 is stored under the name "2".
        setParam(String.valueOf(var), value);
        return this;
    }

    public final GQSQStringShape0S0000000_0 A0G(long value, int var) {
        setParam(String.valueOf(var), value);
        return this;
    }

    public final GQSQStringShape0S0000000_0 A0H(Object input, int var) {
        setParam(String.valueOf(var), input);
        return this;
    }

    public final GQSQStringShape0S0000000_0 A0I(String value, int var) {
        setParam(String.valueOf(var), value);
        return this;
    }

    public final GQSQStringShape0S0000000_0 A0K(boolean value, int var) {
        setParam(String.valueOf(var), value);
        return this;
    }

    /**
     * addIntParam and setIntParam both forward to A0F, so their behavior is identical.
     */
    public final GQSQStringShape0S0000000_0 addIntParam(int value, int var) {
        return A0F(value, var);
    }

    public final GQSQStringShape0S0000000_0 setIntParam(int value, int var) {
        return A0F(value, var);
    }

    public final GQSQStringShape0S0000000_0 addLongParam(long value, int var) {
        return A0G(value, var);
    }

    public final GQSQStringShape0S0000000_0 addInputParam(Object input, int var) {
        return A0H(input, var);
    }

    public final GQSQStringShape0S0000000_0 setStringParam(String value, int var) {
        return A0I(value, var);
    }

    public final GQSQStringShape0S0000000_0 setBooleanParam(boolean value, int var) {
        return A0K(value, var);
    }

    /**
     * The named setters key by the given name rather than by a variable index.
     */
    public final GQSQStringShape0S0000000_0 addStringParam(String name, String value) {
        setParam(name, value);
        return this;
    }

    public final GQSQStringShape0S0000000_0 addIntParam(String name, int value) {
        setParam(name, value);
        return this;
    }

    public final GQSQStringShape0S0000000_0 addInputParam(String name, Object input) {
        setParam(name, input);
        return this;
    }

    public final GQSQStringShape0S0000000_0 addListParam(String name, List value) {
        setParam(name, value);
        return this;
    }
}
