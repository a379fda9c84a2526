/*
 * Keeps state that must outlive activity recreation: the Cast media router, route selector, chosen
 * device and listener, plus the image list and paging position for what is being cast. It runs one
 * background image load at a time, either for a collection or for a profile, and passes each
 * result to the registered Callbacks. Both kinds of load share one page counter and one id field.
 * A success advances the counter, so repeated calls walk through pages 1, 2, 3 and on. A failure
 * leaves the counter alone, so the next call asks for the same page again.
 */
package com.telvono.network.ui.fragments.headless;

import androidx.fragment.app.Fragment;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.telvono.network.asynctasks.GetCastCollectionImages;
import com.telvono.network.asynctasks.GetCastProfileImages;
import com.telvono.network.asynctasks.params.GetCollectionImagesAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetProfileImagesAsyncTaskParams;
import com.telvono.network.dto.ChromecastItemDTO;
import com.telvono.network.interfaces.listeners.IGetCastCollectionImagesAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetCastProfileImagesAsyncTaskListener;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;

public class ChromecastHeadlessFragment extends Fragment implements IGetCastCollectionImagesAsyncTaskListener, IGetCastProfileImagesAsyncTaskListener
{

	public interface Callbacks
	{
		void onGetCollectionProjectImagesSuccess(ArrayList<ChromecastItemDTO> chromecastItemDTOs);

		void onGetCollectionProjectImagesFailure();
	}

	/**
	 * Set when a collection load starts and cleared in either completion callback; together with
	 * the task reference it blocks a second concurrent load.
	 */
	private boolean										getCastCollectionImagesTaskInProgress = false;
	private boolean										getCastProfileImagesTaskInProgress = false;

	/**
	 * Next page to request, starting at 1; shared by collection and profile loads and increased
	 * only after a successful load of either kind.
	 */
	private int												collectionOrProfilePageNumber = 1;
	private MediaRouteSelector								mediaRouteSelector;
	private MediaRouter										mediaRouter;
	private CastDevice										selectedDevice;
	private Cast.Listener									castListener;
	private Callbacks										callbacks;
	private ArrayList<ChromecastItemDTO>					chromecastItemDTOs;
	private GetCastProfileImages							getCastProfileImagesAsyncTask;
	private GetCastCollectionImages							getCastCollectionImagesAsyncTask;
	private boolean											isCuratedGallery = false;
	private boolean											isOrganization = false;
	/**
	 * Read as a collection id by collection loads and as a profile id by profile loads, so it must
	 * be set to the right kind of id before the matching load is started.
	 */
	private int												collectionOrUserId;

	public ChromecastHeadlessFragment()
	{
		// A retained fragment is kept across configuration changes, so the running task, page
		// counter and Cast objects survive rotation instead of starting over.
		setRetainInstance(true);
	}

	public ArrayList<ChromecastItemDTO> getChromecastItemDTOs()
	{
		return chromecastItemDTOs;
	}

	public void setChromecastItemDTOs(ArrayList<ChromecastItemDTO> chromecastItemDTOs)
	{
		this.chromecastItemDTOs = chromecastItemDTOs;
	}

	public void setCallbacks(Callbacks callbacks)
	{
		this.callbacks = callbacks;
	}

	public void setMediaRouter(MediaRouter mediaRouter)
	{
		this.mediaRouter = mediaRouter;
	}

	public MediaRouter getMediaRouter()
	{
		return mediaRouter;
	}

	public void setMediaRouteSelector(MediaRouteSelector mediaRouteSelector)
	{
		this.mediaRouteSelector = mediaRouteSelector;
	}

	public MediaRouteSelector getMediaRouteSelector()
	{
		return mediaRouteSelector;
	}

	public void setSelectedDevice(CastDevice selectedDevice)
	{
		this.selectedDevice = selectedDevice;
	}

	public CastDevice getSelectedDevice()
	{
		return selectedDevice;
	}

	public void setCastListener(Cast.Listener castListener)
	{
		this.castListener = castListener;
	}

	public Cast.Listener getCastListener()
	{
		return castListener;
	}

	public void getCollectionProjectImages()
	{
		// Does nothing while a collection load is pending, so extra calls made during scrolling
		// cannot request the same page twice.
		if(getCastCollectionImagesAsyncTask == null && !getCastCollectionImagesTaskInProgress)
		{
			getCastCollectionImagesAsyncTask = new GetCastCollectionImages(this);

			GetCollectionImagesAsyncTaskParams params = new GetCollectionImagesAsyncTaskParams();
			// Reads the current page counter at start time; for example, after two successful
			// loads this request asks for page 3.
			params.setCollectionId(collectionOrUserId);
			params.setPageNumber(collectionOrProfilePageNumber);
			params.setOrganization(isOrganization);
			params.setCuratedGallery(isCuratedGallery);

			getCastCollectionImagesAsyncTask.execute(params);
			getCastCollectionImagesTaskInProgress = true;
		}
	}

	@Override
	public void onGetCastCollectionImagesSuccess(ArrayList<ChromecastItemDTO> chromecastItemDTOs, GetCollectionImagesAsyncTaskParams params)
	{
		if(callbacks != null)
		{
			callbacks.onGetCollectionProjectImagesSuccess(chromecastItemDTOs);
		}

		// Clearing both guards lets the next getCollectionProjectImages call start a new task.
		getCastCollectionImagesAsyncTask = null;
		getCastCollectionImagesTaskInProgress = false;

		// Advanced only after the callback has run, so the next request asks for the page after
		// the one just delivered.
		collectionOrProfilePageNumber++;
	}

	@Override
	public void onGetCastCollectionImagesFailure(Exception e, GetCollectionImagesAsyncTaskParams params)
	{
		if(callbacks != null)
		{
			callbacks.onGetCollectionProjectImagesFailure();
		}

		// The page counter is not advanced here, so a retry requests the failed page again.
		getCastCollectionImagesAsyncTask = null;
		getCastCollectionImagesTaskInProgress = false;
	}

	public void getProfileProjectImages()
	{
		// Uses its own guard, separate from the collection guard, but reads the same shared page
		// counter and id.
		if(getCastProfileImagesAsyncTask == null && !getCastProfileImagesTaskInProgress)
		{
			getCastProfileImagesAsyncTask = new GetCastProfileImages(this);

			GetProfileImagesAsyncTaskParams params = new GetProfileImagesAsyncTaskParams();
			params.setProfileId(collectionOrUserId);
			params.setPageNumber(collectionOrProfilePageNumber);

			getCastProfileImagesAsyncTask.execute(params);
			getCastProfileImagesTaskInProgress = true;
		}
	}

	@Override
	public void onGetCastProfileImagesSuccess(ArrayList<ChromecastItemDTO> chromecastItemDTOs, GetProfileImagesAsyncTaskParams params)
	{
		if(callbacks != null)
		{
			// Profile results go to the same success callback that collection results use.
			callbacks.onGetCollectionProjectImagesSuccess(chromecastItemDTOs);
		}

		getCastProfileImagesAsyncTask = null;
		getCastProfileImagesTaskInProgress = false;

		collectionOrProfilePageNumber++;
	}

	@Override
	public void onGetCastProfileImagesFailure(Exception e, GetProfileImagesAsyncTaskParams params)
	{
		if(callbacks != null)
		{
			callbacks.onGetCollectionProjectImagesFailure();
		}

		// As with a collection failure, the page counter stays where it was so the same page can
		// be requested again.
		getCastProfileImagesAsyncTask = null;
		getCastProfileImagesTaskInProgress = false;
	}

	public int getCollectionOrUserId()
	{
		return collectionOrUserId;
	}

	public void setCollectionOrUserId(int collectionOrUserId)
	{
		this.collectionOrUserId = collectionOrUserId;
	}

	public void setIsCuratedGallery(boolean isCuratedGallery)
	{
		this.isCuratedGallery = isCuratedGallery;
	}

	public void setIsOrganization(boolean isOrganization)
	{
		this.isOrganization = isOrganization;
	}

}
