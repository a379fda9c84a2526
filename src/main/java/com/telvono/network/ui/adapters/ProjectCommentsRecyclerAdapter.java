/*
 * Shows a project's comments in a RecyclerView, followed by one loader card whose progress bar
 * follows moreToLoad. The constructor records the logged-in user's id, or -1 when nobody is logged
 * in, and whether that user is one of the project owners. Together these decide the long-press
 * menu on each comment: reply for any logged-in user, and delete for a project owner or the
 * comment's author. Delete first informs Callbacks, then removes the comment from the list and
 * notifies the view. addComments appends later pages, and newCommentPosted puts a new comment at
 * the top.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ProjectCommentDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.ui.adapters.viewholders.AbstractViewHolder;
import com.telvono.network.ui.adapters.viewholders.ProjectDetailCommentViewHolder;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.network.ui.utils.CommentUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ProjectCommentsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static ILogger            logger        = LoggerFactory.getLogger(ProjectCommentsRecyclerAdapter.class);

    private Context                         context;
    private boolean                         ownedByLoggedInUser         = false;        // whether the project is owned by the logged in user
    /**
     * Starts true, so the loader card shows its spinner until the host reports there is nothing
     * more to fetch.
     */
    private boolean                         moreToLoad = true;
    /**
     * Holds the caller's list by reference, so the adds and removals made here change that same
     * list.
     */
    private List<ProjectCommentDTO>         projectComments;
    /**
     * Set to -1 when no user is logged in; the comment binding checks that value before it
     * attaches the first context menu.
     */
    private int loggedInUserId;
    
    /**
     * May stay null; then reply does nothing, and delete neither calls out nor removes the
     * comment.
     */
    private Callbacks callbacks;

    public ProjectCommentsRecyclerAdapter(Context context, List<ProjectCommentDTO> projectComments, List<BehanceUserDTO> owners) {
        this.context = context;
        this.projectComments = projectComments;
        
        BehanceUserManager behanceUserManager = BehanceUserManager.getInstance();
        if (behanceUserManager.isUserLoggedIn()) {
            this.loggedInUserId = behanceUserManager.getUserDTO().getId();
            // The scan stops at the first owner whose id matches. The owners list is only read
            // when someone is logged in.
            for (BehanceUserDTO ownerDTO : owners) {
                if (ownerDTO.getId() == loggedInUserId) {
                    this.ownedByLoggedInUser = true;
                    break;
                }
            }
        } else {
            this.loggedInUserId = -1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The loader sits one past the last comment. With 3 comments, positions 0 to 2 are
        // comments (type 1) and position 3 is the loader (type 0).
        if (position == projectComments.size()) {    //last position item loader
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 0:
                holder = new AbstractViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_loader, parent, false));
                break;

            default:
                holder = new ProjectDetailCommentViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.card_view_project_detail_comment, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Tells the two kinds apart by holder class rather than view type, since the loader is a
        // plain AbstractViewHolder.
        if (holder instanceof ProjectDetailCommentViewHolder) {
            populateComment((ProjectDetailCommentViewHolder) holder, position);
        } else {
            holder.itemView.findViewById(R.id.card_loader_progress_bar).setVisibility(moreToLoad ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return projectComments.size() + 1;  // +1 for the loading card at the end
    }

    private void populateComment(final ProjectDetailCommentViewHolder commentView, int commentNum) {
        // The adapter position is used directly as the list index, which holds because the only
        // extra item is the loader at the end.
        final ProjectCommentDTO commentDTO = projectComments.get(commentNum);
        CommentUtils.formatComment(context, commentView.comment, commentDTO);

        commentView.name.setText(commentDTO.getUser().getDisplayName());
        commentView.date.setText(getFormattedDate(commentDTO.getCreatedDate()));
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BehanceActivityLauncher.launchUserProfileActivity(context, commentDTO.getUser());
            }
        };
        commentView.avatar.setOnClickListener(onClickListener);
        commentView.name.setOnClickListener(onClickListener);

        // Any null along the chain (user, found image or its URL) throws here and is caught below,
        // which clears the avatar. Passing the old controller lets Fresco reuse it when the row is
        // recycled.
        try {
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(commentDTO.getUser().findProfileImageInDecreasingSizeOrder(115).getUrl()))
                    .setProgressiveRenderingEnabled(true).build();
            DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(commentView.avatar.getController())
                    .setAutoPlayAnimations(true)
                    .build();
            commentView.avatar.setController(draweeController);
        } catch (NullPointerException e) {
            commentView.avatar.setImageBitmap(null);
        }

       // Without a logged-in user no menu listener is attached on this view.
       if (loggedInUserId != -1) {  // handling comment context menu display
            commentView.container.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                @Override
                public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

                    MenuItem.OnMenuItemClickListener menuItemClickListener = new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            boolean responded = true;
                            // These ids match the ids given to menu.add below: 0 is reply and 1 is
                            // delete.
                            switch (item.getItemId()) {
                                case 0:
                                    if (callbacks != null) {
                                        callbacks.onReplyToCommentRequested(commentDTO.getUser());
                                    }
                                    break;
                                case 1:
                                    if (callbacks != null) {
                                        callbacks.onDeleteCommentRequested(commentDTO);
                                        // Looks up the comment's current index rather than using
                                        // the bound position, because earlier removals and inserts
                                        // at index 0 shift positions after binding.
                                        int position = projectComments.indexOf(commentDTO);
                                        projectComments.remove(position);
                                        notifyItemRemoved(position);
                                    }
                                    break;
                                default:
                                    responded = false;
                                    break;
                            }
                            return responded;
                        }
                    };
                    menu.add(1, 0, 0, context.getResources().getString(R.string.menu_item_label_reply_comment)).setOnMenuItemClickListener(menuItemClickListener);
                    // Delete is added only for a project owner or for the author of this comment.
                    if (ownedByLoggedInUser || commentDTO.getUser().getId() == loggedInUserId) {
                        menu.add(1, 1, 1, context.getResources().getString(R.string.menu_item_label_delete_comment)).setOnMenuItemClickListener(menuItemClickListener);
                    }
                }
            });
        }
        
        // Attaches a menu to the card_project_comment_container view that always has both reply
        // and delete. A view holds one such listener, so wherever this is the same view as
        // container, it replaces the one set above.
        if (ownedByLoggedInUser || commentDTO.getUser().getId() == loggedInUserId) {  // project owner or comment author may delete
            commentView.itemView.findViewById(R.id.card_project_comment_container).setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                @Override
                public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                    // Reply keeps id 0 and menu order 0, as above.
                    MenuItem replyItem = menu.add(1, 0, 0, context.getResources().getString(R.string.menu_item_label_reply_comment));
                    replyItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            if (callbacks != null) {
                                callbacks.onReplyToCommentRequested(commentDTO.getUser());
                            }
                            return true;
                        }
                    });
                    // Id 1 is the delete id, here with menu order 1. It follows the same removal
                    // steps as the delete case above.
                    MenuItem deleteItem = menu.add(1, 1, 1, context.getResources().getString(R.string.menu_item_label_delete_comment));
                    deleteItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            if (callbacks != null) {
                                callbacks.onDeleteCommentRequested(commentDTO);
                                int position = projectComments.indexOf(commentDTO);
                                projectComments.remove(position);
                                notifyItemRemoved(position);
                            }
                            return true;
                        }
                    });
                }
            });
        }

    }

    /**
     * notifyDataSetChanged rebinds every row, including the loader card, which is still last.
     */
    public void addComments(List<ProjectCommentDTO> additionalComments) {
        projectComments.addAll(additionalComments);
        notifyDataSetChanged();
    }

    /**
     * New comments go first. Notifying an insert at 0 shifts the existing rows, and the loader,
     * down by one.
     */
    public void newCommentPosted(ProjectCommentDTO projectCommentDTO) {
        projectComments.add(0, projectCommentDTO);
        notifyItemInserted(0);
    }

    /**
     * Returns null when both the resource pattern and the fallback pattern fail. If the
     * configuration gives no locale, English is used.
     */
    private CharSequence getFormattedDate(long dateTimeInSeconds) {
        String dateFormat = context.getResources().getString(R.string.wip_details_view_posted_on_date_format);
        Locale locale = context.getResources().getConfiguration().locale;
        if (locale == null) {
            locale = Locale.ENGLISH;
        }
        CharSequence formattedDate = null;

        try {
            SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat, locale);
            // The input is in seconds and the formatter wants milliseconds, so 1 700 000 000 s
            // becomes 1 700 000 000 000 ms. The multiply is done in long because the parameter is
            // long.
            formattedDate = dateFormatter.format(dateTimeInSeconds * 1000);
        } catch (IllegalArgumentException e) {
            try {
                // try again with a fallback format
                dateFormat = "MMM d hh:mm aaa";
                // SimpleDateFormat throws IllegalArgumentException for a pattern it cannot parse,
                // which is what sends control into this second attempt.
                SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat, locale);
                formattedDate = dateFormatter.format(dateTimeInSeconds * 1000);
            } catch (IllegalArgumentException ex) {
                // log the locale so it can be told which one fails
                logger.error(e, "Comments View date formatting error with locale %s", locale);
            }
        }

        return formattedDate;
    }

    public void setMoreToLoad(boolean moreToLoad) {
        this.moreToLoad = moreToLoad;
        // The loader is the last item, at index getItemCount() - 1, so only that card is rebound
        // to show or hide the spinner.
        notifyItemChanged(getItemCount() - 1);
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Implemented by the host. The delete call runs before the adapter removes the comment itself.
     */
    public interface Callbacks {
        void onReplyToCommentRequested(BehanceUserDTO commenter);
        void onDeleteCommentRequested(ProjectCommentDTO projectCommentDTO);
    }
    
}
