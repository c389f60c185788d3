/*
 * Game-specific social service whose only change is the sub-path: getGameSubPath reads the
 * app_link_path string resource and lowercases it with the default locale, skipping that step when
 * the string is null or empty.
 */
package ch.zenreren.fifteen.services;

import android.text.TextUtils;

import ch.zenreren.fifteen.R;
import ch.zenreren.puzzle.GameApplication;
import ch.zenreren.puzzle.services.FirebaseService;
import ch.zenreren.puzzle.services.GameService;

import dagger.Lazy;

public class SocialService extends ch.zenreren.puzzle.services.SocialService {
    public SocialService(GameApplication context, Lazy<FirebaseService> firebaseService, Lazy<GameService> gameService) {
        super(context, firebaseService, gameService);
    }

    @Override
    protected String getGameSubPath() {
        String url = mContext.getString(R.string.app_link_path);
        if (!TextUtils.isEmpty(url)) {
            url = url.toLowerCase();
        }

        return url;
    }
}
