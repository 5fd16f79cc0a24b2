/*
 * Tracks three per-turn counters for actions, buys and treasure, each kept in an int field and
 * shown in its own TextView. onCreate looks up the three TextViews and then wires a reset button
 * and an increment/decrement pair for each counter. Every click handler changes its field and
 * writes the new value to the matching TextView in one statement, so the field and the text stay
 * in step.
 */
package valredex.dominionturncounter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class TurnActivity extends Activity {
    /**
     * Shared upper limit for all three counters, checked by every increment handler.
     */
    private int _maxTotalValue = 999;

    /**
     * The starting values here are the same ones the reset button restores, so actions and buys
     * begin at 1 and treasure at 0.
     */
    private int _actionTotal = 1;
    private int _buyTotal = 1;
    private int _treasureTotal = 0;

    private TextView _actionTotalText;
    private TextView _buyTotalText;
    private TextView _treasureTotalText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turn);

        // These lookups must succeed before any click arrives, because every handler writes to
        // these fields without a null check.
        _actionTotalText = findViewById(R.id.actionTotalText);
        _buyTotalText = findViewById(R.id.buyTotalText);
        _treasureTotalText = findViewById(R.id.treasureTotalText);

        bindResetButton();

        bindActionCounterButtons();
        bindBuyCounterButtons();
        bindTreasureCounterButtons();
    }
    private void bindResetButton(){
        findViewById(R.id.resetButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The assignment inside the expression stores the reset value and yields it, and
                // concatenating with "" turns the int into text.
                _actionTotalText.setText("" + (_actionTotal = 1));
                _buyTotalText.setText("" + (_buyTotal = 1));
                _treasureTotalText.setText("" + (_treasureTotal = 0));
            }
        });
    }
    private void bindActionCounterButtons(){
        findViewById(R.id.actionIncrementButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs before the increment, so the counter tops out at exactly
                // _maxTotalValue; at 998 one press gives 999 and later presses do nothing.
                if(_actionTotal < _maxTotalValue) {
                    _actionTotalText.setText("" + ++_actionTotal);
                }
            }
        });
        findViewById(R.id.actionDecrementButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrement stops at zero, so at 1 a press gives 0 and at 0 it does nothing; the
                // floor is 0 even though reset restores 1.
                if(_actionTotal > 0) {
                    _actionTotalText.setText("" + --_actionTotal);
                }
            }
        });
    }
    private void bindBuyCounterButtons(){
        findViewById(R.id.buyIncrementButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same cap as actions: a buy total of 998 reaches 999 and then stays there.
                if(_buyTotal < _maxTotalValue) {
                    _buyTotalText.setText("" + ++_buyTotal);
                }
            }
        });
        findViewById(R.id.buyDecrementButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(_buyTotal > 0) {
                    _buyTotalText.setText("" + --_buyTotal);
                }
            }
        });
    }
    private void bindTreasureCounterButtons(){
        findViewById(R.id.treasureIncrementButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(_treasureTotal < _maxTotalValue) {
                    _treasureTotalText.setText("" + ++_treasureTotal);
                }
            }
        });
        findViewById(R.id.treasureDecrementButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Treasure uses the same zero floor as the other counters, so it can never go
                // negative.
                if(_treasureTotal > 0) {
                    _treasureTotalText.setText("" + --_treasureTotal);
                }
            }
        });
    }
}
