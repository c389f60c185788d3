package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Google Play Games (a sign-in and games service; not served). A local player signs
 * in through {@link PlayGamesActivity}, which answers with an activity result; the player is
 * remembered for the silent sign-in of the next start. Submitted scores and achievements are kept
 * in the process, and the leaderboard and achievement screens list them.
 */
public final class PlayGames {

    public static final String EXTRA_PLAYER = "com.google.android.gms.games.PLAYER";
    public static final String EXTRA_ERROR = "com.google.android.gms.games.ERROR";
    static final String EXTRA_LEADERBOARD = "com.google.android.gms.games.LEADERBOARD";
    static final String ACTION_SIGN_IN = "com.google.android.gms.games.SIGN_IN";
    static final String ACTION_LEADERBOARDS = "com.google.android.gms.games.LEADERBOARDS";
    static final String ACTION_ACHIEVEMENTS = "com.google.android.gms.games.ACHIEVEMENTS";

    private static final String KEY_PLAYER = "player";

    private static PlayGames sInstance;

    private final Context mContext;
    private final SharedPreferences mPreferences;
    final Map<String, List<Long>> mScores = new LinkedHashMap<>();
    final Set<String> mUnlocked = new LinkedHashSet<>();
    final Map<String, Integer> mSteps = new LinkedHashMap<>();

    private PlayGames(Context context) {
        mContext = context;
        mPreferences = context.getSharedPreferences("play_games", Context.MODE_PRIVATE);
    }

    /**
     * The instance of the application.
     */
    public static synchronized PlayGames getInstance(Context context) {
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new PlayGames(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Opens the sign-in screen; start it for a result and hand the result to
     * {@link #signIn(Intent)}.
     */
    public Intent getSignInIntent(Context context) {
        return new Intent(context, PlayGamesActivity.class).setAction(ACTION_SIGN_IN);
    }

    /**
     * Signs in the player that a sign-in result names.
     *
     * @return the player, or null for a cancelled sign-in.
     */
    public synchronized String signIn(Intent result) {
        String player = result == null ? null : result.getStringExtra(EXTRA_PLAYER);
        if (player != null) {
            mPreferences.edit().putString(KEY_PLAYER, player).apply();
        }
        return player;
    }

    /**
     * The error message that a failed sign-in result carries, or null.
     */
    public String getSignInError(Intent result) {
        return result == null ? null : result.getStringExtra(EXTRA_ERROR);
    }

    /**
     * The signed-in player, or null.
     */
    public synchronized String getSignedInPlayer() {
        return mPreferences.getString(KEY_PLAYER, null);
    }

    public synchronized void signOut() {
        mPreferences.edit().remove(KEY_PLAYER).apply();
    }

    public synchronized void submitScore(String leaderboardId, long score) {
        mScores.computeIfAbsent(leaderboardId, id -> new ArrayList<>()).add(score);
    }

    public synchronized List<Long> getScores(String leaderboardId) {
        return new ArrayList<>(mScores.getOrDefault(leaderboardId, new ArrayList<>()));
    }

    public synchronized void unlockAchievement(String achievementId) {
        mUnlocked.add(achievementId);
    }

    public synchronized void incrementAchievement(String achievementId, int steps) {
        mSteps.merge(achievementId, steps, Integer::sum);
    }

    public synchronized boolean isUnlocked(String achievementId) {
        return mUnlocked.contains(achievementId);
    }

    public Intent getLeaderboardsIntent(Context context) {
        return new Intent(context, PlayGamesActivity.class).setAction(ACTION_LEADERBOARDS);
    }

    public Intent getLeaderboardIntent(Context context, String leaderboardId) {
        return getLeaderboardsIntent(context).putExtra(EXTRA_LEADERBOARD, leaderboardId);
    }

    public Intent getAchievementsIntent(Context context) {
        return new Intent(context, PlayGamesActivity.class).setAction(ACTION_ACHIEVEMENTS);
    }
}
