/*
 * Shows a slide-up panel for one project: its title, its owners, its modules in a grid list, and
 * an appreciate button. Callers either pass a project id or pass a ready ProjectDTO. With an id,
 * setProjectId fetches the project in the background, and the success callback hands the result to
 * setProject, which fills the header and builds a new adapter. Taps, a drag-down gesture and
 * failed loads all lead to hide(), which animates the panel away. show() and hide() both report
 * the panel's on-screen state to StoriesController, and hide() also resumes the attached viewer
 * holder. The context must be an Activity, since initView and setUpMargins cast it to one.
 */
package com.telvono.network.stories.ui.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telvono.becore.ui.components.EndlessScrollRecyclerView;
import com.telvono.becore.utils.BitmapUtils;
import com.telvono.becore.utils.CameraUtil;
import com.telvono.behance.R;
import com.telvono.common.dto.AbstractProjectModuleDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.ProjectModuleCollectionComponentDTO;
import com.telvono.common.dto.ProjectModuleCollectionDTO;
import com.telvono.behancefoundation.data.project.MatureContentAccess;
import com.telvono.common.dto.ProjectModuleImageDTO;
import com.telvono.beprojects.viewer.data.SimpleProjectImageData;
import com.telvono.beprojects.viewer.ui.fragments.ImageDisplayDialogFragment;
import com.telvono.network.asynctasks.AppreciateProjectAsyncTask;
import com.telvono.network.asynctasks.GetProjectDetailsAsyncTask;
import com.telvono.network.asynctasks.params.AppreciateProjectAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetProjectDetailsAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IAppreciateProjectAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetProjectDetailsAsyncTaskListener;
import com.telvono.network.stories.adapters.AttachedProjectDetailsRecyclerAdapter;
import com.telvono.network.stories.adapters.viewholders.ViewerViewHolder;
import com.telvono.network.stories.utils.StoriesController;
import com.telvono.network.ui.components.layoutmanagers.PreCachingGridLayoutManager;

import java.util.ArrayList;

public class AttachedProjectDetailsView extends ConstraintLayout implements AttachedProjectDetailsRecyclerAdapter.Callbacks, IAppreciateProjectAsyncTaskListener, View.OnClickListener, IGetProjectDetailsAsyncTaskListener {

    /**
     * Tag under which the full-screen image dialog is shown, so an earlier copy can be found and
     * removed before a new one opens.
     */
    public static final String FRAGMENT_TAG_IMAGE_DISPLAY_DIALOG = "FRAGMENT_TAG_IMAGE_DISPLAY_DIALOG";

    private View dimView;
    private RelativeLayout projectDetailsContainer;
    private TextView projectTitle;
    private TextView projectOwner;
    private EndlessScrollRecyclerView projectRecyclerView;

    private ImageView appreciateBtn;

    /**
     * Two ready-made badge bitmaps, one for the appreciated state and one for the not-appreciated
     * state, built once in initView and swapped into appreciateBtn as the state changes.
     */
    private Bitmap appreciatedBitmap;
    private Bitmap appreciateBitmap;
    /**
     * Local copy of the appreciate state. It is flipped as soon as the user taps, before the
     * server answers, and flipped back if the request fails.
     */
    private boolean isAppreciated = false;

    /**
     * Raw screen Y of the last finger-down on the list, used to tell whether a move goes downward.
     */
    private float downY;
    /**
     * Raw Y at which a downward pull began while the list was at its top. A value of 0 means no
     * pull is in progress.
     */
    private float startDragY;

    private ProjectDTO projectDTO;
    private AttachedProjectDetailsRecyclerAdapter attachedProjectDetailsRecyclerAdapter;
    /**
     * Set only when a fetch succeeds, so it stays false for projects passed straight to
     * setProject.
     */
    private boolean matureAccessAllowed = false;
    /**
     * Optional holder that hide() resumes. If it was never set, hide() skips that step.
     */
    private ViewerViewHolder viewerViewHolder;

    public AttachedProjectDetailsView(Context context) {
        this(context, null);
    }

    public AttachedProjectDetailsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachedProjectDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_attached_project_details, this);
        initView();
    }

    public void setViewerViewHolder(ViewerViewHolder viewerViewHolder) {
        this.viewerViewHolder = viewerViewHolder;
    }

    /**
     * Looks up the child views, builds both badge bitmaps, and sets up the grid list with its
     * drag-to-close gesture. It runs once, from the constructor, after the layout is inflated.
     */
    private void initView() {
        dimView = findViewById(R.id.backgroundDim);
        dimView.setOnClickListener(this);
        projectDetailsContainer = findViewById(R.id.projectDetailsContainer);
        // Pushes the panel down by the full screen height, so it starts out of view until show()
        // slides it to 0.
        projectDetailsContainer.setTranslationY(CameraUtil.INSTANCE.getScreenDimension((Activity) getContext()).y);
        projectTitle = findViewById(R.id.projectTitle);
        projectOwner = findViewById(R.id.projectOwner);

        appreciateBtn = findViewById(R.id.appreciateBtn);
        appreciateBtn.setOnClickListener(this);

        // The badges are half the color_circles_height size. On short devices the button itself is
        // later given the full size.
        int size = getResources().getDimensionPixelSize(R.dimen.color_circles_height) / 2;
        appreciatedBitmap = BitmapUtils.generateBadgeWithVector(getContext(), size, R.drawable.appreciate_thumb, com.telvono.belive.R.color.behance_blue, true);
        appreciateBitmap = BitmapUtils.generateBadgeWithVector(getContext(), size, R.drawable.appreciate_thumb, R.color.story_reaction_background_color, true);

        final int widthPixels = getResources().getDisplayMetrics().widthPixels;
        projectRecyclerView = findViewById(R.id.projectDetailsRecycler);
        // The layout manager gets the screen width in pixels, and the span lookup below returns
        // that same value for every full-width row.
        projectRecyclerView.setLayoutManager(new PreCachingGridLayoutManager(getContext(), widthPixels, 1, false));
        ((GridLayoutManager) projectRecyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int pos) {
                // Collection components use the span the adapter works out for their position, so
                // several of them can share a row. Every other module gets widthPixels.
                if (((AttachedProjectDetailsRecyclerAdapter) projectRecyclerView.getAdapter()).getModuleItem(pos) instanceof ProjectModuleCollectionComponentDTO) {
                    return ((AttachedProjectDetailsRecyclerAdapter) projectRecyclerView.getAdapter()).getSpan(pos);
                }
                return widthPixels;
            }
        });
        projectRecyclerView.setNestedScrollingEnabled(true);
        // Dragging down while the list is at its top pulls the panel down; releasing decides whether to close it
        projectRecyclerView.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = motionEvent.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dY = motionEvent.getRawY() - downY;
                    // A pull can start only when the list cannot scroll further up, which means
                    // its first item is fully shown.
                    if (!projectRecyclerView.canScrollVertically(-1)) {
                        if (dY > 0) {
                            // The pull starts where the first downward move at the top happens,
                            // not at ACTION_DOWN, so the panel does not jump by the distance the
                            // list had already scrolled.
                            if (startDragY == 0) startDragY = motionEvent.getRawY();
                            // Clamped at 0, so moving above the starting point never lifts the
                            // panel past its open position.
                            projectDetailsContainer.setTranslationY(Math.max(0, motionEvent.getRawY() - startDragY));
                            return true;
                        } else {
                            // Moving upward ends the pull. A later downward move starts a new pull
                            // from its own point.
                            startDragY = 0;
                            return false;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    startDragY = 0;
                    // The panel closes if released past a quarter of its height, and otherwise
                    // snaps back open. For example, with a measured height of 1600 the limit is
                    // 400 after integer division: a release at 500 hides the panel and one at 300
                    // shows it again.
                    if (projectDetailsContainer.getTranslationY() > projectDetailsContainer.getMeasuredHeight() / 4)
                        hide();
                    else
                        show();
                    break;
            }
            return false;
        });
        setUpMargins();
    }

    /**
     * Runs only when CameraUtil reports a short device. The list is placed below the header with a
     * bottom margin taken from getContentMarginBottom. The appreciate button is pinned to the
     * bottom-left corner at full circle size, raised by the vertical activity margin plus that
     * same bottom margin.
     */
    private void setUpMargins() {
        if (CameraUtil.isShortDevice((Activity) getContext())) {
            RelativeLayout.LayoutParams projectDetailsRecyclerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            projectDetailsRecyclerParams.addRule(RelativeLayout.BELOW, R.id.projectHeader);
            projectDetailsRecyclerParams.bottomMargin = CameraUtil.INSTANCE.getContentMarginBottom((Activity) getContext());
            projectRecyclerView.setLayoutParams(projectDetailsRecyclerParams);

            int size = getResources().getDimensionPixelSize(R.dimen.color_circles_height);
            RelativeLayout.LayoutParams likeButtonParams = new RelativeLayout.LayoutParams(size, size);
            likeButtonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            likeButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            likeButtonParams.bottomMargin = getResources().getDimensionPixelSize(com.telvono.sdk.R.dimen.activity_vertical_margin) + CameraUtil.INSTANCE.getContentMarginBottom((Activity) getContext());
            likeButtonParams.leftMargin = getResources().getDimensionPixelSize(com.adobe.spectrum.R.dimen.activity_horizontal_margin);
            appreciateBtn.setLayoutParams(likeButtonParams);
        }
    }

    private void toggleAppreciate() {
        // Taps are ignored until a project is set, for example while a fetch started by
        // setProjectId is still running.
        if (projectDTO == null) return;
        // The icon is updated first, so the tap shows at once. onAppreciateProjectAsyncTaskFailure
        // undoes it if the request fails.
        if (isAppreciated)//Unappreciate
            appreciateBtn.setImageBitmap(appreciateBitmap);
        else
            appreciateBtn.setImageBitmap(appreciatedBitmap);

        isAppreciated = !isAppreciated;
        appreciateProject(isAppreciated);
    }

    /**
     * Sends the requested state, not a toggle, for the current project. Callers must make sure
     * projectDTO is not null.
     */
    private void appreciateProject(boolean isAppreciated) {
        AppreciateProjectAsyncTask appreciateProjectAsyncTask = new AppreciateProjectAsyncTask(this);
        AppreciateProjectAsyncTaskParams appreciateProjectAsyncTaskParams = new AppreciateProjectAsyncTaskParams();
        appreciateProjectAsyncTaskParams.setProjectId(projectDTO.getId());
        appreciateProjectAsyncTaskParams.setAppreciate(isAppreciated);
        appreciateProjectAsyncTask.execute(appreciateProjectAsyncTaskParams);
    }

    /**
     * Clears the old list and the old project right away, so stale content and appreciate taps are
     * dropped while the new project loads.
     */
    public void setProjectId(String projectId) {
        if (attachedProjectDetailsRecyclerAdapter != null) attachedProjectDetailsRecyclerAdapter.clearData();
        projectDTO = null;
        fetchProject(projectId);
    }

    /**
     * Needs a project with at least one owner, because the first owner is read without a check. A
     * new adapter is built on every call.
     */
    public void setProject(ProjectDTO projectDTO) {
        this.projectDTO = projectDTO;
        setUpAppreciate(projectDTO);
        projectTitle.setText(projectDTO.getName());
        // Owner names are joined with ", ". For example, owners A, B and C give "A, B, C", and a
        // single owner A gives just "A".
        StringBuilder owner = new StringBuilder(projectDTO.getOwners().get(0).getDisplayName());
        if (projectDTO.getOwners().size() > 1)
            for (int i = 1; i < projectDTO.getOwners().size(); i++) {
                owner.append(", ").append(projectDTO.getOwners().get(i).getDisplayName());
            }
        projectOwner.setText(owner.toString());
        attachedProjectDetailsRecyclerAdapter = new AttachedProjectDetailsRecyclerAdapter(getContext(), projectDTO);
        attachedProjectDetailsRecyclerAdapter.setCallbacks(this);
        projectRecyclerView.setAdapter(attachedProjectDetailsRecyclerAdapter);
    }

    private void setUpAppreciate(ProjectDTO project) {
        isAppreciated = project.isAppreciatedByUser();

        if (isAppreciated) {
            appreciateBtn.setImageBitmap(appreciatedBitmap);
        } else
            appreciateBtn.setImageBitmap(appreciateBitmap);
    }

    /**
     * Flattens the project's modules into one image list in module order. An image module adds one
     * entry with its HD URL. A collection adds one entry per component, using the image chosen for
     * the screen width. Other module types are skipped. Ids are parsed as ints, so a non-numeric
     * id throws NumberFormatException.
     */
    public ArrayList<SimpleProjectImageData> getImageDataList() {
        ArrayList<SimpleProjectImageData> datalist = new ArrayList<>();
        for (AbstractProjectModuleDTO moduleDTO : projectDTO.getModules()) {
            if (moduleDTO instanceof ProjectModuleImageDTO) {
                ProjectModuleImageDTO module = (ProjectModuleImageDTO) moduleDTO;
                datalist.add(SimpleProjectImageData.Companion.createImageModuleData(Integer.parseInt(module.getId()), module.getHDSrcUrl()));
            } else if (moduleDTO instanceof ProjectModuleCollectionDTO) {
                for (ProjectModuleCollectionComponentDTO collectionComponent : ((ProjectModuleCollectionDTO) moduleDTO).getCollectionComponents()) {
                    datalist.add(SimpleProjectImageData.Companion.createGridItemData(Integer.parseInt(collectionComponent.getId()), collectionComponent.getImageByWidth(getResources().getDisplayMetrics().widthPixels).getUrl()));
                }
            }
        }
        return datalist;
    }

    @Override
    public void onAppreciateProjectAsyncTaskFailure(Exception ex, AppreciateProjectAsyncTaskParams appreciateProjectAsyncTaskParams) {
        // Flips the state back and redraws the icon to match, reversing the change made in
        // toggleAppreciate.
        isAppreciated = !isAppreciated;
        appreciateBtn.setImageBitmap(isAppreciated ? appreciatedBitmap : appreciateBitmap);
    }

    @Override
    public void onAppreciateProjectAsyncTaskSuccess(boolean isSuccess, AppreciateProjectAsyncTaskParams appreciateProjectAsyncTaskParams) {

    }

    @Override
    public void onClick(View view) {
        // A tap on the dimmed background outside the panel closes it.
        switch (view.getId()) {
            case R.id.appreciateBtn:
                toggleAppreciate();
                break;
            case R.id.backgroundDim:
                hide();
                break;
        }
    }

    @Override
    public void onImageLongClicked(String url) {

    }

    @Override
    public void onImageClicked(int position) {
        // The dialog gets the whole flattened image list plus the tapped position.
        DialogFragment newFragment = ImageDisplayDialogFragment.Companion.getInstance(getImageDataList(), projectDTO, position);
        FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Any dialog already open under the same tag is removed in the same transaction, so only
        // one is ever shown. Adding to the back stack lets Back undo the transaction.
        Fragment prev = fragmentManager.findFragmentByTag(FRAGMENT_TAG_IMAGE_DISPLAY_DIALOG);
        if (prev != null)
            ft.remove(prev);
        ft.addToBackStack(null);
        newFragment.show(ft, FRAGMENT_TAG_IMAGE_DISPLAY_DIALOG);
    }

    private void fetchProject(String projectId) {
        GetProjectDetailsAsyncTask getProjectDetailsAsyncTask = new GetProjectDetailsAsyncTask(this);
        GetProjectDetailsAsyncTaskParams getProjectDetailsAsyncTaskParams = new GetProjectDetailsAsyncTaskParams();
        getProjectDetailsAsyncTaskParams.setProjectID(projectId);
        getProjectDetailsAsyncTask.execute(getProjectDetailsAsyncTaskParams);
    }

    @Override
    public void onGetProjectDetailsAsyncTaskSuccess(ProjectDTO project) {
        // The match is case-insensitive against the ALLOWED id. It is set before setProject, so
        // the value is current once the adapter exists.
        matureAccessAllowed = project.getMatureAccess().equalsIgnoreCase(MatureContentAccess.ALLOWED.getId());
        setProject(project);
    }

    public boolean isMatureAccessAllowed() {
        return matureAccessAllowed;
    }

    @Override
    public void onGetProjectDetailsAsyncTaskFailure(Exception ex) {
        // A failed load closes the panel, so the user is not left with an empty one.
        hide();
    }

    public void show() {
        // The panel is made visible before both 400 ms animations run: the dim fades in and the
        // panel slides to its open position.
        dimView.animate().alpha(1.0f).setDuration(400).start();
        projectDetailsContainer.animate().translationY(0f).setDuration(400).setInterpolator(new AccelerateDecelerateInterpolator()).start();
        this.setVisibility(VISIBLE);
        StoriesController.getInstance().notifyOnAttachedProjectViewOnScreen(true);
    }

    public void hide() {
        if (viewerViewHolder != null) viewerViewHolder.resume();
        StoriesController.getInstance().notifyOnAttachedProjectViewOnScreen(false);
        // The view is set to GONE only when the dim fade ends, so the panel's 400 ms slide stays
        // visible until then.
        dimView.animate().alpha(0f).setDuration(400).withEndAction(() -> setVisibility(GONE)).start();
        projectDetailsContainer.animate().translationY(projectDetailsContainer.getMeasuredHeight()).setDuration(400).setInterpolator(new AccelerateDecelerateInterpolator()).start();
    }
}
