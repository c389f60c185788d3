package ch.zenreren.puzzle.services;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ch.zenreren.puzzle.GameApplication;
import ch.zenreren.puzzle.data.Achievement;
import ch.zenreren.puzzle.data.Leaderboard;
import ch.zenreren.puzzle.data.PlayGamesRepository;
import ch.zenreren.puzzle.data.StatisticType;

import com.google.android.gms.games.PlayGames;

import dagger.Lazy;

/**
 * Connects the game to Google Play Games: sign-in, leaderboards and achievements. Scores and
 * achievements are sent only while a player is signed in.
 */
public class PlayGamesService extends InitializableService {

    /**
     * Request code of the sign-in; its result comes back to BaseActivity.onActivityResult.
     */
    public static final int REQUEST_SIGN_IN = 8979;

    protected final Lazy<FirebaseService> mFirebaseService;
    protected final Lazy<GameService> mGameService;
    protected final Lazy<PlayGamesRepository> mPlayGamesRepository;

    private final MutableLiveData<Boolean> mIsConnected = new MutableLiveData<>(false);

    protected PlayGamesService(
            final GameApplication context,
            final AsyncService asyncService,
            final Lazy<FirebaseService> firebaseService,
            final Lazy<GameService> gameService,
            final Lazy<PlayGamesRepository> playGamesRepository
    ){
        super(context, asyncService);
        mFirebaseService = firebaseService;
        mGameService = gameService;
        mPlayGamesRepository = playGamesRepository;

        initialize();
    }

    protected PlayGames getPlayGames(){
        return PlayGames.getInstance(mContext);
    }

    public boolean isPlayApplication(){
        return true;
    }

    /**
     * Signs in again, without asking, a player who signed in before.
     */
    public void autoConnect(final Activity activity, final Runnable callback){
        if (getPlayGames().getSignedInPlayer() != null){
            onConnected();
        }
        callback.run();
    }

    /**
     * Starts the sign-in; its result goes to {@link #signedInResult(Activity, Intent)}.
     */
    public void connect(final Activity activity){
        activity.startActivityForResult(getPlayGames().getSignInIntent(activity), REQUEST_SIGN_IN);
    }

    /**
     * @return true if the result signed a player in.
     */
    public boolean signedInResult(final Activity activity, final Intent data){
        if (getPlayGames().signIn(data) == null){
            return false;
        }
        onConnected();
        return true;
    }

    public String getSignedInMessage(final Intent data){
        return getPlayGames().getSignInError(data);
    }

    public void disconnect(final Runnable callback){
        getPlayGames().signOut();
        mIsConnected.setValue(false);
        callback.run();
    }

    public boolean isConnected(){
        return Boolean.TRUE.equals(mIsConnected.getValue());
    }

    public LiveData<Boolean> getIsConnected(){
        return mIsConnected;
    }

    protected void onConnected(){
        mIsConnected.setValue(true);
        mFirebaseService.get().authenticateWithPlayGames();
    }

    public void showLeaderboards(final Activity activity){
        activity.startActivity(getPlayGames().getLeaderboardsIntent(activity));
    }

    public void showAchievements(final Activity activity){
        activity.startActivity(getPlayGames().getAchievementsIntent(activity));
    }

    /**
     * Shows the board's leaderboard of the game's high score type.
     */
    public void showCurrentLeaderboard(final Activity activity, final int tableId){
        for (final Leaderboard leaderboard : mPlayGamesRepository.get().getLeaderboards(tableId)){
            if (leaderboard.getType() == mGameService.get().getHighScoreType()){
                activity.startActivity(getPlayGames().getLeaderboardIntent(activity, leaderboard.getPlayId()));
                return;
            }
        }
    }

    /**
     * Sends a finished game to the board's leaderboards and achievements: each leaderboard gets the
     * game's value of its type; an incremental achievement grows by that value, any other is
     * unlocked.
     */
    public void updateScores(final int tableId, final int moves, final long timeMillis, final int points){
        if (!isConnected()){
            return;
        }

        final PlayGames playGames = getPlayGames();
        for (final Leaderboard leaderboard : mPlayGamesRepository.get().getLeaderboards(tableId)){
            playGames.submitScore(leaderboard.getPlayId(), getValue(leaderboard.getType(), moves, timeMillis, points));
        }
        for (final Achievement achievement : mPlayGamesRepository.get().getAchievements(tableId)){
            if (achievement.isIncremental()){
                playGames.incrementAchievement(achievement.getPlayId(),
                        (int) getValue(achievement.getType(), moves, timeMillis, points));
            } else {
                playGames.unlockAchievement(achievement.getPlayId());
            }
        }
    }

    protected long getValue(final StatisticType type, final int moves, final long timeMillis, final int points){
        switch (type){
            case TIME:
                return timeMillis;
            case MOVES:
                return moves;
            case POINTS:
                return points;
            default:
                return 1;
        }
    }
}
