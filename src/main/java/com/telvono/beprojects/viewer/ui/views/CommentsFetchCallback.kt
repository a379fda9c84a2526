/*
 * Retrofit callback that puts fetched comments into the project details list. A successful
 * response with a body replaces the adapter's comments and redraws one row. Failures are only
 * logged, and unsuccessful responses or null bodies change nothing.
 */
package com.telvono.beprojects.viewer.ui.views

import android.util.Log
import com.telvono.beprojects.viewer.data.CommentsResponse
import com.telvono.beprojects.viewer.ui.adapters.ProjectModulesRecyclerAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommentsFetchCallback(private val view: ProjectDetailsView) : Callback<CommentsResponse?> {
        override fun onFailure(call: Call<CommentsResponse?>, t: Throwable) {
            // A null message is logged as "error: null".
            Log.e("ProjectDetailsView", "error: " + t.message)
        }

        override fun onResponse(call: Call<CommentsResponse?>, response: Response<CommentsResponse?>) {
            if (response.isSuccessful) {
                val commentsResponse = response.body()
                if (null != commentsResponse) {
                    val adapter = view.binding.moduleList.adapter
                    // Any other adapter type is left untouched.
                    if (adapter is ProjectModulesRecyclerAdapter) {
                        adapter.comments = commentsResponse.comments
                        // Redraws the comments row at itemCount minus two, for example 8 when the adapter holds ten
                        // items.
                        adapter.notifyItemChanged(adapter.itemCount - 2)
                    }
                }
            }
        }
    }
