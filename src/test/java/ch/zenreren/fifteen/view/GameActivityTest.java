/*
 * Drives the game screen under Robolectric against the app's board and statistic databases. Boards
 * are dealt straight into stored stones, the activity is opened by board id or by link, and taps,
 * drags, menu actions and dialog buttons are dispatched with the main looper idled by hand.
 * Assertions compare three things: the view model's grid, the stone views, and the rows read back
 * from storage, so a move is checked on screen and in the database. setUp must see both databases
 * initialized before any test deals or opens a board.
 */
package ch.zenreren.fifteen.view;

import static ch.zenreren.fifteen.Robo.app;
import static ch.zenreren.fifteen.Robo.background;
import static ch.zenreren.fifteen.Robo.provided;
import static ch.zenreren.fifteen.Robo.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ch.zenreren.fifteen.R;
import ch.zenreren.fifteen.data.FifteenDatabase;
import ch.zenreren.fifteen.data.Table;
import ch.zenreren.fifteen.services.SocialService;
import ch.zenreren.fifteen.viewmodel.GameViewModel;
import ch.zenreren.fifteen.viewmodel.Stone;
import ch.zenreren.puzzle.data.StatisticDatabase;
import ch.zenreren.puzzle.game.Direction;
import ch.zenreren.puzzle.game.GameConfiguration;
import ch.zenreren.puzzle.viewmodel.GameState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * Board and stone storage, taken from the provider named in setUp; tests deal into it and read
     * moves back from it.
     */
    private FifteenDatabase mTables;
    /**
     * Statistic storage, read to check the best time stored after a solved game.
     */
    private StatisticDatabase mStatistics;

    /**
     * Tests deal into and read from both databases, so they wait until each reports initialized. A
     * null value counts as not yet initialized because of the Boolean.TRUE.equals check.
     */
    @Before
    public void setUp() {
        mTables = provided("fifteenDatabaseProvider");
        mStatistics = provided("statisticDatabaseProvider");
        waitFor(() -> Boolean.TRUE.equals(mTables.getIsInitialized().getValue())
                && Boolean.TRUE.equals(mStatistics.getIsInitialized().getValue()));
    }

    /**
     * Stores a dealt board, given row by row (0 is the empty cell).
     */
    private void deal(int tableId, int[][] rows) {
        // Cells holding 0 are skipped, so a 3 × 3 deal stores eight stones and leaves that cell
        // empty.
        List<ch.zenreren.fifteen.data.Stone> stones = new ArrayList<>();
        for (int y = 0; y < rows.length; y++) {
            for (int x = 0; x < rows[y].length; x++) {
                if (rows[y][x] != 0) {
                    ch.zenreren.fifteen.data.Stone stone = new ch.zenreren.fifteen.data.Stone();
                    stone.tableId = tableId;
                    stone.weight = rows[y][x];
                    // Start and current position are set equal, so the board counts as freshly
                    // dealt; the restart test expects stones to return to these cells.
                    stone.startX = stone.x = x;
                    stone.startY = stone.y = y;
                    stones.add(stone);
                }
            }
        }
        // The insert runs through background and passes every stone in one call.
        background(() -> mTables.stoneDao().insert(stones.toArray(new ch.zenreren.fifteen.data.Stone[0])));
    }

    /**
     * setup runs the activity through create, start and resume. The wait ends only when the view
     * model holds the expected number of stones and is not processing, so no test taps a
     * half-loaded board. The final idle runs posted layout work; the first test checks that every
     * stone view then has a width.
     */
    private static GameActivity open(ActivityController<GameActivity> controller, int stones) {
        GameActivity activity = controller.setup().get();
        waitFor(() -> activity.getViewModel().getStones().getValue() != null
                && activity.getViewModel().getStones().getValue().size() == stones
                && !activity.getViewModel().getIsProcessing().getValue());
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Opens a board by id through the extra defined on the shared puzzle GameActivity; stones is 8
     * for a 3 × 3 board and 15 for 4 × 4.
     */
    private static GameActivity open(int tableId, int stones) {
        return open(Robolectric.buildActivity(GameActivity.class,
                new Intent(app(), GameActivity.class).putExtra(ch.zenreren.puzzle.view.GameActivity.EXTRA_TABLE_ID, tableId)), stones);
    }

    /**
     * The board row by row, as the view model holds it.
     */
    private static int[][] board(GameActivity activity) {
        // Builds a square array, width by width, and writes each stone's weight at its y and x, so
        // the empty cell stays 0.
        int size = activity.getViewModel().getWidth().getValue();
        int[][] rows = new int[size][size];
        for (Stone stone : activity.getViewModel().getStones().getValue()) {
            rows[stone.getY().getValue()][stone.getX().getValue()] = stone.getWeight();
        }
        return rows;
    }

    /**
     * Same layout as board, but read from the stored stones of tableId, so comparing the two shows
     * whether a move reached the database.
     */
    private int[][] storedBoard(int tableId, int size) {
        int[][] rows = new int[size][size];
        for (ch.zenreren.fifteen.data.Stone stone : background(() -> mTables.stoneDao().loadByTableId(tableId))) {
            rows[stone.y][stone.x] = stone.weight;
        }
        return rows;
    }

    private static StoneView stoneView(GameActivity activity, int weight) {
        // Child 1 of the table canvas is the group with the stone views. The lookup is by weight,
        // so the order of the children does not matter.
        ViewGroup stones = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.table_canvas)).getChildAt(1);
        for (int i = 0; i < stones.getChildCount(); i++) {
            StoneView view = (StoneView) stones.getChildAt(i);
            if (view.getStone().getWeight() == weight) {
                return view;
            }
        }
        throw new AssertionError("No stone " + weight);
    }

    private static Stone stone(GameActivity activity, int weight) {
        return stoneView(activity, weight).getStone();
    }

    /**
     * Down and event time are 0 and meta state is 0. Idling after each event lets posted handlers
     * run before the next event or assertion.
     */
    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(GameActivity activity, int weight) {
        StoneView view = stoneView(activity, weight);
        // Down and up at the view's centre, with no movement between them, make a tap rather than
        // a drag.
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /**
     * The idle lets a pending menu inflation finish before the toolbar menu is read.
     */
    private static Menu menu(GameActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) activity.findViewById(R.id.activity_toolbar)).getMenu();
    }

    /**
     * Consumes the next started activity, which must be a chooser, and takes the text from the
     * intent it wraps.
     */
    private static String sharedText(GameActivity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void aBoardOpensWithItsStonesTimeAndBestTimeAndIsDealtFirstWhenNew() {
        // No stones are dealt for board 2, so opening it deals and stores 15 stones, which the
        // database count below confirms.
        GameActivity activity = open(2, 15);

        assertEquals(4, (int) activity.getViewModel().getWidth().getValue());
        ViewGroup stones = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.table_canvas)).getChildAt(1);
        assertEquals(15, stones.getChildCount());
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < stones.getChildCount(); i++) {
            StoneView view = (StoneView) stones.getChildAt(i);
            numbers.add(view.getText().toString());
            assertTrue(view.getWidth() > 0);
        }
        // The numbers are sorted as strings, so 10 to 15 fall between 1 and 2.
        numbers.sort(null);
        assertEquals(Arrays.asList("1", "10", "11", "12", "13", "14", "15", "2", "3", "4", "5", "6", "7", "8", "9"), numbers);
        assertEquals(15, background(() -> mTables.stoneDao().loadByTableId(2)).size());

        LinearLayout score = activity.findViewById(R.id.scoreView);
        // Time and best time both start at zero before any move.
        assertEquals("Time 00:00.0", ((TextView) score.getChildAt(0)).getText().toString());
        assertEquals("Best 00:00.0", ((TextView) score.getChildAt(1)).getText().toString());
    }

    @Test
    public void tapsAndDragsMoveTheStonesInLineWithTheEmptyCellAndEachMoveIsStored() {
        // The empty cell is top left, and every other stone is one cell off its place.
        deal(1, new int[][]{{0, 1, 2}, {3, 4, 5}, {6, 7, 8}});
        GameActivity activity = open(1, 8);

        // 2 shares the top row with the empty cell, so 1 and 2 both slide left and the empty cell
        // ends top right; the first move starts the game.
        tap(activity, 2);
        assertArrayEquals(new int[][]{{1, 2, 0}, {3, 4, 5}, {6, 7, 8}}, board(activity));
        assertEquals(GameState.STARTED, activity.getViewModel().getGameState().getValue());

        // 4 sits in neither the row nor the column of the empty cell, so the tap moves nothing.
        tap(activity, 4);
        assertArrayEquals(new int[][]{{1, 2, 0}, {3, 4, 5}, {6, 7, 8}}, board(activity));

        StoneView eight = stoneView(activity, 8);
        float x = eight.getWidth() / 2f;
        // Dragging 8 downward, away from the empty cell above it, shows no preview and moves
        // nothing on release.
        touch(eight, MotionEvent.ACTION_DOWN, x, eight.getHeight() / 2f);
        touch(eight, MotionEvent.ACTION_MOVE, x, eight.getHeight() * 2f);
        assertNull(activity.getViewModel().getPreview().getValue());
        touch(eight, MotionEvent.ACTION_UP, x, eight.getHeight() * 2f);
        assertArrayEquals(new int[][]{{1, 2, 0}, {3, 4, 5}, {6, 7, 8}}, board(activity));

        touch(eight, MotionEvent.ACTION_DOWN, x, eight.getHeight() / 2f);
        // Dragging 8 up by one stone height previews 8 and 5 at their target rows, 1 and 0, while
        // the board itself stays unchanged until release.
        touch(eight, MotionEvent.ACTION_MOVE, x, -eight.getHeight());
        List<Stone> preview = activity.getViewModel().getPreview().getValue();
        assertEquals(2, preview.size());
        assertEquals(8, preview.get(0).getWeight());
        assertEquals(1, (int) preview.get(0).getY().getValue());
        assertEquals(0, (int) preview.get(1).getY().getValue());
        assertArrayEquals(new int[][]{{1, 2, 0}, {3, 4, 5}, {6, 7, 8}}, board(activity));
        touch(eight, MotionEvent.ACTION_UP, x, -eight.getHeight());
        assertNull(activity.getViewModel().getPreview().getValue());

        // Release shifts the column: 5 goes to the top, 8 to the middle and the empty cell to the
        // bottom right. The count is 2: the first tap and this drag each count once, although the
        // tap moved two stones.
        int[][] moved = {{1, 2, 5}, {3, 4, 8}, {6, 7, 0}};
        assertArrayEquals(moved, board(activity));
        assertEquals(2, activity.getViewModel().getStatistic().getMoves());
        // Storage is updated asynchronously, so the test waits for the stored board and table
        // state rather than asserting them at once.
        waitFor(() -> Arrays.deepEquals(moved, storedBoard(1, 3)));
        waitFor(() -> background(() -> mTables.tableDao().loadById(1)).state == GameState.STARTED);
    }

    @Test
    public void theLastStoneInPlaceFinishesTheGameAndConfirmingStoresTheResult() throws Exception {
        // Two taps solve this board: 5 slides left into the centre, then 6 slides up into the
        // bottom-right corner's row above.
        deal(1, new int[][]{{1, 2, 3}, {4, 0, 5}, {7, 8, 6}});
        GameActivity activity = open(1, 8);

        tap(activity, 5);
        // The pause makes the recorded time at least 30 ms, which the check below relies on.
        Thread.sleep(30);
        tap(activity, 6);

        assertEquals(GameState.FINISHED, activity.getViewModel().getGameState().getValue());
        AlertDialog won = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(won.isShowing());
        // The dialog cannot be cancelled, so it is left only through its buttons.
        assertFalse(shadowOf(won).isCancelable());
        long time = activity.getViewModel().getStatistic().getTimeMillis();
        assertTrue(time >= 30);
        String message = shadowOf(won).getMessage().toString();
        assertTrue(message, message.startsWith("Solved in 0 s with 2 moves."));
        assertTrue(message, message.endsWith("\nNew best time!"));

        // Confirming moves the game to SEE_RESULT, and the wait then expects both the stored table
        // state and a stored best time equal to this game's time.
        won.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GameState.SEE_RESULT, activity.getViewModel().getGameState().getValue());
        waitFor(() -> background(() -> mTables.tableDao().loadById(1)).state == GameState.SEE_RESULT
                && background(() -> mStatistics.statisticDao().loadByTableId(1)).highScore == time);
    }

    @Test
    public void shareSendsTheBoardAndASolvedGameSendsItsResult() throws Exception {
        // A single tap on 8 solves this board.
        deal(1, new int[][]{{1, 2, 3}, {4, 5, 6}, {7, 0, 8}});
        GameActivity activity = open(1, 8);

        menu(activity).performIdentifierAction(R.id.action_share, 0);
        String board = sharedText(activity);
        assertTrue(board, board.startsWith("Can you solve the 3 × 3 board of Fifteen? https://"));
        SocialService social = provided("socialServiceProvider");
        // The shared text must parse back to the same 3 × 3 configuration through the social
        // service.
        assertEquals(new GameConfiguration(3, 3), social.parseGameConfiguration(board));

        tap(activity, 8);
        // The neutral button of the solved dialog shares the result, and the game still moves on
        // to SEE_RESULT.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String result = sharedText(activity);
        assertTrue(result, result.startsWith("I solved the 3 × 3 board of Fifteen in 0 s, 1 moves. https://"));
        assertEquals(GameState.SEE_RESULT, activity.getViewModel().getGameState().getValue());
    }

    /**
     * The view intent is aimed at GameActivity by class, so the game screen reads the link from
     * its data itself.
     */
    private static GameActivity openLink(String code, int stones) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://puzzles.example/fifteen/game/" + code))
                .setClass(app(), GameActivity.class);
        return open(Robolectric.buildActivity(GameActivity.class, link), stones);
    }

    @Test
    public void aLinkOpensItsBoardAndALinkToNoBoardOfTheGameTellsSo() {
        // The code of a 4 × 4 configuration opens board 2.
        GameActivity four = openLink(new GameConfiguration(4, 4).getConfigurationCode().getCode(), 15);
        assertEquals(2, (int) four.getViewModel().getTableId().getValue());
        assertEquals(4, (int) four.getViewModel().getWidth().getValue());

        String invalid = app().getString(R.string.text_invalid_game_link);
        // No 9 × 9 board exists, so an invalid-link dialog appears and the screen opens a 5 × 5
        // board with 24 stones.
        GameActivity nine = openLink(new GameConfiguration(9, 9).getConfigurationCode().getCode(), 24);
        assertEquals(invalid, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(5, (int) nine.getViewModel().getWidth().getValue());

        // The reset makes sure the next latest dialog comes from the malformed link, not the one
        // before.
        ShadowAlertDialog.reset();
        GameActivity malformed = openLink("not-a-code", 24);
        assertEquals(invalid, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A code that cannot be read also ends on board 3.
        assertEquals(3, (int) malformed.getViewModel().getTableId().getValue());
    }

    @Test
    public void restartPutsTheDealtBoardBackNewGameDealsAgainAndAReopenedBoardIsAsLeft() {
        int[][] dealt = {{1, 2, 3}, {4, 0, 5}, {6, 7, 8}};
        deal(1, dealt);
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class,
                new Intent(app(), GameActivity.class).putExtra(ch.zenreren.puzzle.view.GameActivity.EXTRA_TABLE_ID, 1));
        GameActivity activity = open(controller, 8);
        // 2 sits above the empty centre and moves down into it; the wait ensures the move is
        // stored before the restart.
        tap(activity, 2);
        waitFor(() -> storedBoard(1, 3)[1][1] == 2);

        // Restart puts the stones back at their start cells, both in the view model and in
        // storage, and resets the state to NONE.
        menu(activity).performIdentifierAction(R.id.action_restart, 0);
        waitFor(() -> Arrays.deepEquals(dealt, board(activity)));
        assertEquals(GameState.NONE, activity.getViewModel().getGameState().getValue());
        assertArrayEquals(dealt, storedBoard(1, 3));

        // 4 slides right into the centre, leaving the empty cell at the left of the middle row.
        tap(activity, 4);
        int[][] left = {{1, 2, 3}, {0, 4, 5}, {6, 7, 8}};
        assertArrayEquals(left, board(activity));
        waitFor(() -> Arrays.deepEquals(left, storedBoard(1, 3)));
        // After destroy, the time text is cleared and the clock advanced 300 ms. If the text stays
        // empty, the destroyed screen's timer no longer writes to it.
        controller.pause().stop().destroy();
        TextView time = (TextView) ((LinearLayout) activity.findViewById(R.id.scoreView)).getChildAt(0);
        time.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("a closed screen refreshes no more", "", time.getText().toString());
        // Opening board 1 again restores the left position and the STARTED state from storage.
        GameActivity reopened = open(1, 8);
        assertArrayEquals(left, board(reopened));
        assertEquals(GameState.STARTED, reopened.getViewModel().getGameState().getValue());

        long oldId = stone(reopened, 1).getStoneId();
        // New game replaces the stones with fresh rows. The wait expects the first stone's id to
        // be higher than the old id of stone 1.
        menu(reopened).performIdentifierAction(R.id.action_new_game, 0);
        waitFor(() -> reopened.getViewModel().getStones().getValue().size() == 8
                && reopened.getViewModel().getStones().getValue().get(0).getStoneId() > oldId);
        assertEquals(GameState.NONE, reopened.getViewModel().getGameState().getValue());
        assertNotEquals(oldId, stone(reopened, 1).getStoneId());
        Table table = background(() -> mTables.tableDao().loadById(1));
        assertEquals(GameState.NONE, table.state);
    }

    @Test
    public void stonesMoveOnlyTowardTheEmptyCellAndAStoneInItsCellIsSatisfied() {
        deal(1, new int[][]{{1, 2, 3}, {4, 0, 5}, {6, 7, 8}});
        GameActivity activity = open(1, 8);
        GameViewModel model = activity.getViewModel();

        // With the empty centre, each neighbour shifts toward it: 2 above shifts down, 4 on the
        // left shifts right, and so on. Corner stone 1 has no direction.
        assertEquals(Direction.BOTTOM, model.canShift(stone(activity, 2)));
        assertEquals(Direction.RIGHT, model.canShift(stone(activity, 4)));
        assertEquals(Direction.LEFT, model.canShift(stone(activity, 5)));
        assertEquals(Direction.TOP, model.canShift(stone(activity, 7)));
        assertNull(model.canShift(stone(activity, 1)));

        // Selecting 4 in its own direction previews that one stone. A wrong direction, or a stone
        // that cannot move, clears the preview.
        model.selectStone(stone(activity, 4), Direction.RIGHT);
        assertEquals(1, model.getPreview().getValue().size());
        model.selectStone(stone(activity, 4), Direction.LEFT);
        assertNull(model.getPreview().getValue());
        model.selectStone(stone(activity, 1), null);
        assertNull(model.getPreview().getValue());

        // A wrong direction, or a stone that cannot move, leaves the board unchanged.
        model.shift(stone(activity, 7), Direction.BOTTOM);
        model.shift(stone(activity, 1), null);
        assertArrayEquals(new int[][]{{1, 2, 3}, {4, 0, 5}, {6, 7, 8}}, board(activity));

        // A stone is satisfied when it stands in its solved cell: 1 to 4 already do, while 5 at
        // the right of the middle row belongs in the centre.
        for (int weight = 1; weight <= 4; weight++) {
            assertTrue(stone(activity, weight).isSatisfied());
        }
        assertFalse(stone(activity, 5).isSatisfied());
        assertFalse(Arrays.stream(stoneView(activity, 5).getDrawableState()).anyMatch(state -> state == R.attr.state_satisfied));
        assertTrue(Arrays.stream(stoneView(activity, 1).getDrawableState()).anyMatch(state -> state == R.attr.state_satisfied));

        // Shifting 5 with no direction moves it into the empty centre. The idle lets its view
        // refresh the satisfied drawable state.
        model.shift(stone(activity, 5), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stone(activity, 5).isSatisfied());
        assertTrue(Arrays.stream(stoneView(activity, 5).getDrawableState()).anyMatch(state -> state == R.attr.state_satisfied));
        // 6 is still bottom left, so the game is not finished.
        assertFalse(stone(activity, 6).isSatisfied());
        assertFalse(model.isFinished());
    }

    /**
     * A game in progress on a board wider than tall, with no statistic stored yet, reopens whole,
     * in progress and with its time running.
     */
    @Test
    public void aGameInProgressOnABoardWiderThanTallReopensRunning() {
        // The stored table is 4 wide and 3 tall and already STARTED, with no statistic row. Its 11
        // stones are dealt below, and stone 4 at x 3 shows the width is kept.
        Table wide = new Table();
        wide.tableId = 6;
        wide.width = 4;
        wide.height = 3;
        wide.state = GameState.STARTED;
        background(() -> {
            mTables.tableDao().insert(wide);
            return null;
        });
        deal(6, new int[][]{{1, 2, 3, 4}, {5, 6, 7, 8}, {9, 10, 0, 11}});

        GameActivity activity = open(6, 11);
        assertEquals(3, (int) stone(activity, 4).getX().getValue());
        assertEquals(GameState.STARTED, activity.getViewModel().getGameState().getValue());
        assertTrue(activity.getViewModel().getStatistic().isStarted());
    }

    /**
     * The grid lines run from border to border, also in a view taller than wide.
     */
    @Test
    public void gridLinesEndAtTheBorder() {
        // A 3 × 3 grid in a 300 by 400 view should draw two inner vertical lines and two inner
        // horizontal lines, which the recording canvas collects.
        GridView grid = new GridView(app());
        grid.setGridDimesions(3, 3);
        grid.layout(0, 0, 300, 400);
        List<float[]> lines = new ArrayList<>();
        grid.onDraw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines.add(new float[]{startX, startY, stopX, stopY});
            }
        });
        assertEquals(4, lines.size());
        for (float[] line : lines) {
            // A line with equal x is vertical. Its end must mirror its start within the 400
            // height, for example 0 to 400; horizontal lines are checked the same way within 300.
            if (line[0] == line[2]) {
                assertEquals(400 - line[1], line[3], 0.01f);
            } else {
                assertEquals(300 - line[0], line[2], 0.01f);
            }
        }
    }
}
