// Replacement of the transformation runtime (stubs/): a typed cursor over repository objects.
package lv.lu.mii.lx.runtime;

import java.util.List;

import lv.lu.mii.lx.repository.ILxModelRepository;

public class L0_Var_2 {
	private final String className;
	private final ILxModelRepository repo;
	/** The objects of the last setFirstFrom or setFirstToRoot, and where the cursor stands in them. */
	private List<Long> objects = List.of();
	private int position;
	private Long object;

	public L0_Var_2(String className, ILxModelRepository repo) {
		this.className = className;
		this.repo = repo;
	}

	public L0_Var_2(L0_Var_2 other) {
		this(other.className, other.repo);
		object = other.object;
	}

	/** The id of the object pointed at. */
	public long getObject() throws L0_Var_2_Exception {
		if (object == null) {
			throw new L0_Var_2_Exception("The " + className + " variable points at no object");
		}
		return object;
	}

	public boolean setFirstFrom(L0_Var_2 source, String role) throws L0_Var_2_Exception {
		return setFirst(repo.getLinked(source.getObject(), role));
	}

	public boolean setFirstToRoot(String className) {
		return setFirst(repo.getObjects(className));
	}

	private boolean setFirst(List<Long> found) {
		objects = found;
		position = 0;
		object = found.isEmpty() ? null : found.get(0);
		return object != null;
	}

	public boolean moveNext() {
		if (position + 1 >= objects.size()) {
			return false;
		}
		object = objects.get(++position);
		return true;
	}

	public void addObj(String className) {
		setFirst(List.of(repo.createObject(className)));
	}

	public void setLongAttributeValue(String attribute, long value) throws L0_Var_2_Exception {
		repo.setLongAttribute(getObject(), attribute, value);
	}

	public long getLongAttributeValue(String attribute) throws L0_Var_2_Exception {
		return repo.getLongAttribute(getObject(), attribute);
	}
}
