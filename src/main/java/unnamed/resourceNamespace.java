/*
 * Lazily created singleton map from id to object. Nodes register themselves in it and
 * CompositeLoader registers byte arrays, so both kinds share one id space. Hashtable throws
 * NullPointerException for a null id or object.
 */
package unnamed;

import java.util.Hashtable;

/**
 * Objects registered by id, so that later steps can find them by reference.
 */
public class resourceNamespace {
	private static resourceNamespace instance;

	private Hashtable objects = new Hashtable();

	public static resourceNamespace getInstance() {
		if (instance == null) {
			instance = new resourceNamespace();
		}

		return instance;
	}

	/**
	 * A later object under the same id replaces the earlier one.
	 */
	public void register(String id, Object obj) {
		objects.put(id, obj);
	}

	/**
	 * Returns null when nothing is registered under ref.
	 */
	public Object getObject(String ref) {
		return objects.get(ref);
	}
}
