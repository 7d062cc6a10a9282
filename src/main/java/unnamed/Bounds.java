/*
 * An immutable pair of limits; the only constructor copies min and max from another Bounds.
 */
package unnamed;

/**
 * The lowest and highest number a SparseRangeArray takes, both included.
 */
public class Bounds {
	public final int min;
	public final int max;

	public Bounds(Bounds bounds) {
		this.min = bounds.min;
		this.max = bounds.max;
	}
}
