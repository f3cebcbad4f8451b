/*
 * Drives MainActivity under Robolectric through clicks on its play, plus, moin, earn and paytable
 * views, and checks the shown balance, bet, reel images, toasts, dialogs and the balance saved in
 * shared preferences. Each outcome is forced by writing the activity's reel fields after the
 * turning has run and before the stopping click, so settlement sees the chosen symbols. The
 * com.google.android.gms ad classes on the test path call back at once when loading. When shown,
 * they either grant ten coins or post a toast, so reward and interstitial paths run synchronously
 * inside each test.
 */
package slot.game.megajoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs create, start and resume, so click listeners are wired and the saved balance is
     * loaded before any click.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static SharedPreferences prefs() {
        // Same store name and "cach" key the assertions expect the activity to use. Robolectric
        // gives each test a fresh application, so the store starts empty unless a test writes to
        // it.
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int shown(MainActivity activity, int id) {
        // Compares the resource id the drawable was made from, so reel and button checks need no
        // bitmap comparison.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    // Starts the reels, lets them turn, then stops them on the given symbols
    private static void spin(MainActivity activity, int reel1, int reel2, int reel3) {
        activity.findViewById(R.id.play).performClick();
        // Runs the posted turning steps first, since reels set before this would be overwritten by
        // the turning.
        ShadowLooper.idleMainLooper();
        activity.reel1 = reel1;
        activity.reel2 = reel2;
        activity.reel3 = reel3;
        activity.findViewById(R.id.play).performClick();
    }

    private static AlertDialog openedDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The too-high-bet path and the earn button both lead here, so both must produce exactly
        // these texts.
        assertEquals("You don't have enough coins ?", shadowOf(dialog).getTitle());
        assertEquals("Do you want to watch a video to get 10 coins", shadowOf(dialog).getMessage());
        return dialog;
    }

    @Test
    public void startShowsTheSavedBalanceAndTheDefaultBet() {
        MainActivity activity = start();
        System.out.println("MainActivity shows: " + text(activity, R.id.msg) + ", bet " + text(activity, R.id.bet));
        // With nothing saved, the balance reads 100.
        assertEquals("your cach is : 100", text(activity, R.id.msg));
        assertEquals(activity.getString(R.string.parisdefaut), text(activity, R.id.bet));
    }

    @Test
    public void playSpinsTheReelsAndPlayAgainSettlesTheBet() {
        MainActivity activity = start();
        activity.findViewById(R.id.plus).performClick();
        activity.findViewById(R.id.play).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.dstop, shown(activity, R.id.play));
        assertEquals("", text(activity, R.id.msg));
        // Symbol n is expected to show resource jeton1 + n - 1, so reel values start at 1 and the
        // jeton drawables must keep consecutive ids.
        assertEquals(R.drawable.jeton1 - 1 + activity.reel1, shown(activity, R.id.img1));
        assertEquals(R.drawable.jeton1 - 1 + activity.reel2, shown(activity, R.id.img2));
        assertEquals(R.drawable.jeton1 - 1 + activity.reel3, shown(activity, R.id.img3));

        // Three equal symbols win the bet (2) times the symbol's multiplier (jeton4 holds 10).
        activity.reel1 = activity.reel2 = activity.reel3 = 4;
        // This click stops the reels and settles against the forced symbols.
        activity.findViewById(R.id.play).performClick();
        assertEquals(R.drawable.dspin, shown(activity, R.id.play));
        // Gain is 2 × 10 = 20, shown as a toast, and the balance 100 + 20 = 120 is saved at once.
        assertEquals("YOUR GAIN IS : 20", ShadowToast.getTextOfLatestToast());
        assertEquals("your cach is : 120", text(activity, R.id.msg));
        assertEquals(120, prefs().getInt("cach", 0));

        // Any other result loses the bet.
        spin(activity, 4, 4, 5);
        // A loss takes the bet of 2: 120 − 2 = 118.
        assertEquals("your cach is : 118", text(activity, R.id.msg));
        assertEquals(118, prefs().getInt("cach", 0));
    }

    @Test
    public void reelsStopTurningWhenTheScreenIsDestroyedMidSpin() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.play).performClick();
        ShadowLooper.idleMainLooper();
        // The screen is destroyed while the reels are still turning.
        controller.pause().stop().destroy();
        controller.get().reel1 = 0;
        // Any turning step still posted would rewrite reel1 within this second, so reel1 staying 0
        // shows that none ran.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, controller.get().reel1);
    }

    @Test
    public void everyFifthSettledSpinShowsAnInterstitial() {
        MainActivity activity = start();
        for (int spins = 1; spins <= 10; spins++) {
            spin(activity, 1, 2, 3);
            // Losing spins raise no gain toast, so the count holds only interstitials: 0 for spins
            // 1 to 4, 1 from spin 5, and 2 at spin 10.
            assertEquals(spins / 5, ShadowToast.shownToastCount());
        }
        assertEquals("Interstitial ad", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void minusAndPlusChangeTheBetNeverBelowOne() {
        MainActivity activity = start();
        // Minus at the default bet of 1 keeps it at 1, and then 1 + 1 + 1 − 1 = 2 below.
        activity.findViewById(R.id.moin).performClick();
        assertEquals("1", text(activity, R.id.bet));
        activity.findViewById(R.id.plus).performClick();
        activity.findViewById(R.id.plus).performClick();
        activity.findViewById(R.id.moin).performClick();
        assertEquals("2", text(activity, R.id.bet));
    }

    @Test
    public void aBetAboveTheBalanceOffersTenCoinsForAVideo() {
        // commit() writes synchronously, so the activity created next reads a balance of 1.
        prefs().edit().putInt("cach", 1).commit();
        MainActivity activity = start();
        activity.findViewById(R.id.plus).performClick();
        // A bet of 2 against a balance of 1 opens the video offer instead of spinning.
        activity.findViewById(R.id.play).performClick();
        // Choosing no leaves the balance untouched.
        openedDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("your cach is : 1", text(activity, R.id.msg));

        activity.findViewById(R.id.play).performClick();
        // Yes shows the rewarded video, which grants 10: 1 + 10 = 11, and that balance is also
        // saved.
        openedDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("your cach is : 11", text(activity, R.id.msg));
        assertEquals(11, prefs().getInt("cach", 0));
    }

    @Test
    public void aVideoClosedBeforeItsEndEarnsNothingAndYesShowsANewOne() {
        MainActivity activity = start();
        // Static flag read by RewardedAd.show, which makes the video end without a reward.
        RewardedAd.closedBeforeTheEnd = true;
        activity.findViewById(R.id.earn).performClick();
        openedDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Reset before the second video, because the static flag would otherwise keep blocking
        // rewards.
        RewardedAd.closedBeforeTheEnd = false;
        assertEquals("your cach is : 100", text(activity, R.id.msg));

        // RewardedAd.show returns early once an ad has been shown, so a reward here proves the
        // activity loaded a new ad after the first one.
        activity.findViewById(R.id.earn).performClick();
        openedDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("your cach is : 110", text(activity, R.id.msg));
    }

    @Test
    public void earnOpensTheVideoDialog() {
        start().findViewById(R.id.earn).performClick();
        openedDialog();
    }

    @Test
    public void paytableOpensThePaytableScreenAndCloseGoesBack() {
        MainActivity activity = start();
        activity.findViewById(R.id.paytable).performClick();
        // Reads the intent the click started without launching it. That intent then builds the
        // paytable screen.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(paytable.class.getName(), started.getComponent().getClassName());
        paytable screen = Robolectric.buildActivity(paytable.class, started).setup().get();
        screen.findViewById(R.id.close).performClick();
        // isFinishing confirms that close called finish().
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRestartedAppShowsTheBalanceTheLastSpinLeft() {
        spin(start(), 1, 2, 3);
        // A second start() builds a new activity over the same preferences: 100 − 1 (the default
        // bet) = 99.
        assertEquals("your cach is : 99", text(start(), R.id.msg));
    }
}
