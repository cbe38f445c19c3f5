package lv.lu.mii.mola.transf;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.runtime.stdLib.MutableLong;

/**
 * The transformation's global variables: the trace's indentation prefix and the nesting level that
 * L0_Func__resetIDENT builds it from.
 */
public class L0_GlobalVars {
	/**
	 * Indentation prefix built by L0_Func__resetIDENT from the level below.
	 */
	final StringBuilder elemVar___IDENTstr_ = new StringBuilder();
	/**
	 * Level 3 gives "\n\t\t"; levels 0 and 1 give only "\n".
	 */
	final MutableLong elemVar___IDENTint_ = new MutableLong(0);

	public L0_GlobalVars(final ILxModelRepository repo) {
	}
}
