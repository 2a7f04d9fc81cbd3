/*
 * A white screen carrying a menu of five offer wall text buttons. createScene builds the
 * background, which then builds the menu and attaches it as a child scene, so the menu exists only
 * after createScene runs. A click dispatches on the item's id: ids 0, 1 and 3 play a sound,
 * refresh money through the activity, load a provider scene and call back(). Id 2 only refreshes
 * and calls back(), and id 4 does nothing. The back key loads the store scene.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.TextMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.util.adt.color.Color;

public class offerwallScene extends BaseScene implements MenuScene.IOnMenuItemClickListener {
	
	/**
	 * Created in createMenuChildScene and kept as this scene's child scene.
	 */
	private MenuScene networkMenuChildScene;

	@Override
	public void createScene() {
		createBackground();
		
	}  //createScene

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadStoreScene();
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_OFFERWALL;
	}

	/**
	 * Empty, so disposing the scene releases nothing it built.
	 */
	@Override
	public void disposeScene() {	
		
	}  

	private void createBackground()
	{		

		setBackground(new Background(Color.WHITE));
		setBackgroundEnabled(true);
		// Building the menu here ties menu creation to background setup.
		createMenuChildScene();
		
	}  //createBackground()
	
	private void createMenuChildScene()
	{
		// Uses the camera provided by the base scene.
		networkMenuChildScene = new MenuScene(camera);
		networkMenuChildScene.setPosition(0, 0);
		
		// The first TextMenuItem argument is the id that onMenuItemClicked switches on. The
		// decorator scales an item to 1.2 while selected and back to 1 otherwise.
		IMenuItem tapjoyBtn = new ScaleMenuItemDecorator(new TextMenuItem(0, ResourcesManager.getInstance().CashFont, "Tapjoy", vbom), 1.2f, 1);
    	IMenuItem superRewardsBtn = new ScaleMenuItemDecorator(new TextMenuItem(1, ResourcesManager.getInstance().CashFont, "SuperRewards", vbom), 1.2f, 1);
        IMenuItem superSonicBtn = new ScaleMenuItemDecorator(new TextMenuItem(2, ResourcesManager.getInstance().CashFont, "SuperSonic", vbom), 1.2f, 1);
        IMenuItem tokenadsBtn = new ScaleMenuItemDecorator(new TextMenuItem(3, ResourcesManager.getInstance().CashFont, "Tokenads", vbom), 1.2f, 1);
        IMenuItem sponsorPayBtn = new ScaleMenuItemDecorator(new TextMenuItem(4, ResourcesManager.getInstance().CashFont, "SponsorPay", vbom), 1.2f, 1);
        
        //add offerwall buttons
        networkMenuChildScene.addMenuItem(tapjoyBtn);
        networkMenuChildScene.addMenuItem(superRewardsBtn);
        networkMenuChildScene.addMenuItem(superSonicBtn);
        networkMenuChildScene.addMenuItem(tokenadsBtn);
        networkMenuChildScene.addMenuItem(sponsorPayBtn);

        // The setPosition calls come after buildAnimations, so their fixed column at x = 400 is
        // what remains. It runs from y = 360 down to 200 in steps of 40.
        networkMenuChildScene.buildAnimations();
        
        tapjoyBtn.setPosition(400, 360);
        superRewardsBtn.setPosition(400, 320);
        superSonicBtn.setPosition(400, 280);
        tokenadsBtn.setPosition(400, 240);
        sponsorPayBtn.setPosition(400, 200);

        
        // Routes clicks to onMenuItemClicked below.
        networkMenuChildScene.setOnMenuItemClickListener(this);
        setChildScene(networkMenuChildScene);
		
	} //end of createMenuChildScene	


	@Override
	public boolean onMenuItemClicked(final MenuScene pMenuScene, final IMenuItem pMenuItem, final float pMenuItemLocalX, final float pMenuItemLocalY) 
	{
	    switch(pMenuItem.getID())
	    {
	   
	        // Id 0 refreshes money before loading its scene, while ids 1 and 3 load first and
	        // refresh after.
	        case 0:
	        	ResourcesManager.getInstance().splat2.play();
	        	activity.refreshMoney();
	        	SceneManager.getInstance().loadTapjoyScene();
				back();
	        	break;
	        case 1:
	        	ResourcesManager.getInstance().splat2.play();
	        	SceneManager.getInstance().loadSuperRewardsScene();
	        	activity.refreshMoney();
				back();
	        	break;
	        case 2:
	        	// Id 2 plays no sound and loads no scene.
	        	activity.refreshMoney();
				back();
	        	break;
	         
	        case 3:
	        	ResourcesManager.getInstance().splat2.play();
	        	SceneManager.getInstance().loadTokenadsScene();
	        	activity.refreshMoney();
				back();
	        	break;
	          
	        // Id 4, SponsorPay, lands here and nothing happens.
	        default:
	            break;
	    } //end of switch
	    // Returns false whichever item was clicked.
	    return false;
	} //end of onMenuItemClicked
	

}
