/*
 * Reflection test: ids across the classes nested in R must all be unique, and each class must
 * share one 16-bit prefix that starts with 0x7f and that no other class uses.
 */
package com.ralnerex.science16393;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachTypeHasItsOwnPrefixAndIdsAreUnique() throws Exception {
    Set<Integer> prefixes = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> typePrefixes = new HashSet<>();
      for (Field field : type.getDeclaredFields()) {
        // Passing null reads the field as static.
        int id = field.getInt(null);
        typePrefixes.add(id >>> 16);
        assertTrue(type.getSimpleName() + "." + field.getName(), ids.add(id));
      }
      assertTrue(type.getSimpleName(), typePrefixes.size() == 1);
      int prefix = typePrefixes.iterator().next();
      // For id 0x7f020005 the prefix is 0x7f02, and 0x7f02 >>> 8 gives 0x7f.
      assertTrue(type.getSimpleName(), prefix >>> 8 == 0x7f && prefixes.add(prefix));
    }
  }
}
