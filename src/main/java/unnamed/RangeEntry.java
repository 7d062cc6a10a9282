/*
 * Two public, unchecked ints with no constructor; nothing here keeps start at or below end.
 */
package unnamed;

/**
 * One range stored in a SparseRangeArray slot: its first and last number.
 */
public class RangeEntry {
	public int start;
	public int end;
}
