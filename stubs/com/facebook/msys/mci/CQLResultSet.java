package com.facebook.msys.mci;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the messaging engine's query result set: rows of column values read by row and
 * column index, and for each row an optional child result set (its attachment rows).
 */
public class CQLResultSet {
    private final List<Object[]> rows;
    private final Map<Integer, CQLResultSet> children = new HashMap<>();

    public CQLResultSet(List<Object[]> rows) {
        this.rows = rows;
    }

    public int getCount() {
        return this.rows.size();
    }

    private Object get(int row, int column) {
        Object[] values = this.rows.get(row);
        return column < values.length ? values[column] : null;
    }

    public boolean getBoolean(int row, int column) {
        Object value = get(row, column);
        return value != null && (Boolean) value;
    }

    public int getInteger(int row, int column) {
        Object value = get(row, column);
        return value == null ? 0 : ((Number) value).intValue();
    }

    public Integer getNullableInteger(int row, int column) {
        Object value = get(row, column);
        return value == null ? null : ((Number) value).intValue();
    }

    public Long getNullableLong(int row, int column) {
        Object value = get(row, column);
        return value == null ? null : ((Number) value).longValue();
    }

    public String getString(int row, int column) {
        return (String) get(row, column);
    }

    public void setChildResultSet(int row, CQLResultSet child) {
        this.children.put(row, child);
    }

    public CQLResultSet getChildResultSet(int row) {
        return this.children.get(row);
    }
}
