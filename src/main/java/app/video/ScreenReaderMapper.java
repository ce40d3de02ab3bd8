package app.video;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

/**
 * A list seen through a mapping of its items: map gives a new view with one more mapping.
 */
public final class ScreenReaderMapper {
    final Iterable items;

    private ScreenReaderMapper(Iterable items) {
        this.items = items;
    }

    public static ScreenReaderMapper create(Iterable items) {
        return new ScreenReaderMapper(items);
    }

    public ScreenReaderMapper map(Function function) {
        return new ScreenReaderMapper(Iterables.transform(this.items, function));
    }
}
