/*
 * Offers a static factory that builds a JDK StringJoiner from delimiter, prefix and suffix.
 */
package app.text;

import java.util.StringJoiner;

public abstract class StringJoiners {

    public static StringJoiner newJoiner(CharSequence delimiter, CharSequence prefix, CharSequence suffix) {
        // The JDK constructor throws NullPointerException when any argument is null.
        return new StringJoiner(delimiter, prefix, suffix);
    }

}
