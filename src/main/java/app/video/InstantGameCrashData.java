/*
 * Tags crash reports with the instant game being played. recordGameStart builds a small JSON
 * object and stores it as Breakpad custom data under one fixed key; passing null to
 * updateBreakpadGameData removes that key.
 */
package app.video;

import com.facebook.breakpad.BreakpadManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstantGameCrashData {
    public final Clock clock = CheckoutFragmentRegistry.get();
    
    public static void updateBreakpadGameData(JSONObject inputJson) {
        if (inputJson != null) {
            BreakpadManager.setCustomData("current_instant_game", inputJson.toString(), new Object[]{ });
        } else {
            BreakpadManager.removeCustomData("current_instant_game");
        }
    }
    
    public final void recordGameStart(String gameId) {
        JSONObject gameData = new JSONObject();
        try {
            gameData.put("game_id", gameId);
            gameData.put("start_time", this.clock.now());
        } catch (JSONException ignore) {
            // ignore
        } finally {
            // This runs even after a JSONException, so a partly filled object, for example one
            // with only game_id, still replaces the previous entry.
            updateBreakpadGameData(gameData);
        }
    }
}
