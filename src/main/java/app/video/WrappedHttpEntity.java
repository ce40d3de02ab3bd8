/*
 * HttpEntityWrapper subclass that exposes the wrapped entity through a public getter, while the
 * parent passes every other call to it.
 */
package app.video;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

public class WrappedHttpEntity extends HttpEntityWrapper {
    public WrappedHttpEntity(HttpEntity httpEntity) {
        super(httpEntity);
    }

    public final HttpEntity getWrappedEntity() {
        return this.wrappedEntity;
    }
}
