/*
 * A memberless FlatTable that logExposure uses to view the nested group table.
 */
package app.video;

public final class ExposureTableView extends FlatTable {
}
