// Stand-in for the AndEngine engine (no registry serves it): a camera scene of menu items. A press
// selects the item under it, a release over an item clicks it through the listener.
package org.andengine.entity.scene.menu;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class MenuScene extends CameraScene {
	private final ArrayList<IMenuItem> mMenuItems = new ArrayList<IMenuItem>();
	private IOnMenuItemClickListener mOnMenuItemClickListener;
	private IMenuItem mSelectedMenuItem;

	public MenuScene(final Camera pCamera) {
		super(pCamera);
	}

	public void addMenuItem(final IMenuItem pMenuItem) {
		mMenuItems.add(pMenuItem);
		attachChild(pMenuItem);
		registerTouchArea(pMenuItem);
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
		mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	/** Stacks the items in a column in the middle of the camera, first at the top. */
	public void buildAnimations() {
		// The column is laid out here at once, with no gap between items; in AndEngine,
		// buildAnimations hands the layout to the scene's menu scene animator, which sets the item
		// spacing and any animation.
		float total = 0;
		for (final IMenuItem item : mMenuItems) {
			total += item.getHeight() * item.getScaleY();
		}
		float top = mCamera.getHeight() / 2 + total / 2;
		for (final IMenuItem item : mMenuItems) {
			final float height = item.getHeight() * item.getScaleY();
			item.setPosition(mCamera.getWidth() / 2, top - height / 2);
			top -= height;
		}
	}

	protected boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final ITouchArea pTouchArea, final float pLocalX, final float pLocalY) {
		if (!(pTouchArea instanceof IMenuItem) || !mMenuItems.contains(pTouchArea)) {
			return super.onAreaTouched(pSceneTouchEvent, pTouchArea, pLocalX, pLocalY);
		}
		final IMenuItem menuItem = (IMenuItem) pTouchArea;
		if (pSceneTouchEvent.isActionDown() || pSceneTouchEvent.isActionMove()) {
			if (mSelectedMenuItem != menuItem) {
				unselect();
				mSelectedMenuItem = menuItem;
				menuItem.onSelected();
			}
			return true;
		}
		unselect();
		if (pSceneTouchEvent.isActionUp() && mOnMenuItemClickListener != null) {
			mOnMenuItemClickListener.onMenuItemClicked(this, menuItem, pLocalX, pLocalY);
		}
		return true;
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final boolean handled = super.onSceneTouchEvent(pSceneTouchEvent);
		if (!handled && !pSceneTouchEvent.isActionDown()) {
			unselect();
		}
		return handled;
	}

	private void unselect() {
		if (mSelectedMenuItem != null) {
			mSelectedMenuItem.onUnselected();
			mSelectedMenuItem = null;
		}
	}

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}
}
