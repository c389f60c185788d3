/*
 * Runs the game screen: it binds the table view to the shared GameViewModel, reacts when the game
 * state reaches FINISHED, and keeps a score view refreshed about ten times a second with the
 * elapsed time and the high score. The refresh loop starts in onCreate and reposts itself on a
 * main-thread handler until onDestroy clears it.
 */
package ch.zenreren.fifteen.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import ch.zenreren.fifteen.R;
import ch.zenreren.fifteen.viewmodel.GameViewModel;
import ch.zenreren.puzzle.game.TableStatistic;
import ch.zenreren.puzzle.text.DurationFormatter;
import ch.zenreren.puzzle.view.ScoreView;
import ch.zenreren.puzzle.viewmodel.GameState;

public class GameActivity extends InjectableGameActivity {
    /**
     * Bound to the main looper so the repeated updateTimer runs happen on the UI thread, where the
     * score view may be touched.
     */
    private final Handler mTimerHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getContentViewResource() {
        return R.layout.activity_game;
    }

    @Override
    protected String getWonMessage(int stonesCount, long millis, long unused) {
        // The formatted duration fills the first placeholder of text_won and the stone count the
        // second, so the string resource must keep that order.
        String message = String.format(getString(R.string.text_won),
                new DurationFormatter(this).formatDurationFromMillis(millis),
                stonesCount);

        if (getViewModel().isNewHighScore()) {
            message += "\n" + getString(R.string.text_end_points_highscore);
        }

        return message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getViewModel().getGameState().observe(this, gameState -> {
            if (gameState == GameState.FINISHED) {
                onGameFinished();
            }
        });

        TableView table = findViewById(R.id.table_canvas);
        table.attachViewModel(getViewModel());

        // Starts the refresh loop; every run schedules the next one itself.
        updateTimer();
    }

    @Override
    public GameViewModel getViewModel() {
        // ViewModelProvider hands back the same GameViewModel for this activity on every call, so
        // the observer, the table and the timer all share one model.
        return new ViewModelProvider(this).get(GameViewModel.class);
    }

    @Override
    public void onGameFinished() {
        super.onGameFinished(false);
    }

    protected void updateTimer() {
        if (getViewModel() != null) {
            TableStatistic stats = getViewModel().getStatistic();

            // Nothing is shown until statistics with a high score exist, but the repost below
            // still happens, so the view fills in once they appear.
            if (stats != null && stats.getHighScore() != null) {
                String highScore = new DurationFormatter(this)
                        .formatTimeStopwatch(stats.getHighScore().getValue());

                String time = new DurationFormatter(this)
                        .formatTimeStopwatch(stats.getTimeMillis());

                ((ScoreView) findViewById(R.id.scoreView)).setScore(time);
                ((ScoreView) findViewById(R.id.scoreView)).setHighScore(highScore);
            }
        }

        // A 100 ms period; only onDestroy stops the loop.
        mTimerHandler.postDelayed(this::updateTimer, 100);
    }

    @Override
    protected void onDestroy() {
        // Ends the refresh loop with the screen.
        mTimerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
