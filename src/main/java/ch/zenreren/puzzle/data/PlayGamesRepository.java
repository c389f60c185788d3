/*
 * Loads leaderboard and achievement definitions from two raw JSON resources chosen by subclasses,
 * and serves filtered copies of them. Each public getter first calls initialize, which reads both
 * resources once; later calls reuse the parsed collections. mContext and mFirebaseService must be
 * injected before the first getter runs, because reading uses the context and failures are logged
 * through the service. Every entry point is synchronized on the instance, so concurrent first
 * calls load only once.
 */
package ch.zenreren.puzzle.data;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import ch.zenreren.puzzle.GameApplication;
import ch.zenreren.puzzle.services.FirebaseService;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;

public abstract class PlayGamesRepository {

    private final static String LOG_NAME = "PlayGamesRepository";

    /**
     * Supplies the resources that the JSON files are read from.
     */
    protected GameApplication mContext;

    protected FirebaseService mFirebaseService;

    private boolean mIsInitialized = false;
    /**
     * Null until initialize runs. It becomes an empty list when the resource is missing, empty or
     * parses to null.
     */
    private Collection<Achievement> mAchievements;
    private Collection<Leaderboard> mLeaderboards;

    public synchronized Collection<Achievement> getAchievements(int tableId) {
        initialize();
        // Returns a new list, so callers can change it without touching the cached collection.
        Collection<Achievement> achievements = new ArrayList<>(mAchievements.size());

        for (Achievement achievement : mAchievements) {
            // A tableId of 0 marks an achievement shared by all tables; for example, tableId 3
            // returns the entries with 3 and with 0.
            if (achievement.getTableId() == tableId || achievement.getTableId() == 0) {
                achievements.add(achievement);
            }
        }

        return achievements;
    }

    protected abstract int getAchievementJsonResourceId();

    /**
     * @param resId Id of a json file resource
     * @return file content as string representation
     */
    protected String getJsonFileAsString(int resId) {
        InputStream resourceReader;
        try {
            resourceReader = mContext.getResources().openRawResource(resId);
        } catch (Resources.NotFoundException e) {
            mFirebaseService.logException(e);
            Log.e(LOG_NAME, e.toString());
            return null;
        }

        Writer writer = new StringWriter();

        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(resourceReader, "UTF-8"));

            // readLine drops line terminators and none are written back, so lines are joined
            // directly. JSON still parses because newlines there are only whitespace.
            String line = reader.readLine();

            //read lines
            while (line != null) {
                writer.write(line);
                line = reader.readLine();
            }
        } catch (Exception e) {
            mFirebaseService.logException(e);
            Log.e(LOG_NAME, e.toString());
            return null;
        } finally {
            // Closing the raw stream releases the resource under the reader. A close error is only
            // logged and the content already read is still returned.
            try {
                resourceReader.close();
            } catch (Exception e) {
                mFirebaseService.logException(e);
                Log.e(LOG_NAME, e.toString());
            }
        }

        return writer.toString();
    }

    protected abstract int getLeaderboardJsonResourceId();

    public synchronized Collection<Leaderboard> getLeaderboards(StatisticType statisticType) {
        initialize();
        Collection<Leaderboard> leaderboards = new ArrayList<>(mLeaderboards.size());

        for (Leaderboard leaderboard : mLeaderboards) {
            if (leaderboard.getType() == statisticType) {
                leaderboards.add(leaderboard);
            }
        }

        return leaderboards;
    }

    public synchronized Collection<Leaderboard> getLeaderboards(int tableId) {
        initialize();
        Collection<Leaderboard> leaderboards = new ArrayList<>(mLeaderboards.size());

        for (Leaderboard leaderboard : mLeaderboards) {
            // Unlike getAchievements, no table 0 entries are added here.
            if (leaderboard.getTableId() == tableId) {
                leaderboards.add(leaderboard);
            }
        }

        return leaderboards;
    }

    protected synchronized void initialize() {
        if (mIsInitialized) {
            return;
        }

        // Set before loading, so a failed load is not retried and later calls get the fallbacks.
        mIsInitialized = true;

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(StatisticType.class, new StatisticTypeConverter());
        Gson gson = gsonBuilder.create();

        String fileContent = getJsonFileAsString(getLeaderboardJsonResourceId());
        if (!TextUtils.isEmpty(fileContent)) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // Leaderboard objects rather than maps.
            mLeaderboards = gson.fromJson(fileContent, new TypeToken<Collection<Leaderboard>>() {
            }.getType());
        }
        // Covers a null from getJsonFileAsString, an empty file and JSON that parses to null.
        if (mLeaderboards == null) {
            mLeaderboards = new ArrayList<>(0);
        }
        Log.d(LOG_NAME, "leaderboards.json successfully parsed (count = " + mLeaderboards.size() + ")");

        fileContent = getJsonFileAsString(getAchievementJsonResourceId());
        if (!TextUtils.isEmpty(fileContent)) {
            mAchievements = gson.fromJson(fileContent, new TypeToken<Collection<Achievement>>() {
            }.getType());
        }
        if (mAchievements == null) {
            mAchievements = new ArrayList<>(0);
        }
        Log.d(LOG_NAME, "achievements.json successfully parsed (count = " + mAchievements.size() + ")");
    }
}
