/*
 * Drives the turn screen through simulated button clicks under Robolectric and checks the three
 * displayed totals. Each test presses buttons with press, then compares the action, buy and
 * treasure text with assertShown. JUnit creates a new instance per test, so the field initializers
 * give each test a freshly set-up activity.
 */
package valredex.dominionturncounter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TurnActivityTest {
    /**
     * Resolved through the package manager, so the first test also checks which activity the
     * launcher opens.
     */
    private final Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage("valredex.dominionturncounter");
    /**
     * setup() takes the activity through create, start and resume, so its views exist and accept
     * clicks.
     */
    private final Activity activity = Robolectric.buildActivity(TurnActivity.class, launch).setup().get();

    private void press(int buttonId, int times) {
        for (int i = 0; i < times; i++) {
            activity.findViewById(buttonId).performClick();
        }
    }

    /**
     * Compares displayed text rather than internal counts, so expected values are strings.
     */
    private void assertShown(String actions, String buys, String treasure) {
        assertEquals(actions, ((TextView) activity.findViewById(R.id.actionTotalText)).getText().toString());
        assertEquals(buys, ((TextView) activity.findViewById(R.id.buyTotalText)).getText().toString());
        assertEquals(treasure, ((TextView) activity.findViewById(R.id.treasureTotalText)).getText().toString());
    }

    @Test
    public void launcherStartsTurnActivityWithNewTurn() {
        assertEquals(TurnActivity.class.getName(), launch.getComponent().getClassName());
        assertShown("1", "1", "0");
    }

    @Test
    public void actionButtonsCount() {
        press(R.id.actionIncrementButton, 2);
        press(R.id.actionDecrementButton, 1);
        assertShown("2", "1", "0");
    }

    @Test
    public void buyButtonsCount() {
        press(R.id.buyIncrementButton, 2);
        press(R.id.buyDecrementButton, 1);
        assertShown("1", "2", "0");
    }

    @Test
    public void treasureButtonsCount() {
        press(R.id.treasureIncrementButton, 2);
        press(R.id.treasureDecrementButton, 1);
        assertShown("1", "1", "1");
    }

    @Test
    public void resetRestoresNewTurnAndCountsOn() {
        press(R.id.actionIncrementButton, 2);
        // Buys drop from 1 to 0 here, so the reset must restore that total too.
        press(R.id.buyDecrementButton, 1);
        press(R.id.treasureIncrementButton, 5);
        press(R.id.resetButton, 1);
        assertShown("1", "1", "0");
        press(R.id.actionIncrementButton, 1);
        press(R.id.buyIncrementButton, 1);
        press(R.id.treasureIncrementButton, 1);
        assertShown("2", "2", "1");
    }

    @Test
    public void countsStayWithinZeroTo999() {
        // Treasure starts at 0, so this decrement is expected to leave it at 0.
        press(R.id.treasureDecrementButton, 1);
        assertShown("1", "1", "0");
        press(R.id.treasureIncrementButton, 998);
        assertShown("1", "1", "998");
        // 998 plus two presses would be 1000; the display is expected to hold at 999.
        press(R.id.treasureIncrementButton, 2);
        assertShown("1", "1", "999");
    }
}
