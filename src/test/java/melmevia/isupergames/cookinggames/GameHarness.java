package melmevia.isupergames.cookinggames;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts GameActivity as the program does and plays it: the clock, taps on the game's view in
 * camera coordinates, the back key. Each launch starts from a fresh process state: the game's
 * singletons outlive an activity, as they would in one process, so they are rebuilt first.
 */
public class GameHarness {
	public ActivityController<GameActivity> controller;
	public GameActivity activity;

	/** Launches the game and plays past the splash to the main menu. */
	public static GameHarness launch() {
		GameHarness harness = launchToSplash();
		harness.idle(3.5f);
		return harness;
	}

	public static GameHarness launchToSplash() {
		for (Class<?> singleton : new Class<?>[] { ResourcesManager.class, SceneManager.class, OrderManager.class,
				IngredientsManager.class, ingredientIconManager.class }) {
			renew(singleton);
		}
		ShadowPausedAsyncTask.overrideExecutor(new Executor() {
			public void execute(Runnable command) {
				command.run();
			}
		});
		GameHarness harness = new GameHarness();
		harness.controller = Robolectric.buildActivity(GameActivity.class).setup();
		harness.activity = harness.controller.get();
		setField(SceneManager.getInstance(), "engine", harness.activity.getEngine());
		return harness;
	}

	/** Copies a fresh instance's fields onto the singleton's INSTANCE. */
	private static void renew(Class<?> type) {
		try {
			Field instanceField = type.getDeclaredField("INSTANCE");
			instanceField.setAccessible(true);
			Object instance = instanceField.get(null);
			java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			Object fresh = constructor.newInstance();
			for (Field field : type.getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers())) {
					field.setAccessible(true);
					field.set(instance, field.get(fresh));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	static void setField(Object target, String name, Object value) {
		try {
			Field field = target.getClass().getDeclaredField(name);
			field.setAccessible(true);
			field.set(target, value);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** A field of the target's class or of one of its superclasses. */
	static Object getField(Object target, String name) {
		for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(target);
			} catch (NoSuchFieldException e) {
				// declared higher up
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		throw new RuntimeException("no field " + name);
	}

	/** The ingredient button on the counter that holds the ingredient. */
	static IEntity button(Object ingredient) {
		IEntity buttons = ResourcesManager.getInstance().ingredientsLayer;
		for (int i = 0; i < buttons.getChildCount(); i++) {
			if (buttons.getChildByIndex(i).getUserData() == ingredient) {
				return buttons.getChildByIndex(i);
			}
		}
		throw new AssertionError("no button for " + ingredient);
	}

	/** The item with the id on a menu scene. */
	static IMenuItem item(Scene menu, int id) {
		for (int i = 0; i < menu.getChildCount(); i++) {
			IEntity child = menu.getChildByIndex(i);
			if (child instanceof IMenuItem && ((IMenuItem) child).getID() == id) {
				return (IMenuItem) child;
			}
		}
		throw new AssertionError("no menu item " + id);
	}

	/** Lets the game run for the given seconds of its clock. */
	public void idle(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	public View gameView() {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** A press and a release at a point of the camera (0..800, 0..480, y up). */
	public void tap(float cameraX, float cameraY) {
		touch(MotionEvent.ACTION_DOWN, cameraX, cameraY);
		touch(MotionEvent.ACTION_UP, cameraX, cameraY);
		idle(0.05f);
	}

	public void touch(int action, float cameraX, float cameraY) {
		View view = gameView();
		Camera camera = activity.getEngine().getCamera();
		float x = view.getWidth() > 0 ? cameraX * view.getWidth() / camera.getWidth() : cameraX;
		float y = view.getHeight() > 0 ? (camera.getHeight() - cameraY) * view.getHeight() / camera.getHeight() : camera.getHeight() - cameraY;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Taps the centre of an entity of a scene that moves with the camera. */
	public void tapInScene(IEntity entity) {
		Camera camera = activity.getEngine().getCamera();
		float[] centre = entity.convertLocalToSceneCoordinates(entity.getWidth() / 2, entity.getHeight() / 2);
		tap(centre[0] - camera.getXMin(), centre[1] - camera.getYMin());
	}

	/** Taps the centre of an entity of a menu scene or the HUD, laid out in camera coordinates. */
	public void tapOnCamera(IEntity entity) {
		float[] centre = entity.convertLocalToSceneCoordinates(entity.getWidth() / 2, entity.getHeight() / 2);
		tap(centre[0], centre[1]);
	}

	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(0.05f);
	}

	public BaseScene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	public Scene engineScene() {
		return activity.getEngine().getScene();
	}

	/** The texts under an entity, and under the child scenes of a scene. */
	public static List<String> texts(IEntity entity) {
		List<String> texts = new ArrayList<String>();
		collectTexts(entity, texts);
		return texts;
	}

	private static void collectTexts(IEntity entity, List<String> texts) {
		if (entity instanceof ScaleMenuItemDecorator) {
			entity = (IEntity) getField(entity, "mMenuItem");
		}
		if (entity instanceof Text) {
			texts.add(((Text) entity).getText().toString());
		}
		for (int i = 0; i < entity.getChildCount(); i++) {
			collectTexts(entity.getChildByIndex(i), texts);
		}
		if (entity instanceof Scene && ((Scene) entity).getChildScene() != null) {
			collectTexts(((Scene) entity).getChildScene(), texts);
		}
	}
}
