/*
 * Mutable base holding a keyline's mask and size values.
 */
package carousel;

public abstract class KeylineBase {

  public float mask;
  public float size;
}
