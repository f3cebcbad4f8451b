/*
 * Runs a three-reel slot game on one screen. The play button starts a self-repeating runnable that
 * draws random symbols, and a second press stops it and settles the bet from the last drawn
 * values. The balance lives in cash and is written to shared preferences after each settled spin
 * or ad reward, so it survives restarts. Banner, interstitial and rewarded ads start loading in
 * onCreate. The interstitial is offered every fifth settled spin, and the rewarded ad, reached
 * through a dialog, adds coins.
 */
package slot.game.megajoker;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Random;

public class MainActivity extends AppCompatActivity {
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so posted runnables run there and may update views.
     */
    Handler handler = new Handler();
    /**
     * Counts settled spins since the last interstitial attempt and is reset to zero on the fifth.
     */
    private int clickCount = 0;
    private ImageView reelImage1, reelImage2, reelImage3;
    private ImageButton playButton, plusButton, minusButton, paytableButton;
    private TextView message, betText;
    private AdView mAdView;
    private Button earnButton;
    /**
     * cash is the persisted balance, gain is the payout of the latest settled spin, and bet is the
     * stake, which changeBet keeps at 1 or more.
     */
    int cash, gain, bet;
    /**
     * Symbol numbers from 1 to 6 from the latest reel draw, which are compared and read when a
     * spin is settled.
     */
    int reel1, reel2, reel3;
    /**
     * True while the reel runnable is scheduled, and it decides whether the next play press starts
     * or stops the reels.
     */
    private boolean spinning;
    private InterstitialAd mInterstitialAd;
    private RewardedAd mRewardedAd;
    SharedPreferences.Editor edit;
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        message = findViewById(R.id.msg);
        playButton = findViewById(R.id.play);
        reelImage1 = findViewById(R.id.img1);
        reelImage2 = findViewById(R.id.img2);
        reelImage3 = findViewById(R.id.img3);
        minusButton = findViewById(R.id.moin);
        plusButton = findViewById(R.id.plus);
        paytableButton = findViewById(R.id.paytable);
        betText = findViewById(R.id.bet);
        earnButton = findViewById(R.id.earn);

        // The initialization result is ignored, and the ad loads below start without waiting for
        // this callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        loadinter();
        loadRewardedAd();

        // "cach" is the only stored key, and 100 is the balance used when nothing has been saved
        // yet.
        prefs = getSharedPreferences("PREFS_NAME", MODE_PRIVATE);
        edit = prefs.edit();
        cash = prefs.getInt("cach", 100);
        // The default bet comes from a string resource that must parse as an integer, or parseInt
        // throws NumberFormatException.
        bet = Integer.parseInt(getString(R.string.parisdefaut));
        message.setText("your cach is : " + cash);
        betText.setText("" + bet);

        earnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSimpleDialog();
            }
        });

        // Toggles between starting the reels and stopping them to settle the bet
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check runs on both presses, so with a bet above cash even stopping is
                // refused: the dialog appears and the reels keep spinning.
                if (bet > cash) {
                    showSimpleDialog();
                } else {
                    if (spinning) {
                        // The runnable is removed first so reel1 to reel3 no longer change before
                        // they are compared.
                        handler.removeCallbacks(runnableCode);

                        // With six equally likely symbols per reel, all three match in 6 of 216
                        // outcomes, which is one spin in 36.
                        if (reel1 == reel2 && reel2 == reel3) {
                            settleSpin(bet, 0);
                        } else {
                            // Because bet is at most cash here, a loss leaves cash at zero or
                            // above; for example, cash 3 with bet 3 ends at 0.
                            settleSpin(0, bet);
                        }
                        playButton.setImageResource(R.drawable.dspin);
                        spinning = false;
                    } else {
                        handler.post(runnableCode);
                        message.setText("");
                        playButton.setImageResource(R.drawable.dstop);
                        spinning = true;
                    }
                }
            }
        });

        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBet(-1);
            }
        });

        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBet(1);
            }
        });

        paytableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, paytable.class));
            }
        });
    }

    // Shows random symbols on the three reels every 100 ms until removed
    private Runnable runnableCode = new Runnable() {
        @Override
        public void run() {
            // nextInt(6) returns 0 to 5, so adding 1 gives 1 to 6, which matches the drawables
            // jeton1 to jeton6.
            reel1 = new Random().nextInt(6) + 1;
            reel2 = new Random().nextInt(6) + 1;
            reel3 = new Random().nextInt(6) + 1;

            reelImage1.setImageResource(getResources().getIdentifier("jeton" + reel1, "drawable", getApplicationContext().getPackageName()));
            reelImage2.setImageResource(getResources().getIdentifier("jeton" + reel2, "drawable", getApplicationContext().getPackageName()));
            reelImage3.setImageResource(getResources().getIdentifier("jeton" + reel3, "drawable", getApplicationContext().getPackageName()));
            // The runnable reschedules itself, so it runs until removeCallbacks cancels it when play stops the reels or the screen is destroyed.
            handler.postDelayed(this, 100);
        }
    };

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnableCode);
        super.onDestroy();
    }

    public void changeBet(int change) {
        bet = bet + change;
        // Only a lower bound is kept, so bet can rise above cash, and the next play press then
        // opens the reward dialog.
        if (bet < 1) {
            bet = 1;
        }
        betText.setText("" + bet);
    }

    /**
     * Settles one stopped spin: won is the stake that wins and lost the one that is lost, so a win
     * passes (bet, 0) and a loss passes (0, bet). The multiplier is read from reel2, which equals
     * every reel on a win. For example, with bet 5 and a multiplier string of 10, a win adds 50,
     * while a loss adds 0 and subtracts 5.
     */
    public void settleSpin(int won, int lost) {
        // The payout multiplier of each symbol is stored in the string resource "jetonN"
        gain = Integer.parseInt(getResources().getString(getResources().getIdentifier("jeton" + reel2, "string", getPackageName()))) * won;
        cash = (cash + gain) - lost;
        edit.putInt("cach", cash);
        // The same editor is reused for every update, and apply writes the value asynchronously.
        edit.apply();
        message.setText("your cach is : " + cash);
        clickCount++;
        if (won > 0) {
            Toast.makeText(this, "YOUR GAIN IS : " + gain, Toast.LENGTH_SHORT).show();
        }
        // On every fifth settled spin the interstitial is shown if one has loaded, then a new load
        // starts whose callback replaces or clears mInterstitialAd.
        if (clickCount == 5) {
            clickCount = 0;
            if (mInterstitialAd != null) {
                mInterstitialAd.show(this);
            }
            loadinter();
        }
    }

    private void showSimpleDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog can't be cancelled, so it closes only through Yes or No, and No leaves
        // everything unchanged.
        builder.setMessage("Do you want to watch a video to get 10 coins").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                showreward();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle("You don't have enough coins ?");
        alertDialog.show();
    }

    private void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, getString(R.string.adMob_reward), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A null rewarded ad turns showreward into a no-op, so choosing Yes then changes
                // nothing.
                mRewardedAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                mRewardedAd = rewardedAd;
            }
        });
    }

    private void showreward() {
        if (mRewardedAd != null) {
            mRewardedAd.show(this, new OnUserEarnedRewardListener() {
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // The coins added are the amount the reward item reports, and they are saved
                    // under the same key that spin results use.
                    cash = cash + rewardItem.getAmount();
                    edit.putInt("cach", cash);
                    edit.apply();
                    message.setText("your cach is : " + cash);
                }
            });
            // A shown ad can't be shown again, so a new one is loaded whether or not the reward was earned.
            mRewardedAd = null;
            loadRewardedAd();
        }
    }

    private void loadinter() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // mInterstitialAd is set only in these callbacks, which arrive some time after load
        // returns, so a show attempt before then finds null and is skipped.
        InterstitialAd.load(this, getString(R.string.adMob_interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
    }
}
