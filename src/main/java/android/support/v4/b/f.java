package android.support.v4.b;

/**
 * The container that {@link j} walks: entries by index, each a key (offset 0) and a value
 * (offset 1). The container's caller hands in the implementation.
 */
abstract class f {

    /** @return the number of entries */
    abstract int a();

    /** @return the key (offset 0) or the value (offset 1) of the entry at index */
    abstract Object a(int index, int offset);

    /** Sets the value of the entry at index; @return the old value */
    abstract Object a(int index, Object value);

    /** Removes the entry at index. */
    abstract void a(int index);
}
