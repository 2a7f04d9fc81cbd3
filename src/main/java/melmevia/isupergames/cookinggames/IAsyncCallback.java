package melmevia.isupergames.cookinggames;

/**
 * A unit of loading work for ResourcesManager.AsyncTaskLoader: workToDo runs on a background
 * thread, onComplete afterwards on the UI thread.
 */
public interface IAsyncCallback
{
	void workToDo();

	void onComplete();
}
