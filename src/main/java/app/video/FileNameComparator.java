/*
 * Orders Files by their names alone, ignoring the parent path.
 */
package app.video;

import java.io.File;
import java.util.Comparator;

/**
 * Sorts by name length, then by {@link String#compareTo(String)}.
 */
public final class FileNameComparator implements Comparator {
    @Override
    public final int compare(Object object, Object object1) {
        final File fA = (File) object;
        final File fB = (File) object1;
        final String nameA = fA.getName();
        final String nameB = fB.getName();
        final int lenA = nameA.length();
        final int lenB = nameB.length();
        int nameLengthResult;
        // Because length is compared first, names made only of digits without leading zeros sort
        // numerically: "9" comes before "10", and "10" comes before "100".
        if (lenA < lenB) {
            nameLengthResult = -1;
        } else if (lenA != lenB) {
            nameLengthResult = 1;
        } else {
            nameLengthResult = 0;
        }
        // Only names of the same length reach the character-by-character comparison, for example
        // "ab" against "ac".
        if (nameLengthResult == 0) {
            nameLengthResult = nameA.compareTo(nameB);
        }
        return nameLengthResult;
    }
}
