package app.video;

/** An enum logged by its value, a String or a Number. */
public interface EnumValue {
    Object getValue();
}
