/*
 * Game service for the sliding puzzle that hands its board database work to the async service,
 * each piece wrapped in runInTransaction. calculateTable regenerates a table's stones with
 * TableGenerator, getTableForConfiguration and loadTable read a table with its relations,
 * restartGame resets it, and the update methods write a stone's coordinates or a table's game
 * state. High scores are times, where a lower value is better.
 */
package ch.zenreren.fifteen.services;

import ch.zenreren.fifteen.data.FifteenDatabase;
import ch.zenreren.fifteen.data.Table;
import ch.zenreren.fifteen.data.TableRelation;
import ch.zenreren.fifteen.generator.TableGenerator;
import ch.zenreren.puzzle.GameApplication;
import ch.zenreren.puzzle.data.StatisticDatabase;
import ch.zenreren.puzzle.data.StatisticType;
import ch.zenreren.puzzle.game.GameConfiguration;
import ch.zenreren.puzzle.services.AsyncService;
import ch.zenreren.puzzle.services.FirebaseService;
import ch.zenreren.puzzle.services.GameService;
import ch.zenreren.puzzle.services.PlayGamesService;
import ch.zenreren.puzzle.util.ResultCallback;
import ch.zenreren.puzzle.viewmodel.GameState;

import java.util.List;

import dagger.Lazy;

public class FifteenService extends GameService {
    protected FifteenDatabase mFifteenDatabase;

    public FifteenService(GameApplication context, AsyncService asyncService, Lazy<PlayGamesService> playGamesService, Lazy<FirebaseService> firebaseService, FifteenDatabase fifteenDatabase, Lazy<StatisticDatabase> statisticDatabase) {
        super(context, asyncService, playGamesService, firebaseService, statisticDatabase);

        mFifteenDatabase = fifteenDatabase;
    }

    @Override
    public StatisticType getHighScoreType() {
        return StatisticType.TIME;
    }

    @Override
    public boolean getHighScoreMoreIsBetter() {
        return false;
    }

    public void calculateTable(int tableId, Runnable callback) {
        // Generation and all writes happen inside the async work, and callback is given to the
        // async service alongside it rather than called here.
        mAsyncService.execute(() -> mFifteenDatabase.runInTransaction(() -> {
            Table table = mFifteenDatabase.tableDao().loadById(tableId);

            TableGenerator generator = createGenerator(table.width, table.height);
            generator.calculate();

            // The old stones are cleared before save inserts the new ones; save only inserts, one
            // Stone per non-empty cell, so without this step both boards' stones would sit under
            // the same tableId.
            mFifteenDatabase.tableDao().updateGameState(tableId, GameState.NONE.getValue());
            mFifteenDatabase.stoneDao().deleteTableStones(tableId);

            generator.save(mFifteenDatabase, tableId);
        }), callback);
    }

    protected TableGenerator createGenerator(int width, int height) {
        return new TableGenerator(width, height);
    }

    public void getTableForConfiguration(GameConfiguration configuration, ResultCallback<TableRelation> callback) {
        mAsyncService.execute(() -> mFifteenDatabase.runInTransaction(() -> {
            List<Table> tables = mFifteenDatabase.tableDao().loadAll();

            // Returns the first table whose width and height both match the configuration, or null
            // when none does; all tables are loaded to search them.
            for (Table table : tables) {
                if (table.width == configuration.getWidth() && table.height == configuration.getHeight()) {
                    return mFifteenDatabase.tableDao().loadWithRelations(table.tableId);
                }
            }

            return null;
        }), callback);
    }

    public void loadTable(int tableId, ResultCallback<TableRelation> callback) {
        mAsyncService.execute(() -> mFifteenDatabase.runInTransaction(() -> mFifteenDatabase.tableDao().loadWithRelations(tableId)), callback);
    }

    public void restartGame(int tableId, Runnable callback) {
        mAsyncService.execute(() -> {
            mFifteenDatabase.runInTransaction(() -> {
                // Game state and stones are reset together within the same runInTransaction call.
                mFifteenDatabase.tableDao().updateGameState(tableId, GameState.NONE.getValue());
                mFifteenDatabase.stoneDao().resetFromTable(tableId);
            });
        }, callback);
    }

    /**
     * Fire-and-forget: unlike the other writers, no callback is passed, so callers learn nothing
     * about completion.
     */
    public void updateStoneCoordinates(long stoneId, int x, int y) {
        mAsyncService.execute(() -> {
            mFifteenDatabase.runInTransaction(() -> {
                mFifteenDatabase.stoneDao().updateCoordinates(stoneId, x, y);
            });
        });
    }

    public void updateGameState(int tableId, GameState gameState) {
        // Passes a null callback on to the three-argument overload.
        updateGameState(tableId, gameState, null);
    }

    public void updateGameState(int tableId, GameState gameState, Runnable callback) {
        mAsyncService.execute(() -> {
            mFifteenDatabase.runInTransaction(() -> {
                mFifteenDatabase.tableDao().updateGameState(tableId, gameState.getValue());
            });
        }, callback);
    }
}
