/*
 * Shows a reporting dialog through a fragment manager, with an ad id, a source and extras.
 */
package app.video;

import androidx.fragment.app.FragmentManager;

import android.os.Bundle;

public interface ReportingDialogHost {
    void showNFXReportingDialog(FragmentManager fragmentManager, String adId, String source, Bundle extras);
}
