package app.video;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledFuture;

public final class SpeedTestReportWriter implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.bugreporter.BugReportWriter$14";
    public final BugReporter bugReporter;
    public final File file;
    public final SpeedTestController speedTest;

    public SpeedTestReportWriter(BugReporter bugReporter, File file, SpeedTestController internalSpeedTester) {
        this.bugReporter = bugReporter;
        this.file = file;
        this.speedTest = internalSpeedTester;
    }

    @Override
    public final void run() {
        Attachment attachment = null;
        BufferedWriter out = null;
        BugReporter bugReporter = this.bugReporter;
        File file = this.file;
        SpeedTestController speedTest = this.speedTest;
        try {
            attachment = AttachmentFiles.create(file, "network_speed_test");
            out = new BufferedWriter(new PrintWriter(attachment.outputStream));
            // The timeout future is cancelled but the field is left set; cancelling a future that
            // has already finished has no effect.
            ScheduledFuture scheduledFuture = speedTest.timeoutFuture;
            if (scheduledFuture != null) {
                scheduledFuture.cancel(true);
            }
            // Repeats the steps of SpeedTestCancelTask inline: it cancels with interruption and
            // clears the future and then the task.
            SpeedTestTask speedTestRunner = speedTest.task;
            if (speedTestRunner != null) {
                FutureTask future = speedTestRunner.future;
                if (future != null) {
                    speedTestRunner.future.cancel(true);
                    speedTestRunner.future = null;
                }
                speedTest.task = null;
            }
            SpeedTestResult result = speedTest.getResult();
            // A null result leaves the attachment created but empty.
            if (result != null) {
                out.write(new JsonSerializer().serialize(result));
            }
        } catch (IOException e1) {
            bugReporter.exceptionReporter.softReport(StringUtils.buildTag(BugReporter.TAG, "SpeedTest.Generate"), e1);
        } finally {
            // Closing the buffered writer first flushes the serialized text before the attachment
            // stream itself is closed.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e2) {
                    bugReporter.exceptionReporter.softReport(StringUtils.buildTag(BugReporter.TAG, "SpeedTest.Close"), e2);
                }
            }
            if (attachment != null) {
                try {
                    attachment.outputStream.close();
                } catch (IOException e3) {
                    bugReporter.exceptionReporter.softReport(StringUtils.buildTag(BugReporter.TAG, "SpeedTest.Attachment.Close"), e3);
                }
            }
        }
    }
}
