package app.video;

import androidx.fragment.app.Fragment;

/**
 * The receipt's body controller: gets the receipt's ReceiptComponentControllerParams under
 * "extra_controller_params" and is linked with the host view it fills.
 */
public final class ReceiptComponentFragment extends Fragment {
    public ReceiptHostView hostView;
}
