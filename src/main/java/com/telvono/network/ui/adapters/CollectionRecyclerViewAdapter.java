/*
 * Shows a list of collections as cards, each with a title, its first owner, a follow button and a
 * row of project cover previews, plus a trailing loader card while more pages remain. Follow and
 * unfollow requests go through a headless fragment that the constructor finds or adds by tag and
 * then registers this adapter with as its callbacks. A tap flips the follow flag at once, a
 * success result sets the flag from the request, and a failure result reverts it and shows a
 * toast. The context must be a FragmentActivity, because the constructor, sharing and deletion all
 * cast it.
 */
package com.telvono.network.ui.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.network.asynctasks.params.DeleteCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.FollowUnFollowCollectionAsyncTaskParams;
import com.telvono.network.ui.adapters.viewholders.CollectionViewHolder;
import com.telvono.becore.ui.animations.RecyclerItemAnimator;
import com.telvono.network.ui.dialogs.LoginToProceedUserDialog;
import com.telvono.network.ui.fragments.headless.FollowUnfollowCollectionHeadlessFragment;
import com.telvono.network.ui.fragments.headless.UserDetailsHeadlessFragment;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.network.ui.utils.BehanceShareContentDialogLauncher;
import com.telvono.network.ui.utils.ColumnCountUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

public class CollectionRecyclerViewAdapter extends RecyclerView.Adapter<CollectionViewHolder> implements FollowUnfollowCollectionHeadlessFragment.Callbacks {
	private static final String SHARE_COLLECTION_DIALOG_FRAGMENT_TAG = "SHARE_COLLECTION_DIALOG_FRAGMENT_TAG";
	private List<BehanceCollectionDTO> collections;

	/**
	 * Decides whether getItemCount adds the loader row after the last collection; it starts true
	 * so the first page already shows the loader.
	 */
	private boolean moreToLoad = true;
	private Context context;
	private LayoutInflater layoutInflater;
	/**
	 * Number of cover slots per card, read from resources together with the screen width in
	 * updatePreviewCount.
	 */
	private int previewCount;
	private int widthPixels;
	private BehanceUserDTO owner;
	private BehanceUserDTO loggedInUser;
	private boolean loggedIn;
	private FollowUnfollowCollectionHeadlessFragment followUnfollowHeadlessFragment;
	/**
	 * Stays -1 when no user or user record is available, so owner checks compare each owner id
	 * against -1.
	 */
	private int loggedInUserId = -1;
	private RecyclerItemAnimator itemAnimator;

	public CollectionRecyclerViewAdapter(Context context, List<BehanceCollectionDTO> collections) {
		this.context = context;
		this.collections = collections;
		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		updatePreviewCount();
		BehanceUserManager userManager = BehanceUserManager.getInstance();
		if (userManager != null) {
			loggedIn = userManager.isUserLoggedIn();
			loggedInUser = userManager.getUserDTO();
			if (loggedInUser != null) {
				loggedInUserId = loggedInUser.getId();
			}
		}

		// Looking the fragment up by tag lets a recreated adapter reuse the fragment already
		// attached to the activity instead of adding a second one.
		followUnfollowHeadlessFragment = (FollowUnfollowCollectionHeadlessFragment) ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag("HEADLESS_FRAGMENT_TAG_FOLLOW_UNFOLLOW_COLLECTION");
		if (followUnfollowHeadlessFragment == null) {
			followUnfollowHeadlessFragment = new FollowUnfollowCollectionHeadlessFragment();
			((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(followUnfollowHeadlessFragment, "HEADLESS_FRAGMENT_TAG_FOLLOW_UNFOLLOW_COLLECTION").commitAllowingStateLoss();
		}
		// Registering this adapter means follow results arrive at whichever adapter was created
		// most recently for this activity.
		followUnfollowHeadlessFragment.setCallbacks(this);
		itemAnimator = RecyclerItemAnimator.getInstance(context, 1);
	}

	private void updatePreviewCount() {
		// Runs from the constructor before binding, so onBindViewHolder always has a preview count
		// and width to size the cover row.
		previewCount = ColumnCountUtil.getListItemPreviewCount(context.getResources());
		widthPixels = context.getResources().getDisplayMetrics().widthPixels;
		notifyDataSetChanged();
	}

	@Override
	public CollectionViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
		CollectionViewHolder holder;
		// Type 1 is only returned for the position just past the last collection, so it gets the
		// loader layout.
		if(viewType == 1){
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_loader, parent, false);
			holder = new CollectionViewHolder(v);
		}else {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_collection, parent, false);
			holder = new CollectionViewHolder(v);
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(final CollectionViewHolder holder, final int position) {
		// The loader branch needs both the position and the view type, so a collection card is
		// never treated as the loader.
		if (position == getBasicItemCount() && holder.getItemViewType() == 1) {
			// INVISIBLE rather than GONE keeps the card's space in the layout when nothing more is
			// loading.
			holder.cardView.setVisibility(moreToLoad ? View.VISIBLE : View.INVISIBLE);
			itemAnimator.animateItem(holder.cardView, position, true);
		} else {
			final BehanceCollectionDTO dto = collections.get(position);
			if(dto.getId() == -200){// Special collection holding the appreciated projects
                if(owner != null) {
                    // The first owner's id decides the wording: the user's own appreciated list
                    // gets a fixed title, anyone else's gets a title with the owner's display
                    // name; with no owner set, the title is left as it was.
                    holder.title.setText(dto.getOwners().get(0).getId() == loggedInUserId ? context.getResources().getString(R.string.user_details_fragment_collection_adapter_appreciated_projects_collection_title)
                            : context.getResources().getString(R.string.collection_details_view_appreciated_projects_collection_title, owner.getDisplayName()));
                }
                holder.followUnFollow.setVisibility(View.GONE);
                holder.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Falls back to the collection's first owner when setOwner was never
                        // called.
                        BehanceActivityLauncher.launchAppreciatedProjectsCollectionDetailsActivity(context, owner != null ? owner : dto.getOwners().get(0), dto);
                    }
                });

            }else {
				holder.cardView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						BehanceActivityLauncher.launchCollectionDetailsActivity(context, dto);
					}
				});
				if (dto.getTitle() != null) {
					holder.title.setText(dto.getTitle());
				}

				if (dto.getOwners() != null && dto.getOwners().size() > 0 && dto.getOwners().get(0).getDisplayName() != null) {
					holder.user.setText(dto.getOwners().get(0).getDisplayName());
				}

				// Scans every owner, so the follow button is hidden if the logged-in user is any
				// co-owner, not only the first.
				boolean loggedInUserIsOwner = false;
				if (dto.getOwners() != null) {
					for (BehanceUserDTO userDTO : dto.getOwners()) {
						if (userDTO.getId() == loggedInUserId) {
							loggedInUserIsOwner = true;
							break;
						}
					}
				}
				if (loggedInUserIsOwner) {
					holder.followUnFollow.setVisibility(View.GONE);
				} else {
					holder.followUnFollow.setVisibility(View.VISIBLE);
					holder.followUnFollow.setText(dto.isCurrentUserFollowing() ? R.string.collection_details_view_unfollow_action_label : R.string.collection_details_view_follow_action_label);
					holder.followUnFollow.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (loggedIn) {
								if (dto.isCurrentUserFollowing()) {
									// Unfollowing waits for confirmation in a dialog, while
									// following is sent straight away.
									createUnFollowTeamAlertDialog(dto, holder.getAdapterPosition(), holder);
								} else {
									followUnfollowHeadlessFragment.followCollection(dto, holder.getAdapterPosition());
									// The flag and label change before the request finishes; the
									// headless fragment's success or failure callback later sets
									// or reverts the same flag.
									dto.setCurrentUserFollowing(dto.isCurrentUserFollowing() ? false : true);
									collections.get(holder.getAdapterPosition()).setCurrentUserFollowing(dto.isCurrentUserFollowing());
									holder.followUnFollow.setText(dto.isCurrentUserFollowing() ? R.string.unfollow : R.string.follow);
								}
							} else {
								// Users who are not logged in get a login prompt naming the
								// collection instead of a request.
								String messageText = context.getResources().getString(R.string.follow_collection_view_login_to_follow_collection_msg, dto.getTitle());
								LoginToProceedUserDialog loginToFollowUserDialog = LoginToProceedUserDialog.getLoginToProceedDialogInstance(context, messageText);
								loginToFollowUserDialog.show();
							}
						}
					});
				}

				holder.cardView.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						displayShareCollectionView(dto);
						return true;
					}
				});

				// Context clicks, such as a secondary mouse button, exist only from API 23, so the
				// share shortcut is registered there only on those versions.
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
					holder.cardView.setOnContextClickListener(new View.OnContextClickListener() {
						@Override
						public boolean onContextClick(View v) {
							displayShareCollectionView(dto);
							return true;
						}
					});
				}
			}
			holder.previewContainer.removeAllViews();
			// The integer division happens first: with 1080 pixels and 4 previews, 1080 / 4 = 270,
			// and 270 * 0.7821782178217822 ≈ 211.2, truncated to 211.
			holder.previewContainer.getLayoutParams().height = (int) (widthPixels / previewCount * 0.7821782178217822);
			List<ProjectDTO> projects = dto.getLatestProjects();
			// Fills exactly previewCount slots, real covers first and placeholders after; with 4
			// slots and 2 projects that gives 2 images and 2 placeholders.
			for (int i = 0; i < previewCount; i++) {
				LayoutInflater lf = layoutInflater;
				if (projects.size() > i) {
					ProjectDTO projectDTO = projects.get(i);
					DraweeView imageView = (DraweeView) lf.inflate(R.layout.adapter_image_view, holder.previewContainer, false);

					ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(projectDTO.getCovers().findCoverImageInIncreasingSizeOrderAndFallback(404).getUrl())).setProgressiveRenderingEnabled(true).build();
					// Passing the old controller lets Fresco reuse it when the inflated image view
					// is bound again.
					DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(imageView.getController()).build();
					imageView.setController(controller);
					holder.previewContainer.addView(imageView);
				} else {
					View view = lf.inflate(R.layout.adapter_image_placeholder, holder.previewContainer, false);
					holder.previewContainer.addView(view);
				}
			}

			itemAnimator.animateItem(holder.cardView, position, false);
		}
	}

	private int getBasicItemCount() {
		return collections.size();
	}

	@Override
	public int getItemCount() {
		int basicItemCount = getBasicItemCount();
		// Ten collections with moreToLoad true give 11 rows, the last being the loader.
		return basicItemCount + (moreToLoad ? 1 : 0);
	}

	@Override
	public int getItemViewType(int position) {
		return position == getBasicItemCount() ? 1 : 0;
	}

    @Override
    public void onViewDetachedFromWindow(CollectionViewHolder viewHolder) {
        if(viewHolder != null)
        {
            // Clearing the animation on detach stops a recycled card from being shown partway
            // through an earlier animation.
            itemAnimator.clearAnimation(viewHolder.cardView);
        }
    }

	private void followUnfollowClick() {

	}

	/**
	 * The position is captured when the button is tapped, and the positive button sends the
	 * unfollow, flips the flag and relabels the button in that order.
	 */
	private void createUnFollowTeamAlertDialog(final BehanceCollectionDTO dto, final int position, final CollectionViewHolder holder) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogTheme);
		builder.setPositiveButton(R.string.follow_user_view_unfollow_user_dialog_ok_btn_label, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				followUnfollowHeadlessFragment.unFollowCollection(dto, position);
				dto.setCurrentUserFollowing(dto.isCurrentUserFollowing() ? false : true);
				collections.get(position).setCurrentUserFollowing(dto.isCurrentUserFollowing());
				holder.followUnFollow.setText(dto.isCurrentUserFollowing() ? R.string.unfollow : R.string.follow);
			}
		});
		builder.setNegativeButton(null, null);
		AlertDialog unFollowUserDialog = builder.create();
		unFollowUserDialog.setMessage(context.getResources().getString(R.string.follow_collection_view_unfollow_collection_dialog_title, dto.getTitle()));
		unFollowUserDialog.show();
	}

	/**
	 * Keeps the caller's list itself, so addCollections later adds to that same list.
	 */
	public void setCollections(List<BehanceCollectionDTO> collections) {
		this.collections = collections;
		notifyDataSetChanged();
	}

	public void addCollections(List<BehanceCollectionDTO> newCollections) {
		for (BehanceCollectionDTO collection : newCollections) {
			collections.add(collection);
			// One insert notification per item keeps the loader row shifting down behind each new
			// collection.
			notifyItemInserted(collections.size() - 1);
		}
	}

	public void updateCollection(BehanceCollectionDTO updatedCollection) {

	}

	private void displayShareCollectionView(BehanceCollectionDTO collectionDTO) {
		// The owners list's toString output is passed as the owner text for the share dialog.
		BehanceShareContentDialogLauncher.launchCollectionShareContentDialog(collectionDTO.getUrl(), collectionDTO.getOwners().toString(), collectionDTO.getTitle(),
				(FragmentActivity) context, SHARE_COLLECTION_DIALOG_FRAGMENT_TAG);
	}

	public void setMoreToLoad(boolean moreToLoad) {
		this.moreToLoad = moreToLoad;
		// The loader sits at index collections.size(), so only that row is refreshed.
		notifyItemChanged(getBasicItemCount());
	}

	private void renameCollection(BehanceCollectionDTO collectionDTO) {
		Toast.makeText(context, "pretend it's been renamed...", Toast.LENGTH_SHORT).show();
	}

	private void makeCollectionPrivate(BehanceCollectionDTO collectionDTO) {

		Toast.makeText(context, "pretend it's now private...", Toast.LENGTH_SHORT).show();
	}

	private void addOwnerToCollection(BehanceCollectionDTO collectionDTO) {
		Toast.makeText(context, "pretend a new owner has been added...", Toast.LENGTH_SHORT).show();
	}

	private void deleteCollection(BehanceCollectionDTO collectionDTO) {
		// Deletion goes through the user-details headless fragment found by tag; if that fragment
		// is absent, nothing is sent.
		UserDetailsHeadlessFragment userDetailsHeadlessFragment = (UserDetailsHeadlessFragment) ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag("HEADLESS_FRAGMENT_TAG_GET_USER_DETAILS");
		if (userDetailsHeadlessFragment != null) {
			DeleteCollectionAsyncTaskParams deleteCollectionAsyncTaskParams = new DeleteCollectionAsyncTaskParams();
			deleteCollectionAsyncTaskParams.setCollectionId(String.valueOf(collectionDTO.getId()));
			userDetailsHeadlessFragment.deleteCollection(deleteCollectionAsyncTaskParams);
		}
	}

	/**
	 * Does not notify, so the appreciated-collection title picks up the new owner only when a card
	 * is next bound.
	 */
	public void setOwner(BehanceUserDTO owner) {
		this.owner = owner;
	}

	@Override
	public void onFollowUnFollowCollectionSuccess(boolean success, FollowUnFollowCollectionAsyncTaskParams params) {
		// The list may have changed while the request ran, so the result is applied only if the
		// stored position is still in range and holds the same collection id.
		if (collections.size() > params.getPos() && collections.get(params.getPos()).getId() == params.getCollectionDTO().getId()) {
			// Sets the flag from the request's direction, which confirms the change made when the
			// button was tapped.
			collections.get(params.getPos()).setCurrentUserFollowing(params.isFollowCollection() ? true : false);
			notifyItemChanged(params.getPos());
		}
	}

	@Override
	public void onFollowUnFollowCollectionFailure(Exception e, FollowUnFollowCollectionAsyncTaskParams params) {
		if (collections.size() > params.getPos() && collections.get(params.getPos()).getId() == params.getCollectionDTO().getId()) {
			if (params.isFollowCollection()) {
				Toast.makeText(context, context.getResources().getString(R.string.follow_collection_view_follow_collection_failure_msg, params.getCollectionDTO().getTitle()), Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(context, context.getResources().getString(R.string.follow_collection_view_unfollow_collection_failure_msg, params.getCollectionDTO().getTitle()), Toast.LENGTH_SHORT).show();
			}
			// Reverts the change made on tap: a failed follow leaves the collection unfollowed,
			// and a failed unfollow leaves it followed.
			collections.get(params.getPos()).setCurrentUserFollowing(params.isFollowCollection() ? false : true);
			notifyItemChanged(params.getPos());
		}
	}
}
