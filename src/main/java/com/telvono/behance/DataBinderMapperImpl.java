/*
 * Turns a layout id and its inflated root view into the matching ViewDataBinding subclass, and
 * answers the reverse lookups from tag strings to layout ids and from small integer ids to
 * property names. getDataBinder first translates the caller's layout id into an internal id from 1
 * to 251 through layoutCodes. It then rejects a view without a tag and hands the id to one of six
 * group methods, picked by (id - 1) / 50. Each group method checks the tag against one exact
 * string per layout, then either constructs the binding or throws IllegalArgumentException. The
 * View[] overload serves only the six layouts whose bindings are built from view arrays.
 */
package com.telvono.behance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.behance.databinding.ActivityBeDeveloperSettingsBindingImpl;
import com.telvono.behance.databinding.ActivityCreateProposalBindingImpl;
import com.telvono.behance.databinding.ActivityDiscoverFiltersBindingImpl;
import com.telvono.behance.databinding.ActivityFirstMileBindingImpl;
import com.telvono.behance.databinding.ActivityForYouBindingImpl;
import com.telvono.behance.databinding.ActivityFreelanceJobBindingImpl;
import com.telvono.behance.databinding.ActivityFreelanceProjectReviewsBindingImpl;
import com.telvono.behance.databinding.ActivityFulltimeJobBindingImpl;
import com.telvono.behance.databinding.ToolbarWithBackIconTitleBindingImpl;
import com.telvono.behance.databinding.ActivitySettingsWorkProgressBindingImpl;
import com.telvono.behance.databinding.ViewDashboardInboxItemBindingImpl;
import com.telvono.behance.databinding.ViewDashboardInvitationItemBindingImpl;
import com.telvono.behance.databinding.DeleteThreadConfirmationDialogBindingImpl;
import com.telvono.behance.databinding.ActivityProjectsDalmeVioBindingImpl;
import com.telvono.behance.databinding.FragmentImmersiveFeedBindingImpl;
import com.telvono.behance.databinding.ItemImmersiveFeedBindingImpl;
import com.telvono.behance.databinding.ItemViewInboxThreadMessagesBindingImpl;
import com.telvono.behance.databinding.FragmentInboxSpamAlertBindingImpl;
import com.telvono.behance.databinding.ViewHolderTextModuleBindingImpl;
import com.telvono.behance.databinding.ViewImmersiveProjectFooterBindingImpl;
import com.telvono.behance.databinding.ViewInboxSegmentCardBindingImpl;
import com.telvono.behance.databinding.ViewStoriesLiveItemBindingImpl;
import com.telvono.behance.databinding.ViewStoriesUserLiveItemBindingImpl;
import com.telvono.behance.databinding.ActivitySearchResultBindingImpl;
import com.telvono.behance.databinding.ActivityHireCreativesBindingImpl;
import com.telvono.behance.databinding.ActivityHireCreativesFilterBindingImpl;
import com.telvono.behance.databinding.ActivityHtmlContentRendererBindingImpl;
import com.telvono.behance.databinding.ActivityMainBindingImpl;
import com.telvono.behance.databinding.ActivityMessageRequestsFolderBindingImpl;
import com.telvono.behance.databinding.ActivityMilestoneFullscreenBindingImpl;
import com.telvono.behance.databinding.ActivityNewMessageBindingImpl;
import com.telvono.behance.databinding.ActivityProfileMilestonesViewAllBindingImpl;
import com.telvono.behance.databinding.ActivityProjectsDalmeVioBindingImpl;
import com.telvono.behance.databinding.ActivitySearchTagBindingImpl;
import com.telvono.behance.databinding.ActivityServicesBindingImpl;
import com.telvono.behance.databinding.ActivitySettingsAboutBindingImpl;
import com.telvono.behance.databinding.ActivitySettingsAppPreferenceBindingImpl;
import com.telvono.behance.databinding.ActivitySettingsAppThemeBindingImpl;
import com.telvono.behance.databinding.ActivitySettingsBehanceProBindingImpl;
import com.telvono.behance.databinding.ActivitySettingsBindingImpl;
import com.telvono.behance.databinding.ActivitySettingsDataManagementBindingImpl;
import com.telvono.behance.databinding.ActivitySettingsDataSaverBindingImpl;
import com.telvono.behance.databinding.ActivitySettingsGetHelpBindingImpl;
import com.telvono.behance.databinding.ActivitySettingsNotificationsBindingImpl;
import com.telvono.behance.databinding.ActivityStatisticsDetailsBindingImpl;
import com.telvono.behance.databinding.ActivityThirdPartyNoticeBindingImpl;
import com.telvono.behance.databinding.ActivityUserFollowBindingImpl;
import com.telvono.behance.databinding.AttachFileDialogBindingImpl;
import com.telvono.behance.databinding.AttachmentDialogLightboxBindingImpl;
import com.telvono.behance.databinding.AttachmentPreviewDialogFragmentBindingImpl;
import com.telvono.behance.databinding.BlockUserConfirmationDialogBindingImpl;
import com.telvono.behance.databinding.BottomSheetFeedbackOptionsBindingImpl;
import com.telvono.behance.databinding.CardViewGridsBindingImpl;
import com.telvono.behance.databinding.CardViewPeopleTeamsBindingImpl;
import com.telvono.behance.databinding.CardviewAddFileBindingImpl;
import com.telvono.behance.databinding.CategoryProjectsFragmentBindingImpl;
import com.telvono.behance.databinding.ContentItemViewBindingImpl;
import com.telvono.behance.databinding.DialogCenterTitleDoneListBindingImpl;
import com.telvono.behance.databinding.DialogFragmentLastInquiryBindingImpl;
import com.telvono.behance.databinding.DialogFragmentMessageSentBindingImpl;
import com.telvono.behance.databinding.DialogJobAvailabilityChecklistBindingImpl;
import com.telvono.behance.databinding.DialogTitleDoneListBindingImpl;
import com.telvono.behance.databinding.DialogTitleDoneSearchListBindingImpl;
import com.telvono.behance.databinding.DialogUpdateNudgeBindingImpl;
import com.telvono.behance.databinding.DialogWhatsNewBindingImpl;
import com.telvono.behance.databinding.FilterItemLocationBindingImpl;
import com.telvono.behance.databinding.FilterItemToolbarBindingImpl;
import com.telvono.behance.databinding.FragmentApertureBindingImpl;
import com.telvono.behance.databinding.FragmentAppColorsBindingImpl;
import com.telvono.behance.databinding.FragmentAvailabilityFilterBindingImpl;
import com.telvono.behance.databinding.FragmentBriefDetailBindingImpl;
import com.telvono.behance.databinding.FragmentCameraFilterBindingImpl;
import com.telvono.behance.databinding.FragmentChangeEnvironmentsBindingImpl;
import com.telvono.behance.databinding.FragmentContentFeedBindingImpl;
import com.telvono.behance.databinding.FragmentCreativeFieldsFilterBindingImpl;
import com.telvono.behance.databinding.FragmentDiscoverFiltersAvailabilityBindingImpl;
import com.telvono.behance.databinding.FragmentDiscoverFiltersBindingImpl;
import com.telvono.behance.databinding.FragmentDiscoverFiltersCommonBindingImpl;
import com.telvono.behance.databinding.FragmentDiscoverFiltersImageBindingImpl;
import com.telvono.behance.databinding.FragmentDiscoverFiltersLocationBindingImpl;
import com.telvono.behance.databinding.FragmentDiscoverFiltersSortBindingImpl;
import com.telvono.behance.databinding.FragmentExifDataBindingImpl;
import com.telvono.behance.databinding.FragmentExploreBindingImpl;
import com.telvono.behance.databinding.FragmentExposureViewPagerBindingImpl;
import com.telvono.behance.databinding.FragmentFocalLengthFilterBindingImpl;
import com.telvono.behance.databinding.FragmentFontComparisonBindingImpl;
import com.telvono.behance.databinding.FragmentFreGalleriesDialogBindingImpl;
import com.telvono.behance.databinding.FragmentFreelanceCategoriesBindingImpl;
import com.telvono.behance.databinding.FragmentGalleriesBindingImpl;
import com.telvono.behance.databinding.FragmentHireBottomSheetBindingImpl;
import com.telvono.behance.databinding.FragmentHireCreativesBindingImpl;
import com.telvono.behance.databinding.FragmentHireCreativesFilterBindingImpl;
import com.telvono.behance.databinding.FragmentHireCreatorInfoFilterBindingImpl;
import com.telvono.behance.databinding.FragmentInboxSearchFullContactsResultsBindingImpl;
import com.telvono.behance.databinding.FragmentInboxSearchResultsBindingImpl;
import com.telvono.behance.databinding.FragmentInboxThreadMessagesBindingImpl;
import com.telvono.behance.databinding.FragmentInboxThreadsBindingImpl;
import com.telvono.behance.databinding.FragmentInquiryJobBindingImpl;
import com.telvono.behance.databinding.FragmentInvitationsBindingImpl;
import com.telvono.behance.databinding.FragmentJobApplyFreelanceBindingImpl;
import com.telvono.behance.databinding.FragmentJobApplyFulltimeBindingImpl;
import com.telvono.behance.databinding.FragmentJobApplyNonEligiblePaymentBindingImpl;
import com.telvono.behance.databinding.FragmentJobDetailBindingImpl;
import com.telvono.behance.databinding.FragmentJobsTabBindingImpl;
import com.telvono.behance.databinding.FragmentJoinBehanceBindingImpl;
import com.telvono.behance.databinding.FragmentLeaveReviewBindingImpl;
import com.telvono.behance.databinding.FragmentLocationFilterBindingImpl;
import com.telvono.behance.databinding.FragmentLocationFilterTypeBindingImpl;
import com.telvono.behance.databinding.FragmentLocationFilterTypeSearchBindingImpl;
import com.telvono.behance.databinding.FragmentMessageBindingImpl;
import com.telvono.behance.databinding.FragmentMessageRequestsFolderBindingImpl;
import com.telvono.behance.databinding.FragmentMilestoneFullscreenBindingImpl;
import com.telvono.behance.databinding.FragmentMilestoneSharePreviewBindingImpl;
import com.telvono.behance.databinding.FragmentNotificationPermissionBottomSheetBindingImpl;
import com.telvono.behance.databinding.FragmentNotificationsBindingImpl;
import com.telvono.behance.databinding.FragmentOverallCategoriesBindingImpl;
import com.telvono.behance.databinding.FragmentOverallSearchBindingImpl;
import com.telvono.behance.databinding.FragmentPaymentBindingImpl;
import com.telvono.behance.databinding.FragmentProfileBindingImpl;
import com.telvono.behance.databinding.FragmentProfileListTabBindingImpl;
import com.telvono.behance.databinding.FragmentProfileTabListBindingImpl;
import com.telvono.behance.databinding.FragmentProfileTabMilestonesBindingImpl;
import com.telvono.behance.databinding.FragmentProfileTabServicesBindingImpl;
import com.telvono.behance.databinding.FragmentProfileTabWorkBindingImpl;
import com.telvono.behance.databinding.FragmentRenameDialogBindingImpl;
import com.telvono.behance.databinding.FragmentReplyToReviewBindingImpl;
import com.telvono.behance.databinding.FragmentRequestPaymentBottomSheetDialogBindingImpl;
import com.telvono.behance.databinding.FragmentReviewPreviewBindingImpl;
import com.telvono.behance.databinding.FragmentSearchBindingImpl;
import com.telvono.behance.databinding.FragmentServiceDetailBindingImpl;
import com.telvono.behance.databinding.FragmentServiceSendInquiryBindingImpl;
import com.telvono.behance.databinding.FragmentServicesBindingImpl;
import com.telvono.behance.databinding.FragmentShutterSpeedBindingImpl;
import com.telvono.behance.databinding.FragmentSignedOutFeedBindingImpl;
import com.telvono.behance.databinding.FragmentSortFilterBindingImpl;
import com.telvono.behance.databinding.FragmentThankPaymentBindingImpl;
import com.telvono.behance.databinding.FragmentToolsFilterBindingImpl;
import com.telvono.behance.databinding.FragmentTypographyBindingImpl;
import com.telvono.behance.databinding.FragmentUserActivityBindingImpl;
import com.telvono.behance.databinding.FragmentUserInfoBindingImpl;
import com.telvono.behance.databinding.FragmentUserMessagesBindingImpl;
import com.telvono.behance.databinding.InboxRequestPaymentAttachmentPreviewBindingImpl;
import com.telvono.behance.databinding.InboxThreadMultiRecipientAvatarViewBindingImpl;
import com.telvono.behance.databinding.InfoPageContentBindingImpl;
import com.telvono.behance.databinding.InvitationItemViewBindingImpl;
import com.telvono.behance.databinding.ItemColorCategoryHeaderBindingImpl;
import com.telvono.behance.databinding.ItemColorThemeBindingImpl;
import com.telvono.behance.databinding.ItemCurrencySelectorWithCheckBindingImpl;
import com.telvono.behance.databinding.ItemDisplayServicesInWorkBindingImpl;
import com.telvono.behance.databinding.ItemFeedEmptyBindingImpl;
import com.telvono.behance.databinding.ItemFeedEndBindingImpl;
import com.telvono.behance.databinding.ItemFreelanceCategoryBindingImpl;
import com.telvono.behance.databinding.ItemFreelanceCategoryHeaderBindingImpl;
import com.telvono.behance.databinding.ItemFreelanceProjectReviewBindingImpl;
import com.telvono.behance.databinding.ItemGridProfileMilestoneBindingImpl;
import com.telvono.behance.databinding.ItemHireCreativesBindingImpl;
import com.telvono.behance.databinding.ItemHireCreativesSkeletonBindingImpl;
import com.telvono.behance.databinding.ItemJobAttachmentFileBindingImpl;
import com.telvono.behance.databinding.ItemJobFieldBindingImpl;
import com.telvono.behance.databinding.ItemJobsTabContentBindingImpl;
import com.telvono.behance.databinding.ItemMainBottomNavigationBindingImpl;
import com.telvono.behance.databinding.ItemProfileMilestoneBindingImpl;
import com.telvono.behance.databinding.ItemProfileMilestoneHeaderBindingImpl;
import com.telvono.behance.databinding.ItemProfileMilestoneHorizontalListBindingImpl;
import com.telvono.behance.databinding.ItemProfileSectionBindingImpl;
import com.telvono.behance.databinding.ItemServiceBindingImpl;
import com.telvono.behance.databinding.ItemServiceSearchBindingImpl;
import com.telvono.behance.databinding.ItemServiceSearchSkeletonBindingImpl;
import com.telvono.behance.databinding.ItemTextviewWithCheckBindingImpl;
import com.telvono.behance.databinding.ItemTypographyBindingImpl;
import com.telvono.behance.databinding.ItemViewInboxThreadMessageBindingImpl;
import com.telvono.behance.databinding.ItemViewLightboxBindingImpl;
import com.telvono.behance.databinding.ItemViewRecipientMoreInfoBindingImpl;
import com.telvono.behance.databinding.ItemViewUserActivityBindingImpl;
import com.telvono.behance.databinding.ItemWorkTabServiceBindingImpl;
import com.telvono.behance.databinding.LayoutInboxFlaggedUserCtaBindingImpl;
import com.telvono.behance.databinding.LayoutInboxInquiryCtaBindingImpl;
import com.telvono.behance.databinding.LayoutInboxMsgReqFolderCtaBindingImpl;
import com.telvono.behance.databinding.LayoutJobsTabContentBindingImpl;
import com.telvono.behance.databinding.LayoutPaymentUpsellBindingImpl;
import com.telvono.behance.databinding.ListItemInboxNewMessageRecipientBindingImpl;
import com.telvono.behance.databinding.ListItemInboxThreadBindingImpl;
import com.telvono.behance.databinding.ListItemProfileMilestoneBindingImpl;
import com.telvono.behance.databinding.ListItemSearchSuggestionBindingImpl;
import com.telvono.behance.databinding.ListItemSingleImageBindingImpl;
import com.telvono.behance.databinding.ListItemSocialMediaBindingImpl;
import com.telvono.behance.databinding.ListItemStringBindingImpl;
import com.telvono.behance.databinding.ListItemTeamMemberBindingImpl;
import com.telvono.behance.databinding.ListItemToolFilterBindingImpl;
import com.telvono.behance.databinding.ListItemUserFollowBindingImpl;
import com.telvono.behance.databinding.ListItemUserInfoLinkBindingImpl;
import com.telvono.behance.databinding.ListItemUserInfoTeamBindingImpl;
import com.telvono.behance.databinding.MoodboardAddCoownerFragmentBindingImpl;
import com.telvono.behance.databinding.MoodboardInfoFragmentBindingImpl;
import com.telvono.behance.databinding.MoodboardSearchItemBindingImpl;
import com.telvono.behance.databinding.MoodboardSettingsFragmentBindingImpl;
import com.telvono.behance.databinding.MoodboardViewerFragmentBindingImpl;
import com.telvono.behance.databinding.NewMessageRecipientChipViewBindingImpl;
import com.telvono.behance.databinding.NotificationItemViewBindingImpl;
import com.telvono.behance.databinding.PasswordInputDialogBindingImpl;
import com.telvono.behance.databinding.PopupWindowHireTypeFilterBindingImpl;
import com.telvono.behance.databinding.PopupWindowInboxFolderSwitcherBindingImpl;
import com.telvono.behance.databinding.PopupWindowInboxThreadMenuBindingImpl;
import com.telvono.behance.databinding.PopupWindowJobDetailMenuBindingImpl;
import com.telvono.behance.databinding.PopupWindowJobsSortMenuBindingImpl;
import com.telvono.behance.databinding.ProfileAppreciateItemBindingImpl;
import com.telvono.behance.databinding.ProfileDraftItemBindingImpl;
import com.telvono.behance.databinding.ProfileLivestreamingItemBindingImpl;
import com.telvono.behance.databinding.ProfileWorkItemBindingImpl;
import com.telvono.behance.databinding.ProjectProposalDialogBindingImpl;
import com.telvono.behance.databinding.ProjectSearchItemBindingImpl;
import com.telvono.behance.databinding.ProjectDalmeVioItemBindingImpl;
import com.telvono.behance.databinding.RequestFinalPaymentBindingImpl;
import com.telvono.behance.databinding.ReviewPreviewActionsBindingImpl;
import com.telvono.behance.databinding.SelectUsersDialogBindingImpl;
import com.telvono.behance.databinding.SnackBarDataSaverBindingImpl;
import com.telvono.behance.databinding.SnackBarNetworkErrorBindingImpl;
import com.telvono.behance.databinding.ThreadSettingsAttachmentsBindingImpl;
import com.telvono.behance.databinding.ThreadSettingsBindingImpl;
import com.telvono.behance.databinding.ViewAddAttachmentPopupWindowBindingImpl;
import com.telvono.behance.databinding.ViewAddMoodboardOwnerBindingImpl;
import com.telvono.behance.databinding.ViewFailedMessageActionsPopupBindingImpl;
import com.telvono.behance.databinding.ViewInboxAttachmentPlaceholderBindingImpl;
import com.telvono.behance.databinding.ViewInboxBriefCardBindingImpl;
import com.telvono.behance.databinding.ViewInboxHireMeInquiryCardBindingImpl;
import com.telvono.behance.databinding.ViewInboxInvalidBriefCardBindingImpl;
import com.telvono.behance.databinding.ViewInboxServiceInquiryCardBindingImpl;
import com.telvono.behance.databinding.ViewInvitationPreviewCardBindingImpl;
import com.telvono.behance.databinding.ViewMoodboardItemBindingImpl;
import com.telvono.behance.databinding.ViewMoodboardOwnerBindingImpl;
import com.telvono.behance.databinding.ViewProfileListItemBindingImpl;
import com.telvono.behance.databinding.ViewProjectProposalCardBindingImpl;
import com.telvono.behance.databinding.ViewSelectableUserBindingImpl;
import com.telvono.behance.databinding.ViewUserInfoAboutBindingImpl;
import com.telvono.behance.databinding.ViewUserInfoLocationBindingImpl;
import com.telvono.behance.databinding.ViewUserInfoMilestoneBindingImpl;
import com.telvono.behance.databinding.ViewUserInfoSocialMediaBindingImpl;
import com.telvono.behance.databinding.ViewUserSearchResultBindingImpl;
import com.telvono.behance.databinding.ViewUserStatisticBindingImpl;
import com.telvono.behance.databinding.ViewholderDocumentBriefAttachmentsBindingImpl;
import com.telvono.behance.databinding.ViewholderFileAttachmentBindingImpl;
import com.telvono.behance.databinding.ViewholderFreelancePaymentBindingImpl;
import com.telvono.behance.databinding.ViewholderFreelanceProjectBindingImpl;
import com.telvono.behance.databinding.ViewholderImageBriefAttachmentsBindingImpl;
import com.telvono.behance.databinding.ViewholderInboxFileAttachmentBindingImpl;
import com.telvono.behance.databinding.ViewholderInboxMessageSearchResultBindingImpl;
import com.telvono.behance.databinding.ViewholderInboxThreadSearchResultBindingImpl;
import com.telvono.behance.databinding.ViewholderMediaAttachmentBindingImpl;
import com.telvono.behance.databinding.ViewholderPaymentRequestAttachmentBindingImpl;
import com.telvono.behance.databinding.ViewholderProposalPaymentBindingImpl;
import com.telvono.behance.databinding.ViewholderThreadSettingsAttachmentsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three static tables are filled when the class loads: layoutCodes, InnerBrLookup.sKeys and
 * InnerLayoutIdLookup.sKeys. The instance methods only read them, so every instance answers the
 * same way. The internal ids declared below are never seen by callers. They exist only to key the
 * switches in the group methods and in the View[] overload. Callers always pass the layout ids
 * that layoutCodes uses as keys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids begin at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads a result of 0 as "not one of ours". Ids 1 to 50 form the run handled by
   * createBindingsFirstGroup, since (1 - 1) / 50 up to (50 - 1) / 50 all give 0.
   */
  private static final int LAYOUT_ACTIVITYBEDEVELOPERSETTINGS = 1;

  private static final int LAYOUT_ACTIVITYCREATEPROPOSAL = 2;

  private static final int LAYOUT_ACTIVITYDISCOVERFILTERS = 3;

  private static final int LAYOUT_ACTIVITYFIRSTMILE = 4;

  private static final int LAYOUT_ACTIVITYFORYOU = 5;

  private static final int LAYOUT_ACTIVITYFREELANCEJOB = 6;

  private static final int LAYOUT_ACTIVITYFREELANCEPROJECTREVIEWS = 7;

  private static final int LAYOUT_ACTIVITYHIRECREATIVES = 8;

  private static final int LAYOUT_ACTIVITYHIRECREATIVESFILTER = 9;

  private static final int LAYOUT_ACTIVITYHTMLCONTENTRENDERER = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMESSAGEREQUESTSFOLDER = 12;

  private static final int LAYOUT_ACTIVITYMILESTONEFULLSCREEN = 13;

  private static final int LAYOUT_ACTIVITYNEWMESSAGE = 14;

  private static final int LAYOUT_ACTIVITYPROFILEMILESTONESVIEWALL = 15;

  /**
   * Id 16 is tied to the activity_projects_tool_gallery tag and to the
   * R.layout.activity_projects_tool_gallery entry in InnerLayoutIdLookup. Its case checks that tag
   * string, not the activity_projects_dalme_vio string that id 241 checks.
   */
  private static final int LAYOUT_ACTIVITYPROJECTSTOOLGALLERY = 16;

  private static final int LAYOUT_ACTIVITYSEARCHTAG = 17;

  private static final int LAYOUT_ACTIVITYSERVICES = 18;

  private static final int LAYOUT_ACTIVITYSETTINGS = 19;

  private static final int LAYOUT_ACTIVITYSETTINGSABOUT = 20;

  private static final int LAYOUT_ACTIVITYSETTINGSAPPPREFERENCE = 21;

  private static final int LAYOUT_ACTIVITYSETTINGSAPPTHEME = 22;

  private static final int LAYOUT_ACTIVITYSETTINGSBEHANCEPRO = 23;

  private static final int LAYOUT_ACTIVITYSETTINGSDATAMANAGEMENT = 24;

  private static final int LAYOUT_ACTIVITYSETTINGSDATASAVER = 25;

  private static final int LAYOUT_ACTIVITYSETTINGSGETHELP = 26;

  private static final int LAYOUT_ACTIVITYSETTINGSNOTIFICATIONS = 27;

  private static final int LAYOUT_ACTIVITYSTATISTICSDETAILS = 28;

  private static final int LAYOUT_ACTIVITYTHIRDPARTYNOTICE = 29;

  private static final int LAYOUT_ACTIVITYUSERFOLLOW = 30;

  private static final int LAYOUT_ATTACHFILEDIALOG = 31;

  private static final int LAYOUT_ATTACHMENTDIALOGLIGHTBOX = 32;

  private static final int LAYOUT_ATTACHMENTPREVIEWDIALOGFRAGMENT = 33;

  private static final int LAYOUT_BLOCKUSERCONFIRMATIONDIALOG = 34;

  private static final int LAYOUT_BOTTOMSHEETFEEDBACKOPTIONS = 35;

  private static final int LAYOUT_CARDVIEWGRIDS = 36;

  private static final int LAYOUT_CARDVIEWPEOPLETEAMS = 37;

  private static final int LAYOUT_CARDVIEWADDFILE = 38;

  private static final int LAYOUT_CATEGORYPROJECTSFRAGMENT = 39;

  private static final int LAYOUT_CONTENTITEMVIEW = 40;

  private static final int LAYOUT_DIALOGCENTERTITLEDONELIST = 41;

  private static final int LAYOUT_DIALOGFRAGMENTLASTINQUIRY = 42;

  private static final int LAYOUT_DIALOGFRAGMENTMESSAGESENT = 43;

  private static final int LAYOUT_DIALOGJOBAVAILABILITYCHECKLIST = 44;

  private static final int LAYOUT_DIALOGTITLEDONELIST = 45;

  private static final int LAYOUT_DIALOGTITLEDONESEARCHLIST = 46;

  private static final int LAYOUT_DIALOGUPDATENUDGE = 47;

  private static final int LAYOUT_DIALOGWHATSNEW = 48;

  private static final int LAYOUT_FILTERITEMLOCATION = 49;

  /**
   * Id 50 is the last of the first run, because (50 - 1) / 50 = 0. It is also one of the six ids
   * that the View[] overload of getDataBinder handles, and both overloads build its binding from
   * an array of views.
   */
  private static final int LAYOUT_FILTERITEMTOOLBAR = 50;

  /**
   * Id 51 opens the second run: (51 - 1) / 50 = 1 selects createBindingsSecondGroup, which holds
   * the cases for ids 51 to 100.
   */
  private static final int LAYOUT_FRAGMENTAPERTURE = 51;

  private static final int LAYOUT_FRAGMENTAPPCOLORS = 52;

  private static final int LAYOUT_FRAGMENTAVAILABILITYFILTER = 53;

  private static final int LAYOUT_FRAGMENTBRIEFDETAIL = 54;

  private static final int LAYOUT_FRAGMENTCAMERAFILTER = 55;

  private static final int LAYOUT_FRAGMENTCHANGEENVIRONMENTS = 56;

  private static final int LAYOUT_FRAGMENTCONTENTFEED = 57;

  private static final int LAYOUT_FRAGMENTCREATIVEFIELDSFILTER = 58;

  private static final int LAYOUT_FRAGMENTDISCOVERFILTERS = 59;

  /**
   * Ids 60 to 64 join id 50 as the layouts whose bindings are constructed from a View array. They
   * are the only ids for which the View[] overload of getDataBinder returns a binding. Any other
   * id sent to that overload gets null.
   */
  private static final int LAYOUT_FRAGMENTDISCOVERFILTERSAVAILABILITY = 60;

  private static final int LAYOUT_FRAGMENTDISCOVERFILTERSCOMMON = 61;

  private static final int LAYOUT_FRAGMENTDISCOVERFILTERSIMAGE = 62;

  private static final int LAYOUT_FRAGMENTDISCOVERFILTERSLOCATION = 63;

  private static final int LAYOUT_FRAGMENTDISCOVERFILTERSSORT = 64;

  private static final int LAYOUT_FRAGMENTEXIFDATA = 65;

  private static final int LAYOUT_FRAGMENTEXPLORE = 66;

  private static final int LAYOUT_FRAGMENTEXPOSUREVIEWPAGER = 67;

  private static final int LAYOUT_FRAGMENTFOCALLENGTHFILTER = 68;

  private static final int LAYOUT_FRAGMENTFONTCOMPARISON = 69;

  private static final int LAYOUT_FRAGMENTFREGALLERIESDIALOG = 70;

  private static final int LAYOUT_FRAGMENTFREELANCECATEGORIES = 71;

  private static final int LAYOUT_FRAGMENTGALLERIES = 72;

  private static final int LAYOUT_FRAGMENTHIREBOTTOMSHEET = 73;

  private static final int LAYOUT_FRAGMENTHIRECREATIVES = 74;

  private static final int LAYOUT_FRAGMENTHIRECREATIVESFILTER = 75;

  private static final int LAYOUT_FRAGMENTHIRECREATORINFOFILTER = 76;

  private static final int LAYOUT_FRAGMENTINBOXSEARCHFULLCONTACTSRESULTS = 77;

  private static final int LAYOUT_FRAGMENTINBOXSEARCHRESULTS = 78;

  private static final int LAYOUT_FRAGMENTINBOXTHREADMESSAGES = 79;

  private static final int LAYOUT_FRAGMENTINBOXTHREADS = 80;

  private static final int LAYOUT_FRAGMENTINQUIRYJOB = 81;

  private static final int LAYOUT_FRAGMENTINVITATIONS = 82;

  private static final int LAYOUT_FRAGMENTJOBAPPLYFREELANCE = 83;

  private static final int LAYOUT_FRAGMENTJOBAPPLYFULLTIME = 84;

  private static final int LAYOUT_FRAGMENTJOBAPPLYNONELIGIBLEPAYMENT = 85;

  private static final int LAYOUT_FRAGMENTJOBDETAIL = 86;

  private static final int LAYOUT_FRAGMENTJOBSTAB = 87;

  private static final int LAYOUT_FRAGMENTJOINBEHANCE = 88;

  private static final int LAYOUT_FRAGMENTLEAVEREVIEW = 89;

  private static final int LAYOUT_FRAGMENTLOCATIONFILTER = 90;

  private static final int LAYOUT_FRAGMENTLOCATIONFILTERTYPE = 91;

  private static final int LAYOUT_FRAGMENTLOCATIONFILTERTYPESEARCH = 92;

  private static final int LAYOUT_FRAGMENTMESSAGE = 93;

  private static final int LAYOUT_FRAGMENTMESSAGEREQUESTSFOLDER = 94;

  private static final int LAYOUT_FRAGMENTMILESTONEFULLSCREEN = 95;

  private static final int LAYOUT_FRAGMENTMILESTONESHAREPREVIEW = 96;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONPERMISSIONBOTTOMSHEET = 97;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 98;

  private static final int LAYOUT_FRAGMENTOVERALLCATEGORIES = 99;

  /**
   * Id 100 stays in the second run because (100 - 1) / 50 = 1. Id 101 gives 100 / 50 = 2 and moves
   * to the third run.
   */
  private static final int LAYOUT_FRAGMENTOVERALLSEARCH = 100;

  /**
   * Id 101 opens the third run, handled by createBindingsThirdGroup, which holds the cases for ids
   * 101 to 150.
   */
  private static final int LAYOUT_FRAGMENTPAYMENT = 101;

  private static final int LAYOUT_FRAGMENTPROFILE = 102;

  private static final int LAYOUT_FRAGMENTPROFILELISTTAB = 103;

  private static final int LAYOUT_FRAGMENTPROFILETABLIST = 104;

  private static final int LAYOUT_FRAGMENTPROFILETABMILESTONES = 105;

  private static final int LAYOUT_FRAGMENTPROFILETABSERVICES = 106;

  private static final int LAYOUT_FRAGMENTPROFILETABWORK = 107;

  private static final int LAYOUT_FRAGMENTRENAMEDIALOG = 108;

  private static final int LAYOUT_FRAGMENTREPLYTOREVIEW = 109;

  private static final int LAYOUT_FRAGMENTREQUESTPAYMENTBOTTOMSHEETDIALOG = 110;

  private static final int LAYOUT_FRAGMENTREVIEWPREVIEW = 111;

  private static final int LAYOUT_FRAGMENTSEARCH = 112;

  private static final int LAYOUT_FRAGMENTSERVICEDETAIL = 113;

  private static final int LAYOUT_FRAGMENTSERVICESENDINQUIRY = 114;

  private static final int LAYOUT_FRAGMENTSERVICES = 115;

  private static final int LAYOUT_FRAGMENTSHUTTERSPEED = 116;

  private static final int LAYOUT_FRAGMENTSIGNEDOUTFEED = 117;

  private static final int LAYOUT_FRAGMENTSORTFILTER = 118;

  private static final int LAYOUT_FRAGMENTTHANKPAYMENT = 119;

  private static final int LAYOUT_FRAGMENTTOOLSFILTER = 120;

  private static final int LAYOUT_FRAGMENTTYPOGRAPHY = 121;

  private static final int LAYOUT_FRAGMENTUSERACTIVITY = 122;

  private static final int LAYOUT_FRAGMENTUSERINFO = 123;

  private static final int LAYOUT_FRAGMENTUSERMESSAGES = 124;

  private static final int LAYOUT_INBOXREQUESTPAYMENTATTACHMENTPREVIEW = 125;

  private static final int LAYOUT_INBOXTHREADMULTIRECIPIENTAVATARVIEW = 126;

  private static final int LAYOUT_INFOPAGECONTENT = 127;

  private static final int LAYOUT_INVITATIONITEMVIEW = 128;

  private static final int LAYOUT_ITEMCOLORCATEGORYHEADER = 129;

  private static final int LAYOUT_ITEMCOLORTHEME = 130;

  private static final int LAYOUT_ITEMCURRENCYSELECTORWITHCHECK = 131;

  private static final int LAYOUT_ITEMDISPLAYSERVICESINWORK = 132;

  private static final int LAYOUT_ITEMFEEDEMPTY = 133;

  private static final int LAYOUT_ITEMFEEDEND = 134;

  private static final int LAYOUT_ITEMFREELANCECATEGORY = 135;

  private static final int LAYOUT_ITEMFREELANCECATEGORYHEADER = 136;

  private static final int LAYOUT_ITEMFREELANCEPROJECTREVIEW = 137;

  private static final int LAYOUT_ITEMGRIDPROFILEMILESTONE = 138;

  private static final int LAYOUT_ITEMHIRECREATIVES = 139;

  private static final int LAYOUT_ITEMHIRECREATIVESSKELETON = 140;

  private static final int LAYOUT_ITEMJOBATTACHMENTFILE = 141;

  private static final int LAYOUT_ITEMJOBFIELD = 142;

  private static final int LAYOUT_ITEMJOBSTABCONTENT = 143;

  private static final int LAYOUT_ITEMMAINBOTTOMNAVIGATION = 144;

  private static final int LAYOUT_ITEMPROFILEMILESTONE = 145;

  private static final int LAYOUT_ITEMPROFILEMILESTONEHEADER = 146;

  private static final int LAYOUT_ITEMPROFILEMILESTONEHORIZONTALLIST = 147;

  private static final int LAYOUT_ITEMPROFILESECTION = 148;

  private static final int LAYOUT_ITEMSERVICE = 149;

  /**
   * Id 150 is the last of the third run: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMSERVICESEARCH = 150;

  /**
   * Id 151 opens the fourth run: (151 - 1) / 50 = 3 selects createBindingsForthGroup, which holds
   * ids 151 to 200.
   */
  private static final int LAYOUT_ITEMSERVICESEARCHSKELETON = 151;

  private static final int LAYOUT_ITEMTEXTVIEWWITHCHECK = 152;

  private static final int LAYOUT_ITEMTYPOGRAPHY = 153;

  private static final int LAYOUT_ITEMVIEWINBOXTHREADMESSAGE = 154;

  private static final int LAYOUT_ITEMVIEWLIGHTBOX = 155;

  private static final int LAYOUT_ITEMVIEWRECIPIENTMOREINFO = 156;

  private static final int LAYOUT_ITEMVIEWUSERACTIVITY = 157;

  private static final int LAYOUT_ITEMWORKTABSERVICE = 158;

  private static final int LAYOUT_LAYOUTINBOXFLAGGEDUSERCTA = 159;

  private static final int LAYOUT_LAYOUTINBOXINQUIRYCTA = 160;

  private static final int LAYOUT_LAYOUTINBOXMSGREQFOLDERCTA = 161;

  private static final int LAYOUT_LAYOUTJOBSTABCONTENT = 162;

  private static final int LAYOUT_LAYOUTPAYMENTUPSELL = 163;

  private static final int LAYOUT_LISTITEMINBOXNEWMESSAGERECIPIENT = 164;

  private static final int LAYOUT_LISTITEMINBOXTHREAD = 165;

  private static final int LAYOUT_LISTITEMPROFILEMILESTONE = 166;

  private static final int LAYOUT_LISTITEMSEARCHSUGGESTION = 167;

  private static final int LAYOUT_LISTITEMSINGLEIMAGE = 168;

  private static final int LAYOUT_LISTITEMSOCIALMEDIA = 169;

  private static final int LAYOUT_LISTITEMSTRING = 170;

  private static final int LAYOUT_LISTITEMTEAMMEMBER = 171;

  private static final int LAYOUT_LISTITEMTOOLFILTER = 172;

  private static final int LAYOUT_LISTITEMUSERFOLLOW = 173;

  private static final int LAYOUT_LISTITEMUSERINFOLINK = 174;

  private static final int LAYOUT_LISTITEMUSERINFOTEAM = 175;

  private static final int LAYOUT_MOODBOARDADDCOOWNERFRAGMENT = 176;

  private static final int LAYOUT_MOODBOARDINFOFRAGMENT = 177;

  private static final int LAYOUT_MOODBOARDSEARCHITEM = 178;

  private static final int LAYOUT_MOODBOARDSETTINGSFRAGMENT = 179;

  private static final int LAYOUT_MOODBOARDVIEWERFRAGMENT = 180;

  private static final int LAYOUT_NEWMESSAGERECIPIENTCHIPVIEW = 181;

  private static final int LAYOUT_NOTIFICATIONITEMVIEW = 182;

  private static final int LAYOUT_PASSWORDINPUTDIALOG = 183;

  private static final int LAYOUT_POPUPWINDOWHIRETYPEFILTER = 184;

  private static final int LAYOUT_POPUPWINDOWINBOXFOLDERSWITCHER = 185;

  private static final int LAYOUT_POPUPWINDOWINBOXTHREADMENU = 186;

  private static final int LAYOUT_POPUPWINDOWJOBDETAILMENU = 187;

  private static final int LAYOUT_POPUPWINDOWJOBSSORTMENU = 188;

  private static final int LAYOUT_PROFILEAPPRECIATEITEM = 189;

  private static final int LAYOUT_PROFILEDRAFTITEM = 190;

  private static final int LAYOUT_PROFILELIVESTREAMINGITEM = 191;

  private static final int LAYOUT_PROFILEWORKITEM = 192;

  private static final int LAYOUT_PROJECTPROPOSALDIALOG = 193;

  private static final int LAYOUT_PROJECTSEARCHITEM = 194;

  private static final int LAYOUT_PROJECTTOOLGALLERYITEM = 195;

  private static final int LAYOUT_REQUESTFINALPAYMENT = 196;

  private static final int LAYOUT_REVIEWPREVIEWACTIONS = 197;

  private static final int LAYOUT_SELECTUSERSDIALOG = 198;

  private static final int LAYOUT_SNACKBARDATASAVER = 199;

  /**
   * Id 200 closes the fourth run: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_SNACKBARNETWORKERROR = 200;

  /**
   * Id 201 opens the fifth run: (201 - 1) / 50 = 4 selects createBindingsFifthGroup. That run
   * extends to 250 and so also takes the ids from 235 onward, declared after this block.
   */
  private static final int LAYOUT_THREADSETTINGS = 201;

  private static final int LAYOUT_THREADSETTINGSATTACHMENTS = 202;

  private static final int LAYOUT_VIEWADDATTACHMENTPOPUPWINDOW = 203;

  private static final int LAYOUT_VIEWADDMOODBOARDOWNER = 204;

  private static final int LAYOUT_VIEWFAILEDMESSAGEACTIONSPOPUP = 205;

  private static final int LAYOUT_VIEWINBOXATTACHMENTPLACEHOLDER = 206;

  private static final int LAYOUT_VIEWINBOXBRIEFCARD = 207;

  private static final int LAYOUT_VIEWINBOXHIREMEINQUIRYCARD = 208;

  private static final int LAYOUT_VIEWINBOXINVALIDBRIEFCARD = 209;

  private static final int LAYOUT_VIEWINBOXSERVICEINQUIRYCARD = 210;

  private static final int LAYOUT_VIEWINVITATIONPREVIEWCARD = 211;

  private static final int LAYOUT_VIEWMOODBOARDITEM = 212;

  private static final int LAYOUT_VIEWMOODBOARDOWNER = 213;

  private static final int LAYOUT_VIEWPROFILELISTITEM = 214;

  private static final int LAYOUT_VIEWPROJECTPROPOSALCARD = 215;

  private static final int LAYOUT_VIEWSELECTABLEUSER = 216;

  private static final int LAYOUT_VIEWUSERINFOABOUT = 217;

  private static final int LAYOUT_VIEWUSERINFOLOCATION = 218;

  private static final int LAYOUT_VIEWUSERINFOMILESTONE = 219;

  private static final int LAYOUT_VIEWUSERINFOSOCIALMEDIA = 220;

  private static final int LAYOUT_VIEWUSERSEARCHRESULT = 221;

  private static final int LAYOUT_VIEWUSERSTATISTIC = 222;

  private static final int LAYOUT_VIEWHOLDERDOCUMENTBRIEFATTACHMENTS = 223;

  private static final int LAYOUT_VIEWHOLDERFILEATTACHMENT = 224;

  private static final int LAYOUT_VIEWHOLDERFREELANCEPAYMENT = 225;

  private static final int LAYOUT_VIEWHOLDERFREELANCEPROJECT = 226;

  private static final int LAYOUT_VIEWHOLDERIMAGEBRIEFATTACHMENTS = 227;

  private static final int LAYOUT_VIEWHOLDERINBOXFILEATTACHMENT = 228;

  private static final int LAYOUT_VIEWHOLDERINBOXMESSAGESEARCHRESULT = 229;

  private static final int LAYOUT_VIEWHOLDERINBOXTHREADSEARCHRESULT = 230;

  private static final int LAYOUT_VIEWHOLDERMEDIAATTACHMENT = 231;

  private static final int LAYOUT_VIEWHOLDERPAYMENTREQUESTATTACHMENT = 232;

  /**
   * Ids 223 to 234 are all cases of createBindingsFifthGroup. Their layoutCodes keys are numeric
   * literals, like every id up to 234.
   */
  private static final int LAYOUT_VIEWHOLDERPROPOSALPAYMENT = 233;

  /**
   * The 234 given as capacity to layoutCodes and InnerLayoutIdLookup is only a sizing hint, so
   * going past it grows the container rather than failing.
   */
  private static final int LAYOUT_VIEWHOLDERTHREADSETTINGSATTACHMENTS = 234;

  /**
   * From 235 on, layoutCodes registers each id with an R.layout field as its key instead of a
   * numeric literal. Dispatch is unchanged: 235 gives (235 - 1) / 50 = 4, the fifth group, the
   * same as the ids from 201 to 234.
   */
  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 235;

  private static final int LAYOUT_ACTIVITYFULLTIMEJOB = 236;

  private static final int LAYOUT_TOOLBARWITHBACKICONTITLE = 237;

  private static final int LAYOUT_ACTIVITYSETTINGSWORKPROGRESS = 238;

  private static final int LAYOUT_VIEWDASHBOARDINBOXITEM = 239;

  private static final int LAYOUT_VIEWDASHBOARDINVITATIONITEM = 240;

  /**
   * Id 241 checks the activity_projects_dalme_vio tag and builds
   * ActivityProjectsDalmeVioBindingImpl. Id 16 builds that same binding class, but for a different
   * tag.
   */
  private static final int LAYOUT_ACTIVITYPROJECTSDALMEVIO = 241;

  private static final int LAYOUT_FRAGMENTIMMERSIVEFEED = 242;

  private static final int LAYOUT_ITEMIMMERSIVEFEED = 243;

  private static final int LAYOUT_ITEMVIEWINBOXTHREADMESSAGES = 244;

  private static final int LAYOUT_FRAGMENTINBOXSPAMALERT = 245;

  private static final int LAYOUT_VIEWHOLDERTEXTMODULE = 246;

  private static final int LAYOUT_VIEWIMMERSIVEPROJECTFOOTER = 247;

  private static final int LAYOUT_VIEWINBOXSEGMENTCARD = 248;

  private static final int LAYOUT_VIEWSTORIESLIVEITEM = 249;

  /**
   * Id 250 is the last id the fifth group can receive: (250 - 1) / 50 = 4. The next id, 251, moves
   * to the sixth run.
   */
  private static final int LAYOUT_VIEWSTORIESUSERLIVEITEM = 250;

  /**
   * Id 251 is the only id in the sixth run: (251 - 1) / 50 = 5 selects createBindingsSixthGroup,
   * whose switch has just this case. Any new id from 252 to 300 would also be routed there and
   * needs its own case in that method. Ids of 301 or more give 6, which the dispatch switch in
   * getDataBinder does not handle, so such an id would yield null.
   */
  private static final int LAYOUT_DELETETHREADCONFIRMATIONDIALOG = 251;

  // Maps layout resource ids to internal ids; (internalId - 1) / 50 selects the group.
  public static final SparseIntArray layoutCodes = new SparseIntArray(234);

  static {
    // Each put pairs a layout id that callers pass to getDataBinder with one internal id. The
    // literal keys are compared directly with that layoutId argument, so a key that differs from
    // the caller's id leaves the layout unreachable, and getDataBinder returns null for it.
    // SparseIntArray.put replaces an earlier value under the same key, so a repeated key would
    // keep only the last internal id.
    layoutCodes.put(2131623968, LAYOUT_ACTIVITYBEDEVELOPERSETTINGS);
    layoutCodes.put(2131623972, LAYOUT_ACTIVITYCREATEPROPOSAL);
    layoutCodes.put(2131623973, LAYOUT_ACTIVITYDISCOVERFILTERS);
    layoutCodes.put(2131623977, LAYOUT_ACTIVITYFIRSTMILE);
    layoutCodes.put(2131623978, LAYOUT_ACTIVITYFORYOU);
    layoutCodes.put(2131623979, LAYOUT_ACTIVITYFREELANCEJOB);
    layoutCodes.put(2131623980, LAYOUT_ACTIVITYFREELANCEPROJECTREVIEWS);
    layoutCodes.put(2131623983, LAYOUT_ACTIVITYHIRECREATIVES);
    layoutCodes.put(2131623984, LAYOUT_ACTIVITYHIRECREATIVESFILTER);
    layoutCodes.put(2131623985, LAYOUT_ACTIVITYHTMLCONTENTRENDERER);
    layoutCodes.put(2131623987, LAYOUT_ACTIVITYMAIN);
    layoutCodes.put(2131623988, LAYOUT_ACTIVITYMESSAGEREQUESTSFOLDER);
    layoutCodes.put(2131623989, LAYOUT_ACTIVITYMILESTONEFULLSCREEN);
    layoutCodes.put(2131623991, LAYOUT_ACTIVITYNEWMESSAGE);
    layoutCodes.put(2131623992, LAYOUT_ACTIVITYPROFILEMILESTONESVIEWALL);
    layoutCodes.put(2131623994, LAYOUT_ACTIVITYPROJECTSTOOLGALLERY);
    layoutCodes.put(2131623996, LAYOUT_ACTIVITYSEARCHTAG);
    layoutCodes.put(2131623997, LAYOUT_ACTIVITYSERVICES);
    layoutCodes.put(2131623998, LAYOUT_ACTIVITYSETTINGS);
    layoutCodes.put(2131623999, LAYOUT_ACTIVITYSETTINGSABOUT);
    layoutCodes.put(2131624000, LAYOUT_ACTIVITYSETTINGSAPPPREFERENCE);
    layoutCodes.put(2131624001, LAYOUT_ACTIVITYSETTINGSAPPTHEME);
    layoutCodes.put(2131624002, LAYOUT_ACTIVITYSETTINGSBEHANCEPRO);
    layoutCodes.put(2131624003, LAYOUT_ACTIVITYSETTINGSDATAMANAGEMENT);
    layoutCodes.put(2131624004, LAYOUT_ACTIVITYSETTINGSDATASAVER);
    layoutCodes.put(2131624005, LAYOUT_ACTIVITYSETTINGSGETHELP);
    layoutCodes.put(2131624006, LAYOUT_ACTIVITYSETTINGSNOTIFICATIONS);
    layoutCodes.put(2131624007, LAYOUT_ACTIVITYSTATISTICSDETAILS);
    layoutCodes.put(2131624010, LAYOUT_ACTIVITYTHIRDPARTYNOTICE);
    layoutCodes.put(2131624012, LAYOUT_ACTIVITYUSERFOLLOW);
    // The literal keys are not contiguous; gaps between them just mean no entry exists for those
    // values. Lookups of values in a gap return 0 and are treated as unregistered.
    layoutCodes.put(2131624121, LAYOUT_ATTACHFILEDIALOG);
    layoutCodes.put(2131624122, LAYOUT_ATTACHMENTDIALOGLIGHTBOX);
    layoutCodes.put(2131624123, LAYOUT_ATTACHMENTPREVIEWDIALOGFRAGMENT);
    layoutCodes.put(2131624153, LAYOUT_BLOCKUSERCONFIRMATIONDIALOG);
    layoutCodes.put(2131624155, LAYOUT_BOTTOMSHEETFEEDBACKOPTIONS);
    layoutCodes.put(2131624267, LAYOUT_CARDVIEWGRIDS);
    layoutCodes.put(2131624269, LAYOUT_CARDVIEWPEOPLETEAMS);
    layoutCodes.put(2131624270, LAYOUT_CARDVIEWADDFILE);
    layoutCodes.put(2131624271, LAYOUT_CATEGORYPROJECTSFRAGMENT);
    layoutCodes.put(2131624280, LAYOUT_CONTENTITEMVIEW);
    layoutCodes.put(2131624303, LAYOUT_DIALOGCENTERTITLEDONELIST);
    layoutCodes.put(2131624306, LAYOUT_DIALOGFRAGMENTLASTINQUIRY);
    layoutCodes.put(2131624307, LAYOUT_DIALOGFRAGMENTMESSAGESENT);
    layoutCodes.put(2131624311, LAYOUT_DIALOGJOBAVAILABILITYCHECKLIST);
    layoutCodes.put(2131624314, LAYOUT_DIALOGTITLEDONELIST);
    layoutCodes.put(2131624315, LAYOUT_DIALOGTITLEDONESEARCHLIST);
    layoutCodes.put(2131624316, LAYOUT_DIALOGUPDATENUDGE);
    layoutCodes.put(2131624317, LAYOUT_DIALOGWHATSNEW);
    layoutCodes.put(2131624323, LAYOUT_FILTERITEMLOCATION);
    layoutCodes.put(2131624324, LAYOUT_FILTERITEMTOOLBAR);
    layoutCodes.put(2131624330, LAYOUT_FRAGMENTAPERTURE);
    layoutCodes.put(2131624331, LAYOUT_FRAGMENTAPPCOLORS);
    layoutCodes.put(2131624334, LAYOUT_FRAGMENTAVAILABILITYFILTER);
    layoutCodes.put(2131624335, LAYOUT_FRAGMENTBRIEFDETAIL);
    layoutCodes.put(2131624336, LAYOUT_FRAGMENTCAMERAFILTER);
    layoutCodes.put(2131624337, LAYOUT_FRAGMENTCHANGEENVIRONMENTS);
    layoutCodes.put(2131624338, LAYOUT_FRAGMENTCONTENTFEED);
    layoutCodes.put(2131624339, LAYOUT_FRAGMENTCREATIVEFIELDSFILTER);
    layoutCodes.put(2131624340, LAYOUT_FRAGMENTDISCOVERFILTERS);
    layoutCodes.put(2131624341, LAYOUT_FRAGMENTDISCOVERFILTERSAVAILABILITY);
    layoutCodes.put(2131624342, LAYOUT_FRAGMENTDISCOVERFILTERSCOMMON);
    layoutCodes.put(2131624343, LAYOUT_FRAGMENTDISCOVERFILTERSIMAGE);
    layoutCodes.put(2131624344, LAYOUT_FRAGMENTDISCOVERFILTERSLOCATION);
    layoutCodes.put(2131624345, LAYOUT_FRAGMENTDISCOVERFILTERSSORT);
    layoutCodes.put(2131624346, LAYOUT_FRAGMENTEXIFDATA);
    layoutCodes.put(2131624347, LAYOUT_FRAGMENTEXPLORE);
    layoutCodes.put(2131624348, LAYOUT_FRAGMENTEXPOSUREVIEWPAGER);
    layoutCodes.put(2131624349, LAYOUT_FRAGMENTFOCALLENGTHFILTER);
    layoutCodes.put(2131624350, LAYOUT_FRAGMENTFONTCOMPARISON);
    layoutCodes.put(2131624351, LAYOUT_FRAGMENTFREGALLERIESDIALOG);
    layoutCodes.put(2131624352, LAYOUT_FRAGMENTFREELANCECATEGORIES);
    layoutCodes.put(2131624353, LAYOUT_FRAGMENTGALLERIES);
    layoutCodes.put(2131624354, LAYOUT_FRAGMENTHIREBOTTOMSHEET);
    layoutCodes.put(2131624355, LAYOUT_FRAGMENTHIRECREATIVES);
    layoutCodes.put(2131624356, LAYOUT_FRAGMENTHIRECREATIVESFILTER);
    layoutCodes.put(2131624357, LAYOUT_FRAGMENTHIRECREATORINFOFILTER);
    layoutCodes.put(2131624358, LAYOUT_FRAGMENTINBOXSEARCHFULLCONTACTSRESULTS);
    layoutCodes.put(2131624359, LAYOUT_FRAGMENTINBOXSEARCHRESULTS);
    layoutCodes.put(2131624360, LAYOUT_FRAGMENTINBOXTHREADMESSAGES);
    layoutCodes.put(2131624361, LAYOUT_FRAGMENTINBOXTHREADS);
    layoutCodes.put(2131624362, LAYOUT_FRAGMENTINQUIRYJOB);
    layoutCodes.put(2131624363, LAYOUT_FRAGMENTINVITATIONS);
    layoutCodes.put(2131624364, LAYOUT_FRAGMENTJOBAPPLYFREELANCE);
    layoutCodes.put(2131624365, LAYOUT_FRAGMENTJOBAPPLYFULLTIME);
    layoutCodes.put(2131624366, LAYOUT_FRAGMENTJOBAPPLYNONELIGIBLEPAYMENT);
    layoutCodes.put(2131624367, LAYOUT_FRAGMENTJOBDETAIL);
    layoutCodes.put(2131624372, LAYOUT_FRAGMENTJOBSTAB);
    layoutCodes.put(2131624373, LAYOUT_FRAGMENTJOINBEHANCE);
    layoutCodes.put(2131624374, LAYOUT_FRAGMENTLEAVEREVIEW);
    layoutCodes.put(2131624377, LAYOUT_FRAGMENTLOCATIONFILTER);
    layoutCodes.put(2131624378, LAYOUT_FRAGMENTLOCATIONFILTERTYPE);
    layoutCodes.put(2131624379, LAYOUT_FRAGMENTLOCATIONFILTERTYPESEARCH);
    layoutCodes.put(2131624380, LAYOUT_FRAGMENTMESSAGE);
    layoutCodes.put(2131624381, LAYOUT_FRAGMENTMESSAGEREQUESTSFOLDER);
    layoutCodes.put(2131624382, LAYOUT_FRAGMENTMILESTONEFULLSCREEN);
    layoutCodes.put(2131624383, LAYOUT_FRAGMENTMILESTONESHAREPREVIEW);
    layoutCodes.put(2131624385, LAYOUT_FRAGMENTNOTIFICATIONPERMISSIONBOTTOMSHEET);
    layoutCodes.put(2131624386, LAYOUT_FRAGMENTNOTIFICATIONS);
    layoutCodes.put(2131624387, LAYOUT_FRAGMENTOVERALLCATEGORIES);
    layoutCodes.put(2131624388, LAYOUT_FRAGMENTOVERALLSEARCH);
    layoutCodes.put(2131624389, LAYOUT_FRAGMENTPAYMENT);
    layoutCodes.put(2131624391, LAYOUT_FRAGMENTPROFILE);
    layoutCodes.put(2131624392, LAYOUT_FRAGMENTPROFILELISTTAB);
    layoutCodes.put(2131624393, LAYOUT_FRAGMENTPROFILETABLIST);
    layoutCodes.put(2131624394, LAYOUT_FRAGMENTPROFILETABMILESTONES);
    layoutCodes.put(2131624395, LAYOUT_FRAGMENTPROFILETABSERVICES);
    layoutCodes.put(2131624396, LAYOUT_FRAGMENTPROFILETABWORK);
    layoutCodes.put(2131624397, LAYOUT_FRAGMENTRENAMEDIALOG);
    layoutCodes.put(2131624398, LAYOUT_FRAGMENTREPLYTOREVIEW);
    layoutCodes.put(2131624399, LAYOUT_FRAGMENTREQUESTPAYMENTBOTTOMSHEETDIALOG);
    layoutCodes.put(2131624400, LAYOUT_FRAGMENTREVIEWPREVIEW);
    layoutCodes.put(2131624401, LAYOUT_FRAGMENTSEARCH);
    layoutCodes.put(2131624402, LAYOUT_FRAGMENTSERVICEDETAIL);
    layoutCodes.put(2131624403, LAYOUT_FRAGMENTSERVICESENDINQUIRY);
    layoutCodes.put(2131624404, LAYOUT_FRAGMENTSERVICES);
    layoutCodes.put(2131624405, LAYOUT_FRAGMENTSHUTTERSPEED);
    layoutCodes.put(2131624406, LAYOUT_FRAGMENTSIGNEDOUTFEED);
    layoutCodes.put(2131624407, LAYOUT_FRAGMENTSORTFILTER);
    layoutCodes.put(2131624408, LAYOUT_FRAGMENTTHANKPAYMENT);
    layoutCodes.put(2131624410, LAYOUT_FRAGMENTTOOLSFILTER);
    layoutCodes.put(2131624411, LAYOUT_FRAGMENTTYPOGRAPHY);
    layoutCodes.put(2131624412, LAYOUT_FRAGMENTUSERACTIVITY);
    layoutCodes.put(2131624413, LAYOUT_FRAGMENTUSERINFO);
    layoutCodes.put(2131624414, LAYOUT_FRAGMENTUSERMESSAGES);
    layoutCodes.put(2131624422, LAYOUT_INBOXREQUESTPAYMENTATTACHMENTPREVIEW);
    layoutCodes.put(2131624423, LAYOUT_INBOXTHREADMULTIRECIPIENTAVATARVIEW);
    layoutCodes.put(2131624424, LAYOUT_INFOPAGECONTENT);
    layoutCodes.put(2131624425, LAYOUT_INVITATIONITEMVIEW);
    layoutCodes.put(2131624426, LAYOUT_ITEMCOLORCATEGORYHEADER);
    layoutCodes.put(2131624427, LAYOUT_ITEMCOLORTHEME);
    layoutCodes.put(2131624428, LAYOUT_ITEMCURRENCYSELECTORWITHCHECK);
    layoutCodes.put(2131624429, LAYOUT_ITEMDISPLAYSERVICESINWORK);
    layoutCodes.put(2131624430, LAYOUT_ITEMFEEDEMPTY);
    layoutCodes.put(2131624431, LAYOUT_ITEMFEEDEND);
    layoutCodes.put(2131624434, LAYOUT_ITEMFREELANCECATEGORY);
    layoutCodes.put(2131624435, LAYOUT_ITEMFREELANCECATEGORYHEADER);
    layoutCodes.put(2131624436, LAYOUT_ITEMFREELANCEPROJECTREVIEW);
    layoutCodes.put(2131624437, LAYOUT_ITEMGRIDPROFILEMILESTONE);
    layoutCodes.put(2131624438, LAYOUT_ITEMHIRECREATIVES);
    layoutCodes.put(2131624439, LAYOUT_ITEMHIRECREATIVESSKELETON);
    layoutCodes.put(2131624440, LAYOUT_ITEMJOBATTACHMENTFILE);
    layoutCodes.put(2131624441, LAYOUT_ITEMJOBFIELD);
    layoutCodes.put(2131624442, LAYOUT_ITEMJOBSTABCONTENT);
    layoutCodes.put(2131624449, LAYOUT_ITEMMAINBOTTOMNAVIGATION);
    layoutCodes.put(2131624450, LAYOUT_ITEMPROFILEMILESTONE);
    layoutCodes.put(2131624451, LAYOUT_ITEMPROFILEMILESTONEHEADER);
    layoutCodes.put(2131624452, LAYOUT_ITEMPROFILEMILESTONEHORIZONTALLIST);
    layoutCodes.put(2131624453, LAYOUT_ITEMPROFILESECTION);
    layoutCodes.put(2131624454, LAYOUT_ITEMSERVICE);
    layoutCodes.put(2131624455, LAYOUT_ITEMSERVICESEARCH);
    layoutCodes.put(2131624456, LAYOUT_ITEMSERVICESEARCHSKELETON);
    layoutCodes.put(2131624457, LAYOUT_ITEMTEXTVIEWWITHCHECK);
    layoutCodes.put(2131624467, LAYOUT_ITEMTYPOGRAPHY);
    layoutCodes.put(2131624468, LAYOUT_ITEMVIEWINBOXTHREADMESSAGE);
    layoutCodes.put(2131624469, LAYOUT_ITEMVIEWLIGHTBOX);
    layoutCodes.put(2131624471, LAYOUT_ITEMVIEWRECIPIENTMOREINFO);
    layoutCodes.put(2131624472, LAYOUT_ITEMVIEWUSERACTIVITY);
    layoutCodes.put(2131624473, LAYOUT_ITEMWORKTABSERVICE);
    layoutCodes.put(2131624474, LAYOUT_LAYOUTINBOXFLAGGEDUSERCTA);
    layoutCodes.put(2131624475, LAYOUT_LAYOUTINBOXINQUIRYCTA);
    layoutCodes.put(2131624476, LAYOUT_LAYOUTINBOXMSGREQFOLDERCTA);
    layoutCodes.put(2131624477, LAYOUT_LAYOUTJOBSTABCONTENT);
    layoutCodes.put(2131624478, LAYOUT_LAYOUTPAYMENTUPSELL);
    layoutCodes.put(2131624481, LAYOUT_LISTITEMINBOXNEWMESSAGERECIPIENT);
    layoutCodes.put(2131624482, LAYOUT_LISTITEMINBOXTHREAD);
    layoutCodes.put(2131624483, LAYOUT_LISTITEMPROFILEMILESTONE);
    layoutCodes.put(2131624484, LAYOUT_LISTITEMSEARCHSUGGESTION);
    layoutCodes.put(2131624485, LAYOUT_LISTITEMSINGLEIMAGE);
    layoutCodes.put(2131624486, LAYOUT_LISTITEMSOCIALMEDIA);
    layoutCodes.put(2131624487, LAYOUT_LISTITEMSTRING);
    layoutCodes.put(2131624488, LAYOUT_LISTITEMTEAMMEMBER);
    layoutCodes.put(2131624489, LAYOUT_LISTITEMTOOLFILTER);
    layoutCodes.put(2131624490, LAYOUT_LISTITEMUSERFOLLOW);
    layoutCodes.put(2131624491, LAYOUT_LISTITEMUSERINFOLINK);
    layoutCodes.put(2131624492, LAYOUT_LISTITEMUSERINFOTEAM);
    layoutCodes.put(2131624522, LAYOUT_MOODBOARDADDCOOWNERFRAGMENT);
    layoutCodes.put(2131624523, LAYOUT_MOODBOARDINFOFRAGMENT);
    layoutCodes.put(2131624524, LAYOUT_MOODBOARDSEARCHITEM);
    layoutCodes.put(2131624525, LAYOUT_MOODBOARDSETTINGSFRAGMENT);
    layoutCodes.put(2131624526, LAYOUT_MOODBOARDVIEWERFRAGMENT);
    layoutCodes.put(2131624559, LAYOUT_NEWMESSAGERECIPIENTCHIPVIEW);
    layoutCodes.put(2131624563, LAYOUT_NOTIFICATIONITEMVIEW);
    layoutCodes.put(2131624578, LAYOUT_PASSWORDINPUTDIALOG);
    layoutCodes.put(2131624580, LAYOUT_POPUPWINDOWHIRETYPEFILTER);
    layoutCodes.put(2131624581, LAYOUT_POPUPWINDOWINBOXFOLDERSWITCHER);
    layoutCodes.put(2131624582, LAYOUT_POPUPWINDOWINBOXTHREADMENU);
    layoutCodes.put(2131624583, LAYOUT_POPUPWINDOWJOBDETAILMENU);
    layoutCodes.put(2131624584, LAYOUT_POPUPWINDOWJOBSSORTMENU);
    layoutCodes.put(2131624601, LAYOUT_PROFILEAPPRECIATEITEM);
    layoutCodes.put(2131624602, LAYOUT_PROFILEDRAFTITEM);
    layoutCodes.put(2131624603, LAYOUT_PROFILELIVESTREAMINGITEM);
    layoutCodes.put(2131624604, LAYOUT_PROFILEWORKITEM);
    layoutCodes.put(2131624608, LAYOUT_PROJECTPROPOSALDIALOG);
    layoutCodes.put(2131624609, LAYOUT_PROJECTSEARCHITEM);
    layoutCodes.put(2131624610, LAYOUT_PROJECTTOOLGALLERYITEM);
    layoutCodes.put(2131624614, LAYOUT_REQUESTFINALPAYMENT);
    layoutCodes.put(2131624615, LAYOUT_REVIEWPREVIEWACTIONS);
    layoutCodes.put(2131624620, LAYOUT_SELECTUSERSDIALOG);
    layoutCodes.put(2131624621, LAYOUT_SNACKBARDATASAVER);
    layoutCodes.put(2131624622, LAYOUT_SNACKBARNETWORKERROR);
    layoutCodes.put(2131624692, LAYOUT_THREADSETTINGS);
    layoutCodes.put(2131624693, LAYOUT_THREADSETTINGSATTACHMENTS);
    layoutCodes.put(2131624706, LAYOUT_VIEWADDATTACHMENTPOPUPWINDOW);
    layoutCodes.put(2131624708, LAYOUT_VIEWADDMOODBOARDOWNER);
    layoutCodes.put(2131624709, LAYOUT_VIEWFAILEDMESSAGEACTIONSPOPUP);
    layoutCodes.put(2131624710, LAYOUT_VIEWINBOXATTACHMENTPLACEHOLDER);
    layoutCodes.put(2131624711, LAYOUT_VIEWINBOXBRIEFCARD);
    layoutCodes.put(2131624712, LAYOUT_VIEWINBOXHIREMEINQUIRYCARD);
    layoutCodes.put(2131624713, LAYOUT_VIEWINBOXINVALIDBRIEFCARD);
    layoutCodes.put(2131624714, LAYOUT_VIEWINBOXSERVICEINQUIRYCARD);
    layoutCodes.put(2131624716, LAYOUT_VIEWINVITATIONPREVIEWCARD);
    layoutCodes.put(2131624717, LAYOUT_VIEWMOODBOARDITEM);
    layoutCodes.put(2131624718, LAYOUT_VIEWMOODBOARDOWNER);
    layoutCodes.put(2131624719, LAYOUT_VIEWPROFILELISTITEM);
    layoutCodes.put(2131624720, LAYOUT_VIEWPROJECTPROPOSALCARD);
    layoutCodes.put(2131624721, LAYOUT_VIEWSELECTABLEUSER);
    layoutCodes.put(2131624722, LAYOUT_VIEWUSERINFOABOUT);
    layoutCodes.put(2131624723, LAYOUT_VIEWUSERINFOLOCATION);
    layoutCodes.put(2131624724, LAYOUT_VIEWUSERINFOMILESTONE);
    layoutCodes.put(2131624725, LAYOUT_VIEWUSERINFOSOCIALMEDIA);
    layoutCodes.put(2131624727, LAYOUT_VIEWUSERSEARCHRESULT);
    layoutCodes.put(2131624728, LAYOUT_VIEWUSERSTATISTIC);
    layoutCodes.put(2131624730, LAYOUT_VIEWHOLDERDOCUMENTBRIEFATTACHMENTS);
    layoutCodes.put(2131624731, LAYOUT_VIEWHOLDERFILEATTACHMENT);
    layoutCodes.put(2131624732, LAYOUT_VIEWHOLDERFREELANCEPAYMENT);
    layoutCodes.put(2131624733, LAYOUT_VIEWHOLDERFREELANCEPROJECT);
    layoutCodes.put(2131624734, LAYOUT_VIEWHOLDERIMAGEBRIEFATTACHMENTS);
    layoutCodes.put(2131624735, LAYOUT_VIEWHOLDERINBOXFILEATTACHMENT);
    layoutCodes.put(2131624736, LAYOUT_VIEWHOLDERINBOXMESSAGESEARCHRESULT);
    layoutCodes.put(2131624737, LAYOUT_VIEWHOLDERINBOXTHREADSEARCHRESULT);
    layoutCodes.put(2131624738, LAYOUT_VIEWHOLDERMEDIAATTACHMENT);
    layoutCodes.put(2131624739, LAYOUT_VIEWHOLDERPAYMENTREQUESTATTACHMENT);
    layoutCodes.put(2131624740, LAYOUT_VIEWHOLDERPROPOSALPAYMENT);
    // Last entry with a literal key, mapping to id 234, the ceiling also used as the capacity hint
    // for layoutCodes.
    layoutCodes.put(2131624741, LAYOUT_VIEWHOLDERTHREADSETTINGSATTACHMENTS);
    // The remaining keys are R.layout fields, read when this static block runs. They are looked up
    // exactly like the literal keys above, and their internal ids 235 to 251 continue the same
    // numbering.
    layoutCodes.put(com.telvono.behance.R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    layoutCodes.put(com.telvono.behance.R.layout.activity_fulltime_job, LAYOUT_ACTIVITYFULLTIMEJOB);
    layoutCodes.put(com.telvono.behance.R.layout.toolbar_with_back_icon_title, LAYOUT_TOOLBARWITHBACKICONTITLE);
    layoutCodes.put(com.telvono.behance.R.layout.activity_settings_work_progress, LAYOUT_ACTIVITYSETTINGSWORKPROGRESS);
    layoutCodes.put(com.telvono.behance.R.layout.view_dashboard_inbox_item, LAYOUT_VIEWDASHBOARDINBOXITEM);
    layoutCodes.put(com.telvono.behance.R.layout.view_dashboard_invitation_item, LAYOUT_VIEWDASHBOARDINVITATIONITEM);
    layoutCodes.put(com.telvono.behance.R.layout.activity_projects_dalme_vio, LAYOUT_ACTIVITYPROJECTSDALMEVIO);
    layoutCodes.put(com.telvono.behance.R.layout.fragment_immersive_feed, LAYOUT_FRAGMENTIMMERSIVEFEED);
    layoutCodes.put(com.telvono.behance.R.layout.item_immersive_feed, LAYOUT_ITEMIMMERSIVEFEED);
    layoutCodes.put(com.telvono.behance.R.layout.item_view_inbox_thread_messages, LAYOUT_ITEMVIEWINBOXTHREADMESSAGES);
    layoutCodes.put(com.telvono.behance.R.layout.fragment_inbox_spam_alert, LAYOUT_FRAGMENTINBOXSPAMALERT);
    layoutCodes.put(com.telvono.behance.R.layout.view_holder_text_module, LAYOUT_VIEWHOLDERTEXTMODULE);
    layoutCodes.put(com.telvono.behance.R.layout.view_immersive_project_footer, LAYOUT_VIEWIMMERSIVEPROJECTFOOTER);
    layoutCodes.put(com.telvono.behance.R.layout.view_inbox_segment_card, LAYOUT_VIEWINBOXSEGMENTCARD);
    layoutCodes.put(com.telvono.behance.R.layout.view_stories_live_item, LAYOUT_VIEWSTORIESLIVEITEM);
    layoutCodes.put(com.telvono.behance.R.layout.view_stories_user_live_item, LAYOUT_VIEWSTORIESUSERLIVEITEM);
    // Registers id 251, the only id that getDataBinder sends to createBindingsSixthGroup.
    layoutCodes.put(com.telvono.behance.R.layout.delete_thread_confirmation_dialog, LAYOUT_DELETETHREADCONFIRMATIONDIALOG);
  }

  /**
   * Returns the binding mappers of the base adapters library and of five other packages, which the
   * data binding runtime can consult alongside this one. getDataBinder here returns null for any
   * layout id missing from layoutCodes, so a layout registered only by one of those mappers gets
   * no binding from this class.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 6 matches the six adds below. Each call builds a new list holding new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The list order follows the order of these adds. Every call builds six new mapper instances
    // rather than sharing any.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telvono.becore.DataBinderMapperImpl());
    result.add(new com.telvono.belive.DataBinderMapperImpl());
    result.add(new com.telvono.beprojects.DataBinderMapperImpl());
    result.add(new com.telvono.communitygallery.DataBinderMapperImpl());
    result.add(new com.telvono.sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for internal ids 1 to 50. It takes an internal id, not a layout id, so an
   * outside caller must first translate through layoutCodes. An id outside 1 to 50 matches no case
   * and yields null. The tag is not checked for null here, but "...".equals(null) is false, so a
   * null tag reaches the throw in its case with the message ending "Received: null".
   */
  public static ViewDataBinding createBindingsFirstGroup(DataBindingComponent
      bindingComponent, View view, int internalId, Object tag) {
    // Each case below follows one pattern. It compares the tag with the literal "layout/<layout
    // name>_0" and builds the binding only on an exact match; otherwise it throws. Because equals
    // is called on the literal, a tag of another type, such as an Integer, fails the match instead
    // of raising ClassCastException.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBEDEVELOPERSETTINGS: {
        if ("layout/activity_be_developer_settings_0".equals(tag)) {
          return new ActivityBeDeveloperSettingsBindingImpl(bindingComponent, view);
        }
        // Throwing instead of returning null tells a registered id with a mismatched tag apart
        // from an unregistered id. For example, a view tagged "layout/activity_main_0" that
        // arrives with the id mapped to 1 fails here with the message
        // "...activity_be_developer_settings is invalid. Received: layout/activity_main_0".
        throw new IllegalArgumentException("The tag for activity_be_developer_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPROPOSAL: {
        if ("layout/activity_create_proposal_0".equals(tag)) {
          return new ActivityCreateProposalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_proposal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOVERFILTERS: {
        if ("layout/activity_discover_filters_0".equals(tag)) {
          return new ActivityDiscoverFiltersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_discover_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRSTMILE: {
        if ("layout/activity_first_mile_0".equals(tag)) {
          return new ActivityFirstMileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_mile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORYOU: {
        if ("layout/activity_for_you_0".equals(tag)) {
          return new ActivityForYouBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_for_you is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREELANCEJOB: {
        if ("layout/activity_freelance_job_0".equals(tag)) {
          return new ActivityFreelanceJobBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_freelance_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREELANCEPROJECTREVIEWS: {
        if ("layout/activity_freelance_project_reviews_0".equals(tag)) {
          return new ActivityFreelanceProjectReviewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_freelance_project_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHIRECREATIVES: {
        if ("layout/activity_hire_creatives_0".equals(tag)) {
          return new ActivityHireCreativesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hire_creatives is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHIRECREATIVESFILTER: {
        if ("layout/activity_hire_creatives_filter_0".equals(tag)) {
          return new ActivityHireCreativesFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hire_creatives_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHTMLCONTENTRENDERER: {
        if ("layout/activity_html_content_renderer_0".equals(tag)) {
          return new ActivityHtmlContentRendererBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_html_content_renderer is invalid. Received: " + tag);
      }
      // Id 11 sits in the first run like all ids below 51. A layout id that layoutCodes maps to 11
      // reaches this case through (11 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEREQUESTSFOLDER: {
        if ("layout/activity_message_requests_folder_0".equals(tag)) {
          return new ActivityMessageRequestsFolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_requests_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMILESTONEFULLSCREEN: {
        if ("layout/activity_milestone_fullscreen_0".equals(tag)) {
          return new ActivityMilestoneFullscreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_milestone_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWMESSAGE: {
        if ("layout/activity_new_message_0".equals(tag)) {
          return new ActivityNewMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEMILESTONESVIEWALL: {
        if ("layout/activity_profile_milestones_view_all_0".equals(tag)) {
          return new ActivityProfileMilestonesViewAllBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_milestones_view_all is invalid. Received: " + tag);
      }
      // This case accepts only the activity_projects_tool_gallery tag string, even though the
      // binding class it builds carries a different name.
      case  LAYOUT_ACTIVITYPROJECTSTOOLGALLERY: {
        if ("layout/activity_projects_tool_gallery_0".equals(tag)) {
          // ActivityProjectsDalmeVioBindingImpl is built both here and in the case for id 241 of
          // createBindingsFifthGroup. A change to that class's constructor affects both layouts.
          return new ActivityProjectsDalmeVioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_projects_tool_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHTAG: {
        if ("layout/activity_search_tag_0".equals(tag)) {
          return new ActivitySearchTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICES: {
        if ("layout/activity_services_0".equals(tag)) {
          return new ActivityServicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSABOUT: {
        if ("layout/activity_settings_about_0".equals(tag)) {
          return new ActivitySettingsAboutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSAPPPREFERENCE: {
        if ("layout/activity_settings_app_preference_0".equals(tag)) {
          return new ActivitySettingsAppPreferenceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_app_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSAPPTHEME: {
        if ("layout/activity_settings_app_theme_0".equals(tag)) {
          return new ActivitySettingsAppThemeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_app_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSBEHANCEPRO: {
        if ("layout/activity_settings_behance_pro_0".equals(tag)) {
          return new ActivitySettingsBehanceProBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_behance_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSDATAMANAGEMENT: {
        if ("layout/activity_settings_data_management_0".equals(tag)) {
          return new ActivitySettingsDataManagementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_data_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSDATASAVER: {
        if ("layout/activity_settings_data_saver_0".equals(tag)) {
          return new ActivitySettingsDataSaverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_data_saver is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSGETHELP: {
        if ("layout/activity_settings_get_help_0".equals(tag)) {
          return new ActivitySettingsGetHelpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_get_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSNOTIFICATIONS: {
        if ("layout/activity_settings_notifications_0".equals(tag)) {
          return new ActivitySettingsNotificationsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATISTICSDETAILS: {
        if ("layout/activity_statistics_details_0".equals(tag)) {
          return new ActivityStatisticsDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_statistics_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHIRDPARTYNOTICE: {
        if ("layout/activity_third_party_notice_0".equals(tag)) {
          return new ActivityThirdPartyNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_party_notice is invalid. Received: " + tag);
      }
      // The message in each throw names the layout without the "layout/" prefix and the "_0"
      // suffix. The tag is appended through string concatenation, so any tag object prints by its
      // toString.
      case  LAYOUT_ACTIVITYUSERFOLLOW: {
        if ("layout/activity_user_follow_0".equals(tag)) {
          return new ActivityUserFollowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHFILEDIALOG: {
        if ("layout/attach_file_dialog_0".equals(tag)) {
          return new AttachFileDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for attach_file_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTDIALOGLIGHTBOX: {
        if ("layout/attachment_dialog_lightbox_0".equals(tag)) {
          return new AttachmentDialogLightboxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for attachment_dialog_lightbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTPREVIEWDIALOGFRAGMENT: {
        if ("layout/attachment_preview_dialog_fragment_0".equals(tag)) {
          return new AttachmentPreviewDialogFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for attachment_preview_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKUSERCONFIRMATIONDIALOG: {
        if ("layout/block_user_confirmation_dialog_0".equals(tag)) {
          return new BlockUserConfirmationDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for block_user_confirmation_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFEEDBACKOPTIONS: {
        if ("layout/bottom_sheet_feedback_options_0".equals(tag)) {
          return new BottomSheetFeedbackOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_feedback_options is invalid. Received: " + tag);
      }
      // Ids 36 to 38 stay in the first run even though their layout names share no prefix;
      // grouping depends only on the numeric internal id.
      case  LAYOUT_CARDVIEWGRIDS: {
        if ("layout/card_view_grids_0".equals(tag)) {
          return new CardViewGridsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_view_grids is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWPEOPLETEAMS: {
        if ("layout/card_view_people_teams_0".equals(tag)) {
          return new CardViewPeopleTeamsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_view_people_teams is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWADDFILE: {
        if ("layout/cardview_add_file_0".equals(tag)) {
          return new CardviewAddFileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cardview_add_file is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYPROJECTSFRAGMENT: {
        if ("layout/category_projects_fragment_0".equals(tag)) {
          return new CategoryProjectsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_projects_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTITEMVIEW: {
        if ("layout/content_item_view_0".equals(tag)) {
          return new ContentItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCENTERTITLEDONELIST: {
        if ("layout/dialog_center_title_done_list_0".equals(tag)) {
          return new DialogCenterTitleDoneListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_center_title_done_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTLASTINQUIRY: {
        if ("layout/dialog_fragment_last_inquiry_0".equals(tag)) {
          return new DialogFragmentLastInquiryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_last_inquiry is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTMESSAGESENT: {
        if ("layout/dialog_fragment_message_sent_0".equals(tag)) {
          return new DialogFragmentMessageSentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_message_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJOBAVAILABILITYCHECKLIST: {
        if ("layout/dialog_job_availability_checklist_0".equals(tag)) {
          return new DialogJobAvailabilityChecklistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_job_availability_checklist is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTITLEDONELIST: {
        if ("layout/dialog_title_done_list_0".equals(tag)) {
          return new DialogTitleDoneListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_title_done_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTITLEDONESEARCHLIST: {
        if ("layout/dialog_title_done_search_list_0".equals(tag)) {
          return new DialogTitleDoneSearchListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_title_done_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATENUDGE: {
        if ("layout/dialog_update_nudge_0".equals(tag)) {
          return new DialogUpdateNudgeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_nudge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWHATSNEW: {
        if ("layout/dialog_whats_new_0".equals(tag)) {
          return new DialogWhatsNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_whats_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERITEMLOCATION: {
        if ("layout/filter_item_location_0".equals(tag)) {
          return new FilterItemLocationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for filter_item_location is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this method; (50 - 1) / 50 = 0 keeps it out of the second group.
      case  LAYOUT_FILTERITEMTOOLBAR: {
        if ("layout/filter_item_toolbar_0".equals(tag)) {
          // The single view is wrapped in a one-element array. The View[] overload of
          // getDataBinder builds the same class from the caller's whole array, so both paths end
          // in the same two-argument constructor, which takes an array.
          return new FilterItemToolbarBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for filter_item_toolbar is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of ids 1 to 50. getDataBinder never sends such an
    // id here, because it picks this method only when (id - 1) / 50 is 0.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100. It works like createBindingsFirstGroup: an
   * exact tag match builds the binding, any other tag, including null, throws
   * IllegalArgumentException, and an id with no case yields null. Like the first group, it is
   * public, so it can be called with any integer.
   */
  public static ViewDataBinding createBindingsSecondGroup(DataBindingComponent
      bindingComponent, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case of the run; getDataBinder routes it here through (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTAPERTURE: {
        if ("layout/fragment_aperture_0".equals(tag)) {
          return new FragmentApertureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aperture is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPCOLORS: {
        if ("layout/fragment_app_colors_0".equals(tag)) {
          return new FragmentAppColorsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_colors is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVAILABILITYFILTER: {
        if ("layout/fragment_availability_filter_0".equals(tag)) {
          return new FragmentAvailabilityFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_availability_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRIEFDETAIL: {
        if ("layout/fragment_brief_detail_0".equals(tag)) {
          return new FragmentBriefDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brief_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERAFILTER: {
        if ("layout/fragment_camera_filter_0".equals(tag)) {
          return new FragmentCameraFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEENVIRONMENTS: {
        if ("layout/fragment_change_environments_0".equals(tag)) {
          return new FragmentChangeEnvironmentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_environments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENTFEED: {
        if ("layout/fragment_content_feed_0".equals(tag)) {
          return new FragmentContentFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATIVEFIELDSFILTER: {
        if ("layout/fragment_creative_fields_filter_0".equals(tag)) {
          return new FragmentCreativeFieldsFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creative_fields_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERFILTERS: {
        if ("layout/fragment_discover_filters_0".equals(tag)) {
          return new FragmentDiscoverFiltersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_filters is invalid. Received: " + tag);
      }
      // Ids 60 to 64 wrap the single view in a one-element array, as id 50 does, because the
      // View[] overload of getDataBinder constructs these same classes from a caller's array.
      case  LAYOUT_FRAGMENTDISCOVERFILTERSAVAILABILITY: {
        if ("layout/fragment_discover_filters_availability_0".equals(tag)) {
          // With a one-element array, the binding sees exactly one root view. The View[] overload
          // may pass more, and that overload checks only the first view's tag.
          return new FragmentDiscoverFiltersAvailabilityBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for fragment_discover_filters_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERFILTERSCOMMON: {
        if ("layout/fragment_discover_filters_common_0".equals(tag)) {
          return new FragmentDiscoverFiltersCommonBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for fragment_discover_filters_common is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERFILTERSIMAGE: {
        if ("layout/fragment_discover_filters_image_0".equals(tag)) {
          return new FragmentDiscoverFiltersImageBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for fragment_discover_filters_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERFILTERSLOCATION: {
        if ("layout/fragment_discover_filters_location_0".equals(tag)) {
          return new FragmentDiscoverFiltersLocationBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for fragment_discover_filters_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERFILTERSSORT: {
        if ("layout/fragment_discover_filters_sort_0".equals(tag)) {
          return new FragmentDiscoverFiltersSortBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for fragment_discover_filters_sort is invalid. Received: " + tag);
      }
      // From id 65 on, the constructors take the single view again, like most cases in every
      // group.
      case  LAYOUT_FRAGMENTEXIFDATA: {
        if ("layout/fragment_exif_data_0".equals(tag)) {
          return new FragmentExifDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exif_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORE: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new FragmentExploreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPOSUREVIEWPAGER: {
        if ("layout/fragment_exposure_view_pager_0".equals(tag)) {
          return new FragmentExposureViewPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exposure_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOCALLENGTHFILTER: {
        if ("layout/fragment_focal_length_filter_0".equals(tag)) {
          return new FragmentFocalLengthFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_focal_length_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFONTCOMPARISON: {
        if ("layout/fragment_font_comparison_0".equals(tag)) {
          return new FragmentFontComparisonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_font_comparison is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREGALLERIESDIALOG: {
        if ("layout/fragment_fre_galleries_dialog_0".equals(tag)) {
          return new FragmentFreGalleriesDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fre_galleries_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREELANCECATEGORIES: {
        if ("layout/fragment_freelance_categories_0".equals(tag)) {
          return new FragmentFreelanceCategoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_freelance_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERIES: {
        if ("layout/fragment_galleries_0".equals(tag)) {
          return new FragmentGalleriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_galleries is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHIREBOTTOMSHEET: {
        if ("layout/fragment_hire_bottom_sheet_0".equals(tag)) {
          return new FragmentHireBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hire_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHIRECREATIVES: {
        if ("layout/fragment_hire_creatives_0".equals(tag)) {
          return new FragmentHireCreativesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hire_creatives is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHIRECREATIVESFILTER: {
        if ("layout/fragment_hire_creatives_filter_0".equals(tag)) {
          return new FragmentHireCreativesFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hire_creatives_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHIRECREATORINFOFILTER: {
        if ("layout/fragment_hire_creator_info_filter_0".equals(tag)) {
          return new FragmentHireCreatorInfoFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hire_creator_info_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOXSEARCHFULLCONTACTSRESULTS: {
        if ("layout/fragment_inbox_search_full_contacts_results_0".equals(tag)) {
          return new FragmentInboxSearchFullContactsResultsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_search_full_contacts_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOXSEARCHRESULTS: {
        if ("layout/fragment_inbox_search_results_0".equals(tag)) {
          return new FragmentInboxSearchResultsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOXTHREADMESSAGES: {
        if ("layout/fragment_inbox_thread_messages_0".equals(tag)) {
          return new FragmentInboxThreadMessagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_thread_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOXTHREADS: {
        if ("layout/fragment_inbox_threads_0".equals(tag)) {
          return new FragmentInboxThreadsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_threads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINQUIRYJOB: {
        if ("layout/fragment_inquiry_job_0".equals(tag)) {
          return new FragmentInquiryJobBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inquiry_job is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITATIONS: {
        if ("layout/fragment_invitations_0".equals(tag)) {
          return new FragmentInvitationsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOBAPPLYFREELANCE: {
        if ("layout/fragment_job_apply_freelance_0".equals(tag)) {
          return new FragmentJobApplyFreelanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_apply_freelance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOBAPPLYFULLTIME: {
        if ("layout/fragment_job_apply_fulltime_0".equals(tag)) {
          return new FragmentJobApplyFulltimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_apply_fulltime is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOBAPPLYNONELIGIBLEPAYMENT: {
        if ("layout/fragment_job_apply_non_eligible_payment_0".equals(tag)) {
          return new FragmentJobApplyNonEligiblePaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_apply_non_eligible_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOBDETAIL: {
        if ("layout/fragment_job_detail_0".equals(tag)) {
          return new FragmentJobDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_detail is invalid. Received: " + tag);
      }
      // The layoutCodes key for this layout skips several values past the previous entry, but the
      // internal id continues without a gap at 87. Internal ids stay contiguous regardless of gaps
      // between keys.
      case  LAYOUT_FRAGMENTJOBSTAB: {
        if ("layout/fragment_jobs_tab_0".equals(tag)) {
          return new FragmentJobsTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jobs_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOINBEHANCE: {
        if ("layout/fragment_join_behance_0".equals(tag)) {
          return new FragmentJoinBehanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_behance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAVEREVIEW: {
        if ("layout/fragment_leave_review_0".equals(tag)) {
          return new FragmentLeaveReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leave_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONFILTER: {
        if ("layout/fragment_location_filter_0".equals(tag)) {
          return new FragmentLocationFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONFILTERTYPE: {
        if ("layout/fragment_location_filter_type_0".equals(tag)) {
          return new FragmentLocationFilterTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_filter_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONFILTERTYPESEARCH: {
        if ("layout/fragment_location_filter_type_search_0".equals(tag)) {
          return new FragmentLocationFilterTypeSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_filter_type_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEREQUESTSFOLDER: {
        if ("layout/fragment_message_requests_folder_0".equals(tag)) {
          return new FragmentMessageRequestsFolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_requests_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMILESTONEFULLSCREEN: {
        if ("layout/fragment_milestone_fullscreen_0".equals(tag)) {
          return new FragmentMilestoneFullscreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_milestone_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMILESTONESHAREPREVIEW: {
        if ("layout/fragment_milestone_share_preview_0".equals(tag)) {
          return new FragmentMilestoneSharePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_milestone_share_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONPERMISSIONBOTTOMSHEET: {
        if ("layout/fragment_notification_permission_bottom_sheet_0".equals(tag)) {
          return new FragmentNotificationPermissionBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_permission_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOVERALLCATEGORIES: {
        if ("layout/fragment_overall_categories_0".equals(tag)) {
          return new FragmentOverallCategoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overall_categories is invalid. Received: " + tag);
      }
      // Id 100, the last case of the run; (100 - 1) / 50 = 1 keeps it here rather than in the
      // third group.
      case  LAYOUT_FRAGMENTOVERALLSEARCH: {
        if ("layout/fragment_overall_search_0".equals(tag)) {
          return new FragmentOverallSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overall_search is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this method; getDataBinder selects this method
    // only for (id - 1) / 50 equal to 1.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150 by the same tag-match-or-throw pattern. Unlike
   * the first two groups, it is private, so only getDataBinder calls it, after checking the tag
   * for null.
   */
  private static ViewDataBinding createBindingsThirdGroup(DataBindingComponent
      bindingComponent, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101 starts the run: (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTPAYMENT: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILELISTTAB: {
        if ("layout/fragment_profile_list_tab_0".equals(tag)) {
          return new FragmentProfileListTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_list_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILETABLIST: {
        if ("layout/fragment_profile_tab_list_0".equals(tag)) {
          return new FragmentProfileTabListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_tab_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILETABMILESTONES: {
        if ("layout/fragment_profile_tab_milestones_0".equals(tag)) {
          return new FragmentProfileTabMilestonesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_tab_milestones is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILETABSERVICES: {
        if ("layout/fragment_profile_tab_services_0".equals(tag)) {
          return new FragmentProfileTabServicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_tab_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILETABWORK: {
        if ("layout/fragment_profile_tab_work_0".equals(tag)) {
          return new FragmentProfileTabWorkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_tab_work is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENAMEDIALOG: {
        if ("layout/fragment_rename_dialog_0".equals(tag)) {
          return new FragmentRenameDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rename_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPLYTOREVIEW: {
        if ("layout/fragment_reply_to_review_0".equals(tag)) {
          return new FragmentReplyToReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reply_to_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTPAYMENTBOTTOMSHEETDIALOG: {
        if ("layout/fragment_request_payment_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentRequestPaymentBottomSheetDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_payment_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWPREVIEW: {
        if ("layout/fragment_review_preview_0".equals(tag)) {
          return new FragmentReviewPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_preview is invalid. Received: " + tag);
      }
      // For example, a layout id that layoutCodes maps to 112 goes through (112 - 1) / 50 = 2 to
      // this method and this case. With tag "layout/fragment_search_0" it returns a new
      // FragmentSearchBindingImpl. With tag "layout/fragment_search_1" it throws, and the message
      // ends "Received: layout/fragment_search_1".
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEDETAIL: {
        if ("layout/fragment_service_detail_0".equals(tag)) {
          return new FragmentServiceDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICESENDINQUIRY: {
        if ("layout/fragment_service_send_inquiry_0".equals(tag)) {
          return new FragmentServiceSendInquiryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_send_inquiry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICES: {
        if ("layout/fragment_services_0".equals(tag)) {
          return new FragmentServicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHUTTERSPEED: {
        if ("layout/fragment_shutter_speed_0".equals(tag)) {
          return new FragmentShutterSpeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shutter_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNEDOUTFEED: {
        if ("layout/fragment_signed_out_feed_0".equals(tag)) {
          return new FragmentSignedOutFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signed_out_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSORTFILTER: {
        if ("layout/fragment_sort_filter_0".equals(tag)) {
          return new FragmentSortFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sort_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHANKPAYMENT: {
        if ("layout/fragment_thank_payment_0".equals(tag)) {
          return new FragmentThankPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thank_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOLSFILTER: {
        if ("layout/fragment_tools_filter_0".equals(tag)) {
          return new FragmentToolsFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tools_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTYPOGRAPHY: {
        if ("layout/fragment_typography_0".equals(tag)) {
          return new FragmentTypographyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_typography is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERACTIVITY: {
        if ("layout/fragment_user_activity_0".equals(tag)) {
          return new FragmentUserActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFO: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new FragmentUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERMESSAGES: {
        if ("layout/fragment_user_messages_0".equals(tag)) {
          return new FragmentUserMessagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_INBOXREQUESTPAYMENTATTACHMENTPREVIEW: {
        if ("layout/inbox_request_payment_attachment_preview_0".equals(tag)) {
          return new InboxRequestPaymentAttachmentPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inbox_request_payment_attachment_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_INBOXTHREADMULTIRECIPIENTAVATARVIEW: {
        if ("layout/inbox_thread_multi_recipient_avatar_view_0".equals(tag)) {
          return new InboxThreadMultiRecipientAvatarViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inbox_thread_multi_recipient_avatar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOPAGECONTENT: {
        if ("layout/info_page_content_0".equals(tag)) {
          return new InfoPageContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for info_page_content is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITATIONITEMVIEW: {
        if ("layout/invitation_item_view_0".equals(tag)) {
          return new InvitationItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for invitation_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLORCATEGORYHEADER: {
        if ("layout/item_color_category_header_0".equals(tag)) {
          return new ItemColorCategoryHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_color_category_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLORTHEME: {
        if ("layout/item_color_theme_0".equals(tag)) {
          return new ItemColorThemeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_color_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURRENCYSELECTORWITHCHECK: {
        if ("layout/item_currency_selector_with_check_0".equals(tag)) {
          return new ItemCurrencySelectorWithCheckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_currency_selector_with_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISPLAYSERVICESINWORK: {
        if ("layout/item_display_services_in_work_0".equals(tag)) {
          return new ItemDisplayServicesInWorkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_display_services_in_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDEMPTY: {
        if ("layout/item_feed_empty_0".equals(tag)) {
          return new ItemFeedEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDEND: {
        if ("layout/item_feed_end_0".equals(tag)) {
          return new ItemFeedEndBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREELANCECATEGORY: {
        if ("layout/item_freelance_category_0".equals(tag)) {
          return new ItemFreelanceCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_freelance_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREELANCECATEGORYHEADER: {
        if ("layout/item_freelance_category_header_0".equals(tag)) {
          return new ItemFreelanceCategoryHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_freelance_category_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREELANCEPROJECTREVIEW: {
        if ("layout/item_freelance_project_review_0".equals(tag)) {
          return new ItemFreelanceProjectReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_freelance_project_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDPROFILEMILESTONE: {
        if ("layout/item_grid_profile_milestone_0".equals(tag)) {
          return new ItemGridProfileMilestoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_profile_milestone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHIRECREATIVES: {
        if ("layout/item_hire_creatives_0".equals(tag)) {
          return new ItemHireCreativesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hire_creatives is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHIRECREATIVESSKELETON: {
        if ("layout/item_hire_creatives_skeleton_0".equals(tag)) {
          return new ItemHireCreativesSkeletonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hire_creatives_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOBATTACHMENTFILE: {
        if ("layout/item_job_attachment_file_0".equals(tag)) {
          return new ItemJobAttachmentFileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_job_attachment_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOBFIELD: {
        if ("layout/item_job_field_0".equals(tag)) {
          return new ItemJobFieldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_job_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOBSTABCONTENT: {
        if ("layout/item_jobs_tab_content_0".equals(tag)) {
          return new ItemJobsTabContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jobs_tab_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINBOTTOMNAVIGATION: {
        if ("layout/item_main_bottom_navigation_0".equals(tag)) {
          return new ItemMainBottomNavigationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_main_bottom_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEMILESTONE: {
        if ("layout/item_profile_milestone_0".equals(tag)) {
          return new ItemProfileMilestoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_milestone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEMILESTONEHEADER: {
        if ("layout/item_profile_milestone_header_0".equals(tag)) {
          return new ItemProfileMilestoneHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_milestone_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEMILESTONEHORIZONTALLIST: {
        if ("layout/item_profile_milestone_horizontal_list_0".equals(tag)) {
          return new ItemProfileMilestoneHorizontalListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_milestone_horizontal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILESECTION: {
        if ("layout/item_profile_section_0".equals(tag)) {
          return new ItemProfileSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICE: {
        if ("layout/item_service_0".equals(tag)) {
          return new ItemServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
      }
      // Id 150, the last case of the run; 151 moves to the fourth group since (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMSERVICESEARCH: {
        if ("layout/item_service_search_0".equals(tag)) {
          return new ItemServiceSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_service_search is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this method; getDataBinder sends only ids with
    // (id - 1) / 50 equal to 2.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 200 by the same tag-match-or-throw pattern. It is
   * private and reached only from getDataBinder when (id - 1) / 50 is 3.
   */
  private static ViewDataBinding createBindingsForthGroup(DataBindingComponent
      bindingComponent, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151, first case of the run.
      case  LAYOUT_ITEMSERVICESEARCHSKELETON: {
        if ("layout/item_service_search_skeleton_0".equals(tag)) {
          return new ItemServiceSearchSkeletonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_service_search_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTVIEWWITHCHECK: {
        if ("layout/item_textview_with_check_0".equals(tag)) {
          return new ItemTextviewWithCheckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_textview_with_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYPOGRAPHY: {
        if ("layout/item_typography_0".equals(tag)) {
          return new ItemTypographyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_typography is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWINBOXTHREADMESSAGE: {
        if ("layout/item_view_inbox_thread_message_0".equals(tag)) {
          return new ItemViewInboxThreadMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_inbox_thread_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWLIGHTBOX: {
        if ("layout/item_view_lightbox_0".equals(tag)) {
          return new ItemViewLightboxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_lightbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWRECIPIENTMOREINFO: {
        if ("layout/item_view_recipient_more_info_0".equals(tag)) {
          return new ItemViewRecipientMoreInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_recipient_more_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWUSERACTIVITY: {
        if ("layout/item_view_user_activity_0".equals(tag)) {
          return new ItemViewUserActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_user_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKTABSERVICE: {
        if ("layout/item_work_tab_service_0".equals(tag)) {
          return new ItemWorkTabServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_work_tab_service is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINBOXFLAGGEDUSERCTA: {
        if ("layout/layout_inbox_flagged_user_cta_0".equals(tag)) {
          return new LayoutInboxFlaggedUserCtaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_flagged_user_cta is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINBOXINQUIRYCTA: {
        if ("layout/layout_inbox_inquiry_cta_0".equals(tag)) {
          return new LayoutInboxInquiryCtaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_inquiry_cta is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINBOXMSGREQFOLDERCTA: {
        if ("layout/layout_inbox_msg_req_folder_cta_0".equals(tag)) {
          return new LayoutInboxMsgReqFolderCtaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_msg_req_folder_cta is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJOBSTABCONTENT: {
        if ("layout/layout_jobs_tab_content_0".equals(tag)) {
          return new LayoutJobsTabContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_jobs_tab_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTUPSELL: {
        if ("layout/layout_payment_upsell_0".equals(tag)) {
          return new LayoutPaymentUpsellBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_upsell is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINBOXNEWMESSAGERECIPIENT: {
        if ("layout/list_item_inbox_new_message_recipient_0".equals(tag)) {
          return new ListItemInboxNewMessageRecipientBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_inbox_new_message_recipient is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINBOXTHREAD: {
        if ("layout/list_item_inbox_thread_0".equals(tag)) {
          return new ListItemInboxThreadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_inbox_thread is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPROFILEMILESTONE: {
        if ("layout/list_item_profile_milestone_0".equals(tag)) {
          return new ListItemProfileMilestoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_profile_milestone is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHSUGGESTION: {
        if ("layout/list_item_search_suggestion_0".equals(tag)) {
          return new ListItemSearchSuggestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSINGLEIMAGE: {
        if ("layout/list_item_single_image_0".equals(tag)) {
          return new ListItemSingleImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_single_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSOCIALMEDIA: {
        if ("layout/list_item_social_media_0".equals(tag)) {
          return new ListItemSocialMediaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_social_media is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTRING: {
        if ("layout/list_item_string_0".equals(tag)) {
          return new ListItemStringBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_string is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTEAMMEMBER: {
        if ("layout/list_item_team_member_0".equals(tag)) {
          return new ListItemTeamMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_team_member is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOOLFILTER: {
        if ("layout/list_item_tool_filter_0".equals(tag)) {
          return new ListItemToolFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tool_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSERFOLLOW: {
        if ("layout/list_item_user_follow_0".equals(tag)) {
          return new ListItemUserFollowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSERINFOLINK: {
        if ("layout/list_item_user_info_link_0".equals(tag)) {
          return new ListItemUserInfoLinkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user_info_link is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSERINFOTEAM: {
        if ("layout/list_item_user_info_team_0".equals(tag)) {
          return new ListItemUserInfoTeamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user_info_team is invalid. Received: " + tag);
      }
      case  LAYOUT_MOODBOARDADDCOOWNERFRAGMENT: {
        if ("layout/moodboard_add_coowner_fragment_0".equals(tag)) {
          return new MoodboardAddCoownerFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for moodboard_add_coowner_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MOODBOARDINFOFRAGMENT: {
        if ("layout/moodboard_info_fragment_0".equals(tag)) {
          return new MoodboardInfoFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for moodboard_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MOODBOARDSEARCHITEM: {
        if ("layout/moodboard_search_item_0".equals(tag)) {
          return new MoodboardSearchItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for moodboard_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MOODBOARDSETTINGSFRAGMENT: {
        if ("layout/moodboard_settings_fragment_0".equals(tag)) {
          return new MoodboardSettingsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for moodboard_settings_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MOODBOARDVIEWERFRAGMENT: {
        if ("layout/moodboard_viewer_fragment_0".equals(tag)) {
          return new MoodboardViewerFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for moodboard_viewer_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWMESSAGERECIPIENTCHIPVIEW: {
        if ("layout/new_message_recipient_chip_view_0".equals(tag)) {
          return new NewMessageRecipientChipViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_message_recipient_chip_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONITEMVIEW: {
        if ("layout/notification_item_view_0".equals(tag)) {
          return new NotificationItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSWORDINPUTDIALOG: {
        if ("layout/password_input_dialog_0".equals(tag)) {
          return new PasswordInputDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for password_input_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWHIRETYPEFILTER: {
        if ("layout/popup_window_hire_type_filter_0".equals(tag)) {
          return new PopupWindowHireTypeFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_hire_type_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWINBOXFOLDERSWITCHER: {
        if ("layout/popup_window_inbox_folder_switcher_0".equals(tag)) {
          return new PopupWindowInboxFolderSwitcherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_inbox_folder_switcher is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWINBOXTHREADMENU: {
        if ("layout/popup_window_inbox_thread_menu_0".equals(tag)) {
          return new PopupWindowInboxThreadMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_inbox_thread_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWJOBDETAILMENU: {
        if ("layout/popup_window_job_detail_menu_0".equals(tag)) {
          return new PopupWindowJobDetailMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_job_detail_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWJOBSSORTMENU: {
        if ("layout/popup_window_jobs_sort_menu_0".equals(tag)) {
          return new PopupWindowJobsSortMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_jobs_sort_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEAPPRECIATEITEM: {
        if ("layout/profile_appreciate_item_0".equals(tag)) {
          return new ProfileAppreciateItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_appreciate_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEDRAFTITEM: {
        if ("layout/profile_draft_item_0".equals(tag)) {
          return new ProfileDraftItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_draft_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILELIVESTREAMINGITEM: {
        if ("layout/profile_livestreaming_item_0".equals(tag)) {
          return new ProfileLivestreamingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_livestreaming_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEWORKITEM: {
        if ("layout/profile_work_item_0".equals(tag)) {
          return new ProfileWorkItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_work_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTPROPOSALDIALOG: {
        if ("layout/project_proposal_dialog_0".equals(tag)) {
          return new ProjectProposalDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for project_proposal_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTSEARCHITEM: {
        if ("layout/project_search_item_0".equals(tag)) {
          return new ProjectSearchItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for project_search_item is invalid. Received: " + tag);
      }
      // This case accepts only the project_tool_gallery_item tag string. The binding class built
      // has a different name from the layout.
      case  LAYOUT_PROJECTTOOLGALLERYITEM: {
        if ("layout/project_tool_gallery_item_0".equals(tag)) {
          // ProjectDalmeVioItemBindingImpl is built only here in the shown switches, and only for
          // this tag.
          return new ProjectDalmeVioItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for project_tool_gallery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTFINALPAYMENT: {
        if ("layout/request_final_payment_0".equals(tag)) {
          return new RequestFinalPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for request_final_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEWPREVIEWACTIONS: {
        if ("layout/review_preview_actions_0".equals(tag)) {
          return new ReviewPreviewActionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_preview_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTUSERSDIALOG: {
        if ("layout/select_users_dialog_0".equals(tag)) {
          return new SelectUsersDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for select_users_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SNACKBARDATASAVER: {
        if ("layout/snack_bar_data_saver_0".equals(tag)) {
          return new SnackBarDataSaverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_data_saver is invalid. Received: " + tag);
      }
      // Id 200, the last case of the run; (200 - 1) / 50 = 3.
      case  LAYOUT_SNACKBARNETWORKERROR: {
        if ("layout/snack_bar_network_error_0".equals(tag)) {
          return new SnackBarNetworkErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_network_error is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this method; getDataBinder sends only ids with
    // (id - 1) / 50 equal to 3.
    return null;
  }

  /**
   * Builds the binding for the sixth run, whose only registered id is 251. It is declared ahead of
   * createBindingsFifthGroup, but declaration order has no effect: getDataBinder calls it only
   * when (id - 1) / 50 is 5.
   */
  private static ViewDataBinding createBindingsSixthGroup(DataBindingComponent
      bindingComponent, View view, int internalId, Object tag) {
    switch(internalId) {
      // The single case of this run; any later id added in 252 to 300 needs a case beside it.
      case  LAYOUT_DELETETHREADCONFIRMATIONDIALOG: {
        if ("layout/delete_thread_confirmation_dialog_0".equals(tag)) {
          return new DeleteThreadConfirmationDialogBindingImpl(bindingComponent, view);
        }
        // As in the other groups, a null tag cannot arrive here from getDataBinder, which throws
        // RuntimeException for it first. So this throw sees only non-null tags that name something
        // else.
        throw new IllegalArgumentException("The tag for delete_thread_confirmation_dialog is invalid. Received: " + tag);
      }
    }
    // Reached for ids 252 to 300 routed here, none of which layoutCodes currently holds, so
    // getDataBinder does not produce them.
    return null;
  }

  /**
   * Builds the binding for internal ids 201 to 250. That run mixes ids whose layoutCodes keys are
   * literals (201 to 234) with ids keyed by R.layout fields (235 to 250); the switch treats both
   * alike. It is private and reached only from getDataBinder when (id - 1) / 50 is 4.
   */
  private static ViewDataBinding createBindingsFifthGroup(DataBindingComponent
      bindingComponent, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 201, first case of the run: (201 - 1) / 50 = 4.
      case  LAYOUT_THREADSETTINGS: {
        if ("layout/thread_settings_0".equals(tag)) {
          return new ThreadSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for thread_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_THREADSETTINGSATTACHMENTS: {
        if ("layout/thread_settings_attachments_0".equals(tag)) {
          return new ThreadSettingsAttachmentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for thread_settings_attachments is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDATTACHMENTPOPUPWINDOW: {
        if ("layout/view_add_attachment_popup_window_0".equals(tag)) {
          return new ViewAddAttachmentPopupWindowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_add_attachment_popup_window is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDMOODBOARDOWNER: {
        if ("layout/view_add_moodboard_owner_0".equals(tag)) {
          return new ViewAddMoodboardOwnerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_add_moodboard_owner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFAILEDMESSAGEACTIONSPOPUP: {
        if ("layout/view_failed_message_actions_popup_0".equals(tag)) {
          return new ViewFailedMessageActionsPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_failed_message_actions_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINBOXATTACHMENTPLACEHOLDER: {
        if ("layout/view_inbox_attachment_placeholder_0".equals(tag)) {
          return new ViewInboxAttachmentPlaceholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_inbox_attachment_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINBOXBRIEFCARD: {
        if ("layout/view_inbox_brief_card_0".equals(tag)) {
          return new ViewInboxBriefCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_inbox_brief_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINBOXHIREMEINQUIRYCARD: {
        if ("layout/view_inbox_hire_me_inquiry_card_0".equals(tag)) {
          return new ViewInboxHireMeInquiryCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_inbox_hire_me_inquiry_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINBOXINVALIDBRIEFCARD: {
        if ("layout/view_inbox_invalid_brief_card_0".equals(tag)) {
          return new ViewInboxInvalidBriefCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_inbox_invalid_brief_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINBOXSERVICEINQUIRYCARD: {
        if ("layout/view_inbox_service_inquiry_card_0".equals(tag)) {
          return new ViewInboxServiceInquiryCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_inbox_service_inquiry_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINVITATIONPREVIEWCARD: {
        if ("layout/view_invitation_preview_card_0".equals(tag)) {
          return new ViewInvitationPreviewCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_invitation_preview_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMOODBOARDITEM: {
        if ("layout/view_moodboard_item_0".equals(tag)) {
          return new ViewMoodboardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_moodboard_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMOODBOARDOWNER: {
        if ("layout/view_moodboard_owner_0".equals(tag)) {
          return new ViewMoodboardOwnerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_moodboard_owner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILELISTITEM: {
        if ("layout/view_profile_list_item_0".equals(tag)) {
          return new ViewProfileListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROJECTPROPOSALCARD: {
        if ("layout/view_project_proposal_card_0".equals(tag)) {
          return new ViewProjectProposalCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_project_proposal_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTABLEUSER: {
        if ("layout/view_selectable_user_0".equals(tag)) {
          return new ViewSelectableUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_selectable_user is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERINFOABOUT: {
        if ("layout/view_user_info_about_0".equals(tag)) {
          return new ViewUserInfoAboutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_info_about is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERINFOLOCATION: {
        if ("layout/view_user_info_location_0".equals(tag)) {
          return new ViewUserInfoLocationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_info_location is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERINFOMILESTONE: {
        if ("layout/view_user_info_milestone_0".equals(tag)) {
          return new ViewUserInfoMilestoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_info_milestone is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERINFOSOCIALMEDIA: {
        if ("layout/view_user_info_social_media_0".equals(tag)) {
          return new ViewUserInfoSocialMediaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_info_social_media is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERSEARCHRESULT: {
        if ("layout/view_user_search_result_0".equals(tag)) {
          return new ViewUserSearchResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERSTATISTIC: {
        if ("layout/view_user_statistic_0".equals(tag)) {
          return new ViewUserStatisticBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_statistic is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDOCUMENTBRIEFATTACHMENTS: {
        if ("layout/viewholder_document_brief_attachments_0".equals(tag)) {
          return new ViewholderDocumentBriefAttachmentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_document_brief_attachments is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFILEATTACHMENT: {
        if ("layout/viewholder_file_attachment_0".equals(tag)) {
          return new ViewholderFileAttachmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_file_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFREELANCEPAYMENT: {
        if ("layout/viewholder_freelance_payment_0".equals(tag)) {
          return new ViewholderFreelancePaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_freelance_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFREELANCEPROJECT: {
        if ("layout/viewholder_freelance_project_0".equals(tag)) {
          return new ViewholderFreelanceProjectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_freelance_project is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERIMAGEBRIEFATTACHMENTS: {
        if ("layout/viewholder_image_brief_attachments_0".equals(tag)) {
          return new ViewholderImageBriefAttachmentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_image_brief_attachments is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINBOXFILEATTACHMENT: {
        if ("layout/viewholder_inbox_file_attachment_0".equals(tag)) {
          return new ViewholderInboxFileAttachmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_inbox_file_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINBOXMESSAGESEARCHRESULT: {
        if ("layout/viewholder_inbox_message_search_result_0".equals(tag)) {
          return new ViewholderInboxMessageSearchResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_inbox_message_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINBOXTHREADSEARCHRESULT: {
        if ("layout/viewholder_inbox_thread_search_result_0".equals(tag)) {
          return new ViewholderInboxThreadSearchResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_inbox_thread_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMEDIAATTACHMENT: {
        if ("layout/viewholder_media_attachment_0".equals(tag)) {
          return new ViewholderMediaAttachmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_media_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPAYMENTREQUESTATTACHMENT: {
        if ("layout/viewholder_payment_request_attachment_0".equals(tag)) {
          return new ViewholderPaymentRequestAttachmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_payment_request_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPROPOSALPAYMENT: {
        if ("layout/viewholder_proposal_payment_0".equals(tag)) {
          return new ViewholderProposalPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_proposal_payment is invalid. Received: " + tag);
      }
      // Id 234, the last id keyed by a numeric literal in layoutCodes; the cases after it are
      // keyed by R.layout fields.
      case  LAYOUT_VIEWHOLDERTHREADSETTINGSATTACHMENTS: {
        if ("layout/viewholder_thread_settings_attachments_0".equals(tag)) {
          return new ViewholderThreadSettingsAttachmentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_thread_settings_attachments is invalid. Received: " + tag);
      }
      // Id 235 continues the same run: (235 - 1) / 50 = 4. The run stays in this method up to 250,
      // whatever form its layoutCodes key takes.
      case  LAYOUT_ACTIVITYSEARCHRESULT: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new ActivitySearchResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLTIMEJOB: {
        if ("layout/activity_fulltime_job_0".equals(tag)) {
          return new ActivityFulltimeJobBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fulltime_job is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHBACKICONTITLE: {
        if ("layout/toolbar_with_back_icon_title_0".equals(tag)) {
          return new ToolbarWithBackIconTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_back_icon_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSWORKPROGRESS: {
        if ("layout/activity_settings_work_progress_0".equals(tag)) {
          return new ActivitySettingsWorkProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_work_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDASHBOARDINBOXITEM: {
        if ("layout/view_dashboard_inbox_item_0".equals(tag)) {
          return new ViewDashboardInboxItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_inbox_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDASHBOARDINVITATIONITEM: {
        if ("layout/view_dashboard_invitation_item_0".equals(tag)) {
          return new ViewDashboardInvitationItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_invitation_item is invalid. Received: " + tag);
      }
      // This case builds the same class as the case for id 16 in createBindingsFirstGroup, but it
      // accepts only the activity_projects_dalme_vio tag.
      case  LAYOUT_ACTIVITYPROJECTSDALMEVIO: {
        if ("layout/activity_projects_dalme_vio_0".equals(tag)) {
          return new ActivityProjectsDalmeVioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_projects_dalme_vio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMMERSIVEFEED: {
        if ("layout/fragment_immersive_feed_0".equals(tag)) {
          return new FragmentImmersiveFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_immersive_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMMERSIVEFEED: {
        if ("layout/item_immersive_feed_0".equals(tag)) {
          return new ItemImmersiveFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_immersive_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWINBOXTHREADMESSAGES: {
        if ("layout/item_view_inbox_thread_messages_0".equals(tag)) {
          return new ItemViewInboxThreadMessagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_inbox_thread_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOXSPAMALERT: {
        if ("layout/fragment_inbox_spam_alert_0".equals(tag)) {
          return new FragmentInboxSpamAlertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_spam_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTEXTMODULE: {
        if ("layout/view_holder_text_module_0".equals(tag)) {
          return new ViewHolderTextModuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_text_module is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIMMERSIVEPROJECTFOOTER: {
        if ("layout/view_immersive_project_footer_0".equals(tag)) {
          return new ViewImmersiveProjectFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_immersive_project_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINBOXSEGMENTCARD: {
        if ("layout/view_inbox_segment_card_0".equals(tag)) {
          return new ViewInboxSegmentCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_inbox_segment_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTORIESLIVEITEM: {
        if ("layout/view_stories_live_item_0".equals(tag)) {
          return new ViewStoriesLiveItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stories_live_item is invalid. Received: " + tag);
      }
      // Id 250, the highest id this method serves.
      case  LAYOUT_VIEWSTORIESUSERLIVEITEM: {
        if ("layout/view_stories_user_live_item_0".equals(tag)) {
          return new ViewStoriesUserLiveItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stories_user_live_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 250.
    return null;
  }

  /**
   * Returns the binding for one root view, or null when layoutId is not in layoutCodes. The method
   * is final, so subclasses cannot replace the lookup. A null tag on a registered layout throws
   * RuntimeException here. A wrong but non-null tag throws IllegalArgumentException from the group
   * method.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Converts the caller's layout resource id into the internal 1..236 id used by the switches
    // below.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Every internal id is positive, and SparseIntArray.get yields 0 for a missing key, so this
    // test separates registered layouts from all others. An unregistered id skips the tag check
    // entirely and falls through to the final return of null.
    if(localizedLayoutId > 0) {
      // The tag is read only for registered ids, so views of unrelated layouts may carry no tag at
      // all.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into runs of 50, and each run has its own group method. Subtracting
      // 1 first keeps every multiple of 50 in the lower run. For example, 50 (filter_item_toolbar)
      // gives 49 / 50 = 0, the first group. 51 (fragment_aperture) gives 50 / 50 = 1, the second
      // group. 234 gives 233 / 50 = 4, the fifth group, and 251 gives 5, the sixth.
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50.
        case 0: {
          return createBindingsFirstGroup(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100.
        case 1: {
          return createBindingsSecondGroup(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150.
        case 2: {
          return createBindingsThirdGroup(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200.
        case 3: {
          return createBindingsForthGroup(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 201 to 250.
        case 4: {
          return createBindingsFifthGroup(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 251 to 300.
        case 5: {
          return createBindingsSixthGroup(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // A null result means the layout id is not one of this class's. A registered id with a
    // non-null tag never gets here, because every registered id has a case in the run that (id
    // - 1) / 50 selects, and that case either returns or throws.
    return null;
  }

  /**
   * Returns the binding for a layout whose binding is built over several root views. Only internal
   * ids 50 and 60 to 64 have cases. Any other registered id, and any unregistered one, returns
   * null rather than throwing. Like the single-view overload, it is final.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is read only when at least
    // one view exists.
    if(views.length == 0) {
      return null;
    }
    // The translation through layoutCodes is the same as in the single-view overload; a result of
    // 0 means an unregistered layout id.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The internal id is switched on directly, with no (id - 1) / 50 split into group methods.
      // The six cases cover two runs: 50 from the first and 60 to 64 from the second.
      switch(localizedLayoutId) {
        case  LAYOUT_FILTERITEMTOOLBAR: {
          if ("layout/filter_item_toolbar_0".equals(tag)) {
            // The caller's whole array is passed on unchanged; the single-view path passes a
            // one-element array to the same constructor.
            return new FilterItemToolbarBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for filter_item_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERFILTERSAVAILABILITY: {
          if ("layout/fragment_discover_filters_availability_0".equals(tag)) {
            return new FragmentDiscoverFiltersAvailabilityBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for fragment_discover_filters_availability is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERFILTERSCOMMON: {
          if ("layout/fragment_discover_filters_common_0".equals(tag)) {
            return new FragmentDiscoverFiltersCommonBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for fragment_discover_filters_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERFILTERSIMAGE: {
          if ("layout/fragment_discover_filters_image_0".equals(tag)) {
            return new FragmentDiscoverFiltersImageBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for fragment_discover_filters_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERFILTERSLOCATION: {
          if ("layout/fragment_discover_filters_location_0".equals(tag)) {
            return new FragmentDiscoverFiltersLocationBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for fragment_discover_filters_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERFILTERSSORT: {
          if ("layout/fragment_discover_filters_sort_0".equals(tag)) {
            return new FragmentDiscoverFiltersSortBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for fragment_discover_filters_sort is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered layout ids and for registered ids outside 50 and 60 to 64.
    return null;
  }


  /**
   * Looks the id up in InnerBrLookup and returns its name, or null when the id has no entry, as
   * SparseArray.get does for a missing key. For example, 3 gives "clickListener", 0 gives "_all",
   * and 7 or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverses the tag check of the group methods: it maps the tag string a view carries back to its
   * R.layout id. For example, "layout/fragment_search_0" gives R.layout.fragment_search.
   * "fragment_search", which lacks the prefix and suffix, gives 0, as does null.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without a map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test before unboxing keeps a tag with no entry from raising a NullPointerException;
    // 0 is returned instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Static table from ids 0 to 6 to property names, read only by convertBrIdToString in the shown
   * code. Its capacity of 7 matches the seven puts below.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all". Ids 1 to 6 map to listener names, assigned in alphabetical order of
      // the names.
      sKeys.put(0, "_all");
      sKeys.put(1, "acceptClickListener");
      sKeys.put(2, "avatarClickListener");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "declineClickListener");
      sKeys.put(5, "followUnfollowClickListener");
      sKeys.put(6, "invitationClickListener");
    }

    /**
     * The private constructor leaves the static table as the only way to use this class.
     */
    private InnerBrLookup() {}
  }

  /**
   * Static map from tag strings to R.layout ids, read by getLayoutId. Its keys are the same
   * literals the group methods compare tags against. A new layout therefore needs its key here and
   * the matching literal in its case, or getLayoutId and getDataBinder will disagree about that
   * tag.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(234);

    static {
      // Keys follow the order of the internal ids, but order does not matter for a HashMap. A
      // repeated key would keep only its last value, since HashMap.put replaces an existing entry.
      sKeys.put("layout/activity_be_developer_settings_0", com.telvono.behance.R.layout.activity_be_developer_settings);
      sKeys.put("layout/activity_create_proposal_0", com.telvono.behance.R.layout.activity_create_proposal);
      sKeys.put("layout/activity_discover_filters_0", com.telvono.behance.R.layout.activity_discover_filters);
      sKeys.put("layout/activity_first_mile_0", com.telvono.behance.R.layout.activity_first_mile);
      sKeys.put("layout/activity_for_you_0", com.telvono.behance.R.layout.activity_for_you);
      sKeys.put("layout/activity_freelance_job_0", com.telvono.behance.R.layout.activity_freelance_job);
      sKeys.put("layout/activity_freelance_project_reviews_0", com.telvono.behance.R.layout.activity_freelance_project_reviews);
      sKeys.put("layout/activity_hire_creatives_0", com.telvono.behance.R.layout.activity_hire_creatives);
      sKeys.put("layout/activity_hire_creatives_filter_0", com.telvono.behance.R.layout.activity_hire_creatives_filter);
      sKeys.put("layout/activity_html_content_renderer_0", com.telvono.behance.R.layout.activity_html_content_renderer);
      sKeys.put("layout/activity_main_0", com.telvono.behance.R.layout.activity_main);
      sKeys.put("layout/activity_message_requests_folder_0", com.telvono.behance.R.layout.activity_message_requests_folder);
      sKeys.put("layout/activity_milestone_fullscreen_0", com.telvono.behance.R.layout.activity_milestone_fullscreen);
      sKeys.put("layout/activity_new_message_0", com.telvono.behance.R.layout.activity_new_message);
      sKeys.put("layout/activity_profile_milestones_view_all_0", com.telvono.behance.R.layout.activity_profile_milestones_view_all);
      // Maps the activity_projects_tool_gallery tag to its own R.layout field. In getDataBinder
      // that tag leads to the case for internal id 16.
      sKeys.put("layout/activity_projects_tool_gallery_0", com.telvono.behance.R.layout.activity_projects_tool_gallery);
      sKeys.put("layout/activity_search_tag_0", com.telvono.behance.R.layout.activity_search_tag);
      sKeys.put("layout/activity_services_0", com.telvono.behance.R.layout.activity_services);
      sKeys.put("layout/activity_settings_0", com.telvono.behance.R.layout.activity_settings);
      sKeys.put("layout/activity_settings_about_0", com.telvono.behance.R.layout.activity_settings_about);
      sKeys.put("layout/activity_settings_app_preference_0", com.telvono.behance.R.layout.activity_settings_app_preference);
      sKeys.put("layout/activity_settings_app_theme_0", com.telvono.behance.R.layout.activity_settings_app_theme);
      sKeys.put("layout/activity_settings_behance_pro_0", com.telvono.behance.R.layout.activity_settings_behance_pro);
      sKeys.put("layout/activity_settings_data_management_0", com.telvono.behance.R.layout.activity_settings_data_management);
      sKeys.put("layout/activity_settings_data_saver_0", com.telvono.behance.R.layout.activity_settings_data_saver);
      sKeys.put("layout/activity_settings_get_help_0", com.telvono.behance.R.layout.activity_settings_get_help);
      sKeys.put("layout/activity_settings_notifications_0", com.telvono.behance.R.layout.activity_settings_notifications);
      sKeys.put("layout/activity_statistics_details_0", com.telvono.behance.R.layout.activity_statistics_details);
      sKeys.put("layout/activity_third_party_notice_0", com.telvono.behance.R.layout.activity_third_party_notice);
      sKeys.put("layout/activity_user_follow_0", com.telvono.behance.R.layout.activity_user_follow);
      sKeys.put("layout/attach_file_dialog_0", com.telvono.behance.R.layout.attach_file_dialog);
      sKeys.put("layout/attachment_dialog_lightbox_0", com.telvono.behance.R.layout.attachment_dialog_lightbox);
      sKeys.put("layout/attachment_preview_dialog_fragment_0", com.telvono.behance.R.layout.attachment_preview_dialog_fragment);
      sKeys.put("layout/block_user_confirmation_dialog_0", com.telvono.behance.R.layout.block_user_confirmation_dialog);
      sKeys.put("layout/bottom_sheet_feedback_options_0", com.telvono.behance.R.layout.bottom_sheet_feedback_options);
      sKeys.put("layout/card_view_grids_0", com.telvono.behance.R.layout.card_view_grids);
      sKeys.put("layout/card_view_people_teams_0", com.telvono.behance.R.layout.card_view_people_teams);
      sKeys.put("layout/cardview_add_file_0", com.telvono.behance.R.layout.cardview_add_file);
      sKeys.put("layout/category_projects_fragment_0", com.telvono.behance.R.layout.category_projects_fragment);
      sKeys.put("layout/content_item_view_0", com.telvono.behance.R.layout.content_item_view);
      sKeys.put("layout/dialog_center_title_done_list_0", com.telvono.behance.R.layout.dialog_center_title_done_list);
      sKeys.put("layout/dialog_fragment_last_inquiry_0", com.telvono.behance.R.layout.dialog_fragment_last_inquiry);
      sKeys.put("layout/dialog_fragment_message_sent_0", com.telvono.behance.R.layout.dialog_fragment_message_sent);
      sKeys.put("layout/dialog_job_availability_checklist_0", com.telvono.behance.R.layout.dialog_job_availability_checklist);
      sKeys.put("layout/dialog_title_done_list_0", com.telvono.behance.R.layout.dialog_title_done_list);
      sKeys.put("layout/dialog_title_done_search_list_0", com.telvono.behance.R.layout.dialog_title_done_search_list);
      sKeys.put("layout/dialog_update_nudge_0", com.telvono.behance.R.layout.dialog_update_nudge);
      sKeys.put("layout/dialog_whats_new_0", com.telvono.behance.R.layout.dialog_whats_new);
      sKeys.put("layout/filter_item_location_0", com.telvono.behance.R.layout.filter_item_location);
      sKeys.put("layout/filter_item_toolbar_0", com.telvono.behance.R.layout.filter_item_toolbar);
      sKeys.put("layout/fragment_aperture_0", com.telvono.behance.R.layout.fragment_aperture);
      sKeys.put("layout/fragment_app_colors_0", com.telvono.behance.R.layout.fragment_app_colors);
      sKeys.put("layout/fragment_availability_filter_0", com.telvono.behance.R.layout.fragment_availability_filter);
      sKeys.put("layout/fragment_brief_detail_0", com.telvono.behance.R.layout.fragment_brief_detail);
      sKeys.put("layout/fragment_camera_filter_0", com.telvono.behance.R.layout.fragment_camera_filter);
      sKeys.put("layout/fragment_change_environments_0", com.telvono.behance.R.layout.fragment_change_environments);
      sKeys.put("layout/fragment_content_feed_0", com.telvono.behance.R.layout.fragment_content_feed);
      sKeys.put("layout/fragment_creative_fields_filter_0", com.telvono.behance.R.layout.fragment_creative_fields_filter);
      sKeys.put("layout/fragment_discover_filters_0", com.telvono.behance.R.layout.fragment_discover_filters);
      sKeys.put("layout/fragment_discover_filters_availability_0", com.telvono.behance.R.layout.fragment_discover_filters_availability);
      sKeys.put("layout/fragment_discover_filters_common_0", com.telvono.behance.R.layout.fragment_discover_filters_common);
      sKeys.put("layout/fragment_discover_filters_image_0", com.telvono.behance.R.layout.fragment_discover_filters_image);
      sKeys.put("layout/fragment_discover_filters_location_0", com.telvono.behance.R.layout.fragment_discover_filters_location);
      sKeys.put("layout/fragment_discover_filters_sort_0", com.telvono.behance.R.layout.fragment_discover_filters_sort);
      sKeys.put("layout/fragment_exif_data_0", com.telvono.behance.R.layout.fragment_exif_data);
      sKeys.put("layout/fragment_explore_0", com.telvono.behance.R.layout.fragment_explore);
      sKeys.put("layout/fragment_exposure_view_pager_0", com.telvono.behance.R.layout.fragment_exposure_view_pager);
      sKeys.put("layout/fragment_focal_length_filter_0", com.telvono.behance.R.layout.fragment_focal_length_filter);
      sKeys.put("layout/fragment_font_comparison_0", com.telvono.behance.R.layout.fragment_font_comparison);
      sKeys.put("layout/fragment_fre_galleries_dialog_0", com.telvono.behance.R.layout.fragment_fre_galleries_dialog);
      sKeys.put("layout/fragment_freelance_categories_0", com.telvono.behance.R.layout.fragment_freelance_categories);
      sKeys.put("layout/fragment_galleries_0", com.telvono.behance.R.layout.fragment_galleries);
      sKeys.put("layout/fragment_hire_bottom_sheet_0", com.telvono.behance.R.layout.fragment_hire_bottom_sheet);
      sKeys.put("layout/fragment_hire_creatives_0", com.telvono.behance.R.layout.fragment_hire_creatives);
      sKeys.put("layout/fragment_hire_creatives_filter_0", com.telvono.behance.R.layout.fragment_hire_creatives_filter);
      sKeys.put("layout/fragment_hire_creator_info_filter_0", com.telvono.behance.R.layout.fragment_hire_creator_info_filter);
      sKeys.put("layout/fragment_inbox_search_full_contacts_results_0", com.telvono.behance.R.layout.fragment_inbox_search_full_contacts_results);
      sKeys.put("layout/fragment_inbox_search_results_0", com.telvono.behance.R.layout.fragment_inbox_search_results);
      sKeys.put("layout/fragment_inbox_thread_messages_0", com.telvono.behance.R.layout.fragment_inbox_thread_messages);
      sKeys.put("layout/fragment_inbox_threads_0", com.telvono.behance.R.layout.fragment_inbox_threads);
      sKeys.put("layout/fragment_inquiry_job_0", com.telvono.behance.R.layout.fragment_inquiry_job);
      sKeys.put("layout/fragment_invitations_0", com.telvono.behance.R.layout.fragment_invitations);
      sKeys.put("layout/fragment_job_apply_freelance_0", com.telvono.behance.R.layout.fragment_job_apply_freelance);
      sKeys.put("layout/fragment_job_apply_fulltime_0", com.telvono.behance.R.layout.fragment_job_apply_fulltime);
      sKeys.put("layout/fragment_job_apply_non_eligible_payment_0", com.telvono.behance.R.layout.fragment_job_apply_non_eligible_payment);
      sKeys.put("layout/fragment_job_detail_0", com.telvono.behance.R.layout.fragment_job_detail);
      sKeys.put("layout/fragment_jobs_tab_0", com.telvono.behance.R.layout.fragment_jobs_tab);
      sKeys.put("layout/fragment_join_behance_0", com.telvono.behance.R.layout.fragment_join_behance);
      sKeys.put("layout/fragment_leave_review_0", com.telvono.behance.R.layout.fragment_leave_review);
      sKeys.put("layout/fragment_location_filter_0", com.telvono.behance.R.layout.fragment_location_filter);
      sKeys.put("layout/fragment_location_filter_type_0", com.telvono.behance.R.layout.fragment_location_filter_type);
      sKeys.put("layout/fragment_location_filter_type_search_0", com.telvono.behance.R.layout.fragment_location_filter_type_search);
      sKeys.put("layout/fragment_message_0", com.telvono.behance.R.layout.fragment_message);
      sKeys.put("layout/fragment_message_requests_folder_0", com.telvono.behance.R.layout.fragment_message_requests_folder);
      sKeys.put("layout/fragment_milestone_fullscreen_0", com.telvono.behance.R.layout.fragment_milestone_fullscreen);
      sKeys.put("layout/fragment_milestone_share_preview_0", com.telvono.behance.R.layout.fragment_milestone_share_preview);
      sKeys.put("layout/fragment_notification_permission_bottom_sheet_0", com.telvono.behance.R.layout.fragment_notification_permission_bottom_sheet);
      sKeys.put("layout/fragment_notifications_0", com.telvono.behance.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_overall_categories_0", com.telvono.behance.R.layout.fragment_overall_categories);
      sKeys.put("layout/fragment_overall_search_0", com.telvono.behance.R.layout.fragment_overall_search);
      sKeys.put("layout/fragment_payment_0", com.telvono.behance.R.layout.fragment_payment);
      sKeys.put("layout/fragment_profile_0", com.telvono.behance.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_list_tab_0", com.telvono.behance.R.layout.fragment_profile_list_tab);
      sKeys.put("layout/fragment_profile_tab_list_0", com.telvono.behance.R.layout.fragment_profile_tab_list);
      sKeys.put("layout/fragment_profile_tab_milestones_0", com.telvono.behance.R.layout.fragment_profile_tab_milestones);
      sKeys.put("layout/fragment_profile_tab_services_0", com.telvono.behance.R.layout.fragment_profile_tab_services);
      sKeys.put("layout/fragment_profile_tab_work_0", com.telvono.behance.R.layout.fragment_profile_tab_work);
      sKeys.put("layout/fragment_rename_dialog_0", com.telvono.behance.R.layout.fragment_rename_dialog);
      sKeys.put("layout/fragment_reply_to_review_0", com.telvono.behance.R.layout.fragment_reply_to_review);
      sKeys.put("layout/fragment_request_payment_bottom_sheet_dialog_0", com.telvono.behance.R.layout.fragment_request_payment_bottom_sheet_dialog);
      sKeys.put("layout/fragment_review_preview_0", com.telvono.behance.R.layout.fragment_review_preview);
      sKeys.put("layout/fragment_search_0", com.telvono.behance.R.layout.fragment_search);
      sKeys.put("layout/fragment_service_detail_0", com.telvono.behance.R.layout.fragment_service_detail);
      sKeys.put("layout/fragment_service_send_inquiry_0", com.telvono.behance.R.layout.fragment_service_send_inquiry);
      sKeys.put("layout/fragment_services_0", com.telvono.behance.R.layout.fragment_services);
      sKeys.put("layout/fragment_shutter_speed_0", com.telvono.behance.R.layout.fragment_shutter_speed);
      sKeys.put("layout/fragment_signed_out_feed_0", com.telvono.behance.R.layout.fragment_signed_out_feed);
      sKeys.put("layout/fragment_sort_filter_0", com.telvono.behance.R.layout.fragment_sort_filter);
      sKeys.put("layout/fragment_thank_payment_0", com.telvono.behance.R.layout.fragment_thank_payment);
      sKeys.put("layout/fragment_tools_filter_0", com.telvono.behance.R.layout.fragment_tools_filter);
      sKeys.put("layout/fragment_typography_0", com.telvono.behance.R.layout.fragment_typography);
      sKeys.put("layout/fragment_user_activity_0", com.telvono.behance.R.layout.fragment_user_activity);
      sKeys.put("layout/fragment_user_info_0", com.telvono.behance.R.layout.fragment_user_info);
      sKeys.put("layout/fragment_user_messages_0", com.telvono.behance.R.layout.fragment_user_messages);
      sKeys.put("layout/inbox_request_payment_attachment_preview_0", com.telvono.behance.R.layout.inbox_request_payment_attachment_preview);
      sKeys.put("layout/inbox_thread_multi_recipient_avatar_view_0", com.telvono.behance.R.layout.inbox_thread_multi_recipient_avatar_view);
      sKeys.put("layout/info_page_content_0", com.telvono.behance.R.layout.info_page_content);
      sKeys.put("layout/invitation_item_view_0", com.telvono.behance.R.layout.invitation_item_view);
      sKeys.put("layout/item_color_category_header_0", com.telvono.behance.R.layout.item_color_category_header);
      sKeys.put("layout/item_color_theme_0", com.telvono.behance.R.layout.item_color_theme);
      sKeys.put("layout/item_currency_selector_with_check_0", com.telvono.behance.R.layout.item_currency_selector_with_check);
      sKeys.put("layout/item_display_services_in_work_0", com.telvono.behance.R.layout.item_display_services_in_work);
      sKeys.put("layout/item_feed_empty_0", com.telvono.behance.R.layout.item_feed_empty);
      sKeys.put("layout/item_feed_end_0", com.telvono.behance.R.layout.item_feed_end);
      sKeys.put("layout/item_freelance_category_0", com.telvono.behance.R.layout.item_freelance_category);
      sKeys.put("layout/item_freelance_category_header_0", com.telvono.behance.R.layout.item_freelance_category_header);
      sKeys.put("layout/item_freelance_project_review_0", com.telvono.behance.R.layout.item_freelance_project_review);
      sKeys.put("layout/item_grid_profile_milestone_0", com.telvono.behance.R.layout.item_grid_profile_milestone);
      sKeys.put("layout/item_hire_creatives_0", com.telvono.behance.R.layout.item_hire_creatives);
      sKeys.put("layout/item_hire_creatives_skeleton_0", com.telvono.behance.R.layout.item_hire_creatives_skeleton);
      sKeys.put("layout/item_job_attachment_file_0", com.telvono.behance.R.layout.item_job_attachment_file);
      sKeys.put("layout/item_job_field_0", com.telvono.behance.R.layout.item_job_field);
      sKeys.put("layout/item_jobs_tab_content_0", com.telvono.behance.R.layout.item_jobs_tab_content);
      sKeys.put("layout/item_main_bottom_navigation_0", com.telvono.behance.R.layout.item_main_bottom_navigation);
      sKeys.put("layout/item_profile_milestone_0", com.telvono.behance.R.layout.item_profile_milestone);
      sKeys.put("layout/item_profile_milestone_header_0", com.telvono.behance.R.layout.item_profile_milestone_header);
      sKeys.put("layout/item_profile_milestone_horizontal_list_0", com.telvono.behance.R.layout.item_profile_milestone_horizontal_list);
      sKeys.put("layout/item_profile_section_0", com.telvono.behance.R.layout.item_profile_section);
      sKeys.put("layout/item_service_0", com.telvono.behance.R.layout.item_service);
      sKeys.put("layout/item_service_search_0", com.telvono.behance.R.layout.item_service_search);
      sKeys.put("layout/item_service_search_skeleton_0", com.telvono.behance.R.layout.item_service_search_skeleton);
      sKeys.put("layout/item_textview_with_check_0", com.telvono.behance.R.layout.item_textview_with_check);
      sKeys.put("layout/item_typography_0", com.telvono.behance.R.layout.item_typography);
      sKeys.put("layout/item_view_inbox_thread_message_0", com.telvono.behance.R.layout.item_view_inbox_thread_message);
      sKeys.put("layout/item_view_lightbox_0", com.telvono.behance.R.layout.item_view_lightbox);
      sKeys.put("layout/item_view_recipient_more_info_0", com.telvono.behance.R.layout.item_view_recipient_more_info);
      sKeys.put("layout/item_view_user_activity_0", com.telvono.behance.R.layout.item_view_user_activity);
      sKeys.put("layout/item_work_tab_service_0", com.telvono.behance.R.layout.item_work_tab_service);
      sKeys.put("layout/layout_inbox_flagged_user_cta_0", com.telvono.behance.R.layout.layout_inbox_flagged_user_cta);
      sKeys.put("layout/layout_inbox_inquiry_cta_0", com.telvono.behance.R.layout.layout_inbox_inquiry_cta);
      sKeys.put("layout/layout_inbox_msg_req_folder_cta_0", com.telvono.behance.R.layout.layout_inbox_msg_req_folder_cta);
      sKeys.put("layout/layout_jobs_tab_content_0", com.telvono.behance.R.layout.layout_jobs_tab_content);
      sKeys.put("layout/layout_payment_upsell_0", com.telvono.behance.R.layout.layout_payment_upsell);
      sKeys.put("layout/list_item_inbox_new_message_recipient_0", com.telvono.behance.R.layout.list_item_inbox_new_message_recipient);
      sKeys.put("layout/list_item_inbox_thread_0", com.telvono.behance.R.layout.list_item_inbox_thread);
      sKeys.put("layout/list_item_profile_milestone_0", com.telvono.behance.R.layout.list_item_profile_milestone);
      sKeys.put("layout/list_item_search_suggestion_0", com.telvono.behance.R.layout.list_item_search_suggestion);
      sKeys.put("layout/list_item_single_image_0", com.telvono.behance.R.layout.list_item_single_image);
      sKeys.put("layout/list_item_social_media_0", com.telvono.behance.R.layout.list_item_social_media);
      sKeys.put("layout/list_item_string_0", com.telvono.behance.R.layout.list_item_string);
      sKeys.put("layout/list_item_team_member_0", com.telvono.behance.R.layout.list_item_team_member);
      sKeys.put("layout/list_item_tool_filter_0", com.telvono.behance.R.layout.list_item_tool_filter);
      sKeys.put("layout/list_item_user_follow_0", com.telvono.behance.R.layout.list_item_user_follow);
      sKeys.put("layout/list_item_user_info_link_0", com.telvono.behance.R.layout.list_item_user_info_link);
      sKeys.put("layout/list_item_user_info_team_0", com.telvono.behance.R.layout.list_item_user_info_team);
      sKeys.put("layout/moodboard_add_coowner_fragment_0", com.telvono.behance.R.layout.moodboard_add_coowner_fragment);
      sKeys.put("layout/moodboard_info_fragment_0", com.telvono.behance.R.layout.moodboard_info_fragment);
      sKeys.put("layout/moodboard_search_item_0", com.telvono.behance.R.layout.moodboard_search_item);
      sKeys.put("layout/moodboard_settings_fragment_0", com.telvono.behance.R.layout.moodboard_settings_fragment);
      sKeys.put("layout/moodboard_viewer_fragment_0", com.telvono.behance.R.layout.moodboard_viewer_fragment);
      sKeys.put("layout/new_message_recipient_chip_view_0", com.telvono.behance.R.layout.new_message_recipient_chip_view);
      sKeys.put("layout/notification_item_view_0", com.telvono.behance.R.layout.notification_item_view);
      sKeys.put("layout/password_input_dialog_0", com.telvono.behance.R.layout.password_input_dialog);
      sKeys.put("layout/popup_window_hire_type_filter_0", com.telvono.behance.R.layout.popup_window_hire_type_filter);
      sKeys.put("layout/popup_window_inbox_folder_switcher_0", com.telvono.behance.R.layout.popup_window_inbox_folder_switcher);
      sKeys.put("layout/popup_window_inbox_thread_menu_0", com.telvono.behance.R.layout.popup_window_inbox_thread_menu);
      sKeys.put("layout/popup_window_job_detail_menu_0", com.telvono.behance.R.layout.popup_window_job_detail_menu);
      sKeys.put("layout/popup_window_jobs_sort_menu_0", com.telvono.behance.R.layout.popup_window_jobs_sort_menu);
      sKeys.put("layout/profile_appreciate_item_0", com.telvono.behance.R.layout.profile_appreciate_item);
      sKeys.put("layout/profile_draft_item_0", com.telvono.behance.R.layout.profile_draft_item);
      sKeys.put("layout/profile_livestreaming_item_0", com.telvono.behance.R.layout.profile_livestreaming_item);
      sKeys.put("layout/profile_work_item_0", com.telvono.behance.R.layout.profile_work_item);
      sKeys.put("layout/project_proposal_dialog_0", com.telvono.behance.R.layout.project_proposal_dialog);
      sKeys.put("layout/project_search_item_0", com.telvono.behance.R.layout.project_search_item);
      sKeys.put("layout/project_tool_gallery_item_0", com.telvono.behance.R.layout.project_tool_gallery_item);
      sKeys.put("layout/request_final_payment_0", com.telvono.behance.R.layout.request_final_payment);
      sKeys.put("layout/review_preview_actions_0", com.telvono.behance.R.layout.review_preview_actions);
      sKeys.put("layout/select_users_dialog_0", com.telvono.behance.R.layout.select_users_dialog);
      sKeys.put("layout/snack_bar_data_saver_0", com.telvono.behance.R.layout.snack_bar_data_saver);
      sKeys.put("layout/snack_bar_network_error_0", com.telvono.behance.R.layout.snack_bar_network_error);
      sKeys.put("layout/thread_settings_0", com.telvono.behance.R.layout.thread_settings);
      sKeys.put("layout/thread_settings_attachments_0", com.telvono.behance.R.layout.thread_settings_attachments);
      sKeys.put("layout/view_add_attachment_popup_window_0", com.telvono.behance.R.layout.view_add_attachment_popup_window);
      sKeys.put("layout/view_add_moodboard_owner_0", com.telvono.behance.R.layout.view_add_moodboard_owner);
      sKeys.put("layout/view_failed_message_actions_popup_0", com.telvono.behance.R.layout.view_failed_message_actions_popup);
      sKeys.put("layout/view_inbox_attachment_placeholder_0", com.telvono.behance.R.layout.view_inbox_attachment_placeholder);
      sKeys.put("layout/view_inbox_brief_card_0", com.telvono.behance.R.layout.view_inbox_brief_card);
      sKeys.put("layout/view_inbox_hire_me_inquiry_card_0", com.telvono.behance.R.layout.view_inbox_hire_me_inquiry_card);
      sKeys.put("layout/view_inbox_invalid_brief_card_0", com.telvono.behance.R.layout.view_inbox_invalid_brief_card);
      sKeys.put("layout/view_inbox_service_inquiry_card_0", com.telvono.behance.R.layout.view_inbox_service_inquiry_card);
      sKeys.put("layout/view_invitation_preview_card_0", com.telvono.behance.R.layout.view_invitation_preview_card);
      sKeys.put("layout/view_moodboard_item_0", com.telvono.behance.R.layout.view_moodboard_item);
      sKeys.put("layout/view_moodboard_owner_0", com.telvono.behance.R.layout.view_moodboard_owner);
      sKeys.put("layout/view_profile_list_item_0", com.telvono.behance.R.layout.view_profile_list_item);
      sKeys.put("layout/view_project_proposal_card_0", com.telvono.behance.R.layout.view_project_proposal_card);
      sKeys.put("layout/view_selectable_user_0", com.telvono.behance.R.layout.view_selectable_user);
      sKeys.put("layout/view_user_info_about_0", com.telvono.behance.R.layout.view_user_info_about);
      sKeys.put("layout/view_user_info_location_0", com.telvono.behance.R.layout.view_user_info_location);
      sKeys.put("layout/view_user_info_milestone_0", com.telvono.behance.R.layout.view_user_info_milestone);
      sKeys.put("layout/view_user_info_social_media_0", com.telvono.behance.R.layout.view_user_info_social_media);
      sKeys.put("layout/view_user_search_result_0", com.telvono.behance.R.layout.view_user_search_result);
      sKeys.put("layout/view_user_statistic_0", com.telvono.behance.R.layout.view_user_statistic);
      sKeys.put("layout/viewholder_document_brief_attachments_0", com.telvono.behance.R.layout.viewholder_document_brief_attachments);
      sKeys.put("layout/viewholder_file_attachment_0", com.telvono.behance.R.layout.viewholder_file_attachment);
      sKeys.put("layout/viewholder_freelance_payment_0", com.telvono.behance.R.layout.viewholder_freelance_payment);
      sKeys.put("layout/viewholder_freelance_project_0", com.telvono.behance.R.layout.viewholder_freelance_project);
      sKeys.put("layout/viewholder_image_brief_attachments_0", com.telvono.behance.R.layout.viewholder_image_brief_attachments);
      sKeys.put("layout/viewholder_inbox_file_attachment_0", com.telvono.behance.R.layout.viewholder_inbox_file_attachment);
      sKeys.put("layout/viewholder_inbox_message_search_result_0", com.telvono.behance.R.layout.viewholder_inbox_message_search_result);
      sKeys.put("layout/viewholder_inbox_thread_search_result_0", com.telvono.behance.R.layout.viewholder_inbox_thread_search_result);
      sKeys.put("layout/viewholder_media_attachment_0", com.telvono.behance.R.layout.viewholder_media_attachment);
      sKeys.put("layout/viewholder_payment_request_attachment_0", com.telvono.behance.R.layout.viewholder_payment_request_attachment);
      sKeys.put("layout/viewholder_proposal_payment_0", com.telvono.behance.R.layout.viewholder_proposal_payment);
      sKeys.put("layout/viewholder_thread_settings_attachments_0", com.telvono.behance.R.layout.viewholder_thread_settings_attachments);
      // The remaining entries cover the layouts with internal ids 235 to 251, whose layoutCodes
      // keys are the same R.layout fields used as values here.
      sKeys.put("layout/activity_search_result_0", com.telvono.behance.R.layout.activity_search_result);
      sKeys.put("layout/activity_fulltime_job_0", com.telvono.behance.R.layout.activity_fulltime_job);
      sKeys.put("layout/toolbar_with_back_icon_title_0", com.telvono.behance.R.layout.toolbar_with_back_icon_title);
      sKeys.put("layout/activity_settings_work_progress_0", com.telvono.behance.R.layout.activity_settings_work_progress);
      sKeys.put("layout/view_dashboard_inbox_item_0", com.telvono.behance.R.layout.view_dashboard_inbox_item);
      sKeys.put("layout/view_dashboard_invitation_item_0", com.telvono.behance.R.layout.view_dashboard_invitation_item);
      sKeys.put("layout/activity_projects_dalme_vio_0", com.telvono.behance.R.layout.activity_projects_dalme_vio);
      sKeys.put("layout/fragment_immersive_feed_0", com.telvono.behance.R.layout.fragment_immersive_feed);
      sKeys.put("layout/item_immersive_feed_0", com.telvono.behance.R.layout.item_immersive_feed);
      sKeys.put("layout/item_view_inbox_thread_messages_0", com.telvono.behance.R.layout.item_view_inbox_thread_messages);
      sKeys.put("layout/fragment_inbox_spam_alert_0", com.telvono.behance.R.layout.fragment_inbox_spam_alert);
      sKeys.put("layout/view_holder_text_module_0", com.telvono.behance.R.layout.view_holder_text_module);
      sKeys.put("layout/view_immersive_project_footer_0", com.telvono.behance.R.layout.view_immersive_project_footer);
      sKeys.put("layout/view_inbox_segment_card_0", com.telvono.behance.R.layout.view_inbox_segment_card);
      sKeys.put("layout/view_stories_live_item_0", com.telvono.behance.R.layout.view_stories_live_item);
      sKeys.put("layout/view_stories_user_live_item_0", com.telvono.behance.R.layout.view_stories_user_live_item);
      // Pairs with the single case of createBindingsSixthGroup; both use the string
      // "layout/delete_thread_confirmation_dialog_0".
      sKeys.put("layout/delete_thread_confirmation_dialog_0", com.telvono.behance.R.layout.delete_thread_confirmation_dialog);
    }

    /**
     * The private constructor leaves the static map as the only way to use this class.
     */
    private InnerLayoutIdLookup() {}
  }
}
