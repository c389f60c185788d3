/*
 * Shows two labels side by side, each formatted from its string resource around the value given:
 * the running score on the left, the high score on the right.
 */
package ch.zenreren.puzzle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.zenreren.puzzle.R;

/**
 * Shows the score of the running game beside the high score.
 */
public class ScoreView extends LinearLayout {

    private final TextView mScore;
    private final TextView mHighScore;

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScore = new TextView(context);
        mHighScore = new TextView(context);
        // Width 0 with weight 1 for both splits the row into two equal halves whatever the lengths
        // of the texts.
        addView(mScore, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mHighScore, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setScore(String score) {
        mScore.setText(getContext().getString(R.string.text_score, score));
    }

    public void setHighScore(String highScore) {
        mHighScore.setText(getContext().getString(R.string.text_high_score, highScore));
    }
}
