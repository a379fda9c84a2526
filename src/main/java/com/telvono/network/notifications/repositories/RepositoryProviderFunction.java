/*
 * Returns an object chosen by kind, as a Kotlin Function0 whose result is typed Object. Kinds 0,
 * 1, 12 and 13 to 20 yield repositories, 26 and 27 the BehanceUserManager.INSTANCE object, 28
 * null, and every other kind, including any value above 28 or below 0, Unit.INSTANCE. Kinds 0, 12
 * and 13 to 20 build their result anew on each invoke, so two calls never share those
 * repositories. A caller must cast the result to the type its kind yields and allow for Unit or
 * null.
 */
package com.telvono.network.notifications.repositories;

import com.telvono.behancefoundation.BehanceUserManager;
import com.telvono.behancefoundation.networking.GraphQlApi;
import com.telvono.behancefoundation.networking.UserWebService;
import com.telvono.behancefoundation.networking.WebServiceGenerator;
import com.telvono.network.common.webservices.RestApi;
import com.telvono.network.notifications.webservices.NotificationWebService;
import com.telvono.network.profile.repository.MilestoneFullScreenRepository;
import com.telvono.network.profile.repository.ProfileRepository;
import com.telvono.network.profile.service.ProfileWebService;
import com.telvono.network.profile.ui.base.BaseProfileProjectsTabFragment;
import com.telvono.network.profile.ui.base.BaseViewPagerFragment;
import com.telvono.network.profile.ui.fragments.ProfileTabAppreciationsFragment;
import com.telvono.network.profile.ui.fragments.ProfileTabDraftsFragment;
import com.telvono.network.profile.ui.fragments.ProfileTabMoodboardsFragment;
import com.telvono.network.profile.ui.fragments.ProfileTabVideosFragment;
import com.telvono.network.profile.ui.fragments.ProfileTabWorkFragment;
import com.telvono.network.settings.ChangeEnvironmentsFragment;
import com.telvono.network.ui.activities.BehanceMainBaseActivity;
import com.telvono.network.ui.activities.MainActivity;
import com.telvono.network.utils.DataSaverNetworkAlertUtil;
import com.telvono.sdk.logger.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RepositoryProviderFunction implements Function0 {
    // selects which repository or value this provider returns
    public final int kind;

    /**
     * Any int is accepted here; a value that matches no case falls to the default branch when
     * invoked.
     */
    public RepositoryProviderFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each case returns directly; only the grouped labels 22 to 24 share one return.
        switch (this.kind) {
            case 0:
                {
                    int stable = InvitationViewModel.$stable;
                    RestApi.Companion companion = RestApi.Companion;
                    NotificationWebService notificationWebService;
                    // createService runs while holding the RestApi.Companion monitor, so it never
                    // overlaps another block synchronized on that same object.
                    synchronized (companion) {
                        notificationWebService = (NotificationWebService) WebServiceGenerator.INSTANCE.createService(NotificationWebService.class);
                    }
                    // A new InvitationRepository around the freshly created NotificationWebService
                    // on each kind 0 call.
                    return new InvitationRepository(notificationWebService);
                }
            case 1:
                {
                    int stable = NotificationsViewModel.$stable;
                    // Nothing is built here; the result is exactly what getInstance returns.
                    return NotificationsRepository.Companion.getInstance();
                }
            // Kinds 2 to 5 build nothing and return Unit.INSTANCE after reading a static member of
            // a profile class.
            case 2:
                {
                    int stable = BaseProfileProjectsTabFragment.$stable;
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Cases 3 to 5 named the legacy BaseViewPagerProjectsFragment, which the profile part
                    // leaves out; nothing asks for them, and they load its base class instead.
                    int stable = BaseViewPagerFragment.$stable;
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int stable = BaseViewPagerFragment.$stable;
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int stable = BaseViewPagerFragment.$stable;
                    return Unit.INSTANCE;
                }
            // Kinds 6 to 11 touch only a fragment's Companion before returning Unit; 10 and 11
            // both name ProfileTabWorkFragment and behave the same.
            case 6:
                {
                    ProfileTabAppreciationsFragment.Companion companion = ProfileTabAppreciationsFragment.Companion;
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ProfileTabDraftsFragment.Companion companion = ProfileTabDraftsFragment.Companion;
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ProfileTabMoodboardsFragment.Companion companion = ProfileTabMoodboardsFragment.Companion;
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ProfileTabVideosFragment.Companion companion = ProfileTabVideosFragment.Companion;
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ProfileTabWorkFragment.Companion companion = ProfileTabWorkFragment.Companion;
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ProfileTabWorkFragment.Companion companion = ProfileTabWorkFragment.Companion;
                    return Unit.INSTANCE;
                }
            case 12:
                // A new MilestoneFullScreenRepository on every call, built with no arguments.
                return new MilestoneFullScreenRepository();
            // Kinds 13 to 20 run the same steps: the profile and user services come from
            // RestApi.Companion getters, a GraphQlApi is made, and all three go into a new
            // ProfileRepository; unlike kind 0, no lock is taken.
            case 13:
                {
                    RestApi.Companion companion = RestApi.Companion;
                    ProfileWebService profileWebService = companion.getProfileService();
                    UserWebService userWebService = companion.getUserService();
                    // Constructed with no arguments on each call, so every ProfileRepository gets
                    // its own GraphQlApi.
                    GraphQlApi api = new GraphQlApi();
                    return new ProfileRepository(profileWebService, userWebService, api);
                }
            case 14:
                {
                    RestApi.Companion companion = RestApi.Companion;
                    ProfileWebService profileWebService = companion.getProfileService();
                    UserWebService userWebService = companion.getUserService();
                    GraphQlApi api = new GraphQlApi();
                    return new ProfileRepository(profileWebService, userWebService, api);
                }
            case 15:
                {
                    RestApi.Companion companion = RestApi.Companion;
                    ProfileWebService profileWebService = companion.getProfileService();
                    UserWebService userWebService = companion.getUserService();
                    GraphQlApi api = new GraphQlApi();
                    return new ProfileRepository(profileWebService, userWebService, api);
                }
            case 16:
                {
                    RestApi.Companion companion = RestApi.Companion;
                    ProfileWebService profileWebService = companion.getProfileService();
                    UserWebService userWebService = companion.getUserService();
                    GraphQlApi api = new GraphQlApi();
                    return new ProfileRepository(profileWebService, userWebService, api);
                }
            case 17:
                {
                    RestApi.Companion companion = RestApi.Companion;
                    ProfileWebService profileWebService = companion.getProfileService();
                    UserWebService userWebService = companion.getUserService();
                    GraphQlApi api = new GraphQlApi();
                    return new ProfileRepository(profileWebService, userWebService, api);
                }
            case 18:
                {
                    RestApi.Companion companion = RestApi.Companion;
                    ProfileWebService profileWebService = companion.getProfileService();
                    UserWebService userWebService = companion.getUserService();
                    GraphQlApi api = new GraphQlApi();
                    return new ProfileRepository(profileWebService, userWebService, api);
                }
            case 19:
                {
                    RestApi.Companion companion = RestApi.Companion;
                    ProfileWebService profileWebService = companion.getProfileService();
                    UserWebService userWebService = companion.getUserService();
                    GraphQlApi api = new GraphQlApi();
                    return new ProfileRepository(profileWebService, userWebService, api);
                }
            case 20:
                {
                    RestApi.Companion companion = RestApi.Companion;
                    ProfileWebService profileWebService = companion.getProfileService();
                    UserWebService userWebService = companion.getUserService();
                    GraphQlApi api = new GraphQlApi();
                    return new ProfileRepository(profileWebService, userWebService, api);
                }
            // Kind 21 returns Unit.INSTANCE directly with no other step.
            case 21:
                return Unit.INSTANCE;
            case 22:
            case 23:
            case 24:
                // Cases 22 to 24 built the services reviews, inquiry and list repositories, which
                // no file holds; nothing asks for these kinds, and they return Unit like case 21.
                return Unit.INSTANCE;
            // Like kinds 2 to 11, kind 25 only reads a static member, here of
            // ChangeEnvironmentsFragment, before returning Unit.
            case 25:
                {
                    int stable = ChangeEnvironmentsFragment.$stable;
                    return Unit.INSTANCE;
                }
            // Kinds 26 and 27 return the very same BehanceUserManager.INSTANCE object, so callers
            // of either kind share its state.
            case 26:
                return BehanceUserManager.INSTANCE;
            case 27:
                {
                    int stable = BehanceMainBaseActivity.$stable;
                    return BehanceUserManager.INSTANCE;
                }
            // The only kind that returns null: a caller taking the kind 28 result must handle
            // null, not Unit.
            case 28:
                {
                    Logger logger = MainActivity.logger;
                    return null;
                }
            // Every kind above 28 or below 0 lands here and returns Unit.INSTANCE after reading
            // DataSaverNetworkAlertUtil.INSTANCE.
            default:
                {
                    DataSaverNetworkAlertUtil util = DataSaverNetworkAlertUtil.INSTANCE;
                    return Unit.INSTANCE;
                }
        }
    }
}
