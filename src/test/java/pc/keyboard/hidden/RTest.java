/*
 * Checks that the committed R class agrees with the resources Robolectric builds. It walks each
 * nested R type and compares each id's full resource name with package, type and field name.
 */
package pc.keyboard.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

	// each id of the committed R that the resources define must name that very resource
	@Test
	public void everyDefinedIdNamesItsResource() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int found = 0;
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				String name;
				try {
					name = res.getResourceName(field.getInt(null));
				} catch (Resources.NotFoundException e) {
					// Ids that the resources don't define are skipped rather than failed.
					continue;
				}
				assertEquals("pc.keyboard.hidden:" + type.getSimpleName() + "/" + field.getName(), name);
				found++;
			}
		}
		// The lower bound stops the test passing when almost nothing was checked.
		assertTrue(found > 150);
	}
}
