/*
 * Menu screen whose own code only names GameActivity as the class its base activity requests
 * through getIntentActivityClass.
 */
package ch.zenreren.fifteen.view;

import android.os.Bundle;

public class MainMenuActivity extends InjectableMainMenuActivity {
    @Override
    protected Class<GameActivity> getIntentActivityClass() {
        return GameActivity.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
