/*
 * Data-less marker model; its class is what SecondaryTextFactory returns from getModelClass.
 */
package app.video;

public final class SecondaryTextModel implements TextModel {
}
