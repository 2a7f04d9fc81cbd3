package melmevia.isupergames.cookinggames;

import java.util.ArrayList;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

/**
 * The days of one month as a 5 x 3 grid of tiles. A tile shows the stars the day was won with, or
 * the lock past the month's max level. The scene is built once and reused: SceneManager clears
 * and recreates its tiles for each month, and the month played is always
 * ResourcesManager.currentChapter.
 */
public class LevelSelector extends BaseScene
{
	/**
	 * Tiles of the 3 x 2 level icon: the number of stars for an open day (0 to 3), then the lock.
	 * Tile 5 is not used.
	 */
	private static final int TILE_LOCKED = 4;

	private static final int DAYS = 15;
	private static final int COLUMNS = 5;
	private static final float TILE_SPACING_X = 130;
	private static final float TILE_SPACING_Y = 110;

	private static final String[] MONTH_NAMES = {"January", "February", "March", "April", "May", "June",
			"July", "August", "September", "October", "November", "December"};

	private ArrayList<TiledSprite> tiles;
	private Text monthTitle;
	private float mWidth, mHeight;
	/**
	 * Set by the first tap on an open day, so a second tap while the day loads starts nothing;
	 * cleared whenever the tiles are made again.
	 */
	private boolean dayChosen;

	public LevelSelector(int month, float width, float height, MonthSelector monthSelector, int chapter)
	{
		super();
		// The month and the calendar are not kept: a reused selector is not given them again, so
		// the month comes from ResourcesManager.currentChapter and back goes through SceneManager.
		mWidth = width;
		mHeight = height;
		tiles = new ArrayList<TiledSprite>();
		monthTitle = new Text(mWidth / 2, mHeight - 45, resourcesManager.calendarFont, "", 20, vbom);
		attachChild(monthTitle);
	}

	@Override
	public void createScene()
	{
		Sprite background = new Sprite(400, 240, resourcesManager.mainMenuBackground, vbom);
		setBackground(new SpriteBackground(background));
	}

	/**
	 * Lays one tile per day, row by row from the top left. Days up to maxLevel are open and show the
	 * stars stored for them; later days show the lock and take no taps.
	 */
	public void createTiles(int maxLevel, ITiledTextureRegion levelIcon, Font font)
	{
		final int chapter = resourcesManager.currentChapter;
		dayChosen = false;

		if (chapter >= 0 && chapter < MONTH_NAMES.length)
		{
			monthTitle.setText(MONTH_NAMES[chapter]);
		}
		else
		{
			monthTitle.setText("");
		}

		for (int day = 1; day <= DAYS; day++)
		{
			final int column = (day - 1) % COLUMNS;
			final int row = (day - 1) / COLUMNS;
			final float x = mWidth / 2 + (column - 2) * TILE_SPACING_X;
			final float y = mHeight / 2 - 20 + (1 - row) * TILE_SPACING_Y;
			final boolean locked = day > maxLevel;

			TiledSprite tile = new TiledSprite(x, y, levelIcon, vbom)
			{
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
				{
					if (pSceneTouchEvent.isActionDown())
					{
						setScale(1.1f);
					}
					if (pSceneTouchEvent.isActionUp())
					{
						setScale(1.0f);
						openDay((Integer) getUserData());
					}
					if (pSceneTouchEvent.isActionCancel() || pSceneTouchEvent.isActionOutside())
					{
						setScale(1.0f);
					}
					return true;
				}
			};
			tile.setUserData(day);

			if (locked)
			{
				tile.setCurrentTileIndex(TILE_LOCKED);
			}
			else
			{
				// Stored by GameSceneManager.showGameWon as insertLevelStar(chapter, day, stars), so
				// read back with the same argument order.
				tile.setCurrentTileIndex(MyDatabase.getInstance().getLevelStar(chapter, day));

				Text dayNumber = new Text(tile.getWidth() / 2, tile.getHeight() / 2, font, String.valueOf(day), vbom);
				tile.attachChild(dayNumber);
				// Only open days take taps.
				registerTouchArea(tile);
			}

			attachChild(tile);
			tiles.add(tile);
		}
	}

	/**
	 * Removes every tile and its touch area, ready for createTiles.
	 */
	public void clearTiles()
	{
		clearTouchAreas();
		for (int i = 0; i < tiles.size(); i++)
		{
			tiles.get(i).detachSelf();
			tiles.get(i).dispose();
		}
		tiles.clear();
	}

	/**
	 * Starts the career day: the loader reads the day, goal and chapter back when it builds the
	 * game scene, and gameSceneTrue picks the career scene over the arcade one.
	 */
	private void openDay(int day)
	{
		if (dayChosen)
		{
			return;
		}
		dayChosen = true;

		ResourcesManager.getInstance().splat2.play();
		ResourcesManager.getInstance().currentLevel = day;
		ResourcesManager.getInstance().currentGoal = Chapter_Level_Retrieval.getInstance().getLevelGoal(ResourcesManager.getInstance().currentChapter, day);
		ResourcesManager.getInstance().gameSceneTrue = true;
		SceneManager.getInstance().loadGameScene(day, ResourcesManager.getInstance().currentGoal, ResourcesManager.getInstance().currentChapter);
	}

	@Override
	public void onBackKeyPressed()
	{
		SceneManager.getInstance().loadCalendarScene();
	}

	@Override
	public SceneManager.SceneType getSceneType()
	{
		return SceneManager.SceneType.SCENE_LEVEL_SELECTOR;
	}

	@Override
	public void disposeScene()
	{

	}
}
