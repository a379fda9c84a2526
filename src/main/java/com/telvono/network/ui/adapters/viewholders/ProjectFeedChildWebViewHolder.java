/*
 * Renders a text, embed, video or audio module of a project feed inside a WebView that reports
 * height growth through the given callbacks. bind first resets the view, then applies padding,
 * sizing and settings. It then wraps the module's HTML in a page whose viewport is fixed at a
 * design width and loads it. A module of any other type leaves the view blank. Because holders are
 * recycled, each bind clears the previous page before loading the next.
 */
package com.telvono.network.ui.adapters.viewholders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.telvono.behance.R;
import com.telvono.common.dto.ProjectModuleAudioDTO;
import com.telvono.common.dto.ProjectModuleEmbedDTO;
import com.telvono.common.dto.ProjectModuleTextDTO;
import com.telvono.common.dto.ProjectModuleVideoDTO;
import com.telvono.common.dto.ProjectStylesDTO;
import com.telvono.network.dto.ProjectFeedChildDTO;
import com.telvono.beprojects.viewer.ui.views.NotifyOnHeightIncreaseWebView;
import com.telvono.network.ui.components.expandablerecyclerview.ViewHolder.ChildViewHolder;

public class ProjectFeedChildWebViewHolder extends ChildViewHolder {

    /**
     * Design width that text pages declare as their viewport and that text zoom is scaled against;
     * embed pages declare 100 less.
     */
    private static final int PROJECT_WIDTH = 724;
    /**
     * Upper bound on the width-based text scale, so wide screens get at most 150% text zoom.
     */
    private static final double PROJECT_TEXT_MAX_SCALE = 1.5;


    private FrameLayout container;
    private NotifyOnHeightIncreaseWebView webView;

    public ProjectFeedChildWebViewHolder(View itemView) {
        super(itemView);
        this.container = (FrameLayout) itemView;
        this.webView = (NotifyOnHeightIncreaseWebView) itemView.findViewById(R.id.card_project_feed_webview);
    }

    public void bind(Context context, int containerWidth,
                     ProjectFeedChildDTO moduleWrapper, ProjectStylesDTO projectStyles,
                     NotifyOnHeightIncreaseWebView.HeightIncreaseCallbacks callback,
                     int parentListIndex) {

        // Delegates with a minimum height of 0, so the container's minimum is just its vertical
        // padding.
        bind(context, containerWidth, moduleWrapper, projectStyles, callback, parentListIndex, 0);
    }

    public void bind(Context context, int containerWidth,
                     ProjectFeedChildDTO moduleWrapper, ProjectStylesDTO projectStyles,
                     NotifyOnHeightIncreaseWebView.HeightIncreaseCallbacks callback,
                     int parentListIndex, int minHeightPx) {

        this.itemView.setTag(moduleWrapper.getParentListPosition());

        int marginPx = context.getResources().getDimensionPixelSize(R.dimen.project_feed_card_web_horizontal_padding);
        int verticalPadding = context.getResources().getDimensionPixelSize(R.dimen.project_feed_vertical_space);


        // Example: with a 24 px feed space and a module margin of 10, the container gets 24 px of
        // top padding and 34 px of bottom padding.
        int bottomMargin = Math.min(projectStyles.getModuleMarginBottom(), verticalPadding);
        this.container.setPadding(marginPx, verticalPadding, marginPx,verticalPadding + bottomMargin );


        // Clearing first drops the previous module's page from a recycled view. setUpWebView must
        // come after the padding call, because it adds the top and bottom padding into the
        // container's minimum height.
        clearWebView();
        setUpWebView(containerWidth, projectStyles.getBgColor(), marginPx, minHeightPx);
        this.webView.setCallbacks(callback, parentListIndex);

        if (moduleWrapper.getProjectModule() instanceof ProjectModuleTextDTO) {
            ProjectModuleTextDTO project = (ProjectModuleTextDTO) moduleWrapper.getProjectModule();

            // Text modules get the project's custom CSS inline and the full design-width viewport.
            String htmlContent = "<html><head><meta name=\"viewport\" content=\"width=" + PROJECT_WIDTH + "\"/>" +
                    "<style type=\"text/css\">" + projectStyles.getCustomCSS() +"</style></head><body>" + project.getFormattedText() + "</body></html>";
            setWebView(htmlContent, this.webView);
        } else if (moduleWrapper.getProjectModule() instanceof ProjectModuleEmbedDTO) {
            ProjectModuleEmbedDTO project = (ProjectModuleEmbedDTO) moduleWrapper.getProjectModule();

            // Embed, video and audio modules share one page shape: their embed HTML in a body
            // whose viewport is 100 narrower than text pages.
            String htmlContent = "<html><head><meta name=\"viewport\" content=\"width=" + (PROJECT_WIDTH - 100) + "\"/></head>" +
                    "<body>" + project.getEmbedHTML() + "</body></html>";

            setWebView(htmlContent, this.webView);
        } else if (moduleWrapper.getProjectModule() instanceof ProjectModuleVideoDTO) {
            ProjectModuleVideoDTO project = (ProjectModuleVideoDTO) moduleWrapper.getProjectModule();

            String htmlContent = "<html><head><meta name=\"viewport\" content=\"width=" + (PROJECT_WIDTH - 100) + "\"/></head>" +
                    "<body>" + project.getEmbedHTML() + "</body></html>";

            setWebView(htmlContent, this.webView);
        } else if (moduleWrapper.getProjectModule() instanceof ProjectModuleAudioDTO) {
            ProjectModuleAudioDTO project = (ProjectModuleAudioDTO) moduleWrapper.getProjectModule();

            String htmlContent = "<html><head><meta name=\"viewport\" content=\"width=" + (PROJECT_WIDTH - 100) + "\"/></head>" +
                    "<body>" + project.getEmbedHTML() + "</body></html>";

            setWebView(htmlContent, this.webView);
        }
    }

    private void setWebView(final String htmlDisplayText, final WebView webView) {
        // Relative URLs inside the module HTML resolve against the given base URL; the null last
        // argument sets no history URL.
        webView.loadDataWithBaseURL("http://www.behance.net/", htmlDisplayText, "text/html", "utf-8", null);
    }

    @SuppressLint("NewApi")
    private void setUpWebView(int containerWidth, int bgColor, int marginPxLeftAndRight, int minHeightPx) {
        WebSettings webViewSettings = this.webView.getSettings();

        // From KitKat on, overview mode and the wide viewport make the page honour its declared
        // viewport width and fit it to the view; older versions turn both off.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webViewSettings.setLoadWithOverviewMode(true);
            webViewSettings.setUseWideViewPort(true);
        } else {
            webViewSettings.setLoadWithOverviewMode(false);
            webViewSettings.setUseWideViewPort(false);
        }

        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setSupportZoom(false);
        webViewSettings.setDefaultTextEncodingName("UTF-8");

        // Example: a 1000 px container with 50 px margins gives (1000 - 100) / 724 ≈ 1.24, a zoom
        // of 124. A 1200 px container gives about 1.52, which is capped to 150.
        double scaleFactor = (double)(containerWidth - marginPxLeftAndRight*2)/ PROJECT_WIDTH;
        //text zoom follows the available width, capped at the max scale
        int textZoom = (int) ( 100 * Math.min(scaleFactor, PROJECT_TEXT_MAX_SCALE));
        webViewSettings.setTextZoom(textZoom);

        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.setHorizontalScrollBarEnabled(false);


        this.container.setBackgroundColor(bgColor);
        this.webView.setBackgroundColor(bgColor);

        // The params are cast to the recycler type, so the container must carry recycler layout
        // params. The width is forced to the container width, and the height wraps the content.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) this.container.getLayoutParams();
        params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        params.width = containerWidth;
        this.container.setLayoutParams(params);
        // The minimum adds the current vertical padding so the web view's own minimum fits inside,
        // e.g. 24 + 200 + 34 = 258 px for a 200 px minimum.
        this.container.setMinimumHeight(this.container.getPaddingBottom() + minHeightPx + this.container.getPaddingTop());
        this.webView.setMinimumHeight(minHeightPx);

        FrameLayout.LayoutParams webViewLayoutParams = (FrameLayout.LayoutParams) this.webView.getLayoutParams();
        webViewLayoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        // The web view gets the container width minus both margins, the same width the text zoom
        // was computed from.
        webViewLayoutParams.width = containerWidth - marginPxLeftAndRight*2;
        this.webView.setLayoutParams(webViewLayoutParams);
    }

    private void clearWebView() {
        // Below Jelly Bean MR2 the old clearView call blanks the page; later versions load
        // about:blank instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            this.webView.clearView();
        } else{
            this.webView.loadUrl("about:blank");
        }
    }
}
