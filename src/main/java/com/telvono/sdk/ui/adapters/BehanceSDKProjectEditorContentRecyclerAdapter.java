/*
 * Picks a card type per module: embeds, text, and everything else as a picture. Picture and embed
 * cards are inflated from view bindings, while text cards are bare WebViews that load the editor
 * page. BindingHolder carries the binding, or null for text, and onBindViewHolder branches on it.
 * Text modules talk back through a JavaScript bridge called bsdk: the bridge stores the HTML in
 * the module and posts the format state to the fragment, but only for the WebView the fragment
 * currently tracks.
 */
package com.telvono.sdk.ui.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvono.sdk.databinding.BsdkCardProjectEditorModuleImageBinding;
import com.telvono.sdk.databinding.BsdkCardProjectEditorModuleVideoAudioEmbedBinding;
import com.telvono.sdk.dto.editor.BehanceSDKEditProjectModuleAbstract;
import com.telvono.sdk.dto.editor.BehanceSDKEditProjectModuleEmbed;
import com.telvono.sdk.dto.editor.BehanceSDKEditProjectModuleImage;
import com.telvono.sdk.dto.editor.BehanceSDKEditProjectModuleText;
import com.telvono.sdk.dto.editor.BehanceSDKEditProjectModuleVideo;
import com.telvono.sdk.ui.fragments.BehanceSDKProjectEditorContentFragment;
import com.telvono.sdk.util.BehanceSDKPublishTextUtils;

import org.json.JSONObject;

import java.util.List;

/**
 * The modules of the project being edited, in order: images and local videos as pictures, embeds
 * in a web view, and text modules in the text editor page. Each card's delete button removes its
 * module; a tap on a text module starts editing it.
 */
public class BehanceSDKProjectEditorContentRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_EMBED = 1;
    private static final int TYPE_TEXT = 2;

    public final BehanceSDKProjectEditorContentFragment fragment;

    public final List<BehanceSDKEditProjectModuleAbstract> modules;

    public BehanceSDKProjectEditorContentRecyclerAdapter(BehanceSDKProjectEditorContentFragment fragment, List<BehanceSDKEditProjectModuleAbstract> modules) {
        this.fragment = fragment;
        this.modules = modules;
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any module that is neither an embed nor text, including images and videos, gets the
        // picture card.
        BehanceSDKEditProjectModuleAbstract module = modules.get(position);
        if (module instanceof BehanceSDKEditProjectModuleEmbed) {
            return TYPE_EMBED;
        }
        if (module instanceof BehanceSDKEditProjectModuleText) {
            return TYPE_TEXT;
        }
        return TYPE_IMAGE;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_EMBED:
                BsdkCardProjectEditorModuleVideoAudioEmbedBinding embedBinding = BsdkCardProjectEditorModuleVideoAudioEmbedBinding.inflate(inflater, parent, false);
                // JavaScript is turned on so that embedded players can run in the card.
                embedBinding.bsdkCardProjectEditorModuleWebView.getSettings().setJavaScriptEnabled(true);
                return new BindingHolder(embedBinding.getRoot(), embedBinding);
            case TYPE_TEXT:
                // The text card has no layout file: it is a full-width WebView whose height wraps
                // its content.
                WebView webView = new WebView(parent.getContext());
                webView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                webView.getSettings().setJavaScriptEnabled(true);
                // A null binding marks a text holder, and onBindViewHolder falls through to
                // bindText for it.
                return new BindingHolder(webView, null);
            default:
                BsdkCardProjectEditorModuleImageBinding imageBinding = BsdkCardProjectEditorModuleImageBinding.inflate(inflater, parent, false);
                return new BindingHolder(imageBinding.getRoot(), imageBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BehanceSDKEditProjectModuleAbstract module = modules.get(position);
        Object binding = ((BindingHolder) holder).binding;
        // The listener holds the module, not the position, so removeModule gets the right module
        // even after other rows have moved.
        View.OnClickListener deleteListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.removeModule(module);
            }
        };
        if (binding instanceof BsdkCardProjectEditorModuleImageBinding) {
            BsdkCardProjectEditorModuleImageBinding imageBinding = (BsdkCardProjectEditorModuleImageBinding) binding;
            String uri = null;
            if (module instanceof BehanceSDKEditProjectModuleImage) {
                BehanceSDKEditProjectModuleImage image = (BehanceSDKEditProjectModuleImage) module;
                uri = image.getPath() != null ? "file://" + image.getPath() : image.getUrl();
            } else if (module instanceof BehanceSDKEditProjectModuleVideo) {
                BehanceSDKEditProjectModuleVideo video = (BehanceSDKEditProjectModuleVideo) module;
                uri = video.getPath() != null ? "file://" + video.getPath() : video.getUrl();
            }
            // The old picture is cleared first, so a recycled card never shows the previous
            // module, and a card with no URI stays blank.
            imageBinding.bsdkCardProjectEditorModuleImageView.setImageDrawable(null);
            if (uri != null) {
                ImageLoader.getInstance().displayImage(uri, imageBinding.bsdkCardProjectEditorModuleImageView);
            }
            imageBinding.bsdkCardProjectEditorModuleImageDelete.setOnClickListener(deleteListener);
        } else if (binding instanceof BsdkCardProjectEditorModuleVideoAudioEmbedBinding) {
            BsdkCardProjectEditorModuleVideoAudioEmbedBinding embedBinding = (BsdkCardProjectEditorModuleVideoAudioEmbedBinding) binding;
            String embed = ((BehanceSDKEditProjectModuleEmbed) module).getEmbedContent();
            // A missing embed loads an empty page rather than passing null.
            embedBinding.bsdkCardProjectEditorModuleWebView.loadDataWithBaseURL(null, embed == null ? "" : embed, "text/html", "utf-8", null);
            embedBinding.bsdkCardProjectEditorModuleDelete.setOnClickListener(deleteListener);
        } else {
            // Text cards get no delete listener; the holder's itemView is the WebView itself.
            bindText((WebView) holder.itemView, (BehanceSDKEditProjectModuleText) module);
        }
    }

    private void bindText(final WebView webView, final BehanceSDKEditProjectModuleText module) {
        // The holder may be recycled from another module, so the old bridge is removed before a
        // bridge for this module is added under the same name.
        webView.removeJavascriptInterface("bsdk");
        webView.addJavascriptInterface(new TextBridge(module, webView), "bsdk");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The script runs once the page has loaded, so the page can run it;
                // JSONObject.quote turns the text into a quoted string literal, for example a"b
                // becomes "a\"b".
                BehanceSDKPublishTextUtils.runScript(view, "setHtml(" + JSONObject.quote(module.getText()) + ")");
            }
        });
        webView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // Tells the fragment which WebView is in use, which is the one onState
                    // compares against.
                    fragment.onTextModuleFocused(webView);
                }
            }
        });
        // The editor page is reloaded on each bind, and onPageFinished then fills in this module's
        // text.
        webView.loadDataWithBaseURL(null, BehanceSDKPublishTextUtils.EDITOR_PAGE, "text/html", "utf-8", null);
    }

    /** Hears the editor page of one text module: keeps the text, and hands on the format. */
    public final class TextBridge {
        private final BehanceSDKEditProjectModuleText module;
        private final WebView webView;

        TextBridge(BehanceSDKEditProjectModuleText module, WebView webView) {
            this.module = module;
            this.webView = webView;
        }

        /**
         * Called from the page's script on a WebView background thread, not on the main thread.
         */
        @JavascriptInterface
        public void onState(String state) {
            try {
                final JSONObject json = new JSONObject(state);
                // optString gives an empty string when the state has no html key, so the module's
                // text is cleared in that case.
                module.setText(json.optString("html"));
                // Fragment work is posted to the WebView's thread because this method does not run
                // on it.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only the WebView the fragment currently tracks passes its state on;
                        // other cards update only their module's text.
                        if (fragment.webView == webView) {
                            fragment.onTextStateChanged(json);
                        }
                    }
                });
            } catch (Exception e) {
                // Bad JSON is logged and the module is left as it was.
                BehanceSDKProjectEditorContentFragment.logger.error("Problem reading the text editor state", e);
            }
        }
    }

    /**
     * One holder class serves all three card types; binding is the inflated view binding, or null
     * for text.
     */
    static final class BindingHolder extends RecyclerView.ViewHolder {
        final Object binding;

        BindingHolder(View view, Object binding) {
            super(view);
            this.binding = binding;
        }
    }
}
