/*
 * Lists the boards as buttons, each opening the game screen class that getIntentActivityClass
 * names, with the chosen board's id in the same extra the game screen reads back. Back is first
 * offered to PhUtils.
 */
package ch.zenreren.puzzle.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;

import ch.zenreren.puzzle.PhUtils;
import ch.zenreren.puzzle.R;
import ch.zenreren.puzzle.databinding.ActivityMainMenuBinding;

/**
 * Main menu: one button a board, each opening the game screen for its board.
 */
public abstract class MainMenuActivity extends BaseActivity {

    protected ActivityMainMenuBinding mBinding;

    protected abstract Class<? extends GameActivity> getIntentActivityClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds to the view the content frame already holds instead of inflating the layout again,
        // so the buttons go into the list that is on screen.
        mBinding = ActivityMainMenuBinding.bind(
                ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));

        final String[] names = getResources().getStringArray(R.array.table_names);
        final int[] ids = getResources().getIntArray(R.array.table_ids);
        // Names and ids pair by index: the button showing the i-th name opens the board with the
        // i-th id.
        for (int i = 0; i < names.length; i++) {
            final int tableId = ids[i];
            final Button button = new Button(this);
            button.setText(names[i]);
            button.setOnClickListener(v -> startActivity(new Intent(this, getIntentActivityClass())
                    .putExtra(GameActivity.EXTRA_TABLE_ID, tableId)));
            mBinding.mainMenuTableList.addView(button);
        }
    }

    @Override
    public void onBackPressed() {
        // PhUtils returns true when it has handled back itself; only otherwise does the activity
        // close as usual.
        if (!PhUtils.onMainActivityBackPressed(this)) {
            super.onBackPressed();
        }
    }

    @Override
    protected int getContentViewResource() {
        return R.layout.activity_main_menu;
    }

    @Override
    protected Integer getMenuResource() {
        return R.menu.base_menu;
    }

    @Override
    protected boolean isBackArrowEnabled() {
        return false;
    }
}
