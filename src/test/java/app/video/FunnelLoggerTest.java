/*
 * Checks the analytics events the funnel loggers emit by reading the last event from the logger
 * that the service locator returns for id 34199. One test logs a share-sheet action with an
 * instance id, a tag and a payload; the other logs people-picker row taps and checks the row_type
 * value for a group and for a person.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FunnelLoggerTest {
    private final ServiceLocator injector = ServiceLocator.get(RuntimeEnvironment.getApplication());

    private AnalyticsEvent lastLogged() {
        List<AnalyticsEvent> logged = ((AnalyticsLogger6) ServiceLocator.get(34199, injector)).getLogged();
        // The latest event is at the end of the list; an empty list throws here.
        return logged.get(logged.size() - 1);
    }

    @Test
    public void shareSheetActionsGoToTheirFunnelInstanceWithSessionAndPayload() {
        FunnelEventLogger logger = new FunnelEventLogger(injector, 7, "s1");
        LoggingParams params = LoggingParams.create();
        params.put("section_size", 3);
        FunnelEventLogger.logAction(logger, "show", params);

        AnalyticsEvent event = lastLogged();
        assertEquals("funnel_action", event.name);
        // The params print in this order: funnel, instance, action and tag, then the payload keys.
        assertEquals("{funnel=SHARE_SHEET_FUNNEL, instance_id=7, action=show, tag=s1, section_size=3}", event.params.toString());
    }

    @Test
    public void aPeoplePickerRowTapNamesItsRowType() {
        PeopleRowTapLogger logger = new PeopleRowTapLogger(injector);
        logger.logRowTap(true);
        // A row tap carries instance_id 0 and no tag, and true gives the group row type.
        assertEquals("{funnel=PEOPLE_PICKER_FUNNEL, instance_id=0, action=mib_people_picker_row_tapped, row_type=group}", lastLogged().params.toString());
        logger.logRowTap(false);
        assertEquals("person", lastLogged().params.get("row_type"));
    }
}
