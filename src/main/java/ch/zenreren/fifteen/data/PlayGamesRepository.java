/*
 * Binds the shared Play Games repository to this app's achievements and leaderboards JSON raw
 * resources.
 */
package ch.zenreren.fifteen.data;

import ch.zenreren.fifteen.R;

public class PlayGamesRepository extends ch.zenreren.puzzle.data.PlayGamesRepository {

    @Override
    protected int getAchievementJsonResourceId() {
        return R.raw.achievements;
    }

    @Override
    protected int getLeaderboardJsonResourceId() {
        return R.raw.leaderboards;
    }

}
