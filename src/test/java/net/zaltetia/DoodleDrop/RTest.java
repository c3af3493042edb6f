/*
 * Checks the generated resource ids by reflection. One test walks each nested class of R except
 * styleable, requiring package byte 0x7f, one type byte per class shared with no other class, and
 * no repeated ids. The other checks that the AdView styleable array holds only attr ids and that
 * each index field picks out the attr it is named after.
 */
package net.zaltetia.DoodleDrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    private static final String ADVIEW = "com_admob_android_ads_AdView";

    @Test
    public void resourceIdsCarryPackageAndOneTypeBytePerClass() throws Exception {
        Map<Integer, String> typeBytes = new HashMap<>();
        for (Class<?> type : R.class.getClasses()) {
            // Styleable holds arrays and array indexes rather than ids.
            if (type == R.styleable.class) {
                continue;
            }
            Set<Integer> ids = new HashSet<>();
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // Ids follow 0xPPTTEEEE, so 0x7f020001 shifts to package 0x7f and masks to type
                // 0x02.
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte == null) {
                    typeByte = (id >> 16) & 0xff;
                }
                assertEquals(name, (int) typeByte, (id >> 16) & 0xff);
                assertTrue("repeated id " + name, ids.add(id));
            }
            // A non-null previous value means two classes share a type byte.
            String other = typeBytes.put(typeByte, type.getSimpleName());
            assertEquals("type byte of " + type.getSimpleName() + " and " + other, null, other);
        }
    }

    @Test
    public void adViewStyleableIndexesPointAtTheirAttrs() throws Exception {
        Set<Integer> attrs = new HashSet<>();
        for (Field field : R.attr.class.getFields()) {
            attrs.add(field.getInt(null));
        }
        for (int id : R.styleable.com_admob_android_ads_AdView) {
            assertTrue(String.format("0x%08x is no attr", id), attrs.contains(id));
        }
        int indexes = 0;
        for (Field field : R.styleable.class.getFields()) {
            if (!field.getName().startsWith(ADVIEW + "_")) {
                continue;
            }
            String attr = field.getName().substring(ADVIEW.length() + 1);
            // For index field com_admob_android_ads_AdView_X, the array slot it names must equal
            // R.attr.X.
            assertEquals(field.getName(), R.attr.class.getField(attr).getInt(null),
                    R.styleable.com_admob_android_ads_AdView[field.getInt(null)]);
            indexes++;
        }
        assertEquals(R.styleable.com_admob_android_ads_AdView.length, indexes);
    }
}
