/*
 * Tests that the SetUtils builders drop duplicates, with sortedSetOf iterating in natural order,
 * and that FileNameParts splits only at the last dot of the final name, ignoring dots in
 * directories.
 */
package util.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Set;

import app.files.FileNameParts;

@RunWith(RobolectricTestRunner.class)
public class SetUtilsTest {

    @Test
    public void setsHoldEachElementOnce() {
        assertEquals(Set.of("a", "b"), SetUtils.hashSetOf("a", "b", "a"));
        assertEquals(Set.of("a", "b"), SetUtils.arraySetOf("b", "a", "b"));
        assertEquals(List.of("a", "b"), List.copyOf(SetUtils.sortedSetOf("b", "a")));
    }

    @Test
    public void fileNameSplitsAtTheLastDotOfTheFinalName() {
        FileNameParts parts = FileNameParts.fromPath("/x.d/a.tar.gz");
        assertEquals("/x.d/a.tar", parts.getBaseName());
        assertEquals("gz", parts.getExtension());
        assertEquals("/x.d/a.tar.gz", parts.getFullName());
        // Here the name's only dot is its first character, so no extension is split off and the
        // result is null.
        assertNull(FileNameParts.fromPath("/x.d/.rc").getExtension());
    }
}
