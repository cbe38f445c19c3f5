// Replacement of the transformation runtime (stubs/): an in-memory model repository on plain Java
// collections.
package lv.lu.mii.lx.repository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InMemoryLxModelRepository implements ILxModelRepository {
	private final Map<String, List<Long>> objectsByClass = new HashMap<>();
	private final Map<String, List<Long>> links = new HashMap<>();
	private final Map<String, Long> longAttributes = new HashMap<>();
	private long lastId = 0;

	@Override
	public long createObject(String className) {
		objectsByClass.computeIfAbsent(className, k -> new ArrayList<>()).add(++lastId);
		return lastId;
	}

	@Override
	public List<Long> getObjects(String className) {
		return List.copyOf(objectsByClass.getOrDefault(className, List.of()));
	}

	@Override
	public void link(long from, String role, long to) {
		links.computeIfAbsent(from + "." + role, k -> new ArrayList<>()).add(to);
	}

	@Override
	public List<Long> getLinked(long from, String role) {
		return List.copyOf(links.getOrDefault(from + "." + role, List.of()));
	}

	@Override
	public long getLongAttribute(long object, String attribute) {
		return longAttributes.getOrDefault(object + "." + attribute, 0L);
	}

	@Override
	public void setLongAttribute(long object, String attribute, long value) {
		longAttributes.put(object + "." + attribute, value);
	}
}
