/*
 * Checks R's generated ids by reflection. The first test walks each nested class except styleable,
 * requiring ids to be unique, to carry the 0x7f package byte, and to keep the top 16 bits of their
 * class's first id, with no block shared by two classes. The second test ties each styleable int
 * constant to the int array named by its longest prefix and checks the indexed entry is the
 * matching R.attr id or a framework id.
 */
package com.tormeno.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public final class RTest {
  @Test
  public void everyIdIsUniqueAndInItsTypesBlock() throws IllegalAccessException {
    Set<Integer> ids = new HashSet<>();
    Map<Integer, String> typeOfBlock = new HashMap<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      if (type == R.styleable.class) {
        continue;
      }
      Integer block = null;
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertTrue(name + " is used twice", ids.add(id));
        // Shifting right by 24 keeps only the package byte, so 0x7f010000 yields 0x7f.
        assertEquals(name + " is not an app id", 0x7f, id >>> 24);
        if (block == null) {
          block = id >>> 16;
          // put returns the name already stored for this block, so null means no earlier class
          // claimed it.
          assertEquals(name + " shares another type's block", null, typeOfBlock.put(block, name));
        }
        assertEquals(name + " lies outside its type's block", (int) block, id >>> 16);
      }
    }
  }

  @Test
  public void everyStyleableIndexPicksItsOwnAttribute() throws ReflectiveOperationException {
    Map<String, int[]> arrays = new HashMap<>();
    Map<String, Set<Integer>> picked = new HashMap<>();
    for (Field field : R.styleable.class.getFields()) {
      if (field.getType() == int[].class) {
        arrays.put(field.getName(), (int[]) field.get(null));
        picked.put(field.getName(), new HashSet<>());
      }
    }
    for (Field field : R.styleable.class.getFields()) {
      if (field.getType() != int.class) {
        continue;
      }
      String name = field.getName();
      String array = null;
      for (String candidate : arrays.keySet()) {
        // The longest prefix wins, so A_B_c maps to array A_B rather than A when both arrays
        // exist.
        if (name.startsWith(candidate + "_") && (array == null || candidate.length() > array.length())) {
          array = candidate;
        }
      }
      assertNotNull(name + " names no array", array);
      int index = field.getInt(null);
      int attr = arrays.get(array)[index];
      assertTrue(name + " picks an index twice", picked.get(array).add(index));
      String attrName = name.substring(array.length() + 1);
      if (attrName.startsWith("android_")) {
        assertEquals(name + " is not a framework id", 0x0101, attr >>> 16);
      } else {
        assertEquals(name, R.attr.class.getField(attrName).getInt(null), attr);
      }
    }
    // Indexes are already unique per array, so an equal count means every slot was picked.
    for (Map.Entry<String, int[]> array : arrays.entrySet()) {
      assertEquals(array.getKey() + " has unpicked attributes",
          array.getValue().length, picked.get(array.getKey()).size());
    }
  }
}
