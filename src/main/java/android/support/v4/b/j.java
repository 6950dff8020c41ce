package android.support.v4.b;

import java.util.Iterator;
import java.util.Map;

/**
 * This object is both the iterator and the entry it returns, so each next() moves that same entry.
 * An entry kept past the following next() reads the new position.
 */
final class j implements Iterator, Map.Entry {
    final f map;
    int end;
    boolean entryValid;
	
    @Override
    public final Object next(){
        index++;
        entryValid = true;
        return this;
    }
    int index;
    

    j(f map){
        this.map = map;
        this.entryValid = false;
        // index starts at -1 and hasNext() holds only while index < end, so iteration ends once
        // index reaches end.
        this.end = map.a() - 1;
        this.index = -1;
    }


    @Override
    public final boolean hasNext() {
        return index < end;
    }

    @Override
    public final void remove() {
		// remove() needs a preceding next(). Clearing entryValid makes a second remove() or any
		// entry access throw until next() is called again.
		if (!entryValid) {
			throw new IllegalStateException();
		}
		// Removes the current entry, then steps index and end back by one, so the following
		// next() lands on the same index again (now the entry after the removed one) and iteration
		// ends one step earlier.
		map.a(index);
		index--;
		end--;
		entryValid = false;
    }

	@Override
    public final Object getKey() {
		if (!entryValid) {
			throw new IllegalStateException("This container does not support retaining Map.Entry objects");
		}
		return map.a(index, 0);
    }

	@Override
    public final Object getValue() {
		if (!entryValid) {
				throw new IllegalStateException("This container does not support retaining Map.Entry objects");
		}
		return map.a(index, 1);
    }

    @Override
    public final Object setValue(Object v) {
        if (!entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return map.a(index, v);
    }
	
    @Override
    public final boolean equals(Object o) {
        if (!entryValid){
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        if (!(o instanceof Map.Entry)){
            return false;
        }
        Map.Entry entry = (Map.Entry)o;
        if (c.a(entry.getKey(), this.map.a(this.index, 0))){
            if(c.a(entry.getValue(), this.map.a(this.index, 1))){
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (!entryValid){
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        Object k = this.map.a(this.index, 0);
        Object v = this.map.a(this.index, 1);
        int h1 = 0;
        if (k == null){
            h1 = 0;
        }else{
            h1 = k.hashCode();
        }
        int h2 = 0;
        if (v != null){
            h2 = v.hashCode();
        }
        // Key hash XOR value hash, with null counting as 0, as the Map.Entry contract requires.
        return h2 ^ h1;
    }

    @Override
    public final String toString(){
        return this.getKey() + "=" + this.getValue();
    }
}
