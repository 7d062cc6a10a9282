/*
 * Array with one RangeEntry slot per integer from bounds.min to bounds.max inclusive, and lookups
 * that tolerate a small miss. Bounds 10..20 give 11 slots, and 13 lands in slot 3.
 */
package unnamed;

import java.util.Formatter;

public class SparseRangeArray {
	  public final RangeEntry[] entries;
	  public final Bounds       bounds;

	  public SparseRangeArray(Bounds bounds) {
	    this.bounds = new Bounds(bounds);
	    this.entries = new RangeEntry[bounds.max - bounds.min + 1];
	  }

	  public final int toIndex(int number) {
	    return number - this.bounds.min;
	  }

	  public final void put(int number, RangeEntry range) {
	    this.entries[toIndex(number)] = range;
	  }

	  public final RangeEntry getExact(int number) {
	    return this.entries[toIndex(number)];
	  }

	  /**
	   * Tries the exact slot, then distances 1 to 4, checking the lower side first at each
	   * distance. With slots 2 and 4 filled, 3 returns slot 2. A number outside the bounds throws
	   * in getExact.
	   */
	  public final RangeEntry findNearest(int number) {
	    RangeEntry range = getExact(number);

	    if (range != null)
	      return range;

	    for (int i = 1; i < 5; i++) {
	      int index = toIndex(number) - i;
	      if (index >= 0 && (range = this.entries[index]) != null)
	        return range;
	      index = toIndex(number) + i;
	      if (index < this.entries.length &&
	          (range = this.entries[index]) != null)
	        return range;
	    }
	    
	    return null;
	  }

	  @Override
	  public String toString() {
	    // Prints one line per slot: the index and start|end, or blanks for an empty slot.
	    Formatter formatter = new Formatter();
	    int i = 0;

	    for (RangeEntry range : this.entries) {
	      if (range == null)
	        formatter.format("%3d:    |   \n", i++);
	      else
	        formatter.format("%3d: %3d|%3d\n", i++, range.start, range.end);
	    }

	    String result = formatter.toString();
	    formatter.close();
	    return result;
	  }

}
