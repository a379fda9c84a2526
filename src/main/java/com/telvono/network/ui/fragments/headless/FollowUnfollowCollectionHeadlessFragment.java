package com.telvono.network.ui.fragments.headless;

import androidx.fragment.app.Fragment;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsErrorType;
import com.telvono.network.asynctasks.FollowUnFollowCollectionAsyncTask;
import com.telvono.network.asynctasks.params.FollowUnFollowCollectionAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IFollowUnFollowCollectionAsyncTaskListener;

import java.util.HashMap;

/**
 * This headless Fragment detaches actual data fetching work from UI fragment so that 
 * UI fragment could go down/come up (landscape portratit) without interrupting the data fetching. 
 */
public class FollowUnfollowCollectionHeadlessFragment extends Fragment implements IFollowUnFollowCollectionAsyncTaskListener {
	

	/**
	 * Replaced on every call, so it refers only to the most recently started task.
	 */
	private FollowUnFollowCollectionAsyncTask followUnFollowAsyncTask;

	// The callback interfaces that our Activity will implement to be notified of
	// async task results
	public interface Callbacks {
		/**
		 * Called when follow/unfollow collection  task finishes
		 */
		public void onFollowUnFollowCollectionSuccess(boolean isFollowing, FollowUnFollowCollectionAsyncTaskParams asyncTaskParams);

		/**
		 * Called when follow/unfollow collection  task fails
		 */
		public void onFollowUnFollowCollectionFailure(Exception e, FollowUnFollowCollectionAsyncTaskParams asyncTaskParams);
	}

	/** This is the object we will be invoking call backs on. (Generally, this will be our  {@link Activity}) */
	private Callbacks callbacks;

	/**
	 * Called by parent UI layer to set which object we will be listening to async call backs on
	 */
	public void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}
	
	/** Starts an async task to follow the given collection */
	public void followCollection(final BehanceCollectionDTO collectionDTO) {
		// These overloads store -1 as the position in the params handed back to the callbacks.
		followCollection(collectionDTO, -1);

	}

	public void unFollowCollection(final BehanceCollectionDTO collectionDTO) {
		unFollowCollection(collectionDTO, -1);
	}


	/** Starts an async task to follow the given collection, remembering its list position */
	public void followCollection(final BehanceCollectionDTO collectionDTO, int pos) {
		// A new task is built per call. The position travels in the params, so the callback can
		// tell which list item it belongs to.
		followUnFollowAsyncTask = new FollowUnFollowCollectionAsyncTask(this);
		FollowUnFollowCollectionAsyncTaskParams asyncTaskParams = new FollowUnFollowCollectionAsyncTaskParams();
		asyncTaskParams.setCollectionDTO(collectionDTO);
		asyncTaskParams.setFollowCollection(true);
		asyncTaskParams.setPos(pos);
		followUnFollowAsyncTask.execute(asyncTaskParams);
		
	}

	public void unFollowCollection(final BehanceCollectionDTO collectionDTO, int pos) {
		followUnFollowAsyncTask = new FollowUnFollowCollectionAsyncTask(this);
		FollowUnFollowCollectionAsyncTaskParams asyncTaskParams = new FollowUnFollowCollectionAsyncTaskParams();
		asyncTaskParams.setCollectionDTO(collectionDTO);
		asyncTaskParams.setFollowCollection(false);
		asyncTaskParams.setPos(pos);
		followUnFollowAsyncTask.execute(asyncTaskParams);
	}

	
	@Override
	public void onFollowUnFollowCollectionAsyncTaskSuccess(boolean isFollowing, FollowUnFollowCollectionAsyncTaskParams asyncTaskParams) {
		// Analytics fire only when the task reports isFollowing true. The requested action chooses
		// the event.
		if (isFollowing) {
			if (asyncTaskParams.isFollowCollection()) {
				AnalyticsAgent.logCollectionFollowed(String.valueOf(asyncTaskParams.getCollectionDTO().getId()));
				
			} else {
				AnalyticsAgent.logCollectionUnFollowed(String.valueOf(asyncTaskParams.getCollectionDTO().getId()));
			}
		}
		if (callbacks != null) {
			callbacks.onFollowUnFollowCollectionSuccess(isFollowing, asyncTaskParams);
		}
	}

	@Override
	public void onFollowUnFollowCollectionAsyncTaskFailure(Exception exception, FollowUnFollowCollectionAsyncTaskParams asyncTaskParams) {
		
		HashMap<String, String> eventAttributes = new HashMap<String, String>();
		// Both handlers read the collection's id, so the collection must not be null.
		eventAttributes.put("collection_id", String.valueOf(asyncTaskParams.getCollectionDTO().getId()));
		
		if (asyncTaskParams.isFollowCollection()) {
			AnalyticsAgent.logError(AnalyticsErrorType.FOLLOW_COLLECTION_ERROR, exception, eventAttributes);
		} else {
			AnalyticsAgent.logError(AnalyticsErrorType.UNFOLLOW_COLLECTION_ERROR, exception, eventAttributes);
		}
		// With no callbacks set, the failure is still logged to analytics but not shown.
		if (callbacks != null) {
			callbacks.onFollowUnFollowCollectionFailure(exception, asyncTaskParams);
		}
	}
	
	
	
}
