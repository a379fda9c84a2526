/*
 * Builds the list of collections shown on a user's profile by running two server fetches in
 * parallel from the background thread and merging their results. One callable turns the first page
 * of the user's appreciations into a single collection built on the client. The other callable
 * pages through the collections the user created until a short page arrives. doInBackground waits
 * on both futures in order, puts the appreciated collection first and the created ones after it,
 * and records any failure in the result wrapper. Both callables read taskParams for the access
 * token, so doInBackground must assign it before submitting them; onPostExecute then reports
 * success or failure to the listener on the main thread.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.parser.BehanceCollectionDTOParser;
import com.telvono.common.dto.parser.ProjectDTOParser;
import com.telvono.common.exception.ProjectParseException;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetUserCollectionsForProfileTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.exceptions.GetUserDetailsAsyncTaskException;
import com.telvono.network.exceptions.GetUserProjectListAsyncTaskException;
import com.telvono.network.exceptions.HTTPStatusCodeNotOKException;
import com.telvono.network.interfaces.listeners.IGetUserCollectionsForProfileTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUserCollectionsForProfileAsyncTask
		extends
         AsyncTask<GetUserCollectionsForProfileTaskParams, Void, AsyncTaskResultWrapper<List<BehanceCollectionDTO>>> {
	
	private static final ILogger                                       logger                      = LoggerFactory
	                                                                                                       .getLogger(GetUserCollectionsForProfileAsyncTask.class);
	/**
	 * Page size requested for created collections; a page with fewer items than this is taken as
	 * the last one.
	 */
	private static final int                                           DEFAULT_REQUEST_PAGE_SIZE   = 24;

	private IGetUserCollectionsForProfileTaskListener                  taskHandler;

	/**
	 * Written in doInBackground, then read from the pool threads inside the callables and later in
	 * onPostExecute.
	 */
	private GetUserCollectionsForProfileTaskParams                     taskParams;

	public GetUserCollectionsForProfileAsyncTask(
	                                  IGetUserCollectionsForProfileTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}

	@Override
	protected AsyncTaskResultWrapper<List<BehanceCollectionDTO>> doInBackground(
	                                                                            GetUserCollectionsForProfileTaskParams... params) {
		
		AsyncTaskResultWrapper<List<BehanceCollectionDTO>> result =
		                                                          new AsyncTaskResultWrapper<List<BehanceCollectionDTO>>();

		// Exactly one params object is required. Otherwise the task fails at once with
		// ARGUMENT_MISSING, taskParams stays null and no result list is set.
		if (params.length != 1) {
			result.setException(new GetUserProjectListAsyncTaskException(
					BAErrorCodes.ARGUMENT_MISSING, "User Id is required"));
			result.setExceptionOccurred(true);
		} else {
			// This must come before the submits below, since both callables read
			// taskParams.getUserAccessToken() on the pool threads.
			taskParams = params[0];

			String userId = String.valueOf(taskParams.getUserId());
			List<BehanceCollectionDTO> totalUserCollectionsList = new ArrayList<BehanceCollectionDTO>();

			try {
				// Make both server calls in parallel.
		        ExecutorService executorService = Executors.newFixedThreadPool(2);
		        
		        // With two pool threads, this request and the created-collections request run at
		        // the same time without waiting on each other.
		        GetUserAppreciatedProjectsCollectionCallable appreciatedProjectsCollectionCallable =
		                new GetUserAppreciatedProjectsCollectionCallable(userId);
		        Future<CallableResponse<BehanceCollectionDTO>> appreciatedProjectsCollectionFuture =
		                executorService.submit(appreciatedProjectsCollectionCallable);
		        
		        
		        GetUserCreatedCollectionsCallable createdCollectionsCallable =
		                new GetUserCreatedCollectionsCallable(userId);
		        Future<CallableResponse<List<BehanceCollectionDTO>>> createdCollectionsFuture =
		                executorService.submit(createdCollectionsCallable);
		        // Let the pool threads end once both submitted calls are done.
		        executorService.shutdown();

		        // get() blocks this background thread until the callable finishes. The callables
		        // catch their own failures, so problems normally arrive as a flagged
		        // CallableResponse rather than an ExecutionException.
		        CallableResponse<BehanceCollectionDTO> appreciatedProjectsCollectionResponse =
		                appreciatedProjectsCollectionFuture.get();
		        if (!appreciatedProjectsCollectionResponse.isExceptionOccurred()) {
		        	BehanceCollectionDTO appreciatedProjectsCollection =
		        	        appreciatedProjectsCollectionResponse.getResponseObject();
		        	// Null means the appreciations array was empty. That is not treated as an
		        	// error; the collection is simply left out.
		        	if (appreciatedProjectsCollection != null) {
						// Appreciated projects collection exists. Add it to the list of collections that we'll show.
		        		totalUserCollectionsList.add(appreciatedProjectsCollection);
					}
		        } else {
		            // There was an issue fetching appreciated projects collection. Add Exception to Result Wrapper.
		            result.setException(appreciatedProjectsCollectionResponse.getException());
		            // If both fetches fail, the created-collections exception below replaces this
		            // one, so the listener sees only the later error.
		            result.setExceptionOccurred(true);
		        }
		        
		        // This future is read after the first one, which fixes the merged order: the
		        // appreciated collection first, then the created collections in page order.
		        CallableResponse<List<BehanceCollectionDTO>> createdCollectionsResponse =
		                createdCollectionsFuture.get();
		        if (!createdCollectionsResponse.isExceptionOccurred()) {
		        	List<BehanceCollectionDTO> userCreatedCollectionsList =
		        	        createdCollectionsResponse.getResponseObject();
		        	// The created-collections callable always sets a list, which may be empty, so
		        	// this check only guards a null response object.
		        	if (userCreatedCollectionsList != null) {
						// User created Collections exist. Add it to the list of collections that we'll show.
						totalUserCollectionsList.addAll(userCreatedCollectionsList);
					}
		        } else {
		            // There was an issue fetching user created collections. Add Exception to Result Wrapper.
		            result.setException(createdCollectionsResponse.getException());
		            result.setExceptionOccurred(true);
		        }
			} catch (Exception e) {
				// Reached on interruption or an ExecutionException from get(), or on anything else
				// thrown while submitting or merging.
				logger.error(e, "Problem getting user Collections for Profile [User ID - %s]",
						userId);
				result.setExceptionOccurred(true);
				result.setException(e);
			} catch (Throwable t) {
				logger.error(t, "Problem getting user Collections for Profile [User ID - %s]",
						userId);
				// Non-Exception throwables become a BAException with RUNTIME_ERROR so the wrapper
				// can hold them.
				BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
				result.setException(ex);
				result.setExceptionOccurred(true);
			}
	        // The result is set even when a failure was flagged, so it holds whatever was merged
	        // before the error; onPostExecute only passes it on when no exception occurred.
	        result.setResult(totalUserCollectionsList);
		}

		return result;
	}
	
	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<List<BehanceCollectionDTO>> resultWrapper) {
		// The exception flag alone decides which listener callback runs.
		if (resultWrapper.isExceptionOccurred()) {
			taskHandler.onGetUserCollectionsFailure(resultWrapper.getException(), taskParams);
		} else {
			taskHandler.onGetUserCollectionsSuccess(resultWrapper.getResult(), taskParams);
		}
	}
	
	/**
	 * Carries a callable's outcome back through its Future as either a response object or an
	 * exception flag with its cause, so the callables below report failure without throwing.
	 */
	private class CallableResponse<T> {
        private boolean exceptionOccurred;
        private Exception exception;
        private T responseObject;
        
        public boolean isExceptionOccurred() {
            return exceptionOccurred;
        }
        public void setExceptionOccurred(boolean exceptionOccurred) {
            this.exceptionOccurred = exceptionOccurred;
        }
        public Exception getException() {
            return exception;
        }
        public void setException(Exception exception) {
            this.exception = exception;
        }
        public T getResponseObject() {
            return responseObject;
        }
        public void setResponseObject(T responseObject) {
            this.responseObject = responseObject;
        }
    }
	
	/**
	 * Collects all of the user's own collections by requesting pages of DEFAULT_REQUEST_PAGE_SIZE
	 * until one comes back short.
	 */
	private class GetUserCreatedCollectionsCallable implements Callable<CallableResponse<List<BehanceCollectionDTO>>> {
	    private String userId;
	    
	    public GetUserCreatedCollectionsCallable(String userId) {
            super();
            this.userId = userId;
        }

        @Override
	    public CallableResponse<List<BehanceCollectionDTO>> call() throws Exception {
	        // Server pages are counted from 1 here.
	        int collectionsPageNumber = 1;
	        CallableResponse<List<BehanceCollectionDTO>> response =
	                new CallableResponse<List<BehanceCollectionDTO>>();
            List<BehanceCollectionDTO> totalUserCreatedCollectionsList = new ArrayList<BehanceCollectionDTO>();

            try {
                while (true) {
                    List<BehanceCollectionDTO> collectionsFromServer = getUserCreatedCollections(userId, collectionsPageNumber);
                    if (collectionsFromServer != null) {
                        totalUserCreatedCollectionsList.addAll(collectionsFromServer);
                    }
                    // The loop stops on a null or short page. For example, pages of 24, 24 and 10
                    // items take three requests and give 58 collections, while exactly 48 items
                    // need a third request to find the end.
                    if (collectionsFromServer == null
                            || collectionsFromServer.size() < DEFAULT_REQUEST_PAGE_SIZE) {
                        break;
                    }
                    collectionsPageNumber++;
                }
                
            } catch (Exception e) {
                // On failure, the pages already gathered are still set as the response object
                // below, but the flag makes doInBackground ignore them.
                logger.error(e, "Problem fetching User Portfolio [User ID - %s]", userId);
                response.setExceptionOccurred(true);
                response.setException(e);
                
            } catch (Throwable t) {
                logger.error(t, "Problem fetching User Portfolio [User ID - %s]", userId);
                BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
                response.setException(ex);
                response.setExceptionOccurred(true);
            }
            
            response.setResponseObject(totalUserCreatedCollectionsList);
            return response;
	    }
	    
	    private List<BehanceCollectionDTO> getUserCreatedCollections(String userId, int pageNumber)
                throws IOException, JSONException, ProjectParseException,
                HTTPStatusCodeNotOKException, GetUserDetailsAsyncTaskException {
            
            Map<String, String> urlParams = new HashMap<String, String>();
            urlParams.put("clientId", "YOUR_CLIENT_ID");
            urlParams.put("user_id", userId);
            // The template's placeholders are filled from urlParams. Then page, the page size and
            // a project_previews count of 6 are appended as query parameters.
            String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/users/{user_id}/collections?{key_client_id_param}={clientId}", urlParams);
            
            url = BAUrlUtil.appendQueryStringParam(url, "page", pageNumber);
            url = BAUrlUtil.appendQueryStringParam(url, "per_page", DEFAULT_REQUEST_PAGE_SIZE);
            url = BAUrlUtil.appendQueryStringParam(url, "project_previews", 6);
            
            logger.debug("Get user created collections url - %s", url);
            
            BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance()
                    .invokeHttpGetRequest(url, taskParams.getUserAccessToken());
            
            String jsonResponseString = response.getResponseObject();
            logger.debug("Get user created collections response: %s", jsonResponseString);
            
            JSONObject responseJSONObject = new JSONObject(jsonResponseString);
            int httpResponseCode = responseJSONObject.optInt("http_code");
            // As with the appreciations call, success is judged by the http_code field in the JSON
            // body. Any other value, including 0 when the field is missing, throws with error code
            // 9004.
            if (httpResponseCode == HttpURLConnection.HTTP_OK) {
                BehanceCollectionDTOParser collectionParser = new BehanceCollectionDTOParser();
                // The whole response string is handed to the collection parser, which returns this
                // page's collections.
                return collectionParser.parseCollections(jsonResponseString);
            } else {
                logger.error("Unexpected HTTP Response code when trying to get user created Collections. [User ID - %s] [Response code - %d]", userId, httpResponseCode);
                throw new GetUserDetailsAsyncTaskException(9004, "Invalid server response code "
                        + httpResponseCode);
            }
        }
	}
	
	/**
	 * Builds one collection from the first page of the user's appreciations, requested with
	 * per_page set to 6.
	 */
	private class GetUserAppreciatedProjectsCollectionCallable implements Callable<CallableResponse<BehanceCollectionDTO>> {
	    private String userId;
	    
	    public GetUserAppreciatedProjectsCollectionCallable(String userId) {
            super();
            this.userId = userId;
        }

        @Override
        public CallableResponse<BehanceCollectionDTO> call() throws Exception {
            CallableResponse<BehanceCollectionDTO> response =
                    new CallableResponse<BehanceCollectionDTO>();
            try {
                // Any failure leaves the response object null and sets the flag instead.
                response.setResponseObject(getUserAppreciatedProjectsCollection(userId));
            } catch (Exception e) {
                logger.error(e, "Problem fetching User Portfolio [User ID - %s]", userId);
                response.setExceptionOccurred(true);
                response.setException(e);
                
            } catch (Throwable t) {
                logger.error(t, "Problem fetching User Portfolio [User ID - %s]", userId);
                BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
                response.setException(ex);
                response.setExceptionOccurred(true);
            }
            
            return response;
        }
        
        private BehanceCollectionDTO getUserAppreciatedProjectsCollection(String userId)
                throws IOException, JSONException, ProjectParseException,
                HTTPStatusCodeNotOKException, GetUserDetailsAsyncTaskException {

            Map<String, String> urlParams = new HashMap<String, String>();
            urlParams.put("clientId", "YOUR_CLIENT_ID");
            urlParams.put("user_id", userId);

            String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/users/{user_id}/appreciations?{key_client_id_param}={clientId}",
                    urlParams);
            // Only per_page is appended and no page number, so the request covers just the first
            // page of appreciations.
            url = BAUrlUtil.appendQueryStringParam(url, "per_page", 6);

            logger.debug("Get user appreciated projects collection url - %s", url);

            BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance()
                    .invokeHttpGetRequest(url, taskParams.getUserAccessToken());

            String jsonResponseString = response.getResponseObject();
            logger.debug("Get user appreciated projects collection response: %s",
                    jsonResponseString);

            JSONObject jsonObject = new JSONObject(jsonResponseString);
            int httpResponseCode = jsonObject.optInt("http_code");
            if (httpResponseCode == HttpURLConnection.HTTP_OK) {
                JSONArray appreciationsJSONArray = jsonObject.optJSONArray("appreciations");

                // Stays null when there are no appreciations, which doInBackground treats as no
                // collection rather than as an error.
                BehanceCollectionDTO collectionDTO = null;
                if (appreciationsJSONArray != null && appreciationsJSONArray.length() > 0) {
                    collectionDTO = new BehanceCollectionDTO();
                    // Every collection built here gets the same fixed id, -200, and the requested
                    // user as its only owner.
                    collectionDTO.setId(-200);
                    BehanceUserDTO owner = new BehanceUserDTO();
                    // parseInt throws NumberFormatException if userId is not a plain integer
                    // string, and the catch in call() turns that into a flagged response.
                    owner.setId(Integer.parseInt(userId));
                    collectionDTO.addOwner(owner);

                    ProjectDTOParser projectParser = new ProjectDTOParser();

                    for (int counter = 0; counter < appreciationsJSONArray.length(); counter++) {
                        JSONObject appreciationJSONObject = appreciationsJSONArray.optJSONObject(counter);
                        JSONObject projectJSONObject = appreciationJSONObject.optJSONObject("project");
                        
                        // Projects the parser returns null for are skipped, so the collection may
                        // hold fewer projects than there are appreciations.
                        ProjectDTO projectDTO = projectParser.parseProjectWithDetails(projectJSONObject);
                        if (projectDTO != null) {
                            collectionDTO.addLatestProject(projectDTO);
                        }
                    }
                }
                return collectionDTO;
            } else {
                // A non-200 http_code, including 0 for a missing field, is logged and thrown with
                // code 9004, which call() records as a failure.
                logger.error(
                        "Unexpected HTTP Response code when trying to get user appreciated projects collection. [User ID - %s] [Response code - %d]",
                        userId, httpResponseCode);
                throw new GetUserDetailsAsyncTaskException(
                        9004, "Invalid server response code "
                                + httpResponseCode);
            }
        }
	}
}
