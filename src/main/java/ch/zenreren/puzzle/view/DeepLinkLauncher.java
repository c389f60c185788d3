package ch.zenreren.puzzle.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import javax.inject.Inject;

import ch.zenreren.puzzle.GameApplication;
import ch.zenreren.puzzle.services.InitializerService;
import ch.zenreren.puzzle.util.OneTimeLiveDataObserver;

/**
 * Opens the app's links: once the app is ready, a link to a game goes to the game screen and any
 * other link to the main screen.
 */
public class DeepLinkLauncher extends InjectableDeepLinkLauncher {

    @Inject
    protected InitializerService mInitializerService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OneTimeLiveDataObserver.observe(mInitializerService.getIsInitialized(),
                isInitialized -> launch(),
                isInitialized -> isInitialized != null && isInitialized,
                this);
    }

    protected void launch() {
        final Uri link = getIntent().getData();
        final GameApplication application = (GameApplication) getApplication();
        final boolean isGame = link != null && link.getPathSegments().contains("game");
        startActivity(new Intent(this, isGame ? application.getGameActivityType() : application.getMainActivityType())
                .setData(link));
        finish();
    }
}
