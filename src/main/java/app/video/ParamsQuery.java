package app.video;

/**
 * A query whose input goes under "params" (built by ParamsInputBuilder).
 */
public interface ParamsQuery {
}
