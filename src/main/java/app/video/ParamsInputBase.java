package app.video;

/**
 * Base of the builders that fill a query's required input values (ParamsInputBuilder).
 */
public abstract class ParamsInputBase {
}
