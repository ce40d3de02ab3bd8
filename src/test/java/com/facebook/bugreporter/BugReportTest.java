/*
 * Builds a BugReport from a fully filled ImagePickerDraft and checks it survives writeParcelable
 * and readParcelable with all fields, including its BugReportExtraData and an empty customFields.
 * It also checks the BugReport constructor rejects a screenshot URI whose scheme is not file by
 * throwing IllegalArgumentException.
 */
package com.facebook.bugreporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Parcel;

import app.video.ImagePickerDraft;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BugReportTest {
    /**
     * Returns a new draft on each call, so a test can change one field without disturbing another
     * test or the expected values.
     */
    private static ImagePickerDraft draft() {
        ImagePickerDraft draft = new ImagePickerDraft();
        draft.reportDirectory = Uri.parse("file:///data/bugreports/1");
        draft.screenshots = ImmutableList.of(Uri.parse("file:///data/bugreports/1/shot.png"));
        draft.reportId = "report-1";
        draft.description = "The sticker tray is empty";
        draft.debugInfo = ImmutableMap.of("thread", "42");
        draft.attemptCount = 2;
        draft.startTimeMs = 1234L;
        draft.includeScreenshot = true;
        // The one null among these arguments checks that a missing extra value is carried through
        // the parcel.
        draft.extraData = new BugReportExtraData("composer", "stickers", "messenger", Boolean.TRUE, "s1", null, "p9");
        return draft;
    }

    @Test
    public void aReportCrossesProcessesAsAParcelWithItsExtraData() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new BugReport(draft()), 0);
        parcel.setDataPosition(0);
        // Passing BugReport's class loader lets the reader find its CREATOR.
        BugReport read = (BugReport) parcel.readParcelable(BugReport.class.getClassLoader());
        assertEquals("report-1", read.reportId);
        assertEquals("The sticker tray is empty", read.description);
        assertEquals("file:///data/bugreports/1/shot.png", read.screenshotUris.get(0).toString());
        assertEquals("42", read.debugInfo.get("thread"));
        assertEquals(2, read.attemptCount);
        assertEquals(1234L, read.startTimeMs);
        assertTrue(read.includeScreenshot);
        // A second draft() builds an equal but separate extra data object, so this compares by
        // equals rather than identity.
        assertEquals(draft().extraData, read.extraData);
        // customFields is never set on the draft, and the read report holds an empty collection,
        // not null, or this call would throw.
        assertTrue(read.customFields.isEmpty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aScreenshotThatIsNotAFileIsRefused() {
        ImagePickerDraft draft = draft();
        // A content URI is used so that only the scheme differs from the valid file URI.
        draft.screenshots = ImmutableList.of(Uri.parse("content://media/1"));
        new BugReport(draft);
    }
}
