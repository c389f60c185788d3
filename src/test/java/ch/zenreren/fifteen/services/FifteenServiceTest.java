/*
 * Exercises the board service against the app's own databases and services, taken from the Hilt
 * component's provider fields. The service works asynchronously and answers through callbacks, so
 * each check first waits, through waitFor, for a callback or for the stored rows; finishRun plays
 * a run on a statistic built as the view model builds it and hands it to the service as a finished
 * game.
 */
package ch.zenreren.fifteen.services;

import static ch.zenreren.fifteen.Robo.background;
import static ch.zenreren.fifteen.Robo.provided;
import static ch.zenreren.fifteen.Robo.provider;
import static ch.zenreren.fifteen.Robo.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import ch.zenreren.fifteen.data.FifteenDatabase;
import ch.zenreren.fifteen.data.Stone;
import ch.zenreren.fifteen.data.TableRelation;
import ch.zenreren.puzzle.data.StatisticDatabase;
import ch.zenreren.puzzle.game.GameConfiguration;
import ch.zenreren.puzzle.game.ShareCode;
import ch.zenreren.puzzle.game.TableStatistic;
import ch.zenreren.puzzle.game.TableStatistic_Factory;
import ch.zenreren.puzzle.game.TableStatistic_MembersInjector;
import ch.zenreren.puzzle.services.PlayGamesService;
import ch.zenreren.puzzle.viewmodel.GameState;

import com.google.android.gms.games.PlayGames;

import java.text.ParseException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FifteenServiceTest {

    private FifteenService mService;
    private FifteenDatabase mTables;
    private StatisticDatabase mStatistics;

    @Before
    public void setUp() {
        mService = provided("fifteenServiceProvider");
        mTables = provided("fifteenDatabaseProvider");
        mStatistics = provided("statisticDatabaseProvider");
        waitFor(() -> Boolean.TRUE.equals(mTables.getIsInitialized().getValue())
                && Boolean.TRUE.equals(mStatistics.getIsInitialized().getValue()));
    }

    private TableRelation load(int tableId) {
        // The callback may come on another thread, so the result passes through an AtomicReference
        // and waitFor polls until it is set.
        AtomicReference<TableRelation> loaded = new AtomicReference<>();
        mService.loadTable(tableId, loaded::set);
        waitFor(() -> loaded.get() != null);
        return loaded.get();
    }

    /**
     * A statistic as the view model component builds it.
     */
    private TableStatistic statistic(int tableId) {
        TableStatistic statistic = TableStatistic_Factory.newInstance();
        // Injecting the same three providers the component would use gives the statistic the real
        // play games, firebase and board services, so stopping and storing behave as in the app.
        TableStatistic_MembersInjector.create(provider("playGamesServiceProvider"),
                provider("firebaseServiceProvider"), provider("fifteenServiceProvider")).injectMembers(statistic);
        AtomicBoolean loaded = new AtomicBoolean();
        // load fills the statistic from the stored row asynchronously; its callback marks it
        // ready.
        statistic.load(tableId, () -> loaded.set(true));
        waitFor(loaded::get);
        return statistic;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private long storedHighScore(int tableId) {
        return background(() -> mStatistics.statisticDao().loadByTableId(tableId)).highScore;
    }

    /**
     * Plays a run of the given moves and length and finishes it as the game does.
     */
    private TableStatistic finishRun(int tableId, int moves, long millis) {
        TableStatistic statistic = statistic(tableId);
        statistic.reset();
        for (int i = 0; i < moves; i++) {
            statistic.increaseMoves();
        }
        // The sleep between the moves and stop is what gives the run its length in time.
        sleep(millis);
        statistic.stop();
        // This is the step that stores a better time and reports to Play Games, as the later tests
        // check.
        mService.updateHighScore(statistic);
        return statistic;
    }

    @Test
    public void boardsAreDealtStoredMovedAndRestarted() {
        AtomicBoolean dealt = new AtomicBoolean();
        mService.calculateTable(2, () -> dealt.set(true));
        waitFor(dealt::get);

        List<Stone> stones = load(2).stones;
        // Board 2 is 4 by 4: 15 stones with distinct weights, and x + 4 * y, the cell's index in
        // row order, is distinct, so no two stones share a cell; a stone at x 3, y 1 is cell 7.
        assertEquals(15, stones.size());
        assertEquals(15, stones.stream().map(stone -> stone.weight).distinct().count());
        assertEquals(15, stones.stream().map(stone -> stone.x + 4 * stone.y).distinct().count());
        assertTrue(stones.stream().allMatch(stone -> stone.x == stone.startX && stone.y == stone.startY));

        Stone moved = stones.get(0);
        // Coordinates 9 and 8 lie outside the board, so they can only come from this update; the
        // call takes no callback, so the wait below polls the stones for it.
        mService.updateStoneCoordinates(moved.stoneId, 9, 8);
        AtomicBoolean started = new AtomicBoolean();
        mService.updateGameState(2, GameState.STARTED, () -> started.set(true));
        waitFor(() -> started.get() && load(2).stones.stream().anyMatch(stone -> stone.x == 9 && stone.y == 8));
        assertEquals(GameState.STARTED, load(2).table.state);

        AtomicBoolean restarted = new AtomicBoolean();
        mService.restartGame(2, () -> restarted.set(true));
        waitFor(restarted::get);
        TableRelation again = load(2);
        assertEquals(GameState.NONE, again.table.state);
        // Positions are compared as sets of "x,y" texts: after restart the occupied cells must be
        // exactly the start cells.
        assertEquals(stones.stream().map(stone -> stone.startX + "," + stone.startY).collect(Collectors.toSet()),
                again.stones.stream().map(stone -> stone.x + "," + stone.y).collect(Collectors.toSet()));
    }

    /**
     * A task that fails, here dealing a board that does not exist, is logged and leaves the
     * thread of the app's tasks alive for the next ones.
     */
    @Test
    public void aFailingTaskIsCaughtAndLaterTasksRun() {
        AtomicReference<Throwable> uncaught = new AtomicReference<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // A default handler records any exception that escapes a thread, so one thrown out of the
        // failed task would show up in uncaught.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.set(e));
        try {
            AtomicBoolean dealt = new AtomicBoolean();
            mService.calculateTable(99, () -> dealt.set(true));
            // Loading board 3 after the failing task only comes back if the service still runs its
            // tasks.
            assertEquals(3, load(3).table.tableId);
            assertFalse(dealt.get());
            assertNull(uncaught.get());
        } finally {
            // The previous handler is restored even when an assertion fails, so later tests get
            // the usual handling.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void movesAndTimeAreStoredAndLoadAgain() {
        TableStatistic statistic = statistic(3);
        statistic.increaseMoves();
        statistic.increaseMoves();
        sleep(200);
        statistic.increaseMoves();
        statistic.stop();

        // The statistic stores its counts asynchronously; a second statistic is loaded only once
        // the stored moves reach 3.
        waitFor(() -> background(() -> mStatistics.statisticDao().loadByTableId(3)).moves == 3);
        TableStatistic again = statistic(3);
        assertEquals(3, again.getMoves());
        // The loaded time is exactly that of the stopped run, and it covers the 200 ms sleep.
        assertEquals(statistic.getTimeMillis(), again.getTimeMillis());
        assertTrue(again.getTimeMillis() >= 200);
        assertFalse(again.isStarted());
    }

    /**
     * Less time is better; a stored 0 counts as no high score.
     */
    @Test
    public void aFinishedRunBecomesTheHighScoreOnlyWhenItIsFaster() {
        TableStatistic first = finishRun(1, 4, 400);
        // The first run on board 1 meets a stored 0 and so becomes the high score, both in storage
        // and in the run's own statistic.
        waitFor(() -> storedHighScore(1) == first.getTimeMillis());
        assertEquals(first.getTimeMillis(), (long) first.getHighScore().getValue());

        TableStatistic slower = finishRun(1, 4, 800);
        assertEquals(first.getTimeMillis(), (long) slower.getHighScore().getValue());

        TableStatistic faster = finishRun(1, 4, 50);
        waitFor(() -> storedHighScore(1) == faster.getTimeMillis());
        assertTrue(faster.getTimeMillis() < first.getTimeMillis());
        // A freshly loaded statistic shows the faster time too, so it was stored and not only kept
        // in memory.
        assertEquals(faster.getTimeMillis(), (long) statistic(1).getHighScore().getValue());
    }

    @Test
    public void highScoreRuleCountsLessTimeAsBetterAndAStored0AsNone() {
        TableStatistic run = finishRun(4, 2, 50);
        long time = run.getTimeMillis();
        // Worked case: if the run took 57 ms, stored highs of 0 and 58 make it new, while 57 and
        // 56 do not, so a tie is no new high score.
        run.setHighScore(0);
        assertTrue(mService.isNewHighScore(run));
        run.setHighScore(time + 1);
        assertTrue(mService.isNewHighScore(run));
        run.setHighScore(time);
        assertFalse(mService.isNewHighScore(run));
        run.setHighScore(time - 1);
        assertFalse(mService.isNewHighScore(run));
    }

    @Test
    public void finishedGamesGoToPlayGamesOnlyWhileSignedIn() {
        PlayGamesService playGamesService = provided("playGamesServiceProvider");
        PlayGames playGames = PlayGames.getInstance(ch.zenreren.fifteen.Robo.app());

        finishRun(1, 3, 30);
        assertTrue(playGames.getScores("leaderboard_time_3x3").isEmpty());
        assertFalse(playGames.isUnlocked("achievement_solved_3x3"));

        // signedInResult with a player in the intent signs the service in and returns true.
        assertTrue(playGamesService.signedInResult(null,
                new Intent().putExtra(PlayGames.EXTRA_PLAYER, "Player")));
        TableStatistic run = finishRun(1, 3, 20);
        assertEquals(List.of(run.getTimeMillis()), playGames.getScores("leaderboard_time_3x3"));
        assertTrue(playGames.isUnlocked("achievement_solved_3x3"));
        assertTrue(playGames.getScores("leaderboard_time_4x4").isEmpty());

        playGamesService.disconnect(() -> { });
        finishRun(1, 3, 10);
        // After disconnect the third run adds no score: the leaderboard still holds only the run
        // played while signed in.
        assertEquals(1, playGames.getScores("leaderboard_time_3x3").size());
    }

    @Test
    public void sharedTextsGiveBackTheirConfiguration() throws ParseException {
        SocialService social = provided("socialServiceProvider");
        // The code is made from a 5 by 6 configuration and then read back out of text around it,
        // with words before and a query after.
        String code = new GameConfiguration(5, 6).getConfigurationCode().getCode();

        GameConfiguration read = social.parseGameConfiguration(
                "Can you solve it? https://puzzles.example/fifteen/game/" + code + "?referrer=x");
        assertEquals(5, read.getWidth());
        assertEquals(6, read.getHeight());

        ShareCode tooShort = new ShareCode(1);
        tooShort.pushValue(5, 6);
        // A code built with a single pushed value is rejected with ParseException instead of
        // giving a configuration.
        assertThrows(ParseException.class, () -> social.parseGameConfiguration("x " + tooShort.getCode()));

        ShareCode newer = new ShareCode(2);
        newer.pushValue(5, 6);
        newer.pushValue(5, 6);
        assertThrows(ParseException.class, () -> social.parseGameConfiguration(newer.getCode()));

        // Text with no code in it, even empty text, gives null instead of throwing.
        assertNull(social.parseGameConfiguration("https://puzzles.example/fifteen"));
        assertNull(social.parseGameConfiguration(""));
    }
}
