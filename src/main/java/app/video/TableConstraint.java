package app.video;

/** A constraint written at the end of a CREATE TABLE column list. */
public abstract class TableConstraint {
    public abstract String toSql();
}
