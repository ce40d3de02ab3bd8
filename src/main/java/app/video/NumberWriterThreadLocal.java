/*
 * ThreadLocal that lazily gives each thread its own new NumberWriter on first get.
 */
package app.video;

public final class NumberWriterThreadLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return new NumberWriter();
    }
}
