package ch.zenreren.puzzle.view;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import ch.zenreren.puzzle.R;
import ch.zenreren.puzzle.game.GameConfiguration;
import ch.zenreren.puzzle.game.TableStatistic;
import ch.zenreren.puzzle.viewmodel.ITableViewModel;

import java.text.ParseException;

/**
 * Game screen of one board: loads the board it was started for, or the board of the shared link
 * it was opened with, pauses the game with the activity and shows the result of a solved game.
 */
public abstract class GameActivity extends BaseActivity implements ITableViewModel.IGameConfigurationCallback {

    /**
     * Intent extra: id of the board to open.
     */
    public static final String EXTRA_TABLE_ID = "tableId";

    public abstract ITableViewModel getViewModel();

    /**
     * Text of the won dialog, from the moves, the time and the points of the game.
     */
    protected abstract String getWonMessage(int moves, long millis, long points);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Uri link = getIntent().getData();
        GameConfiguration configuration = null;
        if (link != null) {
            try {
                configuration = mSocialService.get().parseGameConfiguration(link.toString());
            } catch (ParseException e) {
                configuration = null;
            }
        }

        if (configuration != null) {
            getViewModel().startGame(this, configuration, this);
        } else if (link != null) {
            onConfigurationInvalid();
        } else {
            getViewModel().setTableId(getIntent().getIntExtra(EXTRA_TABLE_ID, 0));
        }
    }

    /**
     * The link holds no board this game has: the screen stays on its board.
     */
    @Override
    public void onConfigurationInvalid() {
        AlertDialogHelper.show(this,
                new AlertDialog.Builder(this)
                        .setMessage(R.string.text_invalid_game_link)
                        .setNeutralButton(android.R.string.ok, null),
                R.string.app_name);
        getViewModel().setTableId(getIntent().getIntExtra(EXTRA_TABLE_ID, 0));
    }

    @Override
    protected void onPause() {
        super.onPause();
        getViewModel().pauseGame();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getViewModel().resumeGame();
    }

    @Override
    protected Integer getMenuResource() {
        return R.menu.base_menu;
    }

    @Override
    protected boolean isBackArrowEnabled() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.game_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(@NonNull Menu menu) {
        boolean ret = super.onPrepareOptionsMenu(menu);
        menu.findItem(R.id.action_current_leaderboard).setVisible(
                isPlayActivity() && mPlayGamesService.get().isConnected());
        return ret;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_new_game) {
            getViewModel().newGame();
            return true;
        } else if (item.getItemId() == R.id.action_restart) {
            getViewModel().restart();
            return true;
        } else if (item.getItemId() == R.id.action_share) {
            getViewModel().shareConfiguration(this);
            return true;
        } else if (item.getItemId() == R.id.action_current_leaderboard) {
            getViewModel().showCurrentLeaderboard(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onGameFinished() {
        onGameFinished(true);
    }

    /**
     * Shows the won message. Confirming it stores the result; it also offers to share the result.
     *
     * @param cancelable whether the message can be closed without confirming it.
     */
    public void onGameFinished(boolean cancelable) {
        final TableStatistic statistic = getViewModel().getStatistic();
        AlertDialogHelper.show(this,
                new AlertDialog.Builder(this)
                        .setMessage(getWonMessage(statistic.getMoves(), statistic.getTimeMillis(),
                                statistic.getPoints().getValue()))
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> getViewModel().confirmResult())
                        .setNeutralButton(R.string.action_share_result, (dialog, which) -> {
                            getViewModel().confirmResult();
                            getViewModel().shareResult(this);
                        }),
                R.string.title_won,
                cancelable);
    }
}
