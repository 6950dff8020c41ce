/*
 * Tests the iterator that ArrayMapExample.entries() returns, over a three-entry map with a null
 * key. It must walk the entries in order, allow one remove per next and double as the Map.Entry of
 * its current position, with equals and hashCode following the Map.Entry rules, null keys and
 * values included.
 */
package android.support.v4.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap.SimpleEntry;
import java.util.Iterator;
import java.util.Map;
import org.junit.Test;

public class JTest {

    private static ArrayMapExample map() {
        // Each test builds fresh arrays, because removals and setValue change them in place; index
        // 2 holds the null key.
        return new ArrayMapExample(new Object[] {"a", "b", null}, new Object[] {1, 2, 3});
    }

    @Test
    public void walksEveryEntryInOrderThenEnds() {
        final Iterator it = map().entries();
        final StringBuilder seen = new StringBuilder();
        while (it.hasNext()) {
            seen.append(it.next()).append(' ');
        }
        assertEquals("a=1 b=2 null=3 ", seen.toString());
        assertFalse(it.hasNext());
    }

    @Test
    public void removeTakesTheCurrentEntryOnceAfterEachNext() {
        final ArrayMapExample map = map();
        final Iterator it = map.entries();
        // Before the first next there is no current entry. After b is removed, the walk continues
        // with the shifted null=3.
        assertThrows(IllegalStateException.class, it::remove);
        it.next();
        it.next();
        it.remove();
        assertThrows(IllegalStateException.class, it::remove);
        assertEquals("null=3", it.next().toString());
        assertFalse(it.hasNext());
        assertEquals("{a=1, null=3}", map.toString());
    }

    @Test
    public void entryAccessNeedsACurrentEntry() {
        final Iterator it = map().entries();
        // The iterator itself is cast to Map.Entry, so every entry call reads the iterator's
        // current position.
        final Map.Entry entry = (Map.Entry) it;
        assertThrows(IllegalStateException.class, entry::getKey);
        it.next();
        it.remove();
        assertThrows(IllegalStateException.class, entry::getKey);
        assertThrows(IllegalStateException.class, entry::getValue);
        assertThrows(IllegalStateException.class, () -> entry.setValue(5));
        assertThrows(IllegalStateException.class, () -> entry.equals(entry));
        assertThrows(IllegalStateException.class, entry::hashCode);
    }

    @Test
    public void entryReadsWritesComparesAndHashesTheCurrentPosition() {
        final ArrayMapExample map = map();
        final Iterator it = map.entries();
        final Map.Entry entry = (Map.Entry) it.next();
        assertEquals(1, entry.setValue(7));
        assertEquals(7, entry.getValue());
        assertTrue(entry.equals(new SimpleEntry<>("a", 7)));
        assertFalse(entry.equals(new SimpleEntry<>("a", 1)));
        assertFalse(entry.equals("a=7"));
        // The hash is the key hash XOR the value hash: 97 ^ 7 = 102.
        assertEquals("a".hashCode() ^ Integer.valueOf(7).hashCode(), entry.hashCode());
        it.next();
        it.next();
        assertTrue(entry.equals(new SimpleEntry<>(null, 3)));
        assertNotEquals(entry, new SimpleEntry<>("b", 3));
        // A null key counts as 0, so the hash is 0 ^ 3 = 3; with both null it is 0.
        assertEquals(Integer.valueOf(3).hashCode(), entry.hashCode());
        entry.setValue(null);
        assertEquals(0, entry.hashCode());
        assertEquals("null=null", entry.toString());
    }
}
