/*
 * Builds TeamDTO objects from team JSON. BehanceTeamDTOParser supplies the base object and
 * parseTeamDetails adds counters, current-user flags and members on top, while parseTeams runs it
 * over an array.
 */
package com.telvono.network.dto.parsers;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.parser.BehanceTeamDTOParser;
import com.telvono.common.dto.parser.BehanceUserDTOParser;
import com.telvono.network.dto.TeamDTO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses teams: the basic fields through BehanceTeamDTOParser, plus the stats, the members and
 * whether the signed-in user follows the team.
 */
public class TeamDTOParser {

	public List<TeamDTO> parseTeams(JSONArray teamsJSONArray) throws JSONException {
		List<TeamDTO> teams = new ArrayList<TeamDTO>();
		for (int i = 0; i < teamsJSONArray.length(); i++) {
			// optJSONObject gives null for entries that are not objects, so those entries are
			// skipped rather than failing the whole list.
			JSONObject teamJSONObject = teamsJSONArray.optJSONObject(i);
			if (teamJSONObject != null) {
				teams.add(parseTeamDetails(teamJSONObject));
			}
		}
		return teams;
	}

	public TeamDTO parseTeamDetails(JSONObject teamJSONObject) throws JSONException {
		TeamDTO team = new BehanceTeamDTOParser().parse(teamJSONObject);
		if (team == null) {
			return null;
		}
		JSONObject statsJSONObject = teamJSONObject.optJSONObject("stats");
		// With no "stats" object, the three counts keep their default of 0.
		if (statsJSONObject != null) {
			team.setAppreciationsCount(statsJSONObject.optInt("appreciations"));
			team.setViewsCount(statsJSONObject.optInt("views"));
			team.setFollowersCount(statsJSONObject.optInt("followers"));
		}
		// Each flag is true only when the value reads as 1; a missing key reads as 0 and gives
		// false.
		team.setCurrentUserFollowing(teamJSONObject.optInt("is_following") == 1);
		team.setCurrentUserMember(teamJSONObject.optInt("is_member") == 1);
		team.setCurrentUserAdmin(teamJSONObject.optInt("is_admin") == 1);
		JSONArray membersJSONArray = teamJSONObject.optJSONArray("members");
		// Without a "members" array, the team's members list stays null, not empty.
		if (membersJSONArray != null) {
			BehanceUserDTOParser userParser = new BehanceUserDTOParser();
			List<BehanceUserDTO> members = new ArrayList<BehanceUserDTO>();
			for (int i = 0; i < membersJSONArray.length(); i++) {
				JSONObject memberJSONObject = membersJSONArray.optJSONObject(i);
				if (memberJSONObject != null) {
					members.add(userParser.parse(memberJSONObject));
				}
			}
			team.setMembers(members);
		}
		return team;
	}
}
