/*
 * Checks that ClassLookup.classFor maps content type names to their classes in whatever case they
 * are written, and returns null for an unknown name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ClassLookupTest {
	@Test
	public void findsContentClassByTypeNameInAnyCase() {
		assertEquals(SpecialFeature.class, ClassLookup.classFor("Special_Feature"));
		assertEquals(Episode.class, ClassLookup.classFor("episode"));
		assertNull(ClassLookup.classFor("trailer"));
	}
}
