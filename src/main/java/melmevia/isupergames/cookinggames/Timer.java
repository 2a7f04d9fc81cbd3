package melmevia.isupergames.cookinggames;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Update handler that calls its callback once every interval of update time while it is
 * registered with a scene or entity. Time only passes while the owner is updated, so a modal child
 * scene that stops the scene's updates also holds the timer.
 */
public class Timer implements IUpdateHandler
{
	private final float mInterval;
	private final ITimerCallback mCallback;
	private float mSecondsElapsed;
	private boolean mPaused;

	public Timer(float pInterval, ITimerCallback pCallback)
	{
		mInterval = pInterval;
		mCallback = pCallback;
	}

	/**
	 * At most one tick per update, so a callback that unregisters the timer (or ends the round) is
	 * never run twice in one frame. Time left over after a tick is kept, so a long frame is made up
	 * on the following frames.
	 */
	@Override
	public void onUpdate(float pSecondsElapsed)
	{
		if (mPaused)
		{
			return;
		}
		mSecondsElapsed += pSecondsElapsed;
		if (mSecondsElapsed >= mInterval)
		{
			mSecondsElapsed -= mInterval;
			mCallback.onTick();
		}
	}

	/**
	 * Stops the ticks for good; nothing resumes a paused timer, callers build a new one instead.
	 */
	public void pause()
	{
		mPaused = true;
	}

	/**
	 * Starts the count over from zero. A paused timer stays paused: callers pause and then reset a
	 * timer they are dropping, and it must stay silent even if it is still registered.
	 */
	@Override
	public void reset()
	{
		mSecondsElapsed = 0;
	}

	public interface ITimerCallback
	{
		void onTick();
	}
}
