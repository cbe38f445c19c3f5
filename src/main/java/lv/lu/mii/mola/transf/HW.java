/*
 * Holds one p2_2_1 reference, supplied once at construction.
 */
package lv.lu.mii.mola.transf;

public class HW {
	/**
	 * Final, so never reassigned; a null argument stays null.
	 */
	private final p2_2_1 target;

	public HW(p2_2_1 target) {
		this.target = target;
	}	
	
}
