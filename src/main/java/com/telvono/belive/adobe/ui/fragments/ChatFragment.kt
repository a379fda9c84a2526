/*
 * Inflates the chat layout in onCreateView. Once the view exists, it reads the Chat parcelable
 * from the arguments and picks one of two states: the web view loading the chat URL, or the empty
 * text.
 */
package com.telvono.belive.adobe.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.telvono.belive.R
import com.telvono.belive.adobe.models.response.Chat
import com.telvono.belive.databinding.FragmentLiveChatBinding

/**
 * The chat page of a live stream: the stream's chat (ARG_CHAT) in a web view. A stream without an
 * enabled chat shows the empty text instead.
 */
class ChatFragment : Fragment() {

    private lateinit var binding: FragmentLiveChatBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_chat, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val chat = arguments?.getParcelable<Chat>("ARG_CHAT")
        val url = chat?.url
        // A missing argument, a disabled chat, or a null or empty URL all fall back to the empty
        // text. Passing this check also lets url be used as a non-null String below.
        if (chat == null || !chat.enabled || url.isNullOrEmpty()) {
            binding.chatWebView.visibility = View.GONE
            binding.emptyText.visibility = View.VISIBLE
            return
        }
        binding.emptyText.visibility = View.GONE
        binding.chatWebView.visibility = View.VISIBLE
        binding.chatWebView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps pages the chat navigates to inside this view instead of
        // handing them to another app.
        binding.chatWebView.webViewClient = WebViewClient()
        binding.chatWebView.loadUrl(url)
    }
}
