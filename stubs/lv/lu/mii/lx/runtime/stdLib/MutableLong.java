// Replacement of the transformation runtime (stubs/): a long that a procedure can change in place.
package lv.lu.mii.lx.runtime.stdLib;

public class MutableLong {
	public long val;

	public MutableLong(long val) {
		this.val = val;
	}

	public MutableLong(MutableLong other) {
		this(other.val);
	}
}
