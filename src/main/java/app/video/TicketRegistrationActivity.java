package app.video;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Host of the registration step while the single-step ticketing screen is not in the build: shows
 * TicketRegistrationFragment with the intent's extras ("extra_event_ticketing_model",
 * "extra_event_analytic_params") as its arguments.
 */
public final class TicketRegistrationActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            TicketRegistrationFragment fragment = new TicketRegistrationFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
