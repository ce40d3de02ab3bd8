/*
 * Checks the two validators. The primary one accepts a non-blank name and rejects text that is
 * only whitespace or null. The secondary one accepts a full email address and rejects one with
 * nothing after '@', an empty string and null, returning false rather than throwing.
 */
package app.video;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewerInfoValidatorsTest {
    @Test
    public void nameMustNotBeBlank() {
        assertTrue(ViewerInfoValidators.PRIMARY_INFO_VALIDATOR.apply("Ada Lovelace"));
        assertFalse(ViewerInfoValidators.PRIMARY_INFO_VALIDATOR.apply("   "));
        assertFalse(ViewerInfoValidators.PRIMARY_INFO_VALIDATOR.apply(null));
    }

    @Test
    public void contactMustBeAnEmailAddress() {
        assertTrue(ViewerInfoValidators.SECONDARY_INFO_VALIDATOR.apply("ada@example.com"));
        assertFalse(ViewerInfoValidators.SECONDARY_INFO_VALIDATOR.apply("ada@"));
        assertFalse(ViewerInfoValidators.SECONDARY_INFO_VALIDATOR.apply(""));
        assertFalse(ViewerInfoValidators.SECONDARY_INFO_VALIDATOR.apply(null));
    }
}
