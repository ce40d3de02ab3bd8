/*
 * A flat table type with no accessors beyond those FlatTable provides.
 */
package app.video;

public final class EmptyTable extends FlatTable {
}
