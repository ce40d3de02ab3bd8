/*
 * Data-less model type; its class alone is what PlainTextFactory names in getModelClass.
 */
package app.video;

public final class PlainTextModel implements TextModelValue {
}
