/*
 * Builds a GraphQL call input whose fields are keyed by their index. Every setter, whatever its
 * name or value type, hands off to set. set stores the value under the index written as a decimal
 * string through the inherited setParam, and returns this for chaining.
 */
package com.facebook.graphql.calls;

import java.util.List;

/**
 * A generated call input whose fields are set by their index in the input type.
 */
public class GQLCallInputCInputShape1S0000000 extends GraphQlCallInput {
    public final int inputType;

    public GQLCallInputCInputShape1S0000000(int inputType) {
        this.inputType = inputType;
    }

    /** Sets the field at the given index of the input type. */
    public final GQLCallInputCInputShape1S0000000 set(Object value, int field) {
        // The key is the index as text: set(v, 3) stores v under "3". A second set for 3 replaces
        // the first value but keeps its place in the map's order.
        setParam(String.valueOf(field), value);
        return this;
    }

    /**
     * A0F, A0G and A0H, like the named setters below, differ from set only in the parameter type
     * they accept.
     */
    public final GQLCallInputCInputShape1S0000000 A0F(Object value, int field) {
        return set(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 A0G(String value, int field) {
        return set(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 A0H(Object value, int field) {
        return set(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 putString(String value, int field) {
        return set(value, field);
    }

    /**
     * The int is boxed before it is stored: putInteger(5, 2) puts the Integer 5 under "2".
     */
    public final GQLCallInputCInputShape1S0000000 putInteger(int value, int field) {
        return set(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 putEnum(String value, int field) {
        return set(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 putObject(Object value, int field) {
        return set(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 setStringAt(String value, int field) {
        return set(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 setStringField(String value, int field) {
        return set(value, field);
    }

    /**
     * As with putInteger, the int is stored as a boxed Integer.
     */
    public final GQLCallInputCInputShape1S0000000 setIntAt(int value, int field) {
        return set(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 setInputAt(Object input, int field) {
        return set(input, field);
    }

    public final GQLCallInputCInputShape1S0000000 setInputField(Object input, int field) {
        return set(input, field);
    }

    public final GQLCallInputCInputShape1S0000000 setString(String value, int field) {
        return set(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 setStringParam(String value, int field) {
        return set(value, field);
    }

    /**
     * The list is stored as the same reference, so later changes to it show in this input.
     */
    public final GQLCallInputCInputShape1S0000000 setList(List value, int field) {
        return set(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 setObject(Object value, int field) {
        return set(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 setFieldValue(Object value, int field) {
        return set(value, field);
    }
}
