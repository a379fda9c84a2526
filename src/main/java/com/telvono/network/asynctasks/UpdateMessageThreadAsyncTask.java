/*
 * Sends one HTTP PATCH to the inbox thread endpoint to mark a single message thread as read, move
 * it to another folder, or both, and then reports the outcome to a listener. doInBackground builds
 * the URL with BAUrlUtil, sends the form-encoded fields with a bearer token and stores the outcome
 * in an AsyncTaskResultWrapper. onPostExecute passes that wrapper to the listener's success or
 * failure callback. If the thread id is null or there is nothing to change, no request is made and
 * the success callback receives false.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.asynctasks.params.UpdateMessageThreadAsyncTaskParams;
import com.telvono.network.dto.enums.MessageFolderType;
import com.telvono.network.dto.parsers.UnverifiedUserResponseParser;
import com.telvono.network.interfaces.listeners.IUpdateMessageThreadAsyncTaskListener;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * Updates a Message Thread
 */
public class UpdateMessageThreadAsyncTask extends AsyncTask<UpdateMessageThreadAsyncTaskParams, Void, AsyncTaskResultWrapper<Boolean>> {
	
	private static final ILogger logger = LoggerFactory.getLogger(UpdateMessageThreadAsyncTask.class);
	
	/**
	 * Set in doInBackground and read in onPostExecute, which AsyncTask runs after it, so the
	 * listener gets back this run's params, possibly with userVerified cleared.
	 */
	private UpdateMessageThreadAsyncTaskParams taskParams;
	private IUpdateMessageThreadAsyncTaskListener taskHandler;
	
	public UpdateMessageThreadAsyncTask( IUpdateMessageThreadAsyncTaskListener taskHandler ) {
		this.taskHandler = taskHandler;
	}
	
	@Override
	protected AsyncTaskResultWrapper<Boolean> doInBackground( UpdateMessageThreadAsyncTaskParams... params ) {
		AsyncTaskResultWrapper<Boolean> resultWrapper = new AsyncTaskResultWrapper<Boolean>();
		// Defaults to false, so the early exits with no request report false through the success
		// callback.
		resultWrapper.setResult( false );
		DefaultHttpClient httpClient = null;
		
		try {
			// Only the first argument is used; calling execute with no arguments throws here and
			// the catch below turns that into a failure.
			taskParams = params[0];
			String threadId = taskParams.getThreadId();
			MessageFolderType newFolder = taskParams.getNewFolder();
			int markAsReadInt = taskParams.isMarkAsRead() ? 1 : 0;
			
			if( threadId != null ) {
				// With no folder and markAsRead false there is nothing to send, so no request is
				// made.
				if( newFolder != null || taskParams.isMarkAsRead() ) {
					httpClient = new DefaultHttpClient();
					
					Map<String, String> valuesMap = new HashMap<String, String>();
					valuesMap.put( "clientId", "BehanceAndroid2" );
					valuesMap.put( "message_thread_id", threadId );
					String urlStr = BAUrlUtil.getUrlFromTemplate(
							"{server_root_url}/v2/inbox/threads/{message_thread_id}?{key_client_id_param}={clientId}",
							valuesMap );
					
					logger.debug( "Update Message Thread url - %s", urlStr );
					HttpPatch patchRequest = new HttpPatch( urlStr );
					
					// Capacity 2 matches the most fields that can be added: is_read and folder.
					List<NameValuePair> formparams = new ArrayList<NameValuePair>( 2 );
					
					if( taskParams.isMarkAsRead() ) {
						// This branch runs only when markAsRead is true, so is_read is always sent
						// as "1".
						formparams.add( new BasicNameValuePair( "is_read", String.valueOf( markAsReadInt ) ) );
					}
					
					if( newFolder != null ) {
						formparams.add( new BasicNameValuePair( "folder", newFolder.getFolderId() ) );
					}
					
					UrlEncodedFormEntity entity = new UrlEncodedFormEntity( formparams, "UTF-8" );
					patchRequest.setEntity( entity );
					
					// Copies the entity's form-urlencoded content type, charset included, into a
					// request header.
					patchRequest.addHeader( entity.getContentType() );
					patchRequest.addHeader( "Authorization", "Bearer " + taskParams.getUserAccessToken() );
					
					HttpResponse httpResp = httpClient.execute( patchRequest );
					
					// The body is read before the status is checked so that it can be logged and
					// parsed in either branch.
					final String responseStr = EntityUtils.toString( httpResp.getEntity() );
					logger.debug( "Update Message Thread response: %s", responseStr );
					int statusCode = httpResp.getStatusLine().getStatusCode();
					
					// An HTTP 200 is not enough on its own: the body's http_code must also be 200.
					// For example, HTTP 200 with http_code 403 gives false and no exception. The
					// variable is overwritten, so the log below shows the body's code.
					if( statusCode == HttpStatus.SC_OK ) {
						
						JSONObject json = new JSONObject( responseStr );
						statusCode = json.getInt( "http_code" );
						
						if( statusCode == 200 ) {
							resultWrapper.setResult( true );
						}
						else {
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
						
						resultWrapper.setException( new BAException( statusCode, errorId ) );
						resultWrapper.setExceptionOccurred( true );
					}
					
					logger.debug( "Update Message Thread http response status code - %s", statusCode );
				}
			}
		}
		catch( Exception exp ) {
			logger.error( exp, "Problem trying to update Message Thread" );
			
			resultWrapper.setException( exp );
			resultWrapper.setExceptionOccurred( true );
			
			resultWrapper.setResult( false );
		}
		catch( Throwable error ) {
			logger.error( error, "Problem trying to update Message Thread" );
			
			resultWrapper.setException( new BAException( BAErrorCodes.RUNTIME_ERROR, error ) );
			resultWrapper.setExceptionOccurred( true );
			
			resultWrapper.setResult( false );
		}
		
		finally {
			// httpClient is still null when no request was built. Otherwise its connection manager
			// is shut down on every path.
			if( httpClient != null ) {
				httpClient.getConnectionManager().shutdown();
			}
		}
		
		return resultWrapper;
	}
	
	@Override
	protected void onPostExecute( AsyncTaskResultWrapper<Boolean> result ) {
		// With no listener, the result is dropped.
		if( taskHandler != null ) {
			if( result.isExceptionOccurred() ) {
				taskHandler.onUpdateMessageThreadTaskFailure( result.getException(), taskParams );
			}
			else {
				taskHandler.onUpdateMessageThreadTaskSuccess( result.getResult(), taskParams );
			}
		}
	}
}
