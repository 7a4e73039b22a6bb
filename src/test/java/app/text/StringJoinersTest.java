/*
 * Checks that StringJoiners.newJoiner returns a joiner that wraps the added items in the given
 * prefix and suffix, separated by the delimiter. It also checks that a null delimiter raises
 * NullPointerException.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.StringJoiner;

public class StringJoinersTest {

    @Test
    public void joinsWithDelimiterPrefixAndSuffix() {
        StringJoiner joiner = StringJoiners.newJoiner(", ", "[", "]");
        joiner.add("cat").add("dog");
        assertEquals("[cat, dog]", joiner.toString());
    }

    @Test
    public void nullDelimiterThrows() {
        assertThrows(NullPointerException.class, () -> StringJoiners.newJoiner(null, "[", "]"));
    }
}
