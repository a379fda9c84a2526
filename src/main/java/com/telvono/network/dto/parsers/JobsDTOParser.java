/*
 * Maps job JSON into JobsDTO objects at two depths. parseJobs reads the "jobs" array from a
 * response string and fills only the summary fields of each job. parseJob takes one job object and
 * also fills creation time, description, application data and team. Both routes go through
 * populateJobDetails, and its boolean flag picks the depth.
 */
package com.telvono.network.dto.parsers;

import com.telvono.network.dto.JobsDTO;
import com.telvono.network.dto.TeamDTO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobsDTOParser {
	
	public List<JobsDTO> parseJobs(String jobsJSON) throws JSONException {

		// Throws JSONException if the string is not a JSON object or has no "jobs" array.
		JSONArray jobsArray = new JSONObject(jobsJSON).getJSONArray("jobs");
		List<JobsDTO> jobs = new ArrayList<JobsDTO>(jobsArray.length());

		for (int num = 0; num < jobsArray.length(); num++) {

			JSONObject jobJsonObject = jobsArray.getJSONObject(num);
			if (jobJsonObject != null) {
				JobsDTO jobsDTO = populateJobDetails(jobJsonObject, false);
				jobs.add(jobsDTO);
			}
		}

		return jobs;
	}

	public JobsDTO parseJob(JSONObject jobJson) throws JSONException {
		return populateJobDetails(jobJson, true);

	}

	/**
	 * Returns null only for a null object. Missing keys give an empty string for strings, 0 for
	 * longs and false for booleans.
	 */
	private JobsDTO populateJobDetails(JSONObject jobsJsonObject, boolean parseFullJobDetails) {
		JobsDTO dto = null;
		if (jobsJsonObject != null) {
			dto = new JobsDTO();
			dto.setId(jobsJsonObject.optString("id"));
			dto.setCompany(jobsJsonObject.optString("company"));
			dto.setLocation(jobsJsonObject.optString("location"));
			dto.setTitle(jobsJsonObject.optString("title"));
			dto.setPosted_on(jobsJsonObject.optLong("posted_on"));
			dto.setType(jobsJsonObject.optString("type"));
			dto.setHasApplied(jobsJsonObject.optBoolean("has_applied"));
			if (parseFullJobDetails) {
				dto.setCreated_on(jobsJsonObject.optLong("created_on"));
				dto.setDescription(jobsJsonObject.optString("description"));
				dto.setExternalApplication(jobsJsonObject.optBoolean("is_external_application"));
				dto.setApplicationUrl(jobsJsonObject.optString("application_url"));

				TeamDTO teamDTO = new TeamDTO();
				TeamDTOParser parser = new TeamDTOParser();
				// Any exception from team parsing is caught and leaves the team null, while the
				// rest of the job is kept.
				try {
					teamDTO = parser.parseTeamDetails(jobsJsonObject.optJSONObject("team"));
					dto.setTeam(teamDTO);

				} catch (Exception e) {
					dto.setTeam(null);
				}

			}
		}
		return dto;

	}

}
