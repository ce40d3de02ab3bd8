/*
 * Parses the same options extension JSON under two version strings and checks how each version
 * fills the pre-selected option ids. The parse helper reads the fixed JSON into a Jackson tree and
 * hands it to the parser for the options identifier, with a parser holder built from the
 * application's service locator.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.payments.checkout.configuration.model.CheckoutOptionsPurchaseInfoExtension;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An options extension: version "1.1" pre-selects the first option, other versions take the listed ids. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseInfoExtensionParserTest {
    /**
     * The two options are wrap and then note, and note is listed as pre-selected, so the two
     * versions give different results.
     */
    private static final String OPTIONS = "{\"identifier\":\"options\",\"collected_data_key\":\"gift\",\"title\":\"Gift\","
            + "\"actionable_title\":\"Choose\",\"should_pre_select\":true,\"pre_selected_option_ids\":[\"note\"],"
            + "\"options\":[{\"id\":\"wrap\",\"title\":\"Gift wrap\"},{\"id\":\"note\",\"title\":\"Note\"}]}";

    private CheckoutOptionsPurchaseInfoExtension parse(String version) throws Exception {
        JsonNode element = new ObjectMapper().readTree(OPTIONS);
        PurchaseInfoExtensionParser parser = new PurchaseInfoExtensionParser(new CheckoutParserHolder(ServiceLocator.get(RuntimeEnvironment.getApplication())));
        return (CheckoutOptionsPurchaseInfoExtension) parser.parseByIdentifier(PurchaseInfoIdentifier.OPTIONS, version, element);
    }

    @Test
    public void theVersionPicksHowOptionsArePreSelected() throws Exception {
        CheckoutOptionsPurchaseInfoExtension preSelect = parse("1.1");
        // Version 1.1 ignores the listed ids and picks the first option, wrap. It also marks the
        // extension to be added to the order summary.
        assertEquals(ImmutableList.of("wrap"), preSelect.preSelectedOptionIds);
        assertTrue(preSelect.shouldAddToOrderSummary);

        CheckoutOptionsPurchaseInfoExtension listed = parse("1.0");
        // Version 1.0 keeps the listed id, note, and both parsed options.
        assertEquals(ImmutableList.of("note"), listed.preSelectedOptionIds);
        assertEquals(2, listed.options.size());
    }
}
