/*
 * An Event that carries one string, fixed at construction.
 */
package app.video;

public final class AdStringHolder implements Event {
  public final String value;

  public AdStringHolder(String str) {
    this.value = str;
  }
}
