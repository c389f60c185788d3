/*
 * Builds share text for either a game configuration or a finished game's result, and sends it to
 * the system chooser as a plain-text intent. Both public share overloads go through shareGame.
 * shareGame takes the result path only when duration, score and undo count are all present, and
 * otherwise takes the configuration path. Each path builds its text from string resources chosen
 * by table id, logs one analytics event, and then calls shareText. parseGameConfiguration works in
 * the other direction, turning shared text into a configuration through ShareCode.
 */
package ch.zenreren.puzzle.services;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import ch.zenreren.puzzle.GameApplication;
import ch.zenreren.puzzle.PhUtils;
import ch.zenreren.puzzle.R;
import ch.zenreren.puzzle.data.StatisticType;
import ch.zenreren.puzzle.game.GameConfiguration;
import ch.zenreren.puzzle.game.ShareCode;
import ch.zenreren.puzzle.text.DurationFormatter;

import dagger.Lazy;

import java.text.ParseException;

/**
 * Shares game configurations and results with other apps.
 */
public abstract class SocialService
{
    /**
     * %1$s is the game sub path and %2$s the configuration code; %% yields a literal percent sign,
     * so the query ends in utm_source%3Dshare, which is an encoded equals sign.
     */
    public static final String SHARE_GAME_TEMPLATE =
            "https://puzzles.example/%1$s/game/%2$s?referrer=utm_source%%3Dshare";
    public static final String SHARE_REFERRER = "?referrer=utm_source%%3Dshare";
    /**
     * Same referrer suffix as the game template, placed directly after the sub path with no game
     * segment.
     */
    public static final String SHARE_APP_TEMPLATE =
            "https://puzzles.example/%1$s?referrer=utm_source%%3Dshare";

    /**
     * Dependencies are held through Lazy and resolved with get() each time they are used.
     */
    protected final Lazy<FirebaseService> mFirebaseService;
    protected final GameApplication mContext;
    protected final Lazy<GameService> mGameService;

    /**
     * Neither Lazy is resolved here; each service is first created by a get() call inside a method
     * that needs it.
     */
    protected SocialService(
            GameApplication context,
            Lazy<FirebaseService> firebaseService,
            Lazy<GameService> gameService)
    {
        mContext = context;
        mFirebaseService = firebaseService;
        mGameService = gameService;
    }

    /**
     * The default is null, and String.format writes a null %s argument as the text "null".
     * Subclasses override this to supply their own path segment.
     */
    protected String getGameSubPath()
    {
        return null;
    }

    /**
     * Chooses the title by statistic type and the detail by table id. The title is formatted with
     * six positional arguments: app name, detail (itself formatted with the app name), formatted
     * duration, score, undo count and link.
     */
    protected String getResultText(
            StatisticType type,
            GameConfiguration configuration,
            long durationInMillis,
            int score,
            int undoCount,
            String shareLink)
    {
        String title, detail;
        // Every type other than POINTS uses the time-and-moves strings.
        if (type == StatisticType.POINTS)
        {
            title = mContext.getString(R.string.text_share_points);

            // Table ids -1 and 1 through 5 each have their own string; any other id, such as 0 or
            // 6, gets the custom text.
            switch (configuration.getTableId())
            {
                case -1:
                    detail = mContext.getString(R.string.text_share_points_challenge);
                    break;
                case 1:
                    detail = mContext.getString(R.string.text_share_points_mini);
                    break;
                case 2:
                    detail = mContext.getString(R.string.text_share_points_small);
                    break;
                case 3:
                    detail = mContext.getString(R.string.text_share_points_medium);
                    break;
                case 4:
                    detail = mContext.getString(R.string.text_share_points_large);
                    break;
                case 5:
                    detail = mContext.getString(R.string.text_share_points_massive);
                    break;
                default:
                    detail = mContext.getString(R.string.text_share_points_custom);
                    break;
            }
        }
        else
        {
            title = mContext.getString(R.string.text_share_time_and_moves);

            switch (configuration.getTableId())
            {
                case -1:
                    detail = mContext.getString(R.string.text_share_time_and_moves_challenge);
                    break;
                case 1:
                    detail = mContext.getString(R.string.text_share_time_and_moves_mini);
                    break;
                case 2:
                    detail = mContext.getString(R.string.text_share_time_and_moves_small);
                    break;
                case 3:
                    detail = mContext.getString(R.string.text_share_time_and_moves_medium);
                    break;
                case 4:
                    detail = mContext.getString(R.string.text_share_time_and_moves_large);
                    break;
                case 5:
                    detail = mContext.getString(R.string.text_share_time_and_moves_massive);
                    break;
                default:
                    detail = mContext.getString(R.string.text_share_time_and_moves_custom);
                    break;
            }
        }

        // String.format ignores trailing arguments the template never references, so a title that
        // uses only some positions still formats without error.
        return String.format(
                title,
                mContext.getString(R.string.app_name),
                String.format(detail, mContext.getString(R.string.app_name)),
                new DurationFormatter(mContext).formatDurationFromMillis(
                        durationInMillis),
                score,
                undoCount, shareLink);
    }

    /**
     * Uses the same table id mapping as getResultText, but the outer template receives only the
     * detail and the share link.
     */
    protected String getShareText(GameConfiguration configuration, String shareLink)
    {
        String detail;
        switch (configuration.getTableId())
        {
            case -1:
                detail = mContext.getString(R.string.text_share_game_configuration_challenge);
                break;
            case 1:
                detail = mContext.getString(R.string.text_share_game_configuration_mini);
                break;
            case 2:
                detail = mContext.getString(R.string.text_share_game_configuration_small);
                break;
            case 3:
                detail = mContext.getString(R.string.text_share_game_configuration_medium);
                break;
            case 4:
                detail = mContext.getString(R.string.text_share_game_configuration_large);
                break;
            case 5:
                detail = mContext.getString(R.string.text_share_game_configuration_massive);
                break;
            default:
                detail = mContext.getString(R.string.text_share_game_configuration_custom);
                break;
        }

        return String.format(mContext.getString(R.string.text_share_game_configuration),
                String.format(detail, mContext.getString(R.string.app_name)),
                shareLink);
    }

    /**
     * Logs a "share" event whose method parameter is the enum's string; for example, RESULT sends
     * "result".
     */
    protected void logFirebase(FirebaseShareType shareType)
    {
        final Bundle bundle = new Bundle();
        bundle.putString("method", shareType.getType());
        mFirebaseService.get().logEvent("share", bundle);
    }

    /**
     * Returns null for null or empty text and when ShareCode finds no code. A code that is found
     * but malformed can still throw ParseException from the delegate.
     */
    public GameConfiguration parseGameConfiguration(String sharedText) throws ParseException
    {
        if (TextUtils.isEmpty(sharedText))
            return null;

        final ShareCode shareCode = ShareCode.parseCode(sharedText);
        if (shareCode == null)
            return null;

        return parseGameConfiguration(shareCode);
    }

    /**
     * Hook for subclasses; the default delegates to GameConfiguration.
     */
    protected GameConfiguration parseGameConfiguration(ShareCode shareCode) throws ParseException
    {
        return GameConfiguration.parseGameConfiguration(shareCode);
    }

    /**
     * Passes three nulls so that shareGame takes the configuration path.
     */
    public void share(Activity activity, GameConfiguration gameConfiguration)
    {
        shareGame(activity, gameConfiguration, null, null, null);
    }

    /**
     * Boxed parameters let null mark an absent result. If any of the three values is null, the
     * call is treated as a configuration share. The link is built before the branch, so
     * getConfigurationCode runs on both paths.
     */
    protected void shareGame(
            Activity activity,
            GameConfiguration gameConfiguration,
            Long durationInMillis,
            Integer score,
            Integer undoCount)
    {
        final String shareLink = String.format(SHARE_GAME_TEMPLATE, getGameSubPath(),
                gameConfiguration.getConfigurationCode().getCode());

        final String text;
        if (durationInMillis != null && score != null && undoCount != null)
        {
            final String gplay =
                    "https://play.google.com/store/apps/details?id=com.example.fifteen";
            // The statistic type is read from the game service at share time, and the result text
            // receives the store link held in gplay.
            text = getResultText(mGameService.get().getHighScoreType(), gameConfiguration,
                    durationInMillis, score, undoCount, gplay);
            logFirebase(FirebaseShareType.RESULT);
        }
        else
        {
            text = getShareText(gameConfiguration, shareLink);
            logFirebase(FirebaseShareType.GAME_CONFIGURATION);
        }

        shareText(activity, mContext.getString(R.string.title_share_application),
                mContext.getString(R.string.app_name), text);
    }

    /**
     * Autoboxing turns the primitives into non-null values, so this overload always takes the
     * result path.
     */
    public void share(
            Activity activity,
            GameConfiguration gameConfiguration,
            long durationInMillis,
            int score,
            int undoCount)
    {
        shareGame(activity, gameConfiguration, durationInMillis, score, undoCount);
    }

    public void shareText(
            Activity activity,
            String title,
            String subject,
            String text)
    {
        // Create an intent and populate it with some data
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        // Add the data to the intent
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

        // Keep the share target out of the activity history
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        PhUtils.ignoreNextAppStart();

        // createChooser wraps the send intent so the system shows its picker with the given title
        // instead of sending straight to a default app.
        activity.startActivity(Intent.createChooser(shareIntent, title));
    }

    /**
     * Each constant carries the string reported as the share method in analytics events.
     */
    protected enum FirebaseShareType
    {
        APP("app"),
        RESULT("result"),
        GAME_CONFIGURATION("gameconfig");

        private final String mType;

        FirebaseShareType(String type)
        {
            mType = type;
        }

        public String getType()
        {
            return mType;
        }
    }
}
