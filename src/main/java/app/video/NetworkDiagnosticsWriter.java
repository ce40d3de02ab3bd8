package app.video;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;

import com.facebook.webrtc.config.CallConfiguration;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkDiagnosticsWriter implements Runnable {
    /**
     * Probed once per run, and its host becomes the key in probeResults.
     */
    private static final String DEFAULT_DIAGNOSTIC_URL = "https://www.facebook.com";

    public static final String __redex_internal_original_name = "com.facebook.bugreporter.BugReportWriter$13";
    public final BugReporter bugReporter;
    public final File file;

    public NetworkDiagnosticsWriter(BugReporter bugReporter, File bugRepUiDir) {
        this.bugReporter = bugReporter;
        this.file = bugRepUiDir;
    }

    @Override
    public final void run() {
        BugReporter bugReporter = this.bugReporter;
        File file = this.file;
        Attachment attachment = null;
        BufferedWriter out = null;
        try {
            // If creation fails, both locals stay null and the finally block skips both closes.
            attachment = AttachmentFiles.create(file, "network_diagnostics.txt");
            out = new BufferedWriter(new PrintWriter(attachment.outputStream));

            runDiagnostics(out);
        } catch (IOException e1) {
            bugReporter.exceptionReporter.softReport(StringUtils.buildTag(BugReporter.TAG,
                    "NetworkDiagnostics.Generate"), e1);
        } finally {
            // The buffered writer is closed first so its buffered text reaches the attachment
            // stream before that stream is closed. Each close reports its own failure, so one
            // failing close does not skip the other.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e2) {
                    bugReporter.exceptionReporter.softReport(StringUtils.buildTag(BugReporter.TAG,
                            "NetworkDiagnostics.Close"), e2);
                }
            }
            if (attachment != null) {
                try {
                    attachment.outputStream.close();
                } catch (IOException e3) {
                    bugReporter.exceptionReporter.softReport(StringUtils.buildTag(BugReporter.TAG,
                            "NetworkDiagnostics.Attachment.Close"), e3);
                }
            }
        }
    }

    /**
     * Only an IOException from building the URL or from the final write reaches run, because an IO
     * failure during the probe itself is caught and recorded in the probe result.
     */
    private void runDiagnostics(BufferedWriter out) throws IOException {
        DiagnosticsResult result;
        // A null context skips the network list, which leaves allNetworkInfo as an empty array.
        Context context = AppContextHolder.get().context;

        Map<String, ProbeResult> probeResults = new HashMap<>();
        URL url = new URL(DEFAULT_DIAGNOSTIC_URL);

        String domain = url.getHost();

        // These stay -1 for any step the request never reached. A connect timeout gives time -1
        // and code -1, while a failure after connecting keeps the measured time but leaves code at
        // -1.
        long time = -1;
        int code = -1;
        HttpURLConnection urlConnection = null;
        IOException e = null;
        try {
            urlConnection = (HttpURLConnection) url.openConnection();
            // Caps the connect wait and each read wait at 10000 ms.
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(10000);
            long start = SystemClock.elapsedRealtime();
            urlConnection.connect();
            // Measures only the connect step, not the response. elapsedRealtime is monotonic, so
            // wall-clock changes do not skew the figure.
            time = SystemClock.elapsedRealtime() - start;
            code = urlConnection.getResponseCode();
            // The body is opened and closed without being read. For an error status such as 404,
            // getInputStream throws, so the result holds code 404 along with the exception text.
            InputStream inputStream = urlConnection.getInputStream();
            inputStream.close();
        } catch (IOException e1) {
            e = e1;
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        // error is null only when every step of the probe succeeded.
        probeResults.put(domain, new ProbeResult(code, time, e == null ? null : e.toString()));

        List<NetworkInfoSnapshot> networkInfoSnapshots = new ArrayList<>();
        // Information on all networks is only available on mobile 5.0+ devices.
        if (context != null && Build.VERSION.SDK_INT >= 21) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context
                    .CONNECTIVITY_SERVICE);
            // Adds one snapshot per network, in the order the service returns them.
            for (Network network : connectivityManager.getAllNetworks()) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);

                networkInfoSnapshots.add(new NetworkInfoSnapshot(networkInfo, networkCapabilities));
            }
        }

        result = new DiagnosticsResult(probeResults, networkInfoSnapshots);


        // If any put throws, the object written is whatever it held at that point. The two
        // top-level keys are added last, so a failure inside either loop writes an empty object.
        JSONObject obj = new JSONObject();
        try {
            JSONObject probeResultsObj = new JSONObject();
            JSONArray networkInfosArray = new JSONArray();
            for (Map.Entry<String, ProbeResult> probeResultEntry
                    : (Set<Map.Entry<String, ProbeResult>>) result.probeResults.entrySet()) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(CallConfiguration.$const$string(362), probeResultEntry.getValue().responseCode);
                jsonObject.put("totalRequestTimeMs", probeResultEntry.getValue().totalRequestTimeMs);
                // JSONObject.put with a null value removes the key, so a successful probe has no
                // error field; null string fields in the network loop below are dropped the same
                // way.
                jsonObject.put("error", probeResultEntry.getValue().error);
                probeResultsObj.put(probeResultEntry.getKey(), jsonObject);
            }
            for (NetworkInfoSnapshot snapshot : (List<NetworkInfoSnapshot>) result.networks) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("captivePortalDetected", snapshot.captivePortalDetected);
                jsonObject.put("connectivityValidated", snapshot.connectivityValidated);
                jsonObject.put("detailedState", snapshot.detailedState);
                jsonObject.put("firstHopDownstreamBandwidthKbps", snapshot.firstHopDownstreamBandwidthKbps);
                jsonObject.put("firstHopUpstreamBandwidthKbps", snapshot.firstHopUpstreamBandwidthKbps);
                jsonObject.put("subTypeName", snapshot.subTypeName);
                JSONArray transports = new JSONArray();
                // The transports come from a HashSet, so their order in the array is not fixed.
                for (String s : (Set<String>) snapshot.transports) {
                    transports.put(s);
                }
                jsonObject.put("transports", transports);
                jsonObject.put("typeName", snapshot.typeName);
                networkInfosArray.put(jsonObject);
            }
            obj.put("allNetworkInfo", networkInfosArray);
            obj.put("probeResults", probeResultsObj);
        } catch (JSONException e1) {
            // Whatever. Just send what we have.
        }

        // The output is written in one call after all building is done, so a JSON failure still
        // produces a valid, possibly empty, object.
        out.write(obj.toString());
    }
}
