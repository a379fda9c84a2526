/*
 * Shows a bottom sheet listing the user's moodboards so an item (a project, module or grid item)
 * can be added to one of them. The item is identified by an item id and a type id passed as
 * fragment arguments. The companion show methods build those arguments and replace any sheet
 * already shown under the shared tag. onViewCreated checks them, builds a sheet-scoped view model
 * from them and an activity-scoped MoodboardViewModel, then loads the moodboards into a list that
 * the search field filters through applyFilter. Results of moodboard actions arrive through
 * observers registered on the activity-scoped view model, and delayedDismiss closes the sheet
 * after a pause.
 */
package com.telvono.beprojects.moodboard.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.data.dto.UserMoodboard
import com.telvono.becore.utils.NetworkUtils
import com.telvono.beprojects.R
import com.telvono.beprojects.databinding.FragmentAddToMoodboardBinding
import com.telvono.beprojects.moodboard.AddToMoodboardBottomSheetViewModel
import com.telvono.beprojects.moodboard.AddToMoodboardsViewModelFactory
import com.telvono.beprojects.moodboard.MoodboardViewModel
import com.telvono.beprojects.moodboard.MoodboardsViewModelFactory
import com.telvono.beprojects.utils.makeToast
import com.telvono.beprojects.utils.makeToastFromResource
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddToMoodboardBottomSheet : BottomSheetDialogFragment() {

  lateinit var binding: FragmentAddToMoodboardBinding
  lateinit var viewModel: AddToMoodboardBottomSheetViewModel
  lateinit var moodboardViewModel: MoodboardViewModel
  /**
   * Id of the item to add; 0 means no id was supplied, and both onViewCreated and
   * onViewStateRestored then dismiss the sheet.
   */
  var itemId = 0
  var topInset = 0
  private var enumId = 0
  /**
   * Stays PROJECT until arguments or saved state replace it through TypeToAdd.fromTypeId.
   */
  var typeToAdd = TypeToAdd.PROJECT


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

    view?.apply {
      (parent?.parent?.parent as View?)?.apply {

        // Disable fitsSystemWindows on the sheet's container.
        fitsSystemWindows = false
      }
    }
  }

  /**
   * The base dialog is cast to BottomSheetDialog, and the translucent-navigation flag lets the
   * window draw behind the navigation bar.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

    return dialog
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View {
    binding =
      DataBindingUtil.inflate(inflater, R.layout.fragment_add_to_moodboard, container, true)
    // Window insets reaching the sheet's root are handed to a listener that holds this fragment.
    binding.root.setOnApplyWindowInsetsListener(SheetInsetsListener(this))
    return binding.root
  }


  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)

    // Saved under the same keys as the arguments, so onViewStateRestored reads state and arguments
    // the same way.
    outState.putInt(ARGS_EXTRA_KEY_ITEM_ID, itemId)
    outState.putInt(ARGS_EXTRA_KEY_ENUM_ID, typeToAdd.typeId)
  }

  override fun onStart() {
    super.onStart()

    val parent = binding.root.parent as View
    // Clears the background of the container the layout sits in by setting it to the transparent
    // color.
    parent.setBackgroundResource(R.color.transparent)

    // Posting queues the runnable on the view's message queue, so it runs after onStart returns
    // and not during it.
    view?.post(AddNewMoodboardFocusRunnable(this, 1))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val args = arguments
    val vmFactoryBundle = Bundle()
    if (args != null) {
      itemId = args.getInt(ARGS_EXTRA_KEY_ITEM_ID, 0)
      val typeId = args.getInt(ARGS_EXTRA_KEY_ENUM_ID, 0)
      // Both enum ids are non-zero, so a 0 here means a key was missing; the sheet dismisses
      // before any view model or listener is set up.
      if (itemId == 0 || typeId == 0) {
        dismiss()
        return
      }

      typeToAdd = TypeToAdd.fromTypeId(typeId)
      vmFactoryBundle.putInt(ARGS_EXTRA_KEY_ITEM_ID, itemId)
      vmFactoryBundle.putInt(ARGS_EXTRA_KEY_ENUM_ID, typeId)
    }

    ViewCompat.setAccessibilityHeading(binding.textMoodboard, true)

    viewModel = ViewModelProvider(this, AddToMoodboardsViewModelFactory(this, vmFactoryBundle)).get(
      AddToMoodboardBottomSheetViewModel::class.java)

    // Scoped to the activity, so every sheet shown in that activity shares this view model and its
    // isEditing flag.
    moodboardViewModel = ViewModelProvider(activity as AppCompatActivity, MoodboardsViewModelFactory()).get(
      MoodboardViewModel::class.java)

    // isEditing guards the registration: only the first sheet in an activity registers the three
    // observers, and later sheets skip this block. The observers use the activity as lifecycle
    // owner, so they stay active after this sheet is dismissed.
    if (!moodboardViewModel.isEditing) {
      val activityContext = requireActivity()

      /**
       * Result-Handlers for result-handling from [MoodboardViewModel] to the [AddToMoodboardBottomSheet]
       * */
      moodboardViewModel.addResult.observe(activityContext, Observer(SheetResultHandler(this, activityContext, 0)))

      moodboardViewModel.createResult.observe(activityContext, Observer(SheetResultHandler(this, activityContext, 1)))

      moodboardViewModel.removeResult.observe(activityContext, Observer(SheetResultHandler(this, activityContext, 2)))

      moodboardViewModel.isEditing = true
    }

    binding.inputViewText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {}
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


      // Every change refilters the list. The close icon follows the untrimmed text, so a single
      // space shows the icon while applyFilter trims it away and shows the full list.
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s == null) return

        applyFilter()

        binding.viewEndIconClose.visibility =
          if (s.isNotEmpty()) View.VISIBLE
          else View.GONE
      }
    })

    binding.viewEndIconClose.setOnClickListener(MoodboardClickListener(this, 1))

    /**
     * Adding an 'observer' to the [viewModel.moodboards].
     * */
    viewModel.moodboards.observe(this, SheetStateObserver(this, 0))

    /**
     * Trigger loading of the moodboards.
     */
    viewModel.loadMoodboards()
    // The list observer is attached before loading starts; feedback and the shared loading flag
    // get their own observers.
    viewModel.feedback.observe(this, SheetStateObserver(this, 1))
    moodboardViewModel.isLoading.observe(this, SheetStateObserver(this, 2))

    /**
     * Set up the moodboard list.
     * */
    val layoutManager = LinearLayoutManager(context)
    binding.rvAddToMoodboardsList.layoutManager = layoutManager
    val verticalSpace = requireContext().resources.getDimensionPixelSize(R.dimen.dp16)
    // Spacing is the dp16 dimension converted to pixels; see VerticalSpaceDecorator for how it is
    // split between items.
    binding.rvAddToMoodboardsList.addItemDecoration(VerticalSpaceDecorator(verticalSpace))

    binding.rvAddToMoodboardsList.adapter = AddToMoodboardRecyclerAdapter(
      MoodboardActionHandler(this, 0),
      MoodboardActionHandler(this, 1))
  }

  /**
   * This runs after onViewCreated, so saved values replace the ones read from the arguments.
   */
  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)

    /**
     * In case this bottom sheet is reinitialized from a state.
     * [savedInstanceState] holds values saved at [onSaveInstanceState()]
     * */
    if (savedInstanceState == null) return

    itemId = savedInstanceState.getInt(ARGS_EXTRA_KEY_ITEM_ID, 0)
    val typeId = savedInstanceState.getInt(ARGS_EXTRA_KEY_ENUM_ID, 0)
    if (itemId == 0 || typeId == 0) {
      dismiss()
      return
    }

    typeToAdd = TypeToAdd.fromTypeId(typeId)
  }

  /**
   * Shows a toast for the result of a moodboard action.
   * On success the given message is shown and an update broadcast is sent; otherwise a
   * "no internet" or a server error message is shown.
   */
  fun showAddResult(activity: FragmentActivity, requireSetRootOnSuccess: Boolean, msgIfSucceed: String) {
    // The activity's observers keep the sheet that registered them, which may be dismissed or
    // replaced by now, so everything here goes through the given activity.

    // Task performed successfully
    if (requireSetRootOnSuccess) {
      makeToast(activity, msgIfSucceed).show()

      /**
       * Notify that the user's moodboards changed.
       */
      val intentNotifyChange = Intent(USER_MOODBOARD_UPDATE)
      // Setting the package limits delivery of the broadcast to receivers in this app.
      intentNotifyChange.setPackage(activity.packageName)
      activity.sendBroadcast(intentNotifyChange)
    }

    // No internet
    else if (!NetworkUtils.isConnectedToInternet(activity)) {
      makeToast(activity, activity.getString(R.string.no_internet_connection)).show()
    }

    // Task is not performed
    else {
      makeToastFromResource(R.string.internal_server_error, activity).show()
    }
  }

  /**
   * Filters the moodboards of [AddToMoodboardBottomSheetViewModel] by the words typed in the
   * search field and passes the result to the [AddToMoodboardRecyclerAdapter].
   *
   * If the search text is empty, the original list of moodboards is passed without any filter.
   * */
  fun applyFilter() {
    // Filters the view model's current list; before anything has loaded, this is an empty list.
    val list: List<UserMoodboard> = viewModel.moodboards.value ?: emptyList()

    val adapter = binding.rvAddToMoodboardsList.adapter as AddToMoodboardRecyclerAdapter
    val query = binding.inputViewText.text.toString().trim()

    val filteredList = if (query.isEmpty()) list else mutableListOf<UserMoodboard>().apply {
      // Splitting on single spaces keeps empty tokens: "red  wall" gives ["red", "", "wall"], and
      // since contains("") is true, the empty token matches any non-null name.
      val queryStrArr = query.split(' ')
      for (item: UserMoodboard in list) {
        var isMatched = true

        for (queryStr in queryStrArr) {
          // A moodboard is kept only if its name contains every token, matched case-sensitively; a
          // null name never matches. With query "red wall", "red wall sketches" is kept, but "Red
          // wall" fails on "red".
          val isNameMatchedWithQueryStr = item.name?.contains(queryStr) ?: false

          if (!isNameMatchedWithQueryStr) {
            isMatched = false
            break
          }
        }

        if (isMatched) add(item)
      }
    }

    adapter.moodboards = filteredList
    // The adapter gets a whole new list each time, so it is told that the entire data set changed.
    adapter.notifyDataSetChanged()
  }

  companion object {
    private const val ARGS_EXTRA_KEY_ITEM_ID = "ARGS_EXTRA_KEY_ITEM_ID"
    private const val ARGS_EXTRA_KEY_ENUM_ID = "ARGS_EXTRA_KEY_ENUM_ID"
    /**
     * All three show methods use this tag, so showing a sheet through them first removes any sheet
     * already shown under it.
     */
    private const val FRAGMENT_TAG_ADD_TO_COLLECTION_DIALOG = "FRAGMENT_TAG_ADD_TO_COLLECTION_DIALOG_TWO"
    private const val USER_MOODBOARD_UPDATE = "USER_MOODBOARD_UPDATE"

    fun showForModule(fragmentManager: FragmentManager, moduleId: Int) {
      val instance = AddToMoodboardBottomSheet()

      val transaction: FragmentTransaction = fragmentManager.beginTransaction()

      val prev: Fragment? = fragmentManager.findFragmentByTag(FRAGMENT_TAG_ADD_TO_COLLECTION_DIALOG)

      if (prev != null) transaction.remove(prev)

      // Removal, back-stack entry and show all go through one transaction, which show commits.
      transaction.addToBackStack(null)
      val args = Bundle()
      args.putInt(ARGS_EXTRA_KEY_ITEM_ID, moduleId)
      args.putInt(ARGS_EXTRA_KEY_ENUM_ID, TypeToAdd.MODULE.typeId)
      instance.arguments = args
      instance.show(transaction, FRAGMENT_TAG_ADD_TO_COLLECTION_DIALOG)
    }

    fun showForGrid(fragmentManager: FragmentManager, gridItemId: Int) {
      val instance = AddToMoodboardBottomSheet()

      val transaction: FragmentTransaction = fragmentManager.beginTransaction()

      val prev: Fragment? = fragmentManager.findFragmentByTag(FRAGMENT_TAG_ADD_TO_COLLECTION_DIALOG)

      if (prev != null) transaction.remove(prev)

      transaction.addToBackStack(null)
      val args = Bundle()
      args.putInt(ARGS_EXTRA_KEY_ITEM_ID, gridItemId)
      args.putInt(ARGS_EXTRA_KEY_ENUM_ID, TypeToAdd.GRID_ITEM.typeId)
      instance.arguments = args
      instance.show(transaction, FRAGMENT_TAG_ADD_TO_COLLECTION_DIALOG)
    }

    fun showForProject(fragmentManager: FragmentManager, projectId: Int) {
      val instance = AddToMoodboardBottomSheet()

      val transaction: FragmentTransaction = fragmentManager.beginTransaction()

      val prev: Fragment? = fragmentManager.findFragmentByTag(FRAGMENT_TAG_ADD_TO_COLLECTION_DIALOG)

      if (prev != null) transaction.remove(prev)

      transaction.addToBackStack(null)
      val args = Bundle()
      args.putInt(ARGS_EXTRA_KEY_ITEM_ID, projectId)
      args.putInt(ARGS_EXTRA_KEY_ENUM_ID, TypeToAdd.PROJECT.typeId)
      instance.arguments = args
      instance.show(transaction, FRAGMENT_TAG_ADD_TO_COLLECTION_DIALOG)
    }
  }


  /**
   * Dismisses the sheet after a short delay.
   */
  fun delayedDismiss() {
    // lifecycleScope belongs to this fragment, so if it is destroyed within the 500 ms the
    // coroutine is cancelled and dismiss is not reached.
    lifecycleScope.launch {
      delay(500)
      dismiss()
    }
  }


  /**
   * Adds vertical spacing around recyclerView items.
   *
   * @param verticalHeight The vertical spacing between the items of the list.
   **  */
  class VerticalSpaceDecorator(private val verticalHeight: Int) : RecyclerView.ItemDecoration() {

    /**
     * Determine space between objects of recyclerView.
     *
     * @param outRect Rect to receive the output.
     * @param view The child view to decorate
     * @param parent RecyclerView this ItemDecoration is decorating
     *  */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
      state: RecyclerView.State) {
      super.getItemOffsets(outRect, view, parent, state)

      // Only the first item has no top gap. With a gap of 48 px and three items, offsets are top 0
      // bottom 48, top 48 bottom 48, then top 48 bottom 96.
      if (parent.getChildAdapterPosition(view) > 0) outRect.top = verticalHeight

      // Without an adapter the last item cannot be found, so the bottom offset is left untouched.
      val adapter = parent.adapter ?: return
      outRect.bottom = verticalHeight
      if (parent.getChildAdapterPosition(view) == adapter.itemCount - 1)
        // The last item gets a doubled bottom gap so the list ends with extra space below it.
        outRect.bottom *= 2
    }
  }

  /**
   * typeId is the value written into arguments and saved state; every constant's id is non-zero,
   * which keeps 0 free to mean "missing".
   */
  enum class TypeToAdd(val typeId: Int) {
    PROJECT(-309310695),
    MODULE(-1068784020),

    GRID_ITEM(1221983149);

    companion object {
      /**
       * Turns a stored typeId back into its constant; for each of the three constants,
       * fromTypeId(c.typeId) returns c.
       */
      fun fromTypeId(id: Int): TypeToAdd {
        return when (id) {
          PROJECT.typeId -> PROJECT
          MODULE.typeId -> MODULE
          GRID_ITEM.typeId -> GRID_ITEM
          else -> TODO("no enum for given enumID:$id")
        }
      }
    }
  }
}
