package unnamed;

/**
 * The lowest and highest number a SparseRangeArray takes, both included.
 */
public class Bounds {
	public final int min;
	public final int max;

	public Bounds(int min, int max) {
		this.min = min;
		this.max = max;
	}

	public Bounds(Bounds bounds) {
		this(bounds.min, bounds.max);
	}
}
