/*
 * Backs the abstract f with two parallel arrays, and entries() wraps the map in a j. The
 * constructor keeps the caller's arrays rather than copies, so setValue and removals change them
 * in place, and size counts the live leading slots. main builds the map from key=value arguments,
 * doubles each value, drops those above 10 and prints the rest.
 */
package android.support.v4.b;

import java.util.Iterator;
import java.util.Map;

/**
 * Example caller of {@link j}: a small {@link f} over two arrays. Run with key=value arguments;
 * it doubles every value through the entry, removes the entries whose new value is over 10 and
 * prints the map.
 */
public final class ArrayMapExample extends f {
    private final Object[] keys;
    private final Object[] values;
    private int size;

    public ArrayMapExample(final Object[] keys, final Object[] values) {
        this.keys = keys;
        this.values = values;
        this.size = keys.length;
    }

    @Override
    int a() {
        return size;
    }

    @Override
    Object a(final int index, final int offset) {
        // Offset 0 gives the key; any other offset gives the value.
        return offset == 0 ? keys[index] : values[index];
    }

    @Override
    Object a(final int index, final Object value) {
        final Object old = values[index];
        values[index] = value;
        return old;
    }

    @Override
    void a(final int index) {
        // Every later entry moves down one slot, so removing index 1 of 3 copies one element in
        // each array. Slots from size onward are never read again.
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
    }

    public Iterator entries() {
        return new j(this);
    }

    @Override
    public String toString() {
        final StringBuilder text = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            text.append(i == 0 ? "" : ", ").append(keys[i]).append('=').append(values[i]);
        }
        return text.append('}').toString();
    }

    public static void main(final String[] args) {
        final String[] pairs = args.length > 0 ? args : new String[] {"apples=3", "pears=8", "plums=5"};
        final Object[] keys = new Object[pairs.length];
        final Object[] values = new Object[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            keys[i] = pairs[i].split("=")[0];
            values[i] = Integer.valueOf(pairs[i].split("=")[1]);
        }
        final ArrayMapExample map = new ArrayMapExample(keys, values);
        for (Iterator it = map.entries(); it.hasNext();) {
            final Map.Entry entry = (Map.Entry) it.next();
            final Object old = entry.setValue((Integer) entry.getValue() * 2);
            System.out.println(entry.getKey() + ": " + old + " -> " + entry.getValue());
            // With the default pairs, apples 3 becomes 6 and stays. Pears 8 becomes 16 and is
            // removed. Plums 5 becomes 10, which is not over 10, so the map prints {apples=6,
            // plums=10}.
            if ((Integer) entry.getValue() > 10) {
                // The key is read before remove, because after it the entry has no current
                // position.
                final Object key = entry.getKey();
                it.remove();
                System.out.println("removed " + key);
            }
        }
        System.out.println(map);
    }
}
