// Replacement of the transformation runtime (stubs/): the model repository that the engine hands
// to a transformation. Objects are known by their ids.
package lv.lu.mii.lx.repository;

import java.util.List;

public interface ILxModelRepository {
	/** Creates an object of the class and returns its id. */
	long createObject(String className);

	/** The objects of the class, in creation order. */
	List<Long> getObjects(String className);

	/** Links the object "to" from the object "from" under the role. */
	void link(long from, String role, long to);

	/** The objects linked from the object under the role, in link order. */
	List<Long> getLinked(long from, String role);

	long getLongAttribute(long object, String attribute);

	void setLongAttribute(long object, String attribute, long value);
}
