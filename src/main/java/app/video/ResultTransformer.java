package app.video;

/**
 * Turns a fetch's raw result (a LoadResult over the query's tree) into the result its screen
 * shows.
 */
public interface ResultTransformer {
    Object buildResult(Object result);
}
