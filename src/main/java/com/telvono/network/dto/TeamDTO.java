/*
 * Holds one team's details, counters, current-user flags, members, projects and featured entries,
 * plus a lazily built map of square profile images keyed by size. Profile images go in through
 * addProfileImage and come out through findProfileImageInIncreasingSizeOrder, which share the
 * profileImagesArray field. The lookup also handles a team to which nothing was ever added.
 */
package com.telvono.network.dto;

import com.telvono.behancefoundation.data.dto.SerializableSparseArray;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.FeaturedDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.ProjectDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A team (company) on the network: its details, its stats, its members and projects, and how the
 * signed-in user stands to it.
 */
public class TeamDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String name;
	private String displayName;
	private String url;
	private String slug;
	private String city;
	private String state;
	private String country;
	private String location;
	private String website;
	private long createdTime;
	private int appreciationsCount;
	private int viewsCount;
	private int followersCount;
	private boolean currentUserFollowing;
	private boolean currentUserMember;
	private boolean currentUserAdmin;
	/**
	 * members and featuredDetails start null while projects starts as an empty list. Callers must
	 * null-check the first two, and projects too only if setProjects(null) was called.
	 */
	private List<BehanceUserDTO> members;
	private List<ProjectDTO> projects = new ArrayList<>();
	private List<FeaturedDTO> featuredDetails;
	/**
	 * Created on the first addProfileImage call and null before it; its keys are the image sizes.
	 */
	private SerializableSparseArray<ImageDTO> profileImagesArray;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getSlug() {
		return slug;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public long getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(long createdTime) {
		this.createdTime = createdTime;
	}

	public int getAppreciationsCount() {
		return appreciationsCount;
	}

	public void setAppreciationsCount(int appreciationsCount) {
		this.appreciationsCount = appreciationsCount;
	}

	public int getViewsCount() {
		return viewsCount;
	}

	public void setViewsCount(int viewsCount) {
		this.viewsCount = viewsCount;
	}

	public int getFollowersCount() {
		return followersCount;
	}

	public void setFollowersCount(int followersCount) {
		this.followersCount = followersCount;
	}

	public boolean isCurrentUserFollowing() {
		return currentUserFollowing;
	}

	public void setCurrentUserFollowing(boolean currentUserFollowing) {
		this.currentUserFollowing = currentUserFollowing;
	}

	public boolean isCurrentUserMember() {
		return currentUserMember;
	}

	public void setCurrentUserMember(boolean currentUserMember) {
		this.currentUserMember = currentUserMember;
	}

	public boolean isCurrentUserAdmin() {
		return currentUserAdmin;
	}

	public void setCurrentUserAdmin(boolean currentUserAdmin) {
		this.currentUserAdmin = currentUserAdmin;
	}

	public List<BehanceUserDTO> getMembers() {
		return members;
	}

	public void setMembers(List<BehanceUserDTO> members) {
		this.members = members;
	}

	public List<ProjectDTO> getProjects() {
		return projects;
	}

	public void setProjects(List<ProjectDTO> projects) {
		this.projects = projects;
	}

	public List<FeaturedDTO> getFeaturedDetails() {
		return featuredDetails;
	}

	public void setFeaturedDetails(List<FeaturedDTO> featuredDetails) {
		this.featuredDetails = featuredDetails;
	}

	/**
	 * Stores a square image: the one size becomes width, height and key, so addProfileImage(230,
	 * url) files a 230 by 230 image under key 230.
	 */
	public void addProfileImage(int size, String url) {
		if (profileImagesArray == null) {
			profileImagesArray = new SerializableSparseArray<ImageDTO>(3);
		}
		ImageDTO image = new ImageDTO();
		image.setUrl(url);
		image.setWidth(size);
		image.setHeight(size);
		profileImagesArray.put(size, image);
	}

	/**
	 * @return the smallest image at least this wide, else the largest one; null when the team has
	 * no image.
	 */
	public ImageDTO findProfileImageInIncreasingSizeOrder(int size) {
		// Covers both a team that never had an image added (null array) and an empty array, so
		// callers get null rather than an exception.
		if (profileImagesArray == null || profileImagesArray.size() == 0) {
			return null;
		}
		// The first key at or above the request wins, which is the smallest fitting size only when
		// keyAt walks keys in ascending order. With keys 50, 115 and 230, a request for 100
		// returns the 115 image and a request for 50 returns the 50 image.
		for (int i = 0; i < profileImagesArray.size(); i++) {
			if (profileImagesArray.keyAt(i) >= size) {
				return profileImagesArray.valueAt(i);
			}
		}
		// No key reached the request, so the entry at the last index is returned. With keys 50,
		// 115 and 230, a request for 300 yields the 230 image.
		return profileImagesArray.valueAt(profileImagesArray.size() - 1);
	}
}
