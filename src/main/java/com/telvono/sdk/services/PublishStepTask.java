/*
 * Runs one step of publishing an editor project, sharing state through fields of the service it
 * holds: projectId, publishState and pendingPublishTask. Step 0 creates a draft only when no
 * project id is set, then blocks on the service's uploads latch, then either runs step 2 at once
 * or parks it in pendingPublishTask. Step 2 sends the project payload by PATCH and reports success
 * or failure, step 1 deletes the draft and stops the service, and any other value fetches the
 * project HTML for the editor. publishState is re-read at several points, so a cancel set
 * elsewhere schedules step 1 when deleteDraftOnCancel is on and a project id exists.
 */
package com.telvono.sdk.services;

import android.util.Log;

import com.telvono.sdk.dto.BehanceSDKProjectPublishResponseMessageDTO;
import com.telvono.sdk.dto.BehanceSDKPublishedProjectDTO;
import com.telvono.sdk.dto.editor.BehanceSDKEditorProjectDTO;
import com.telvono.sdk.dto.parser.BehanceSDKProjectDTOParser;
import com.telvono.sdk.listeners.BehanceSDKProjectEditorServiceCallbacks;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.util.BehanceSDKUrlUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One step of the project editor flow: 0 creates the draft and waits for uploads,
 * 1 deletes the draft, 2 publishes the draft, any other value loads the project for editing.
 */
public final class PublishStepTask implements Runnable {
    /**
     * Chooses the branch in run(); a task that wants the next step builds a new PublishStepTask
     * with another value and hands it to executeTask.
     */
    public final int step;
    public final BehanceSDKProjectEditorService service;

    public PublishStepTask(BehanceSDKProjectEditorService service, int step) {
        this.step = step;
        this.service = service;
    }

    @Override
    public final void run() {
        final BehanceSDKProjectEditorService svc = this.service;
        switch (this.step) {
            case 0: {
                // Starts at 0, so when a project id already exists or the POST throws, the 401
                // check below is false and the failure reason is null.
                int responseCode = 0;
                try {
                    // The draft is created at most once; an id already on the service is reused,
                    // and the new id is stored there for steps 1, 2 and the loader.
                    if (svc.projectId == null) {
                        HashMap params = new HashMap();
                        params.put("clientId", svc.clientId);
                        String url = BehanceSDKUrlUtil.getUrlFromTemplate("{server_root_url}/v2/project/editor?{key_client_id_param}={clientId}", params);
                        // POST with no form body; only 201 Created counts as success.
                        BehanceConnectionResponse<String> draftResponse = BehanceHttpsConnection.getInstance().doPostForm(url, BehanceSDKProjectEditorService.getAccessToken(), null);
                        responseCode = draftResponse.responseCode;
                        if (responseCode == HttpURLConnection.HTTP_CREATED) {
                            JSONObject projectDraft = (new JSONObject(draftResponse.responseObject)).optJSONObject("project");
                            svc.projectId = projectDraft.optString("id");
                        } else {
                            svc.publishState = BehanceSDKProjectEditorService.PublishState.PUBLISH_FAILED;
                        }
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    // A parse or network error fails the step too; responseCode keeps whatever
                    // status was read before the error.
                    svc.publishState = BehanceSDKProjectEditorService.PublishState.PUBLISH_FAILED;
                }

                // Cancel or failure is checked before waiting, so a draft that failed or was
                // cancelled during creation never reaches the uploads wait.
                BehanceSDKProjectEditorService.PublishState draftState = svc.publishState;
                if (draftState == BehanceSDKProjectEditorService.PublishState.PUBLISH_FAILED) {
                    // A 401 reports the service's string resource as the reason; every other
                    // failure passes null.
                    if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        svc.onPublishFailed(svc.getString(2132083740));
                    } else {
                        svc.onPublishFailed(null);
                    }
                    return;
                } else if (draftState == BehanceSDKProjectEditorService.PublishState.PUBLISH_CANCELLED) {
                    if (svc.deleteDraftOnCancel && svc.projectId != null) {
                        svc.executeTask(new PublishStepTask(svc, 1));
                    }
                    return;
                }

                // Set before the wait, so a cancel or upload failure written by other code while
                // this thread is blocked shows up in the re-read below.
                svc.publishState = BehanceSDKProjectEditorService.PublishState.WAITING_FOR_UPLOADS;

                try {
                    // Blocks this worker until the latch reaches zero; an interrupt is only
                    // printed and the state check still runs.
                    this.service.uploadsLatch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Re-read because publishState can change while this thread waits on the latch.
                BehanceSDKProjectEditorService.PublishState state = svc.publishState;
                if (state == BehanceSDKProjectEditorService.PublishState.PUBLISH_CANCELLED) {
                    if (svc.deleteDraftOnCancel && svc.projectId != null) {
                        svc.executeTask(new PublishStepTask(svc, 1));
                    }
                } else if (state == BehanceSDKProjectEditorService.PublishState.PUBLISH_FAILED) {
                    Log.e("SDKProjectEditorService", "publishProjectStepOne: skipping step two — publish already failed (upload error)");
                } else {
                    PublishStepTask publishTask = new PublishStepTask(svc, 2);
                    // Publish right away if possible, otherwise keep the step for later
                    if (svc.canPublishNow()) {
                        svc.executeTask(publishTask);
                    } else {
                        svc.pendingPublishTask = publishTask;
                    }
                }

                return;
            }
            // Deletes the draft by project id; any exception is logged with the current state and
            // swallowed.
            case 1: {
                try {
                    HashMap params = new HashMap();
                    params.put("clientId", svc.clientId);
                    params.put("project_id", svc.projectId);
                    String url = BehanceSDKUrlUtil.getUrlFromTemplate("{server_root_url}/v2/project/editor/{project_id}?{key_client_id_param}={clientId}", params);
                    BehanceHttpsConnection.getInstance().doDelete(url, BehanceSDKProjectEditorService.getAccessToken());
                } catch (Exception e) {
                    Log.e("SDKProjectEditorService", svc.publishState + "deleteDraft failed; CATCH SECTION");
                    e.printStackTrace();
                }

                // Reached whether or not the delete succeeded, so this step always ends the
                // service.
                svc.stopSelf();
                return;
            }
            case 2: {
                svc.publishState = BehanceSDKProjectEditorService.PublishState.PUBLISHING_DRAFT;

                try {
                    HashMap params = new HashMap();
                    params.put("clientId", svc.clientId);
                    params.put("project_id", svc.projectId);
                    String url = BehanceSDKUrlUtil.getUrlFromTemplate("{server_root_url}/v2/project/editor/{project_id}?{key_client_id_param}={clientId}", params);
                    // publishState was just set to PUBLISHING_DRAFT, so this is true only if
                    // another thread set the cancel after that line.
                    if (svc.publishState == BehanceSDKProjectEditorService.PublishState.PUBLISH_CANCELLED) {
                        if (svc.deleteDraftOnCancel && svc.projectId != null) {
                            svc.executeTask(new PublishStepTask(svc, 1));
                        }
                    } else {
                        // The progress notification stays up for the PATCH and is removed once the
                        // request returns, whatever its status.
                        svc.showProgressNotification(false);
                        BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().doPatch(url, svc.buildProjectPayload(), BehanceSDKProjectEditorService.getAccessToken());
                        svc.notificationManager.cancel(1001);
                        // Any status other than 200 fails, including other 2xx codes.
                        if (response.responseCode != HttpURLConnection.HTTP_OK) {
                            svc.publishState = BehanceSDKProjectEditorService.PublishState.PUBLISH_FAILED;

                            // The first message of type "error" gives the failure reason
                            String reason = null;
                            try {
                                Gson gson = new Gson();
                                JSONArray messages = (new JSONObject(response.responseObject)).optJSONArray("messages");
                                // A missing messages array skips the loop and leaves reason null;
                                // for messages [{type warning}, {type error, message X}] the
                                // second entry wins and reason becomes X.
                                for (int index = 0; messages != null && index < messages.length(); index++) {
                                    BehanceSDKProjectPublishResponseMessageDTO msg = gson.fromJson(messages.getString(index), BehanceSDKProjectPublishResponseMessageDTO.class);
                                    if (msg != null && "error".equals(msg.getType())) {
                                        reason = msg.getMessage();
                                        break;
                                    }
                                }
                            } catch (JSONException e) {
                                // A malformed error body still reports failure, just without a
                                // reason.
                                reason = null;
                                Log.e("SDKProjectEditorService", svc.publishState + "responseCode =" + response.responseCode + "; IN CATCH SECTION");
                                e.printStackTrace();
                            }

                            svc.onPublishFailed(reason);
                            Log.e("SDKProjectEditorService", svc.publishState + " response=" + response.responseCode + " reason= " + reason + " projectId=" + svc.projectId);
                        } else {
                            // notifySuccess only controls the success notification and callback;
                            // the service is stopped either way.
                            svc.publishState = BehanceSDKProjectEditorService.PublishState.PUBLISHED_SUCCESSFULLY;
                            if (svc.publishOptions.notifySuccess) {
                                BehanceSDKPublishedProjectDTO publishedDto = null;

                                try {
                                    publishedDto = new BehanceSDKPublishedProjectDTO();
                                    // The DTO takes id, name and url from the project node and the
                                    // cover URL from the covers entry under the key shown.
                                    JSONObject projectNode = (new JSONObject(response.responseObject)).optJSONObject("project");
                                    publishedDto.id = projectNode.optString("id");
                                    JSONObject covers = projectNode.optJSONObject("covers");
                                    publishedDto.coverUrl = covers.optString("404");
                                    publishedDto.name = projectNode.optString("name");
                                    publishedDto.url = projectNode.optString("url");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // A parse error drops the partly filled DTO, so neither the
                                    // published notification nor the callback fires, and all
                                    // notifications are cleared.
                                    publishedDto = null;
                                    svc.notificationManager.cancelAll();
                                }

                                if (publishedDto != null) {
                                    svc.showPublishedNotification(publishedDto);
                                    svc.notifyProjectPublished(publishedDto.id);
                                }
                            } else {
                                svc.notificationManager.cancelAll();
                            }

                            // Only the success path stops the service here; the failure paths
                            // leave it running.
                            svc.stopSelf();
                        }
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    svc.publishState = BehanceSDKProjectEditorService.PublishState.PUBLISH_FAILED;
                    // Errors outside the inner handling report failure with no reason.
                    svc.onPublishFailed(null);
                }

                return;
            }
            default: {
                // Loads the project as HTML with editor styles, parses the project node into an
                // editor DTO and hands it to the callbacks; any exception is only printed, so
                // nothing is delivered on failure and the service is not stopped.
                try {
                    HashMap params = new HashMap();
                    params.put("clientId", svc.clientId);
                    params.put("project_id", svc.projectId);
                    String url = BehanceSDKUrlUtil.getUrlFromTemplate("{server_root_url}/v2/projects/{project_id}/html?{key_client_id_param}={clientId}&editor_styles=1", params);
                    String body = BehanceHttpsConnection.getInstance().doGet(url, BehanceSDKProjectEditorService.getAccessToken()).responseObject;
                    JSONObject projectJson = (new JSONObject(body)).optJSONObject("project");
                    BehanceSDKEditorProjectDTO dto = BehanceSDKProjectDTOParser.parseEditorProject(projectJson);
                    // Read once into a local, so the null check and the call use the same
                    // reference.
                    BehanceSDKProjectEditorServiceCallbacks cb = svc.callbacks;
                    if (cb != null) {
                        cb.onEditorProjectLoaded(dto);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
