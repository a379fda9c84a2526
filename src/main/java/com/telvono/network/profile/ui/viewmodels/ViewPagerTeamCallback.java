/*
 * Applies the outcomes of a team profile view model's requests to its live data, with the type
 * code chosen at construction deciding which request the argument belongs to. Type 0 and the
 * default handle paged team-member and project results wrapped in a profile state. New entries are
 * merged by id into the view model's running list, and the whole list is posted again; a network
 * error is posted as a one-time event carrying the current list and the error. Type 3 turns a team
 * into a user-shaped profile info item. Types 1, 2 and 4 log a thrown error and post an empty page
 * with a generic error. Every branch ends by posting false to the error live data.
 */
package com.telvono.network.profile.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.telvono.behancefoundation.data.project.Project;
import com.telvono.behancefoundation.data.user.BehanceUser;
import com.telvono.behancefoundation.data.user.FreelanceProjectUserInfo;
import com.telvono.behancefoundation.data.hireme.AvailabilityInfo;
import com.telvono.behancefoundation.data.user.DetailStats;
import com.telvono.behancefoundation.data.user.TeamResponse;
import com.telvono.behancefoundation.data.user.UserStats;
import com.telvono.network.common.data.Team;
import com.telvono.network.profile.data.ProfileError;
import com.telvono.network.profile.data.ProfileState;
import com.telvono.network.profile.data.ViewPagerItemType;
import com.telvono.network.profile.data.viewItem.ViewPagerItem;
import com.telvono.network.profile.ui.base.BaseViewPagerViewModel;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class ViewPagerTeamCallback implements Function1 {
    public final ViewPagerTeamViewModel viewModel;
    public final int type;

    /**
     * type is 0 for team members, 1 for a project error, 2 for a team-members error, 3 for team
     * info, 4 for a team-info error and any other value for projects.
     */
    public ViewPagerTeamCallback(ViewPagerTeamViewModel viewPagerTeamViewModel, int type) {
        this.type = type;
        this.viewModel = viewPagerTeamViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                // The view model's list is kept across calls and changed in place, so each page
                // adds to the earlier ones.
                ArrayList teamItems = viewModel.getTeamItems();
                ProfileState profileState = (ProfileState) obj;
                if (profileState instanceof ProfileState.GetNetworkSuccess) {
                    Iterable iterable = (Iterable) ((ProfileState.GetNetworkSuccess) profileState).getItem();
                    ArrayList newItems = new ArrayList();
                    // Only members not already in the list are added
                    users:
                    for (Object next : iterable) {
                        BehanceUser behanceUser = (BehanceUser) next;
                        // An empty stored list skips the scan, so the whole page is taken.
                        // Otherwise each entry is checked by id against the list as it was before
                        // this page; for example, stored ids 1 and 2 with a page of 2 and 3 adds
                        // only 3.
                        if (teamItems == null || !teamItems.isEmpty()) {
                            for (BehanceUser existing : (ArrayList<BehanceUser>) teamItems) {
                                if (existing.getId() == behanceUser.getId()) {
                                    continue users;
                                }
                            }
                        }
                        newItems.add(next);
                    }
                    // New entries are added after the existing ones, which keeps the earlier
                    // order.
                    teamItems.addAll(newItems);
                    // The full accumulated list is posted, not just the new page.
                    viewModel.getContentLiveData().postValue(new ViewPagerItem.TeamViewPagerItem(teamItems, ViewPagerItemType.Team, null));
                } else if (profileState instanceof ProfileState.GetNetworkError) {
                    MutableLiveData singleEvent = viewModel.getSingleEvent();
                    // With nothing loaded yet, the error event carries an empty list; otherwise it
                    // keeps the members already shown alongside the error.
                    if (teamItems != null && teamItems.isEmpty()) {
                        singleEvent.postValue(BaseViewPagerViewModel.Companion.toTeamPagerItem(CollectionsKt.emptyList(), ((ProfileState.GetNetworkError) profileState).getError()));
                    } else {
                        singleEvent.postValue(BaseViewPagerViewModel.Companion.toTeamPagerItem(teamItems, ((ProfileState.GetNetworkError) profileState).getError()));
                    }
                } else {
                    // Only success and network error are handled; any other state subtype throws
                    // instead of being ignored.
                    throw new NoWhenBranchMatchedException();
                }
                // Runs after either handled state, so the error flag is reset whether the page
                // loaded or failed.
                viewModel.getErrorLiveData().postValue(Boolean.FALSE);
                return unit;
            }
            case 1: {
                Throwable throwable = (Throwable) obj;
                Log.e("ViewPagerTeamVM", "Error getting project");
                // The failure becomes an empty project page with the generic error; only the fixed
                // message is logged, not the throwable.
                viewModel.getSingleEvent().postValue(BaseViewPagerViewModel.Companion.toProjectPagerItem(CollectionsKt.emptyList(), ProfileError.Generic.INSTANCE));
                viewModel.getErrorLiveData().postValue(Boolean.FALSE);
                return unit;
            }
            case 2: {
                Throwable throwable = (Throwable) obj;
                Log.e("ViewPagerTeamVM", "Error getting team members");
                // Same as type 1 but with a team-member page.
                viewModel.getSingleEvent().postValue(BaseViewPagerViewModel.Companion.toTeamPagerItem(CollectionsKt.emptyList(), ProfileError.Generic.INSTANCE));
                viewModel.getErrorLiveData().postValue(Boolean.FALSE);
                return unit;
            }
            case 3: {
                ProfileState profileState = (ProfileState) obj;
                if (profileState instanceof ProfileState.GetNetworkSuccess) {
                    // Only the team's id, follow state, names, location fields, creation date,
                    // url, images, website, stats and social links carry over. The other user
                    // fields get empty strings, empty collections, zero, false or newly created
                    // default objects.
                    Team team = (Team) ((ProfileState.GetNetworkSuccess) profileState).getItem();
                    // In the stats, followers, appreciations and views come from the team and the
                    // remaining counts are 0. The flag after the stats is true when the team has
                    // any projects, and the flag after the social links is true when that list is
                    // not empty.
                    viewModel.getContentLiveData().postValue(new ViewPagerItem.ProfileInfoViewPagerItem(new BehanceUser(team.getId(), team.getCurrentUserFollowing(), team.getName(), "", "", "", team.getState(), team.getCountry(), team.getLocation(), "", "", team.getCreatedOn(), team.getUrl(), team.getProfileImages(), team.getDisplayName(), CollectionsKt.emptyList(), 0, team.getWebsite(), new UserStats(team.getStats().getFollowers(), 0, team.getStats().getAppreciations(), team.getStats().getViews(), 0, false, new DetailStats(), new DetailStats()), !team.getProjects().isEmpty(), false, false, false, false, "", "", CollectionsKt.emptyList(), team.getSocialLinks(), !team.getSocialLinks().isEmpty(), MapsKt.emptyMap(), CollectionsKt.emptyList(), "", CollectionsKt.emptyList(), new TeamResponse(CollectionsKt.emptyList()), null, false, null, new AvailabilityInfo(), false, false, false, false, CollectionsKt.emptyList(), false, false, false, false, new FreelanceProjectUserInfo(), false, "", false, false, false, false, false, true, false, CollectionsKt.emptyList()), ViewPagerItemType.Info, null));
                } else if (profileState instanceof ProfileState.GetNetworkError) {
                    // A team load error is delivered as an empty project page carrying the error,
                    // not as an info item.
                    viewModel.getSingleEvent().postValue(BaseViewPagerViewModel.Companion.toProjectPagerItem(CollectionsKt.emptyList(), ((ProfileState.GetNetworkError) profileState).getError()));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                viewModel.getErrorLiveData().postValue(Boolean.FALSE);
                return unit;
            }
            case 4: {
                Throwable throwable = (Throwable) obj;
                Log.e("ViewPagerTeamVM", "Error getting team");
                viewModel.getSingleEvent().postValue(BaseViewPagerViewModel.Companion.toProjectPagerItem(CollectionsKt.emptyList(), ProfileError.Generic.INSTANCE));
                viewModel.getErrorLiveData().postValue(Boolean.FALSE);
                return unit;
            }
            default: {
                // Applies the same id-based merge as the team-member branch, here to the projects
                // list; for example, stored project ids 5 and 6 with a page of 6 and 7 adds only
                // 7.
                ArrayList projectItems = viewModel.getProjectItems();
                ProfileState profileState = (ProfileState) obj;
                if (profileState instanceof ProfileState.GetNetworkSuccess) {
                    Iterable iterable = (Iterable) ((ProfileState.GetNetworkSuccess) profileState).getItem();
                    ArrayList newProjects = new ArrayList();
                    // Only projects not already in the list are added
                    projects:
                    for (Object next : iterable) {
                        Project project = (Project) next;
                        if (projectItems == null || !projectItems.isEmpty()) {
                            for (Project existing : (ArrayList<Project>) projectItems) {
                                if (existing.getId() == project.getId()) {
                                    continue projects;
                                }
                            }
                        }
                        newProjects.add(next);
                    }
                    projectItems.addAll(newProjects);
                    // Posts the whole merged project list with no error.
                    viewModel.getContentLiveData().postValue(BaseViewPagerViewModel.Companion.toProjectPagerItem(projectItems, null));
                } else if (profileState instanceof ProfileState.GetNetworkError) {
                    MutableLiveData singleEvent = viewModel.getSingleEvent();
                    // As for team members, an error with nothing loaded sends an empty page, while
                    // otherwise the projects already shown travel with the error.
                    if (projectItems != null && projectItems.isEmpty()) {
                        singleEvent.postValue(BaseViewPagerViewModel.Companion.toProjectPagerItem(CollectionsKt.emptyList(), ((ProfileState.GetNetworkError) profileState).getError()));
                    } else {
                        singleEvent.postValue(BaseViewPagerViewModel.Companion.toProjectPagerItem(projectItems, ((ProfileState.GetNetworkError) profileState).getError()));
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                viewModel.getErrorLiveData().postValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
