/*
 * Renders a PRIMARY KEY table constraint as SQL from an ordered list of columns.
 */
package app.video;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;

/** PRIMARY KEY over the given columns, in order. */
public final class PrimaryKeyConstraint extends TableConstraint {
    private final ImmutableList<ColumnDefinition> columns;

    public PrimaryKeyConstraint(ImmutableList<ColumnDefinition> columns) {
        this.columns = columns;
    }

    @Override
    public String toSql() {
        // Joiner joins each column's toString, so the SQL depends on ColumnDefinition's string
        // form. An empty list gives "PRIMARY KEY ()".
        return "PRIMARY KEY (" + Joiner.on(", ").join(this.columns) + ")";
    }
}
