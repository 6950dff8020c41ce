/*
 * Holds one static comparison; the private constructor keeps the class from being instantiated.
 */
package android.support.v4.b;

final class c {

    private c() {
    }

    /** Null-safe equality: two nulls are equal, a null equals nothing else. */
    static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
