package app.video;

import android.os.Bundle;

public interface ReportingDialogHost {
    /**
     * adId receives the block's fallback text, and extras hold the report fields with prefixed
     * keys.
     */
    void showNFXReportingDialog(FragmentManagerCompat fragmentManager, String adId, String source, Bundle extras);
}
