package app.video;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.facebook.quicksilver.model.GameInformation;
import com.facebook.quicksilver.views.common.QuicksilverMatchPlayerDialogFragment;
import com.facebook.quicksilver.views.common.QuicksilverShareMenuDialogFragment;

/**
 * Host of the game sheets while their game screen is not in the build: puts the game its extras
 * name ("game_name", "game_icon", "share_link") in the session, shows the sheet "sheet" names
 * ("match_player", else the share menu) and finishes when it closes, with RESULT_OK after a
 * confirmed match.
 */
public final class QuicksilverSheetActivity extends FragmentActivity implements DismissListener, ComponentController {

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ServiceLocator injector = ServiceLocator.get(this);
        GameInformation game = new GameInformation();
        game.A0O = intent.getStringExtra("game_name");
        game.A0Q = intent.getStringExtra("game_icon");
        GameSessionState session = (GameSessionState) ServiceLocator.get(49160, injector);
        session.A04 = game;
        session.A0B = intent.getStringExtra("share_link");
        if ("match_player".equals(intent.getStringExtra("sheet"))) {
            QuicksilverMatchPlayerDialogFragment sheet =
                    (QuicksilverMatchPlayerDialogFragment) getSupportFragmentManager().findFragmentByTag("match_player");
            boolean shown = sheet != null;
            if (!shown) {
                sheet = new QuicksilverMatchPlayerDialogFragment();
            }
            sheet.dismissListener = this;
            if (!shown) {
                sheet.show(getSupportFragmentManager(), "match_player");
            }
        } else {
            ShareMenuHost.Screen screen = new ShareMenuHost.Screen(injector);
            screen.A05 = this;
            QuicksilverShareMenuDialogFragment sheet =
                    (QuicksilverShareMenuDialogFragment) getSupportFragmentManager().findFragmentByTag("share_menu");
            boolean shown = sheet != null;
            if (!shown) {
                sheet = new QuicksilverShareMenuDialogFragment();
            }
            sheet.shareMenuHost = new ShareMenuHost(screen);
            if (!shown) {
                sheet.show(getSupportFragmentManager(), "share_menu");
            }
        }
    }

    @Override
    public final void A00() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void A01() {
        finish();
    }

    /** The share menu asks to hide it: nothing else is on this screen. */
    @Override
    public final void A2P(Integer componentType) {
        finish();
    }
}
