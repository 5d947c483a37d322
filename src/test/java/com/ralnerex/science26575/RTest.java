/*
 * Reflects over every nested class of R and checks each static int id's top byte, per-class middle
 * byte and global uniqueness.
 */
package com.ralnerex.science26575;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void everyIdIsAnAppIdOfItsClassTypeAndUnique() throws IllegalAccessException {
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Null until the first field, so each nested class takes its expected middle byte from
            // its own first id.
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // Bits 16 to 23; for 0x7f0b001c this yields 0x0b.
                int idTypeByte = (id >> 16) & 0xff;
                if (typeByte == null) {
                    typeByte = idTypeByte;
                }
                assertEquals(name, (int) typeByte, idTypeByte);
                // Set.add returns false for an id already seen in any class.
                assertTrue(name + " repeats", ids.add(id));
            }
        }
        assertEquals(20, ids.size());
        assertEquals(0x7f0b001c, R.layout.activity_main);
    }
}
