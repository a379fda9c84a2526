package com.telvono.beprojects.viewer.data

import android.os.Bundle

/** The gallery of one tool: its projects are those made with the tool. */
class DalmeVio(id: Int, name: String?, url: String? = null) : BehanceGallery(id, name, url) {
    override fun getRequestArgs(): Bundle = Bundle().apply { putString("tools", id.toString()) }
}
