/*
 * Lists users to pick for a comment mention, or a single loader row while results are pending. The
 * constructor that takes only callbacks starts in the loading state with an empty list; setUsers
 * ends loading and replaces the list, and setLoading switches back. A tap on a user row reports
 * that user through Callbacks.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.ui.adapters.viewholders.CommentMentionUserViewHolder;
import com.telvono.network.ui.adapters.viewholders.LoaderViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class CommentMentionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private Context context;
	private List<BehanceUserDTO> users;
	private boolean loading = false;
	private Callbacks callbacks;

	public CommentMentionsRecyclerAdapter(Context context, Callbacks callbacks) {
		this.context = context;
		loading = true;
		users = new ArrayList<>();
		this.callbacks = callbacks;
	}

	public CommentMentionsRecyclerAdapter(Context context, List<BehanceUserDTO> users, Callbacks callbacks) {
		this.context = context;
		this.users = users;
		this.callbacks = callbacks;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// View type 0 means the loading state, so it gets the loader layout; every other type gets
		// a user row.
		return viewType == 0 ? new LoaderViewHolder(LayoutInflater.from(context).inflate(R.layout.card_view_loader_with_background, parent, false)) : new CommentMentionUserViewHolder(LayoutInflater.from(context).inflate(R.layout.card_view_user_comment_mention, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
		if (viewHolder instanceof CommentMentionUserViewHolder) {
			final CommentMentionUserViewHolder holder = (CommentMentionUserViewHolder) viewHolder;
			final BehanceUserDTO user = users.get(position);

			holder.name.setText(user.getDisplayName());
			holder.username.setText(user.getUserName());

			// The avatar asks for a profile image in increasing size order with 250 as the
			// argument and loads it through Fresco, reusing the holder's old controller.
			ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(user.findProfileImageInIncreasingSizeOrder(250).getUrl())).setProgressiveRenderingEnabled(true).build();
			DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(holder.avatar.getController()).build();
			holder.avatar.setController(controller);

			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The position is read when the row is clicked, and clicks on a row already
					// removed from the adapter (NO_POSITION) are ignored.
					if (callbacks != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
						callbacks.onUserSelected(users.get(holder.getAdapterPosition()));
					}
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		// While loading, the adapter shows exactly one row whatever the list holds.
		return loading ? 1 : users.size();
	}

	@Override
	public int getItemViewType(int position) {
		// The type depends only on the loading flag, so all rows share one layout at any time.
		return loading ? 0 : 1;
	}

	public void setUsers(List<BehanceUserDTO> users) {
		loading = false;
		this.users = users;
		notifyDataSetChanged();
	}

	public void setLoading(boolean loading) {
		// Only notifies when the flag actually changes, so repeated calls cause no redraw.
		if (this.loading != loading) {
			this.loading = loading;
			notifyDataSetChanged();
		}
	}

	public interface Callbacks {
		void onUserSelected(BehanceUserDTO user);
	}
}
