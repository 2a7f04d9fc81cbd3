/*
 * Builds the in-game store screen and runs its purchase flow. createScene lays out five empty
 * layer entities and fills them with the window, wall colour, background, item texts, the four
 * store sections and the buy and use buttons. The scene then opens a yes/no buy dialog or a
 * no-cash dialog as child scenes through showBuyDialog and showNoMoneyDialog. Both dialogs report
 * clicks to onMenuItemClicked. A confirmed buy charges cash, records the item and swaps the buy
 * button for the use button. The item being bought is read from the shared
 * resourcesManager.currentItem, not passed along.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public class StoreScene extends BaseScene implements MenuScene.IOnMenuItemClickListener{
	
	/**
	 * Store items that resourcesManager.currentItem can hold; in onMenuItemClicked each
	 * purchasable constant is mapped to a database key spelled exactly like the constant.
	 */
	enum currentStoreItem
	{
		blueWall,
		orangeWall,
		yellowWall,
		greenWall,
		purpleWall,
		violetWall,
		
		stove1,
		stove2,
		stove3,
		stove4,
		stove5,
		
		skilletBlue,
		skilletOrange,
		skilletLightOrange,
		skilletGreen,
		skilletViolet,
		skilletPurple,
		trayGreen,
		trayBlue,
		trayOrange,
		trayLightOrange,
		trayViolet,
		trayPurple,
		skilletBlack,
	}
	

	private MenuScene noMoneyMenu, buyMenu;
	/**
	 * Held as a field, rather than a local like the other sprites, so the wall-colour sprite stays
	 * reachable after creation; it starts with the redOrangeWall texture.
	 */
	Sprite wallColor;
	private StoreTrays storeTrays;
	StoreWalls storeWalls;
	public StoreStoves storeStoves;
	private StoreSkillets storeSkillets;
	private StoreSkillets traySkillets;
	private int money;
	private int currentMoney;
	private int newMoney;
	private Timer textUpdate;
	private boolean earnedPoints = false;
	private boolean earnedMoney = false;
	@Override
	public void createScene() {
		
		// All layout and dialog setup happens here, so the dialogs exist before showBuyDialog or
		// showNoMoneyDialog can be called.
		createBackground();
		
		

	}
	
	
	private void createBackground()
	{
		Sprite background1 = new Sprite(400, 240, resourcesManager.storeSceneBg, vbom);
		Sprite storeWindow = new Sprite(340, 320, resourcesManager.storeWindow, resourcesManager.vbom);
		wallColor = new Sprite(400, 348, resourcesManager.redOrangeWall, resourcesManager.vbom);
		// The description and cost texts are stored on the shared resourcesManager rather than on
		// this scene, so other classes can change their strings; 70 is the character capacity each
		// Text reserves.
		resourcesManager.itemDescript = new Text(260, 60, ResourcesManager.getInstance().storeFont, "", 70, ResourcesManager.getInstance().vbom);
		resourcesManager.itemCost = new Text(260, 20, ResourcesManager.getInstance().storeFont, "", 70, ResourcesManager.getInstance().vbom);
		
		// Layers: 0 = window, 1 = wall colour, 2 = store content, 3 = overlay
		for (int i = 0; i < 5; i++)
		{
			// Children draw in attach order, so a higher layer index draws over a lower one, and
			// content attached to a layer keeps that depth whatever order it is added in.
			this.attachChild(new Entity());
		}
		
		this.getChildByIndex(3).attachChild(resourcesManager.moneyAmount);
		this.getChildByIndex(0).attachChild(storeWindow);
		this.getChildByIndex(1).attachChild(wallColor);
		this.getChildByIndex(2).attachChild(background1);
		this.getChildByIndex(2).attachChild(resourcesManager.itemDescript);
		this.getChildByIndex(2).attachChild(resourcesManager.itemCost);
		
		// Each store section gets this scene so it can call back into it, for example to open the
		// dialogs; all four share layer 2 with the background and item texts.
		storeWalls = new StoreWalls(this);
		this.getChildByIndex(2).attachChild(storeWalls);
		
		storeStoves = new StoreStoves(this);
		this.getChildByIndex(2).attachChild(storeStoves);
		
		storeSkillets = new StoreSkillets(this);
		this.getChildByIndex(2).attachChild(storeSkillets);
		
		storeTrays = new StoreTrays(this);
		this.getChildByIndex(2).attachChild(storeTrays);
		
		
		// The buttons live on resourcesManager and are only attached here. They must be registered
		// as touch areas, or the scene will not pass touches to them.
		resourcesManager.buyButton.setScale(1.5f);
		this.getChildByIndex(2).attachChild(resourcesManager.buyButton);
		this.getChildByIndex(3).attachChild(resourcesManager.useButtonSprite);
		registerTouchArea(resourcesManager.buyButton);
		registerTouchArea(resourcesManager.useButtonSprite);

		
		// Both dialogs are built once and reused each time they are shown.
		createBuyDialog();
		
		createNoMoneyDialog();

	}
	

	
	@Override
	public void onBackKeyPressed() 
	{
		resourcesManager.activity.showAd();
		// A child scene here is one of the open dialogs, so back first closes the dialog and only
		// leaves for the menu when no dialog is open.
		if(this.hasChildScene())
		{
		   
		this.back();
		}
		else
		{
		SceneManager.getInstance().loadMenuScene();
		}
		this.unregisterUpdateHandler(textUpdate);
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_STORE;
	}

	
	@Override
	public void buyItem(String itemName)
	{
		// The price comes from resourcesManager.currentItem, not from itemName, so currentItem
		// must name the same item as itemName or the wrong amount is charged.
		resourcesManager.activity.spendCash(Chapter_Level_Retrieval.getInstance().getItemPrice(resourcesManager.currentItem));
		// The purchase is recorded after the cash is spent, then the money display is refreshed so
		// it shows the new balance.
		MyDatabase.getInstance().itemBought(itemName);
		resourcesManager.activity.refreshMoney();
	}
	
	private void createNoMoneyDialog()
	{
		noMoneyMenu = new MenuScene(resourcesManager.camera);
		
	
		
		// IDs 3 and 4 separate these buttons from the buy dialog's 1 and 2, because both menus
		// share one click listener. The decorator draws an item at full size while selected and at
		// 0.8 scale otherwise.
		IMenuItem getFree = new ScaleMenuItemDecorator(new SpriteMenuItem(3, resourcesManager.storeGetFreeCash, resourcesManager.vbom), 1f, 0.8f);
		IMenuItem noThanks = new ScaleMenuItemDecorator(new SpriteMenuItem(4, resourcesManager.storeNoThanks, resourcesManager.vbom), 1f, 0.8f);
		
		Sprite buyBox = new Sprite(400, 240, resourcesManager.storeNoCashDialog, resourcesManager.vbom);
	
		noMoneyMenu.attachChild(buyBox);
		noMoneyMenu.addMenuItem(noThanks);
		noMoneyMenu.addMenuItem(getFree);
		
		// buildAnimations places the items in the menu's default layout, so the explicit positions
		// are set afterwards to override it.
		noMoneyMenu.buildAnimations();
		noThanks.setPosition(400, 100);
		getFree.setPosition(400, 150);
		
		// With the background off, the store stays visible behind the dialog box.
		noMoneyMenu.setBackgroundEnabled(false);
		noMoneyMenu.setOnMenuItemClickListener(this);
	}
	
	
	private void createBuyDialog()
	{
		buyMenu = new MenuScene(resourcesManager.camera);
		
		// ID 1 is "no" and ID 2 is "yes"; onMenuItemClicked switches on these numbers.
		IMenuItem no = new ScaleMenuItemDecorator(new SpriteMenuItem(1, resourcesManager.storeNo, resourcesManager.vbom), 1f, 0.8f);
		IMenuItem yes = new ScaleMenuItemDecorator(new SpriteMenuItem(2, resourcesManager.storeYes, resourcesManager.vbom), 1f, 0.8f);
		Sprite buyBox = new Sprite(400, 240, resourcesManager.storeBuyDialog, resourcesManager.vbom);
	
		buyMenu.attachChild(buyBox);
		buyMenu.addMenuItem(yes);
		buyMenu.addMenuItem(no);
		
		buyMenu.buildAnimations();
		yes.setPosition(300, 150);
		no.setPosition(500, 150);
		
		buyMenu.setBackgroundEnabled(false);
		buyMenu.setOnMenuItemClickListener(this);
	}
	
	
	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY)
	{
		// Every case calls back(), which closes the open dialog and returns control to the store
		// scene.
		switch (pMenuItem.getID())
		{
		case 1:
			
			back();
			break;
			
		case 2:
			
			// The dialog is closed before buying. The item is taken from
			// resourcesManager.currentItem, and the purchase goes through the store scene held by
			// SceneManager rather than through this.
			back();
			// buyItem() charges the item price itself
			switch (resourcesManager.currentItem)
			{
			case blueWall:
				SceneManager.getInstance().storeScene.buyItem("blueWall");
			
				
				// After a successful buy the buy button hides and the use button shows, so the
				// item can be applied at once.
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
			case orangeWall:
				SceneManager.getInstance().storeScene.buyItem("orangeWall");
				
				
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
			case greenWall:
				SceneManager.getInstance().storeScene.buyItem("greenWall");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
			case yellowWall:
				SceneManager.getInstance().storeScene.buyItem("yellowWall");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
			case purpleWall:
				SceneManager.getInstance().storeScene.buyItem("purpleWall");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
			case violetWall:
				SceneManager.getInstance().storeScene.buyItem("violetWall");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
			case stove1:
				SceneManager.getInstance().storeScene.buyItem("stove1");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
			case stove2:
				SceneManager.getInstance().storeScene.buyItem("stove2");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
			case stove3:
				SceneManager.getInstance().storeScene.buyItem("stove3");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
			case stove4:
				SceneManager.getInstance().storeScene.buyItem("stove4");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
			case stove5:
				SceneManager.getInstance().storeScene.buyItem("stove5");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
			case skilletBlue:
				SceneManager.getInstance().storeScene.buyItem("skilletBlue");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
	
			case skilletGreen:
				SceneManager.getInstance().storeScene.buyItem("skilletGreen");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
			case skilletOrange:
				SceneManager.getInstance().storeScene.buyItem("skilletOrange");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
			case skilletLightOrange:
				SceneManager.getInstance().storeScene.buyItem("skilletLightOrange");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
			case skilletPurple:
				SceneManager.getInstance().storeScene.buyItem("skilletPurple");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
			case skilletViolet:
				SceneManager.getInstance().storeScene.buyItem("skilletViolet");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
			case trayGreen:
				SceneManager.getInstance().storeScene.buyItem("trayGreen");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
			case trayBlue:
				SceneManager.getInstance().storeScene.buyItem("trayBlue");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
			case trayOrange:
				SceneManager.getInstance().storeScene.buyItem("trayOrange");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
			case trayLightOrange:
				SceneManager.getInstance().storeScene.buyItem("trayLightOrange");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
			case trayPurple:
				SceneManager.getInstance().storeScene.buyItem("trayPurple");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
			case trayViolet:
				SceneManager.getInstance().storeScene.buyItem("trayViolet");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;

			default:
				break;
			}
			break;
			
		case 3:
			// Plays a sound, refreshes the money display and asks the activity for a reward ad
			// with argument 1, then closes the dialog.
			resourcesManager.splat2.play();    
			resourcesManager.activity.refreshMoney();          
            
			resourcesManager.activity.showRewardAdIfAvailable(1);
			
			 
			back();
			break;
			
		case 4:
			back();
			break;
		}
		// Returning false reports the click as not consumed.
		return false;
	}
	
	@Override
	public void showBuyDialog()
	{
		// The arguments are modal draw, modal update and modal touch. The store is still drawn
		// under the dialog, its updates pause while the dialog is open, and touches the dialog
		// does not handle can still reach the store.
		this.setChildScene(buyMenu, false, true, false);
	}
	
	@Override
	public void showNoMoneyDialog()
	{
		// Opened with the same flags as the buy dialog, so the store stays drawn behind it and its
		// updates pause.
		this.setChildScene(noMoneyMenu, false, true, false);
	}
	
	@Override
	public void refreshMoneyCount()
	{
		
	}
	
	@Override
	public void disposeScene() {
		
	}

}
