/*
 * Tests two output-stream wrappers over a byte-array sink. One reports progress through an offset
 * adapter after each write. The other passes bytes through up to a fixed limit and throws
 * LimitExceededException beyond it.
 */
package app.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The upload body streams: progress reported as running totals, and the byte limit. */
@RunWith(RobolectricTestRunner.class)
public class UploadStreamsTest {
    @Test
    public void progressIsReportedAsRunningTotalsShiftedByTheSliceOffset() throws IOException {
        List<long[]> reports = new ArrayList<>();
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        // The adapter adds the offset 500 to the bytes written so far and reports them against the
        // total 1000.
        ProgressOutputStream out = new ProgressOutputStream(sink, new OffsetProgressAdapter((done, total) -> reports.add(new long[]{done, total}), 500, 1000));
        // The writes pass 100 bytes, then 50 (starting at index 10 of an 80-byte array), then 1
        // byte. That makes 151 in all, and the reports are 500+100=600, 500+150=650 and
        // 500+151=651, one per call.
        out.write(new byte[100]);
        out.write(new byte[80], 10, 50);
        out.write(7);
        assertEquals(151, sink.size());
        assertArrayEquals(new long[]{600, 1000}, reports.get(0));
        assertArrayEquals(new long[]{650, 1000}, reports.get(1));
        assertArrayEquals(new long[]{651, 1000}, reports.get(2));
    }

    @Test
    public void aWritePastTheLimitSendsWhatFitsThenFails() throws IOException {
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        LimitedOutputStream out = new LimitedOutputStream(sink, 10);
        // 8 of the 10 bytes are used, so the next 5-byte write has room for only 2. The sink is
        // expected to reach 10 before the exception.
        out.write(new byte[8], 0, 8);
        try {
            out.write(new byte[5], 0, 5);
            fail();
        } catch (LimitExceededException expected) {
            assertEquals(10, sink.size());
        }
        try {
            // With the limit already reached, a single byte is refused and the sink stays at 10.
            out.write(1);
            fail();
        } catch (LimitExceededException expected) {
            assertEquals(10, sink.size());
        }
    }
}
