package app.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

/**
 * Hosts the bug report's attachment picker for a draft whose screenshots come in the
 * "screenshots" extra; Done returns the attached ones in the same extra, Cancel returns nothing.
 */
public final class BugReporterImagePickerActivity extends FragmentActivity implements ImagePickerContainer {
    private final ImagePickerDraft draft = new ImagePickerDraft();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ArrayList<Uri> screenshots = getIntent().getParcelableArrayListExtra("screenshots");
        draft.screenshots = screenshots != null ? screenshots : new ArrayList<>();
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new BugReporterImagePickerFragment()).commitNow();
        }
    }

    @Override
    public ImagePickerDraft getDraft() {
        return draft;
    }

    @Override
    public boolean isAttachmentAllowed() {
        return true;
    }

    @Override
    public void onDone() {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("screenshots", new ArrayList<>(draft.getScreenshotUris())));
        finish();
    }

    @Override
    public void onCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
