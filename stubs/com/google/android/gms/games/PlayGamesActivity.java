package com.google.android.gms.games;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the screens of Google Play Games (not served): the sign-in, which answers with an
 * activity result, and plain lists of the kept scores and achievements.
 */
public class PlayGamesActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PlayGames.ACTION_SIGN_IN.equals(getIntent().getAction())) {
            new AlertDialog.Builder(this)
                    .setTitle("Play Games")
                    .setMessage("Sign in as the local player?")
                    .setPositiveButton("Sign in", (dialog, which) -> {
                        // Confirming signs in the fixed name "Local player", not a Google account
                        // as Play Games does.
                        setResult(RESULT_OK, new Intent().putExtra(PlayGames.EXTRA_PLAYER, "Local player"));
                        finish();
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                    .setOnCancelListener(dialog -> {
                        setResult(RESULT_CANCELED);
                        finish();
                    })
                    .show();
            return;
        }

        PlayGames games = PlayGames.getInstance(this);
        StringBuilder text = new StringBuilder();
        synchronized (games) {
            if (PlayGames.ACTION_LEADERBOARDS.equals(getIntent().getAction())) {
                text.append("Leaderboards\n");
                String only = getIntent().getStringExtra(PlayGames.EXTRA_LEADERBOARD);
                // Shows only scores submitted in this process, unranked, where Play Games shows
                // its server's ranked leaderboards.
                for (Map.Entry<String, List<Long>> scores : games.mScores.entrySet()) {
                    if (only == null || only.equals(scores.getKey())) {
                        text.append(scores.getKey()).append(": ").append(scores.getValue()).append('\n');
                    }
                }
            } else {
                text.append("Achievements\n");
                for (String achievement : games.mUnlocked) {
                    text.append(achievement).append(": unlocked\n");
                }
                for (Map.Entry<String, Integer> steps : games.mSteps.entrySet()) {
                    text.append(steps.getKey()).append(": ").append(steps.getValue()).append(" steps\n");
                }
            }
        }
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
    }
}
