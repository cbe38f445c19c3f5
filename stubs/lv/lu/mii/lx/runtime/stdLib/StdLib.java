// Replacement of the transformation runtime (stubs/): the standard library functions that the
// transformation calls.
package lv.lu.mii.lx.runtime.stdLib;

import lv.lu.mii.lx.repository.ILxModelRepository;

public class StdLib {
	public StdLib(ILxModelRepository repo) {
	}

	public static String L0_Func_IntToStr(MutableLong value) {
		return Long.toString(value.val);
	}
}
