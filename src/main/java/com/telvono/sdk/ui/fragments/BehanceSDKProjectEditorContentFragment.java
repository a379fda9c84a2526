/*
 * Keeps the editor's modules in the project DTO of a headless fragment, found or added in onCreate
 * before any view reads it, and gives the list adapter that same list. Adding and removing change
 * the list first, then notify the adapter, notifyModulesChanged and refreshModuleList, which sets
 * the empty state and repads the list. onTextModuleFocused starts text editing with a module's
 * WebView: it enables a back callback and fades the gallery out. The panel's buttons then post
 * actions or run scripts on that view, and onTextStateChanged copies the page's reported format
 * into EditorHelper, LayoutState and the toggles.
 */
package com.telvono.sdk.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;
import com.telvono.sdk.databinding.BsdkFragmentProjectEditorContentBinding;
import com.telvono.sdk.dto.ProjectEmbedTransformResponse;
import com.telvono.sdk.dto.editor.BehanceSDKEditProjectModuleAbstract;
import com.telvono.sdk.dto.editor.BehanceSDKEditProjectModuleImage;
import com.telvono.sdk.dto.editor.BehanceSDKEditProjectModuleText;
import com.telvono.sdk.dto.editor.BehanceSDKEditProjectModuleVideo;
import com.telvono.sdk.dto.editor.BehanceSDKEditorProjectDTO;
import com.telvono.sdk.dto.editor.BehanceSDKModulePrepareDTO;
import com.telvono.sdk.enums.BehanceSDKProjectEditorTextFont;
import com.telvono.sdk.enums.BehanceSDKProjectEditorTextStyle;
import com.telvono.sdk.enums.BehanceSDKProjectModuleAlignment;
import com.telvono.sdk.enums.BehanceSDKProjectModuleType;
import com.telvono.sdk.fragments.headless.BehanceSDKProjectEditorHeadlessFragment;
import com.telvono.sdk.listeners.BehanceSDKProjectEditorServiceCallbacks;
import com.telvono.sdk.listeners.IBehanceSDKEditorTextCallbacks;
import com.telvono.sdk.logger.Logger;
import com.telvono.sdk.ui.adapters.BehanceSDKGalleryFolderRecyclerAdapter;
import com.telvono.sdk.ui.adapters.BehanceSDKGalleryItemsRecyclerAdapter;
import com.telvono.sdk.ui.activities.BehanceSDKProjectEditorActivity;
import com.telvono.sdk.ui.adapters.BehanceSDKProjectEditorContentRecyclerAdapter;
import com.telvono.sdk.ui.behaviors.BehanceSDKDrawerBehavior;
import com.telvono.sdk.ui.components.BehanceSDKBackgroundGestureRecycler;
import com.telvono.sdk.ui.dialogs.BehanceSDKImagePickerDialogFragment;
import com.telvono.sdk.util.BehanceSDKProjectEditorParams;
import com.telvono.sdk.util.BehanceSDKPublishTextUtils;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The content step of the project editor: the project's modules in a list over its background
 * colour, the panel that adds images from the device's folders, text and embeds, and, while a
 * text module is edited, the text panel (style, colour, bold, italic, underline, capitals,
 * alignment, link, clear). The project itself lives in the retained headless fragment.
 */
public class BehanceSDKProjectEditorContentFragment extends Fragment implements BehanceSDKProjectEditorServiceCallbacks {

    public static final Logger logger = new Logger(BehanceSDKProjectEditorContentFragment.class);

    /**
     * The same tag is used to look up and to add, so a recreated fragment finds the headless
     * fragment an earlier one added.
     */
    public static final String HEADLESS_FRAGMENT_TAG = "PROJECT_EDITOR_HEADLESS_FRAGMENT";

    /** The format of the selection in the text module being edited, as its page reports it. */
    public static class EditorHelper {
        /**
         * Kept until a reported colour parses; a colour reported in any other form leaves it
         * unchanged.
         */
        public int selectedColor = Color.BLACK;
        public boolean linkSelected;
        public BehanceSDKProjectEditorTextFont selectedFont = BehanceSDKProjectEditorTextFont.SANS_SERIF;
        public BehanceSDKProjectEditorTextStyle selectedStyle = BehanceSDKProjectEditorTextStyle.PARAGRAPH;
        /**
         * Replaced only by a reported size above 0.
         */
        public int selectedFontSize = 18;

        public int getSelectedColor() {
            return selectedColor;
        }

        public boolean isLinkSelected() {
            return linkSelected;
        }

        public BehanceSDKProjectEditorTextFont getSelectedFont() {
            return selectedFont;
        }

        public BehanceSDKProjectEditorTextStyle getSelectedStyle() {
            return selectedStyle;
        }

        public int getSelectedFontSize() {
            return selectedFontSize;
        }
    }

    /** The toggles (bold, italic, underline) and the alignment of the selection. */
    public static class LayoutState {
        /**
         * Written from every state report and cleared by resetTextEditing.
         */
        public boolean boldOn;
        public boolean italicOn;
        public boolean underlineOn;
        /**
         * Replaced on every state report by fromValue of the reported align value.
         */
        public BehanceSDKProjectModuleAlignment alignment = BehanceSDKProjectModuleAlignment.LEFT;

        public boolean isBoldOn() {
            return boldOn;
        }

        public boolean isItalicOn() {
            return italicOn;
        }

        public boolean isUnderlineOn() {
            return underlineOn;
        }
    }

    /** The panel that holds the module list. */
    public static class EditorPanel {
        /**
         * The same list as recyclerView.
         */
        public final RecyclerView recyclerView;

        public EditorPanel(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }
    }

    /**
     * Null before onCreateView and after onDestroyView; refreshModuleList, applyModuleMap and
     * onFilesLoaded check it before touching views.
     */
    public BsdkFragmentProjectEditorContentBinding binding;
    public BehanceSDKProjectEditorHeadlessFragment headlessFragment;
    public BehanceSDKBackgroundGestureRecycler recyclerView;
    public EditorPanel editorPanel;
    public BehanceSDKDrawerBehavior<View> drawerBehavior;

    /**
     * Several of these fields share one view: contentView is the list; backgroundView and
     * contentContainer are the root; footerView and sheetContainer are the bottom sheet;
     * footerContainer and mainPanel are the header actions; bottomBarView and bottomPanel are the
     * header container. Changing one changes its twin.
     */
    public View contentView;
    public View backgroundView;
    public View contentContainer;
    public View emptyStateView;
    public View loadingView;
    public View footerView;
    public View footerContainer;
    public View sheetContainer;
    public View bottomBarView;
    public View mainPanel;
    public View textEditPanel;
    public View colorAnchorView;
    public View boldToggle;
    public View italicToggle;
    public View underlineToggle;
    public View leftAlignView;
    public View centerAlignView;
    public View rightAlignView;
    /**
     * The folder list and a folder's image list; showGalleryItems and the back callback show one
     * of them and hide the other.
     */
    public View leftPanel;
    public View rightPanel;
    public View bottomPanel;

    /** The text module being edited; null outside text editing. */
    public WebView webView;
    /**
     * Null when the activity doesn't implement IBehanceSDKEditorTextCallbacks.
     */
    public IBehanceSDKEditorTextCallbacks viewListener;
    public final EditorHelper editorHelper = new EditorHelper();
    public final LayoutState layoutState = new LayoutState();
    public BehanceSDKProjectModuleAlignment currentAlignment;
    /** The text action waiting to run; each action clears it once it ran. */
    public Runnable pendingAction;
    public boolean isCompactLayout;
    public boolean isToggleLayout = true;
    public int extraWidth;

    /**
     * Set by the embed dialog on an OK with text and observed for the view's lifetime; the
     * observer of a new view receives the last value set.
     */
    public final MutableLiveData<ProjectEmbedTransformResponse> embedResponse = new MutableLiveData<>();
    /**
     * The embed dialog sets null for an empty answer; setValue dispatches even when the value is
     * already null, so each empty answer reaches the observer.
     */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * Created disabled, so back reaches the activity until a text module gets the focus;
     * onTextModuleFocused enables it and exitTextMode disables it.
     */
    private final OnBackPressedCallback exitTextModeCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            exitTextMode();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, which reads headlessFragment.projectDto; a headless fragment
        // that survived recreation is found here together with its project.
        headlessFragment = (BehanceSDKProjectEditorHeadlessFragment) getParentFragmentManager().findFragmentByTag(HEADLESS_FRAGMENT_TAG);
        if (headlessFragment == null) {
            headlessFragment = new BehanceSDKProjectEditorHeadlessFragment();
            // Added with the next transaction; the editor uses the instance from now on.
            getParentFragmentManager().beginTransaction().add(headlessFragment, HEADLESS_FRAGMENT_TAG).commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BsdkFragmentProjectEditorContentBinding.inflate(inflater, container, false);
        recyclerView = binding.projectEditorContentRecycler;
        editorPanel = new EditorPanel(recyclerView);
        contentView = recyclerView;
        backgroundView = binding.projectEditorContentRoot;
        contentContainer = binding.projectEditorContentRoot;
        emptyStateView = binding.projectEditorContentEmpty;
        loadingView = binding.projectEditorContentOverlay;
        footerView = binding.projectEditorContentBottomSheet;
        sheetContainer = binding.projectEditorContentBottomSheet;
        footerContainer = binding.projectEditorContentBottomSheetHeaderActions;
        bottomBarView = binding.projectEditorContentBottomSheetHeaderContainer;
        mainPanel = binding.projectEditorContentBottomSheetHeaderActions;
        textEditPanel = binding.projectEditorContentTextContainer;
        colorAnchorView = binding.projectEditorContentTextColor;
        boldToggle = binding.projectEditorContentTextBold;
        italicToggle = binding.projectEditorContentTextItalic;
        underlineToggle = binding.projectEditorContentTextUnderline;
        leftAlignView = binding.projectEditorContentTextLeft;
        centerAlignView = binding.projectEditorContentTextCenter;
        rightAlignView = binding.projectEditorContentTextRight;
        leftPanel = binding.projectEditorGalleryAlbumRecycler;
        rightPanel = binding.projectEditorGalleryItemRecycler;
        bottomPanel = binding.projectEditorContentBottomSheetHeaderContainer;
        // Narrow screens show the three text toggles and no alignment choice.
        isCompactLayout = getResources().getConfiguration().screenWidthDp < 360;
        // A width of 320 dp is compact and 411 dp is not; in the compact layout onTextStateChanged
        // also leaves the toggle views alone.
        if (isCompactLayout) {
            binding.projectEditorContentTextLeft.setVisibility(View.GONE);
            binding.projectEditorContentTextCenter.setVisibility(View.GONE);
            binding.projectEditorContentTextRight.setVisibility(View.GONE);
        }

        drawerBehavior = new BehanceSDKDrawerBehavior<>();
        // The behaviour is attached only when the sheet sits in a CoordinatorLayout, but
        // prepareRecycler reads its state either way.
        drawerBehavior.callback = new ProjectEditorBottomSheetCallback(this);
        if (sheetContainer.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) sheetContainer.getLayoutParams()).setBehavior(drawerBehavior);
        }
        // INVISIBLE hides the text panel but keeps its space in the layout until text editing.
        textEditPanel.setVisibility(View.INVISIBLE);
        // An existing project shows the loading view until the service has loaded it.
        BehanceSDKProjectEditorParams params = (BehanceSDKProjectEditorParams) requireActivity().getIntent()
                .getSerializableExtra(BehanceSDKProjectEditorActivity.INTENT_EXTRA_PARAMS);
        // A new project has no params or no project id, and so never shows the overlay.
        boolean loading = params != null && BehanceSDKProjectEditorParams.getProjectId(params) != null
                && headlessFragment.projectDto.getId() == null;
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);

        // The adapter receives the DTO's own list, so addModule, removeModule and applyModuleMap
        // change its data directly and only need to notify it.
        recyclerView.setAdapter(new BehanceSDKProjectEditorContentRecyclerAdapter(this, headlessFragment.projectDto.getModules()));
        prepareRecycler(this, recyclerView, false);
        recyclerView.setBackgroundGestureListener(new ProjectEditorBackgroundGestureListener(this));
        backgroundView.setBackgroundColor(headlessFragment.projectDto.getBackgroundColor());
        // The listener runs whenever the list's layout changes.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new DrawerLayoutListener(this));

        binding.projectEditorGalleryAlbumRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.projectEditorGalleryItemRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // Only the folder list shows at first; showGalleryItems swaps it for a folder's images.
        setPanelVisible(rightPanel, false);
        // Folders kept from an earlier view are shown at once; otherwise the headless fragment
        // reads them and reports through onFilesLoaded.
        if (headlessFragment.galleryFiles == null) {
            headlessFragment.loadGalleryFiles(this);
        } else {
            showGalleryFolders(headlessFragment.galleryFiles);
        }

        binding.projectEditorContentAddText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addTextModule();
            }
        });
        binding.projectEditorContentAddEmbed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEmbedDialog();
            }
        });
        binding.projectEditorContentAddCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePicker();
            }
        });
        // These three buttons go through TextActionClickListener, which does nothing outside text
        // editing and otherwise stores its runnable as pendingAction and posts it.
        binding.projectEditorContentTextStyle.setOnClickListener(new TextActionClickListener(new OpenTextOptionsSheetRunnable(this)));
        binding.projectEditorContentTextColor.setOnClickListener(new TextActionClickListener(new OpenColorPickerRunnable(this)));
        binding.projectEditorContentTextLink.setOnClickListener(new TextActionClickListener(new OpenLinkDialogRunnable(this)));
        // The remaining buttons send a fixed script to webView through runScript as soon as they
        // are clicked, with no pendingAction.
        binding.projectEditorContentTextBold.setOnClickListener(new TextScriptClickListener("command('bold')"));
        binding.projectEditorContentTextItalic.setOnClickListener(new TextScriptClickListener("command('italic')"));
        binding.projectEditorContentTextUnderline.setOnClickListener(new TextScriptClickListener("command('underline')"));
        binding.projectEditorContentTextCaps.setOnClickListener(new TextScriptClickListener("toggleCaps()"));
        binding.projectEditorContentTextLeft.setOnClickListener(new TextScriptClickListener("setAlignment('left')"));
        binding.projectEditorContentTextCenter.setOnClickListener(new TextScriptClickListener("setAlignment('center')"));
        binding.projectEditorContentTextRight.setOnClickListener(new TextScriptClickListener("setAlignment('right')"));
        binding.projectEditorContentTextClear.setOnClickListener(new TextScriptClickListener("clearFormat()"));

        if (getActivity() instanceof IBehanceSDKEditorTextCallbacks) {
            viewListener = (IBehanceSDKEditorTextCallbacks) getActivity();
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view's lifecycle owner, so the observers and the back callback go away with
        // this view and are added again for the next one.
        embedResponse.observe(getViewLifecycleOwner(), new ProjectEditorEmbedObserver(this));
        errorMessage.observe(getViewLifecycleOwner(), new ProjectEditorErrorObserver(this));
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), exitTextModeCallback);
        // Runs once the views exist, so the empty state and the padding match the project kept in
        // the headless fragment.
        refreshModuleList();
    }

    @Override
    public void onDestroyView() {
        // A new view starts with no edited module, so the next module to get the focus enters text
        // mode again.
        webView = null;
        binding = null;
        super.onDestroyView();
    }

    /**
     * Pads the list so that its end shows above the footer and the drawer's peek (none while the
     * drawer is hidden); optionally scrolls to the end.
     */
    public static void prepareRecycler(BehanceSDKProjectEditorContentFragment fragment, RecyclerView recycler, boolean scrollToEnd) {
        if (recycler.getLayoutManager() == null) {
            recycler.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        }
        // peek is 0 without a behaviour or while it is collapsed, and never negative. With a
        // footer 120 px high and a peek height of 200, the bottom padding is 320 px in any other
        // state and 120 px when collapsed.
        int peek = fragment.drawerBehavior == null || fragment.drawerBehavior.state == BehanceSDKDrawerBehavior.STATE_COLLAPSED
                ? 0 : Math.max(0, fragment.drawerBehavior.peekHeight);
        recycler.setPadding(recycler.getPaddingLeft(), recycler.getPaddingTop(), recycler.getPaddingRight(),
                (fragment.footerView == null ? 0 : fragment.footerView.getHeight()) + peek);
        if (scrollToEnd && recycler.getAdapter() != null) {
            // The item count is one past the last index; scrollToModule clamps it to the last
            // item.
            fragment.scrollToModule(recycler.getAdapter().getItemCount());
        }
    }

    /**
     * Puts the modules of a loaded project (by id) in place of the editor's modules and, when
     * refresh is set, redraws the list.
     */
    public static void applyModuleMap(BehanceSDKProjectEditorContentFragment fragment, Map<?, ?> modules, boolean refresh) {
        List<BehanceSDKEditProjectModuleAbstract> current = fragment.headlessFragment.projectDto.getModules();
        // Clears and refills the very list that the adapter and the headless fragment share, in
        // the map's iteration order.
        current.clear();
        // onEditorProjectLoaded passes a LinkedHashMap keyed by id, so modules keep the project's
        // order, and a repeated id keeps its first place with the later module: ids 5, 7, 5 give
        // [third module, second module].
        for (Object module : modules.values()) {
            current.add((BehanceSDKEditProjectModuleAbstract) module);
        }
        fragment.headlessFragment.notifyModulesChanged();
        // Without refresh, or with no view, only the data and the headless fragment are updated;
        // the adapter of a later view reads the refilled list.
        if (refresh && fragment.binding != null) {
            fragment.recyclerView.getAdapter().notifyDataSetChanged();
            fragment.refreshModuleList();
        }
    }

    /** Video for the video types the device knows, image for everything else. */
    public static BehanceSDKProjectModuleType getModuleTypeForPath(String path) {
        // "clip.MP4" gives the extension MP4, which is looked up as mp4, has a video/ type and so
        // gives VIDEO; "photo.jpg" and any extension with no known type give IMAGE.
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        String mime = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return mime != null && mime.startsWith("video/") ? BehanceSDKProjectModuleType.VIDEO : BehanceSDKProjectModuleType.IMAGE;
    }

    /** Adds a module for the file and starts its upload. */
    public void addModuleFromPath(String path, BehanceSDKProjectModuleType type) {
        BehanceSDKEditProjectModuleAbstract module;
        if (type == BehanceSDKProjectModuleType.VIDEO) {
            BehanceSDKEditProjectModuleVideo video = new BehanceSDKEditProjectModuleVideo();
            video.setPath(path);
            module = video;
        } else {
            BehanceSDKEditProjectModuleImage image = new BehanceSDKEditProjectModuleImage();
            image.setPath(path);
            module = image;
        }
        // Post-decrement: the module takes the counter's current value and the counter moves one
        // lower, so a counter at -1 gives this module -1 and the next one -2.
        int id = headlessFragment.nextModuleId--;
        module.setId(id);
        // The module is marked pending and handed with its path to prepareModule before it appears
        // in the list.
        module.setPending(true);
        headlessFragment.prepareModule(new BehanceSDKModulePrepareDTO(id, path));
        addModule(module);
    }

    private void addModule(BehanceSDKEditProjectModuleAbstract module) {
        List<BehanceSDKEditProjectModuleAbstract> modules = headlessFragment.projectDto.getModules();
        modules.add(module);
        // Before onCreateView there is no list to notify, but the data still changes.
        if (recyclerView != null) {
            // The new module is always the last item.
            recyclerView.getAdapter().notifyItemInserted(modules.size() - 1);
        }
        headlessFragment.notifyModulesChanged();
        refreshModuleList();
        if (recyclerView != null) {
            // Posted to run after the current UI work, once the list has taken the new item.
            recyclerView.post(new ProjectEditorRefreshRunnable(this));
        }
    }

    public void removeModule(BehanceSDKEditProjectModuleAbstract module) {
        List<BehanceSDKEditProjectModuleAbstract> modules = headlessFragment.projectDto.getModules();
        // indexOf matches by equals; a module that isn't in the list changes nothing.
        int index = modules.indexOf(module);
        if (index < 0) {
            return;
        }
        // Removing by index keeps the adapter notification on that same position.
        modules.remove(index);
        recyclerView.getAdapter().notifyItemRemoved(index);
        headlessFragment.notifyModulesChanged();
        refreshModuleList();
    }

    /** Shows the empty state while the project has no module. */
    public void refreshModuleList() {
        // Nothing happens before onCreateView or after onDestroyView.
        if (binding == null) {
            return;
        }
        if (headlessFragment.projectDto.getModules().isEmpty()) {
            emptyStateView.setVisibility(View.VISIBLE);
        } else {
            // The empty state is shown at once, but hiding it is posted.
            emptyStateView.post(new ProjectEditorHideEmptyStateRunnable(this));
        }
        // The footer may have changed its height with the list.
        recyclerView.post(new PaddingUpdateRunnable(this));
    }

    public void scrollToModule(int index) {
        if (recyclerView == null || recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
            return;
        }
        // The index is clamped into the list: with 5 items, 5 scrolls to 4 and -3 scrolls to 0.
        recyclerView.smoothScrollToPosition(Math.max(0, Math.min(index, recyclerView.getAdapter().getItemCount() - 1)));
    }

    public void setPanelVisible(View panel, boolean visible) {
        if (panel != null) {
            panel.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setToggleState(View toggle, boolean on) {
        if (toggle != null) {
            toggle.setSelected(on);
            // A toggle that is off is drawn at half opacity.
            toggle.setAlpha(on ? 1.0f : 0.5f);
        }
    }

    /** Clears the state of the previous text module before another is edited. */
    public void resetTextEditing() {
        // Only the toggles, the link flag and the pending action are cleared; colour, font, style
        // and size stay as last reported.
        pendingAction = null;
        editorHelper.linkSelected = false;
        layoutState.boldOn = false;
        layoutState.italicOn = false;
        layoutState.underlineOn = false;
        new ProjectEditorAlignmentRunnable(this).run();
    }

    /** A text module got the focus: the editor switches to its text panel. */
    public void onTextModuleFocused(WebView textView) {
        // A tap on the module already being edited is ignored.
        if (webView == textView) {
            return;
        }
        // Only the step from no module to one enters text mode; moving from one text module to
        // another just swaps webView, with no fade.
        boolean entering = webView == null;
        webView = textView;
        if (entering) {
            exitTextModeCallback.setEnabled(true);
            // The gallery panels fade out while a text is edited and go once the fade ends.
            AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
            fadeOut.setDuration(350);
            fadeOut.setAnimationListener(new PanelsHideAnimationListener(this));
            bottomPanel.startAnimation(fadeOut);
            new EnterTextModeRunnable(this).run();
        }
    }

    public void exitTextMode() {
        // Disabled first, so the next back press goes to the activity again.
        exitTextModeCallback.setEnabled(false);
        new ExitTextModeRunnable(this).run();
        // The folder list and the header container are shown at once, with no fade.
        setPanelVisible(leftPanel, true);
        setPanelVisible(bottomPanel, true);
    }

    /** The page of the edited text module reported the format of its selection. */
    public void onTextStateChanged(JSONObject state) {
        // optBoolean gives false for a missing key, so a report without bold turns bold off.
        layoutState.boldOn = state.optBoolean("bold");
        layoutState.italicOn = state.optBoolean("italic");
        layoutState.underlineOn = state.optBoolean("underline");
        layoutState.alignment = BehanceSDKProjectModuleAlignment.fromValue(state.optString("align"));
        editorHelper.linkSelected = state.optBoolean("link");
        // A colour that doesn't parse keeps the previous one.
        editorHelper.selectedColor = parseCssColor(state.optString("color"), editorHelper.selectedColor);
        // Double quotes are removed first, so a quoted family name is matched without them; an
        // unknown font or style keeps the previous choice.
        BehanceSDKProjectEditorTextFont font = BehanceSDKProjectEditorTextFont.fromFont(state.optString("font").replace("\"", ""));
        if (font != null) {
            editorHelper.selectedFont = font;
        }
        BehanceSDKProjectEditorTextStyle style = BehanceSDKProjectEditorTextStyle.fromStyle(state.optString("block"));
        if (style != null) {
            editorHelper.selectedStyle = style;
        }
        // A missing or zero size keeps the previous one.
        if (state.optInt("size") > 0) {
            editorHelper.selectedFontSize = state.optInt("size");
        }
        // In the compact layout the toggle views are not updated.
        if (!isCompactLayout) {
            setToggleState(boldToggle, layoutState.boldOn);
            setToggleState(italicToggle, layoutState.italicOn);
            setToggleState(underlineToggle, layoutState.underlineOn);
        }
        // Runs in both layouts.
        new ProjectEditorAlignmentRunnable(this).run();
    }

    /** Reads "rgb(r, g, b)" as the page reports a colour. */
    private static int parseCssColor(String css, int fallback) {
        // For "rgb(255, 128, 0)" the text between the brackets splits into "255", " 128" and " 0",
        // which are trimmed and give Color.rgb(255, 128, 0). "rgba(10, 20, 30, 0.5)" splits into
        // four parts, of which only the first three are used, so the alpha is dropped.
        int start = css.indexOf('(');
        int end = css.indexOf(')');
        // No bracket, or ')' before '(', gives the fallback.
        if (start < 0 || end < start) {
            return fallback;
        }
        String[] parts = css.substring(start + 1, end).split(",");
        if (parts.length < 3) {
            return fallback;
        }
        try {
            return Color.rgb(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
        } catch (NumberFormatException e) {
            // A part that isn't an integer, such as "12.5", gives the fallback.
            return fallback;
        }
    }

    private void addTextModule() {
        addModule(new BehanceSDKEditProjectModuleText());
        // addModule appended the text module, so it sits at the last index.
        final int index = headlessFragment.projectDto.getModules().size() - 1;
        // The 300 ms delay gives the list time to bind the new item; if by then no holder is
        // found, or its item view isn't a WebView, no module gets the focus.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView.ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(index);
                if (holder != null && holder.itemView instanceof WebView) {
                    new ProjectEditorFocusRunnable(BehanceSDKProjectEditorContentFragment.this, index, (WebView) holder.itemView).run();
                }
            }
        }, 300);
    }

    /** Asks for the embed code or link; an empty answer is reported as an error. */
    private void showEmbedDialog() {
        final EditText input = new EditText(requireContext());
        new AlertDialog.Builder(requireContext())
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Trimmed first, so an answer of only spaces counts as empty.
                    String embed = input.getText().toString().trim();
                    if (embed.isEmpty()) {
                        errorMessage.setValue(null);
                        return;
                    }
                    // The response carries only the typed embed; the observer of embedResponse
                    // handles the rest.
                    ProjectEmbedTransformResponse response = new ProjectEmbedTransformResponse();
                    response.setOriginalEmbed(embed);
                    embedResponse.setValue(response);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void showImagePicker() {
        BehanceSDKImagePickerDialogFragment picker = new BehanceSDKImagePickerDialogFragment();
        // The picked file is added through a post to the list.
        picker.setCallbacks(file -> recyclerView.post(new ProjectEditorFileAddRunnable(this, file)));
        picker.show(getParentFragmentManager(), "FRAGMENT_TAG_IMAGE_PICKER");
    }

    /** Called by the headless fragment on its worker thread once the device's folders are read. */
    public void onFilesLoaded(final LinkedHashMap<String, List<File>> files, long millis) {
        // Called off the UI thread; without an activity the result is dropped.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked inside the runnable because the view may be destroyed before it runs.
                if (binding != null) {
                    showGalleryFolders(files);
                }
            }
        });
    }

    /** Lists the folders; a folder's images replace the list, and a tap adds an image. */
    private void showGalleryFolders(LinkedHashMap<String, List<File>> folders) {
        binding.projectEditorGalleryAlbumRecycler.setAdapter(new BehanceSDKGalleryFolderRecyclerAdapter(getActivity(), folders,
                new BehanceSDKGalleryFolderRecyclerAdapter.GalleryFolderCallbacks() {
                    @Override
                    public boolean shouldShowCameraItem() {
                        // The camera item is always offered and opens the same image picker as the
                        // add button.
                        return true;
                    }

                    @Override
                    public void onCameraSelected() {
                        showImagePicker();
                    }

                    @Override
                    public void onFolderSelected(List<File> folderFiles) {
                        showGalleryItems(folderFiles);
                    }
                }));
    }

    /** The folder's images in place of the folder list; back returns to the folders. */
    private void showGalleryItems(List<File> folderFiles) {
        binding.projectEditorGalleryItemRecycler.setAdapter(new BehanceSDKGalleryItemsRecyclerAdapter(getActivity(), folderFiles,
                new BehanceSDKGalleryItemsRecyclerAdapter.GalleryCallbacks() {
                    @Override
                    public void onBackClicked() {
                        setPanelVisible(rightPanel, false);
                        setPanelVisible(leftPanel, true);
                    }

                    @Override
                    public void onFileSelected(File file) {
                        // Posted to the list, like files from the picker.
                        recyclerView.post(new ProjectEditorFileAddRunnable(BehanceSDKProjectEditorContentFragment.this, file));
                    }
                }, false));
        // The folder list gives way to the folder's images; onBackClicked reverses this.
        setPanelVisible(leftPanel, false);
        setPanelVisible(rightPanel, true);
    }

    /** The service loaded the project being edited; its modules take the editor's place. */
    @Override
    public void onEditorProjectLoaded(BehanceSDKEditorProjectDTO project) {
        // Keyed by id in the project's order; applyModuleMap keeps this order.
        Map<Integer, BehanceSDKEditProjectModuleAbstract> modules = new LinkedHashMap<>();
        for (BehanceSDKEditProjectModuleAbstract module : project.getModules()) {
            modules.put(module.getId(), module);
        }
        headlessFragment.projectDto.setTitle(project.getTitle());
        headlessFragment.projectDto.setDescription(project.getDescription());
        headlessFragment.projectDto.setTags(project.getTags());
        headlessFragment.projectDto.setCategories(project.getCategories());
        headlessFragment.projectDto.setCopyright(project.getCopyright());
        headlessFragment.projectDto.setCover(project.getCover());
        // Runs on the calling thread; only hiding the overlay goes to the UI thread, and only
        // while an activity is attached.
        new ProjectEditorApplyModuleMapRunnable(this, modules).run();
        if (getActivity() != null) {
            getActivity().runOnUiThread(new ProjectEditorHideLoadingRunnable(this));
        }
    }

    /** Runs one of the text panel's actions once the tap is handled. */
    private final class TextActionClickListener implements View.OnClickListener {
        private final Runnable action;

        TextActionClickListener(Runnable action) {
            this.action = action;
        }

        @Override
        public void onClick(View view) {
            // Outside text editing the tap does nothing.
            if (webView == null) {
                return;
            }
            // Stored before posting, so this action is the pending one when it runs after the
            // click returns.
            pendingAction = action;
            view.post(action);
        }
    }

    /** Runs a command of the text editor page on the module being edited. */
    private final class TextScriptClickListener implements View.OnClickListener {
        private final String script;

        TextScriptClickListener(String script) {
            this.script = script;
        }

        @Override
        public void onClick(View view) {
            // The script goes to whichever module webView holds at the moment of the click.
            BehanceSDKPublishTextUtils.runScript(webView, script);
        }
    }
}
