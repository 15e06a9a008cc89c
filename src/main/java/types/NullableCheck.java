package types;

/** The type MediaUtils.requireNullCheck takes; that check only accepts null. */
public interface NullableCheck {
}
