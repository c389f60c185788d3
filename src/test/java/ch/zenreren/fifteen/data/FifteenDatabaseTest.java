/*
 * Checks the board database at two starts: a fresh install, where the app's own instances seed
 * five square boards with zeroed statistics once initialization reports done, and an upgrade,
 * where a file written by hand in the older schema is opened through createInstance and its rows
 * must come out in the current form.
 */
package ch.zenreren.fifteen.data;

import static ch.zenreren.fifteen.Robo.app;
import static ch.zenreren.fifteen.Robo.background;
import static ch.zenreren.fifteen.Robo.provided;
import static ch.zenreren.fifteen.Robo.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.database.sqlite.SQLiteDatabase;

import ch.zenreren.puzzle.data.Statistic;
import ch.zenreren.puzzle.data.StatisticDatabase;
import ch.zenreren.puzzle.viewmodel.GameState;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FifteenDatabaseTest {

    @Test
    public void freshInstallSeedsTheFiveBoardsAndTheirStatistics() {
        FifteenDatabase tables = provided("fifteenDatabaseProvider");
        StatisticDatabase statistics = provided("statisticDatabaseProvider");
        // Seeding runs asynchronously, so both databases must report initialized before a row is
        // read; the reads go through background because Room refuses queries on the main thread.
        waitFor(() -> Boolean.TRUE.equals(tables.getIsInitialized().getValue())
                && Boolean.TRUE.equals(statistics.getIsInitialized().getValue()));

        List<Table> boards = background(() -> tables.tableDao().loadAll());
        assertEquals(List.of(3, 4, 5, 6, 7), boards.stream().map(table -> table.width).collect(Collectors.toList()));
        for (Table board : boards) {
            assertEquals(board.width, board.height);
            // A fresh board has not been started, and its statistic holds neither a best time nor
            // moves.
            assertEquals(GameState.NONE, board.state);
            Statistic statistic = background(() -> statistics.statisticDao().loadByTableId(board.tableId));
            assertNotNull(statistic);
            assertEquals(0, statistic.highScore);
            assertEquals(0, statistic.moves);
        }
    }

    @Test
    public void schema2OpensAtSchema3WithItsRowsAndAWonBoardInState6() {
        File file = app().getDatabasePath("table.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The old board table has an iswon flag in place of a state; the three rows give 1, 0 and
        // NULL, which must come out as SEE_RESULT, NONE and NONE.
        old.execSQL("CREATE TABLE `gametable` (`tableid` INTEGER, `height` INTEGER, `width` INTEGER, `iswon` INTEGER)");
        old.execSQL("CREATE TABLE `stone` (`stoneid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tableid` INTEGER NOT NULL, `startx` INTEGER NOT NULL, `starty` INTEGER NOT NULL, `x` INTEGER NOT NULL, `y` INTEGER NOT NULL, `weight` INTEGER NOT NULL)");
        old.execSQL("INSERT INTO gametable VALUES (1, 3, 3, 1), (2, 4, 4, 0), (3, 5, 5, NULL)");
        old.execSQL("INSERT INTO stone (tableid, startx, starty, x, y, weight) VALUES (1, 0, 0, 1, 0, 1)");
        // Version 2 on the file makes opening it run the upgrade path instead of creating new
        // tables.
        old.setVersion(2);
        old.close();

        FifteenDatabase database = FifteenDatabase.createInstance(app());
        List<Table> boards = background(() -> database.tableDao().loadAll());
        List<Stone> stones = background(() -> database.stoneDao().loadByTableId(1));
        // Closing releases the file before the assertions, so it does not stay open past the test.
        database.close();

        assertEquals(3, boards.size());
        assertEquals(GameState.SEE_RESULT, boards.get(0).state);
        // The won flag maps to the stored value 6, not to FINISHED's 2.
        assertEquals(6, boards.get(0).state.getValue());
        assertEquals(GameState.NONE, boards.get(1).state);
        assertEquals(GameState.NONE, boards.get(2).state);
        assertEquals(5, boards.get(2).width);
        // The single stone of board 1 keeps its position: its x was 1 before the upgrade.
        assertEquals(1, stones.size());
        assertEquals(1, stones.get(0).x);
    }
}
