package app.video;

import com.google.common.base.Strings;

/**
 * The address typeahead provider a config names; none when the config is empty.
 */
public final class TypeaheadParamsFactory {
    private TypeaheadParamsFactory() {
    }

    public static String create(String configured) {
        return Strings.emptyToNull(configured);
    }
}
