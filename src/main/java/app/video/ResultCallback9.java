package app.video;

import com.google.common.util.concurrent.FutureCallback;

/**
 * The callback of a GraphQL future, under the name its users give it.
 */
public interface ResultCallback9 extends FutureCallback {
}
