/*
 * Holds collection search results by running DiscoverCollectionsAsyncTask directly rather than
 * through the data manager, so its listener and cache hooks do nothing. loadCollectionsFromServer
 * records the request in latestParams, cancels a task still in progress and starts a new one. Both
 * callbacks act only when compareSearchFilters matches their params against latestParams. Page 1
 * replaces the held list and later pages append to it before the inherited handlers are told.
 */
package com.telvono.network.ui.search.fragments.headless;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.network.asynctasks.DiscoverCollectionsAsyncTask;
import com.telvono.network.asynctasks.params.DiscoverCollectionsAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IDiscoverCollectionsAsyncTaskListener;
import com.telvono.network.ui.fragments.headless.DiscoverCollectionsHeadlessFragment;

import java.util.ArrayList;
import java.util.List;

public class DiscoverCollectionsSearchResultHF extends DiscoverCollectionsHeadlessFragment implements
		IDiscoverCollectionsAsyncTaskListener {

	@Override
	protected void addCollectionsDataManagerListener() {

		// No listeners required
	}

	@Override
	protected void removeCollectionsDataManagerListener() {

		// No listeners required
	}

	@Override
	protected void clearCollectionsDataManagerCache() {

		// Nothing to clear

	}

	@Override
	public void loadCollectionsFromServer(DiscoverCollectionsAsyncTaskParams params) {

		// Recorded before the cancel, so a late callback from the replaced task is compared
		// against the new params.
		latestParams = params;

		if (isDiscoverCollectionsAsyncTaskInProgress()) {

			this.collectionsList = null;

			if (this.discoverCollectionsAsyncTask != null) {

				this.discoverCollectionsAsyncTask.cancel(true);
				this.discoverCollectionsAsyncTask = null;
			}
		}

		this.discoverCollectionsAsyncTask = new DiscoverCollectionsAsyncTask(this);
		this.discoverCollectionsAsyncTask.execute(params);

	}

	private List<BehanceCollectionDTO>			collectionsList;
	private DiscoverCollectionsAsyncTask	discoverCollectionsAsyncTask;

	/**
	 * Created lazily, so callers get an empty list rather than null, including right after a new
	 * load discarded the previous results.
	 */
	public List<BehanceCollectionDTO> getCollectionsList() {

		if (this.collectionsList == null) {

			this.collectionsList = new ArrayList<BehanceCollectionDTO>();
		}

		return collectionsList;
	}

	private void setCollectionsList(List<BehanceCollectionDTO> value) {

		getCollectionsList().clear();

		this.collectionsList.addAll(value);
	}

	@Override
	public void onDiscoverCollectionsAsyncTaskSuccess(List<BehanceCollectionDTO> result,
					DiscoverCollectionsAsyncTaskParams params) {

		// For example, page 1 with 12 items leaves 12 held, and page 2 with 12 more makes 24.
		if ((params != null) && params.compareSearchFilters(latestParams)) {

			if (params.getPageNumber() > 1) {
				getCollectionsList().addAll(result);
			}
			else {

				setCollectionsList(result);
			}

			super.onCollectionsDataManagerDiscoverCollectionsSuccess(result, params);
		}

	}

	@Override
	public void onDiscoverCollectionsAsyncTaskFailure(Exception exception,
					DiscoverCollectionsAsyncTaskParams params) {

		if ((params != null) && params.compareSearchFilters(latestParams)) {

			super.onCollectionsDataManagerDiscoverCollectionsFailure(exception, params);
		}

	}

}
