/*
 * Data-less marker model; its class is what PrimaryTextFactory returns from getModelClass.
 */
package app.video;

public final class PrimaryTextModel implements TextModel {
}
