/*
 * Applies the same PATCH (read flag, folder, or both) to every thread id in a set, using one
 * request and one fresh HttpClient per thread, and combines the outcomes into one Boolean. The
 * result starts true, and any thread whose body http_code is not 200 turns it false. A non-200
 * HTTP status records a BAException, but the loop continues, so the listener receives the last
 * such exception. An exception thrown inside the loop stops the remaining threads. onPostExecute
 * calls the failure callback when any exception was recorded, and otherwise the success callback
 * with the combined flag.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.asynctasks.params.UpdateMultipleMessageThreadsAsyncTaskParams;
import com.telvono.network.dto.enums.MessageFolderType;
import com.telvono.network.dto.parsers.UnverifiedUserResponseParser;
import com.telvono.network.interfaces.listeners.IUpdateMultipleMessageThreadsAsyncTaskListener;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Updates one or more Message Threads
 */
public class UpdateMultipleMessageThreadsAsyncTask extends
		AsyncTask<UpdateMultipleMessageThreadsAsyncTaskParams, Void, AsyncTaskResultWrapper<Boolean>> {
	
	private static final ILogger logger = LoggerFactory.getLogger(UpdateMultipleMessageThreadsAsyncTask.class);
	
	/**
	 * Assigned in doInBackground and handed back to the listener in onPostExecute, carrying any
	 * userVerified change made during the loop.
	 */
	private UpdateMultipleMessageThreadsAsyncTaskParams taskParams;
	private IUpdateMultipleMessageThreadsAsyncTaskListener taskHandler;
	
	public UpdateMultipleMessageThreadsAsyncTask( IUpdateMultipleMessageThreadsAsyncTaskListener taskHandler ) {
		this.taskHandler = taskHandler;
	}
	
	@Override
	protected AsyncTaskResultWrapper<Boolean> doInBackground( UpdateMultipleMessageThreadsAsyncTaskParams... params ) {
		AsyncTaskResultWrapper<Boolean> resultWrapper = new AsyncTaskResultWrapper<Boolean>();
		// Starts true: with nothing to change, an empty set, or only null ids, the success
		// callback receives true.
		resultWrapper.setResult( true );
		
		try {
			// Only the first argument is used; an empty argument list throws and is reported as a
			// failure.
			taskParams = params[0];
			MessageFolderType newFolder = taskParams.getNewFolder();
			int markAsReadInt = taskParams.isMarkAsRead() ? 1 : 0;
			
			// Neither change is requested, so no request is sent for any thread.
			if( newFolder == null && !taskParams.isMarkAsRead() ) {
				return resultWrapper;
			}
			
			// A null set throws at size() and ends in the catch below as a failure.
			Set<String> threadIdsSet = taskParams.getThreadIdsSet();
			logger.debug( "Update Multiple Messages Begin [Total msgs - %s]", threadIdsSet.size() );
			
			for ( String threadId : threadIdsSet ) {
				
				if( threadId == null ) {
					// Null ids are skipped and do not change the result.
					continue;
				}
				
				// Each thread gets its own client, shut down by the inner finally even when an
				// exception ends the loop.
				DefaultHttpClient httpClient = new DefaultHttpClient();
				try {
				
				Map<String, String> valuesMap = new HashMap<String, String>();
				valuesMap.put( "clientId", "BehanceAndroid2" );
				valuesMap.put( "message_thread_id", threadId );
				String urlStr = BAUrlUtil.getUrlFromTemplate( "{server_root_url}/v2/inbox/threads/{message_thread_id}?{key_client_id_param}={clientId}",
						valuesMap );
				
				logger.debug( "Multi Message Thread Update url - %s", urlStr );
				HttpPatch patchRequest = new HttpPatch( urlStr );
				
				// Capacity 2 covers the is_read and folder fields, the most that can be added.
				List<NameValuePair> formparams = new ArrayList<NameValuePair>( 2 );
				
				if( taskParams.isMarkAsRead() ) {
					// Sent only when markAsRead is true, so the value is always "1".
					formparams.add( new BasicNameValuePair( "is_read", String.valueOf( markAsReadInt ) ) );
				}
				
				if( newFolder != null ) {
					formparams.add( new BasicNameValuePair( "folder", newFolder.getFolderId() ) );
				}
				
				UrlEncodedFormEntity entity = new UrlEncodedFormEntity( formparams, "UTF-8" );
				patchRequest.setEntity( entity );
				
				patchRequest.addHeader( entity.getContentType() );
				patchRequest.addHeader( "Authorization", "Bearer " + taskParams.getUserAccessToken() );
				
				HttpResponse httpResp = httpClient.execute( patchRequest );
				
				final String responseStr = EntityUtils.toString( httpResp.getEntity() );
				logger.debug( "Multi Message Thread Update response: %s", responseStr );
				int statusCode = httpResp.getStatusLine().getStatusCode();
				
				// For example, with three threads where the second returns http_code 404, the
				// result becomes false, the third thread is still updated, and the success
				// callback gets false.
				if( statusCode == HttpStatus.SC_OK ) {
					JSONObject json = new JSONObject( responseStr );
					statusCode = json.getInt( "http_code" );
					
					// a single failed thread marks the whole update as failed
					if( statusCode != 200 ) {
						resultWrapper.setResult( false );
					}
				}
				else {
					String errorId = "";
					
					// 417 signals an unverified user
					if( statusCode == 417 ) {
						errorId = new UnverifiedUserResponseParser().parseResponse( responseStr );
						taskParams.setUserVerified( false );
					}
					
					// Overwrites any exception from an earlier thread; exceptionOccurred stays
					// true for all later threads.
					resultWrapper.setException( new BAException( statusCode, errorId ) );
					resultWrapper.setExceptionOccurred( true );
				}
				
				logger.debug( "Multi Message Thread Update http response status code - %s", statusCode );
				}
				finally {
					httpClient.getConnectionManager().shutdown();
				}
			}
			
			logger.debug( "Update Multiple Messages End [Total msgs - %s]", threadIdsSet.size() );
		}
		catch( Exception exp ) {
			logger.error( exp, "Problem trying to update One or More Messages" );
			
			resultWrapper.setException( exp );
			resultWrapper.setExceptionOccurred( true );
			
			resultWrapper.setResult( false );
		}
		catch( Throwable error ) {
			// Errors that are not Exceptions are wrapped as RUNTIME_ERROR.
			logger.error( error, "Problem trying to update One or More Messages" );
			
			resultWrapper.setException( new BAException( BAErrorCodes.RUNTIME_ERROR, error ) );
			resultWrapper.setExceptionOccurred( true );
			
			resultWrapper.setResult( false );
		}
		
		return resultWrapper;
	}
	
	@Override
	protected void onPostExecute( AsyncTaskResultWrapper<Boolean> result ) {
		// With no listener, the result is dropped.
		if( taskHandler != null ) {
			if( result.isExceptionOccurred() ) {
				taskHandler.onUpdateMultipleMessageThreadsTaskFailure( result.getException(), taskParams );
			}
			else {
				taskHandler.onUpdateMultipleMessageThreadsTaskSuccess( result.getResult(), taskParams );
			}
		}
	}
}
