/*
 * Builds the main menu scene. The steps run in this order: a sprite background, two empty layers,
 * falling item rain on the first layer, icon and title on the second, a MenuScene child holding
 * the buttons, a rating prompt that may appear, and then the activity's interstitial ad call.
 * Button clicks come back to onMenuItemClicked, which dispatches on item ID. The sound toggle
 * keeps four things in step: ResourcesManager.sound, the engine master volumes, the label and
 * MyDatabase. Both dialogs are built inside runOnUiThread.
 */
package melmevia.isupergames.cookinggames;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.MenuScene.IOnMenuItemClickListener;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.TextMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.adt.color.Color;

import melmevia.isupergames.cookinggames.SceneManager.SceneType;

public class MainMenu_Scene extends BaseScene implements IOnMenuItemClickListener
{
	private MenuScene menuChildScene;
	private Entity rainLayer;
	/**
	 * Each ID is given to one menu item and matched in onMenuItemClicked, so every value must
	 * differ from the others.
	 */
	private final int MENU_PLAY = 0;
	private final int MENU_MORE_GAMES = 1;
	private static final int STORE = 3;
	private static final int POLICY = 4;
	private static final int SOUND = 5;

	Text text;

	private TextMenuItem soundText;
	private TextMenuItem policyText;
	private Main_Menu_Pool pool;

	@Override
	public void createScene()
	{
		// createBackground must run first, because the next two calls attach to the children at
		// index 0 and 1 that it creates.
		createBackground();
		setUpMenuIconsAndButtons();
		setUpItemRain();
		createMenuChildScene();
		showRate();
		resourcesManager.activity.showInterstitalAd();
	}

	private void createBackground() 
	{
		Sprite background = new Sprite(400, 240, resourcesManager.mainMenuBackground, vbom);
		setBackground(new SpriteBackground(background));

		// Becomes child index 0, and setUpItemRain hangs the rain layer on it.
		Entity animLayer = new Entity();
		this.attachChild(animLayer);

		// Becomes child index 1, attached after the rain layer, so the icon and title placed here
		// draw on top of the falling items.
		Entity menuLayer = new Entity();
		this.attachChild(menuLayer);
	}


	private void setUpItemRain()
	{
		rainLayer = new Entity();
		this.getChildByIndex(0).attachChild(rainLayer);
		// The pool receives nine texture regions and picks one at random for each sprite it
		// allocates.
		pool = new Main_Menu_Pool(resourcesManager.cactus1, resourcesManager.cactus2, resourcesManager.hat, resourcesManager.burrito_bowl, resourcesManager.glass, resourcesManager.chilli1, resourcesManager.chilli2, resourcesManager.lemon, resourcesManager.intrument);
		Main_Menu_ItemRain rain = new Main_Menu_ItemRain(rainLayer, pool);
		// Starts a spawn every 0.3 seconds along with the off-screen check; the rain runs until
		// stopRain is called.
		rain.setUpRain();
	}

	@Override
	public void onBackKeyPressed()
	{
		// The back key asks for confirmation through a dialog instead of leaving the menu
		// directly.
		confirmExit();
	}

	@Override
	public SceneType getSceneType() 
	{
		return SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() 
	{


	}

	@SuppressWarnings("deprecation")
	private void setUpMenuIconsAndButtons() 
	{
		Entity icon = new Entity();

		// Both sprites share the centre (410, 400), so the title draws over the icon, which was
		// attached first.
		Sprite icon_sprite = new Sprite(410, 400, resourcesManager.burritoIcon, vbom);
		Sprite title_sprite = new Sprite(410, 400, resourcesManager.burritoDashTitle, vbom);

		icon.attachChild(icon_sprite);
		icon.attachChild(title_sprite);
		this.getChildByIndex(1).attachChild(icon);
	}


	public void showRate()
	{

		// The prompt appears only when the open count is a multiple of ten and no rating is
		// recorded yet. For example, a count of 20 gives 20 % 10 = 0 and shows the prompt, while
		// 21 does not. A count of 0 also qualifies.
		if((activity.numTimeActivityOpen % 10 == 0) && (activity.getRateSuccess == false))
			activity.runOnUiThread(new Runnable() 
			{
				@Override
				public void run()
				{
					AlertDialog.Builder rateAlert = new AlertDialog.Builder(activity);
					rateAlert.setTitle("Like what you see?");
					rateAlert.setIcon(R.drawable.ic_launcher);
					rateAlert.setMessage("Would you like to rate You Can Cook in the market?")
					.setPositiveButton("Of course!", new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which) 
						{
							Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=melmevia.isupergames.cookinggames"));
							activity.startActivity(viewIntent);
							// After sending the user to the store listing, this saves the rated
							// flag through MyDatabase.
							MyDatabase.getInstance().setRatingSuccess(true);
						}
					})

					.setNegativeButton("Maybe later...", new DialogInterface.OnClickListener()
					{
						@SuppressWarnings("deprecation")
						@Override
						public void onClick(DialogInterface dialog, int which) 
						{

						}
					}).setCancelable(false);
					rateAlert.create().show();
				}
			});//end of runOnUIThread

	}

	@SuppressWarnings("deprecation")
	private void confirmExit()
	{   
		activity.runOnUiThread(new Runnable() 
		{
			@Override
			public void run()
			{
				AlertDialog.Builder alert_Exit = new AlertDialog.Builder(activity);
				alert_Exit.setTitle("Exit");
				alert_Exit.setIcon(R.drawable.ic_launcher);
				alert_Exit.setMessage("Are you sure you want to quit the game?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
						// Ends the process at once rather than finishing the activity.
						System.exit(0);
					}
				})

				.setNegativeButton("Keep Playing", new DialogInterface.OnClickListener()
				{
					@SuppressWarnings("deprecation")
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{

					}
				}).setCancelable(false);
				alert_Exit.create().show();
			}
		});//end of runOnUIThread

	}//end of alert-box

	private void createMenuChildScene()
	{
		menuChildScene = new MenuScene(camera);
		// Offsets the whole menu, and every item in it, by -50 on y.
		menuChildScene.setPosition(0,-50);

		if (ResourcesManager.getInstance().sound == true)
		{
			// The ON label passes a capacity of 10 characters, which is exactly the length of
			// "SOUND: OFF", so setText can switch the label to OFF later. The OFF label is sized
			// from its own 10-character text, which also fits "SOUND: ON" at 9.
			soundText = new TextMenuItem(SOUND, ResourcesManager.getInstance().CashFont, "SOUND: ON", 10, ResourcesManager.getInstance().vbom);
		}
		else
		{
			soundText = new TextMenuItem(SOUND, ResourcesManager.getInstance().CashFont, "SOUND: OFF", ResourcesManager.getInstance().vbom);
			soundText.setColor(android.graphics.Color.RED);
		}

		policyText = new TextMenuItem(POLICY, ResourcesManager.getInstance().CashFont, "Privacy Policy", ResourcesManager.getInstance().vbom);
		policyText.setColor(Color.BLACK);
		policyText.setScale(0.8f);


		// The decorator's arguments are the selected scale, then the unselected scale, so Play
		// grows from 2 to 2.4 while it is pressed.
		IMenuItem playItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_PLAY, resourcesManager.playButton, vbom), 2.4f,2f);
		IMenuItem moreGames = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_MORE_GAMES, resourcesManager.moreGamesButton, vbom), 1f,0.8f);
		IMenuItem store = new ScaleMenuItemDecorator(new SpriteMenuItem(STORE, resourcesManager.storeIcon, vbom), 1.2f,1f);

		IMenuItem sound = new ScaleMenuItemDecorator(soundText, 1f,0.8f);


		menuChildScene.addMenuItem(playItem);
		menuChildScene.addMenuItem(moreGames);
		menuChildScene.addMenuItem(store);
		menuChildScene.addMenuItem(sound);
		// policyText is added without a scale decorator, so pressing it leaves its 0.8 scale
		// unchanged.
		menuChildScene.addMenuItem(policyText);

		// buildAnimations lays out the items through the menu animator; the setPosition calls
		// after it override that layout with fixed spots.
		menuChildScene.buildAnimations();
		playItem.setPosition(400, 260);
		moreGames.setPosition(100, 200);
		policyText.setPosition(100, 500);
		store.setPosition(100, 360);
		sound.setPosition(700, 500);
		// With no background, the main scene's background and rain show through the menu.
		menuChildScene.setBackgroundEnabled(false);
		menuChildScene.setOnMenuItemClickListener(this);
		// Attached as a child scene, the menu receives touches ahead of this scene.
		setChildScene(menuChildScene);
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) 
	{
		switch(pMenuItem.getID())
		{

		case MENU_PLAY:
			resourcesManager.splat2.play();
			SceneManager.getInstance().loadModeSelector();
			activity.changeAdPosition(1);
			break;

		case MENU_MORE_GAMES:
			resourcesManager.splat2.play();
			Intent viewIntent = new Intent("android.intent.action.VIEW",Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
			activity.startActivity(viewIntent);
			break;

		case STORE:
			resourcesManager.splat2.play();
			SceneManager.getInstance().loadStoreScene();
			activity.refreshMoney();
			break;
		case POLICY:
			ResourcesManager.getInstance().splat2.play();
			Intent viewIntentPolicy = new Intent("android.intent.action.VIEW",Uri.parse("https://policy.example/privacy"));
			activity.startActivity(viewIntentPolicy);
			break;
		case SOUND:
			ResourcesManager.getInstance().splat2.play();
			// The current flag picks the branch. OFF sets both master volumes to 0 and turns the
			// label red. ON restores sound to 0.5 and music to 1, turns the label green and
			// resumes the music. Both branches save the new flag.
			if(ResourcesManager.getInstance().sound == true)
			{
				soundText.setText("SOUND: OFF");
				soundText.setColor(android.graphics.Color.RED);
				ResourcesManager.getInstance().sound = false;
				ResourcesManager.getInstance().engine.getSoundManager().setMasterVolume(0.0f);
				ResourcesManager.getInstance().engine.getMusicManager().setMasterVolume(0.0f);
				MyDatabase.getInstance().setSound(ResourcesManager.getInstance().sound);
			}
			else
			{
				soundText.setText("SOUND: ON");
				ResourcesManager.getInstance().sound = true;
				soundText.setColor(android.graphics.Color.GREEN);
				ResourcesManager.getInstance().engine.getSoundManager().setMasterVolume(0.5f);
				ResourcesManager.getInstance().engine.getMusicManager().setMasterVolume(1f);
				MyDatabase.getInstance().setSound(ResourcesManager.getInstance().sound);
				ResourcesManager.getInstance().music.resume();
			}
		}
		return false;
	}
}
