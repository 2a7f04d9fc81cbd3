/*
 * Starts the game on an 800 x 480 landscape camera. The engine is built with vibration on,
 * ResourcesManager is prepared and the ads are requested before the splash scene appears. A
 * one-shot timer on the splash scene then loads the menu resources, opens the main menu and
 * disposes of the splash. The activity passes the back key to whichever scene SceneManager holds
 * and pauses the music and the game scene when the app pauses. Interstitial and rewarded ads are
 * each loaded again after use; loadAdsStatus and a null mRewardedAd mark that none is ready.
 */
package melmevia.isupergames.cookinggames;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The launcher activity: builds the engine on an 800 x 480 camera, shows the splash scene, then
 * the main menu. It also holds the banner, interstitial and rewarded ads and the cash calls.
 */
public class GameActivity extends BaseGameActivity
{
	/**
	 * Seconds the splash scene stays up before the main menu replaces it.
	 */
	private static final float SPLASH_SECONDS = 3f;
	/**
	 * Cash a rewarded video in the store adds.
	 */
	private static final int REWARD_CASH = 100;
	private static final String BANNER_ID = "banner", INTERSTITIAL_ID = "interstitial", REWARDED_ID = "rewarded";

	private SmoothCamera camera;
	private AdView adView;
	private RewardedAd mRewardedAd;
	public InterstitialAd mInterstitialAd;
	/**
	 * True only between an interstitial finishing its load and its being shown; showInterstitalAd
	 * clears it so the same ad is not shown twice.
	 */
	public boolean loadAdsStatus = false;
	public int numTimeActivityOpen;
	public boolean getRateSuccess;

	@Override
	public EngineOptions onCreateEngineOptions()
	{
		// The last three arguments are the SmoothCamera's maximum x and y speeds and its zoom
		// change speed. The 800 x 480 size matches the ratio policy below, so the game keeps that
		// aspect ratio on any screen.
		camera = new SmoothCamera(0, 0, 800, 480, 1500, 1500, 1);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(800, 480), camera);
	}

	@Override
	public Engine onCreateEngine(EngineOptions pEngineOptions)
	{
		Engine engine = super.onCreateEngine(pEngineOptions);
		engine.enableVibrator(this);
		return engine;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback)
	{
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		createAds();
		// The engine waits for this callback before it calls onCreateScene. Ad requests load in
		// the background, so they do not hold up the splash.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
	{
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(final Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback)
	{
		pScene.registerUpdateHandler(new TimerHandler(SPLASH_SECONDS, false, new ITimerCallback()
		{
			public void onTimePassed(final TimerHandler pTimerHandler)
			{
				// Removes the spent handler. The menu resources are loaded before the menu is
				// built, and the splash is disposed of last, after the main menu has taken over.
				pScene.unregisterUpdateHandler(pTimerHandler);
				ResourcesManager.getInstance().loadMenuResources();
				SceneManager.getInstance().createMainMenu();
				SceneManager.getInstance().disposeSplashScene();
			}
		}));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Each scene decides what back means. Returning true consumes the key, so the activity
			// does not close on it.
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// The null check keeps a pause that comes before the music exists from failing. The game
		// scene is paused only inside this check.
		if (ResourcesManager.getInstance().music != null)
		{
			ResourcesManager.getInstance().music.pause();
			SceneManager.getInstance().pauseGameScene();
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Only the music resumes, and only when ResourcesManager.sound is set; the game scene
		// paused in onPause is not resumed here.
		if (ResourcesManager.getInstance().music != null && ResourcesManager.getInstance().sound)
		{
			ResourcesManager.getInstance().music.resume();
		}
	}

	//---------------------------------------------
	// CASH
	//---------------------------------------------

	/**
	 * Reads the stored money into ResourcesManager.money, which the store's buy button compares
	 * prices with, and shows it.
	 */
	public void refreshMoney()
	{
		ResourcesManager.getInstance().money = MyDatabase.getInstance().getMoney();
		ResourcesManager.getInstance().moneyAmount.setText("Cash: $" + ResourcesManager.getInstance().money);
	}

	public void awardCash(double cash)
	{
		// Changes only the stored amount, and the sum is a double, so fractions are kept. The cash
		// label changes only when refreshMoney runs, as it does on the rewarded-ad path.
		MyDatabase.getInstance().putMoney(MyDatabase.getInstance().getMoney() + cash);
	}

	public void spendCash(int price)
	{
		// Like awardCash, this leaves the label showing the old amount until refreshMoney runs.
		MyDatabase.getInstance().putMoney(MyDatabase.getInstance().getMoney() - price);
	}

	//---------------------------------------------
	// ADS
	//---------------------------------------------

	private void createAds()
	{
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(BANNER_ID);
		// addContentView lays the banner over the engine's view. It starts at bottom centre, and
		// changeAdPosition can move it later.
		addContentView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		adView.loadAd(new AdRequest.Builder().build());
		LoadInterstitalAd();
		loadRewardedAd();
	}

	public void showAd()
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				adView.setVisibility(View.VISIBLE);
			}
		});
	}

	public void hideAd()
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				adView.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * 1 puts the banner at the bottom of the screen, 2 at the top.
	 */
	public void changeAdPosition(final int position)
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adView.getLayoutParams();
				// Any position other than 2, not just 1, puts the banner at the bottom.
				params.gravity = (position == 2 ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL;
				adView.setLayoutParams(params);
			}
		});
	}

	public void LoadInterstitalAd()
	{
		InterstitialAd.load(this, INTERSTITIAL_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback()
		{
			@Override
			public void onAdLoaded(InterstitialAd interstitialAd)
			{
				// The ad is kept and the flag set only when loading succeeds; a failed load leaves
				// both as they were, so nothing is shown.
				mInterstitialAd = interstitialAd;
				loadAdsStatus = true;
				mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
				{
					@Override
					public void onAdDismissedFullScreenContent()
					{
						// Dismissing an interstitial starts the next load, and that load is what
						// sets loadAdsStatus again.
						LoadInterstitalAd();
					}
				});
			}
		});
	}

	public boolean iSInterstitialAdAvailable()
	{
		return loadAdsStatus;
	}

	/**
	 * Shows the loaded interstitial once. mInterstitialAd stays set, so a caller may still give it
	 * a callback after showing it.
	 */
	public void showInterstitalAd()
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				// With no ad ready, the call does nothing.
				if (loadAdsStatus)
				{
					loadAdsStatus = false;
					mInterstitialAd.show(GameActivity.this);
				}
			}
		});
	}

	public void showStartUpAd()
	{
		showInterstitalAd();
	}

	private void loadRewardedAd()
	{
		RewardedAd.load(this, REWARDED_ID, new AdRequest.Builder().build(), new RewardedAdLoadCallback()
		{
			@Override
			public void onAdLoaded(RewardedAd rewardedAd)
			{
				mRewardedAd = rewardedAd;
			}
		});
	}

	/**
	 * 1: the store's free cash, added to the stored money. 2: more time on a failed day.
	 */
	public void showRewardAdIfAvailable(final int type)
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				if (mRewardedAd == null)
				{
					return;
				}
				// The field is cleared before the ad shows, so a second call while this ad is up
				// finds nothing. The next rewarded ad is requested only once a reward is earned.
				RewardedAd ad = mRewardedAd;
				mRewardedAd = null;
				ad.show(GameActivity.this, new OnUserEarnedRewardListener()
				{
					public void onUserEarnedReward(RewardItem rewardItem)
					{
						// Any type other than 1 goes to the current manager's showRewardComplete,
						// which gives more time on a failed day.
						if (type == 1)
						{
							awardCash(REWARD_CASH);
							refreshMoney();
						}
						else
						{
							SceneManager.getInstance().manager.showRewardComplete();
						}
						loadRewardedAd();
					}
				});
			}
		});
	}
}
