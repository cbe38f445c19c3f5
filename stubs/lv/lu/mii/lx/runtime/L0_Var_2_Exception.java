// Replacement of the transformation runtime (stubs/): thrown where a variable points at no object.
package lv.lu.mii.lx.runtime;

public class L0_Var_2_Exception extends Exception {
	public L0_Var_2_Exception(String message) {
		super(message);
	}
}
