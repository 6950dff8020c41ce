package android.support.v4.b;

import java.util.Iterator;
import java.util.Map;

/**
 * This object is both the iterator and the entry it returns, so each next() moves that same entry.
 * An entry kept past the following next() reads the new position.
 */
final class j implements Iterator, Map.Entry {
    final f d;
    int a;
    boolean c_2;
	
    @Override
    public final Object next(){
        b++;
        c_2 = true;
        return this;
    }
    int b;
    

    j(f map){
        this.d = map;
        this.c_2 = false;
        // b starts at -1 and hasNext() holds only while b < a, so iteration ends once b reaches a.
        this.a = map.a() - 1;
        this.b = -1;
    }


    @Override
    public final boolean hasNext() {
        return b < a;
    }

    @Override
    public final void remove() {
		// remove() needs a preceding next(). Clearing c_2 makes a second remove() or any entry
		// access throw until next() is called again.
		if (!c_2) {
			throw new IllegalStateException();
		}
		// Removes the current entry, then steps both back by one, so the following next() lands on
		// the same b again (now the entry after the removed one) and iteration ends one step earlier.
		d.a(b);
		b--;
		a--;
		c_2 = false;
    }

	@Override
    public final Object getKey() {
		if (!c_2) {
			throw new IllegalStateException("This container does not support retaining Map.Entry objects");
		}
		return d.a(b, 0);
    }

	@Override
    public final Object getValue() {
		if (!c_2) {
				throw new IllegalStateException("This container does not support retaining Map.Entry objects");
		}
		return d.a(b, 1);
    }

    @Override
    public final Object setValue(Object v) {
        if (!c_2) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return d.a(b, v);
    }
	
    @Override
    public final boolean equals(Object o) {
        if (!c_2){
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        if (!(o instanceof Map.Entry)){
            return false;
        }
        Map.Entry entry = (Map.Entry)o;
        if (c.a(entry.getKey(), this.d.a(this.b, 0))){
            if(c.a(entry.getValue(), this.d.a(this.b, 1))){
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (!c_2){
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        Object k = this.d.a(this.b, 0);
        Object v = this.d.a(this.b, 1);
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
