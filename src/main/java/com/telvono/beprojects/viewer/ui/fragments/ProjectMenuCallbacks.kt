package com.telvono.beprojects.viewer.ui.fragments

import android.widget.Toast
import com.telvono.behancefoundation.data.BaseApiResponse
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Shows [messageRes] from [fragment] while it is attached. */
private fun toast(fragment: ProjectFragment, messageRes: Int) {
    fragment.context?.let { Toast.makeText(it, messageRes, Toast.LENGTH_SHORT).show() }
}

/** Unpublish from the project menu: once [project] is unpublished the viewer closes. */
class UnpublishProjectMenuCallback(private val fragment: ProjectFragment, private val project: Project) : Callback<BaseApiResponse> {
    override fun onResponse(call: Call<BaseApiResponse>, response: Response<BaseApiResponse>) {
        if (response.isSuccessful) {
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        } else {
            toast(fragment, R.string.internal_server_error)
        }
    }

    override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) = toast(fragment, R.string.internal_server_error)
}

/** Promote from the project menu: only a refusal is reported. */
class PromoteProjectMenuCallback(private val fragment: ProjectFragment) : Callback<BaseApiResponse> {
    override fun onResponse(call: Call<BaseApiResponse>, response: Response<BaseApiResponse>) {
        if (!response.isSuccessful) toast(fragment, R.string.internal_server_error)
    }

    override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) = toast(fragment, R.string.internal_server_error)
}

/** Download from the project menu: the server prepares the download, or says it failed. */
class DownloadProjectMenuCallback(private val fragment: ProjectFragment) : Callback<BaseApiResponse> {
    override fun onResponse(call: Call<BaseApiResponse>, response: Response<BaseApiResponse>) =
        toast(fragment, if (response.isSuccessful) R.string.download_in_progress else R.string.download_failed)

    override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) = toast(fragment, R.string.download_failed)
}
