@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import coil.disk.DiskLruCache
import com.telvono.becore.data.ResultState
import com.telvono.behance.R
import com.telvono.belive.adobe.ui.activities.LiveStreamingActivity
import com.telvono.beprojects.viewer.ui.FirstMileActionHandler
import com.telvono.beprojects.viewer.ui.views.ProjectDetailsView
import com.telvono.network.activity.ui.fragments.SignInBottomSheet
import com.telvono.network.discover.ui.GalleriesFragment
import com.telvono.network.immersivefeed.viewmodel.ForYouFeedViewModel
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.repositories.NewMessageRespository
import com.telvono.network.inbox.ui.activities.ThreadMessageHandler
import com.telvono.network.inbox.ui.fragments.InboxMessageConsumer
import com.telvono.network.inbox.viewmodels.NewMessageViewModel
import com.telvono.network.moodboard.settings.addcoowners.AddNewCoOwnerFragment
import com.telvono.network.notifications.data.InvitationItem
import com.telvono.network.notifications.ui.fragments.InvitationFragment
import java.io.IOException

// The library functions below use members that their libraries keep private: they are reached by name.
private fun libraryField(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).apply { isAccessible = true }

/**
 * One Function1 serves many call sites. kind selects the branch, and target is the captured
 * receiver whose expected type depends on kind. If kind, target and the argument type don't match,
 * the casts below throw ClassCastException.
 */
public class i_2(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Branches 1 to 6 and 9 to 11 return a computed value, and every other branch returns Unit.
     * Any kind not matched by a case runs the invitation branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 17-20 (the discover filter screens, which this version does not have; nothing builds them) are left out.
            0 -> {
                val animationScope = p1 as AnimationScope<*, *>
                @Suppress("UNCHECKED_CAST")
                val vecConverter = target as Function2<Any?, Float, Any?>
                
                // Get current value and velocity
                val value = animationScope.value
                // Velocity is read as the single component of a one-dimensional vector, so this
                // branch only fits animations whose velocity is an AnimationVector1D.
                val velocity = (animationScope.velocityVector as AnimationVector1D).value
                
                vecConverter.invoke(value, velocity)
                
                return Unit
            }
            1 -> {
                val index = p1 as Int
                return (target as LazyListMeasuredItemProvider).getAndMeasure(index)
            }
            // Scroll callback for a list. p1 is a requested delta and the return value is the part
            // of it treated as consumed. Both have the opposite sign to the internal delta, so a
            // request of -3.4 is handled as +3.4, and taking all of it returns -3.4.
            2 -> {
                val scrollDelta = p1 as Float
                val state = target as LazyListState
                // The state scrolls by the opposite of the requested delta, in whole pixels with
                // the sub-pixel rest kept pending, and reports what it consumed with the
                // caller's sign.
                return -state.onScroll(-scrollDelta)
            }
            3 -> {
                val columnIndex = p1 as Int
                return (target as LazyGridSpanLayoutProvider).getLineIndexOfItem(columnIndex)
            }
            // Same drag algorithm as branch 2, for a grid state, with its own pending scroll field
            // and prefetch call.
            4 -> {
                val scrollDelta = p1 as Float
                val state = target as LazyGridState
                return -state.onScroll(-scrollDelta)
            }
            // Same drag algorithm for a staggered grid. Here prefetch goes through the state in both
            // outcomes with no separate on/off flag.
            5 -> {
                val scrollDelta = p1 as Float
                val state = target as LazyStaggeredGridState
                val onScroll = LazyStaggeredGridState::class.java
                    .getDeclaredMethod("onScroll", Float::class.javaPrimitiveType).apply { isAccessible = true }
                return -(onScroll.invoke(state, -scrollDelta) as Float)
            }
            6 -> {
                val contextMenuProvider = target as BasicTextContextMenuProvider
                val coroutineScope = p1 as DisposableEffectScope
                return Class.forName(
                    "androidx.compose.foundation.text.contextmenu.provider." +
                        "BasicTextContextMenuProviderKt\$basicTextContextMenuProvider\$lambda\$1\$0\$\$inlined\$onDispose\$1"
                ).getDeclaredConstructor(BasicTextContextMenuProvider::class.java)
                    .apply { isAccessible = true }.newInstance(contextMenuProvider)
            }
            7 -> {
                val selectionState = target as TextFieldSelectionState
                val position = p1 as Offset
                
                val currentToolbarState = TextFieldSelectionState::class.java.getDeclaredMethod("getTextToolbarState")
                    .apply { isAccessible = true }.invoke(selectionState) as TextToolbarState
                // This toggles only between Cursor and None. Any toolbar state other than Cursor,
                // not just None, switches to Cursor.
                val nextToolbarState = if (currentToolbarState == TextToolbarState.Cursor) {
                    TextToolbarState.None
                } else {
                    TextToolbarState.Cursor
                }
                
                selectionState.updateTextToolbarState(nextToolbarState)
                
                return Unit
            }
            8 -> {
                val progressProvider = target as FloatProducer
                val semantics = p1 as SemanticsPropertyReceiver
                // Range info is set only for progress at zero or above, so below zero the node
                // gets none. The range is fixed at 0 to 1, and 0 steps means continuous.
                if (progressProvider.invoke() >= 0.0f) {
                    semantics.progressBarRangeInfo = ProgressBarRangeInfo(progressProvider.invoke(), 0.0f..1.0f, 0)
                }
                return Unit
            }
            9 -> {
                val density = target as Density
                val fontVariationSetting = p1 as FontVariation.Setting
                
                // The result is the first value in single quotes, a space, then the second value
                // as text. For example, wght and 700.0 give 'wght' 700.0.
                val axisName = "'${fontVariationSetting.axisName}'"
                val axisValue = fontVariationSetting.toVariationValue(density).toString()
                
                return "$axisName $axisValue"
            }
            10 -> {
                val fragmentNavigator = target as FragmentNavigator
                val backStackEntry = p1 as NavBackStackEntry
                return FragmentNavigator::class.java.getDeclaredMethod(
                    "fragmentViewObserver\$lambda\$3", FragmentNavigator::class.java, NavBackStackEntry::class.java
                ).apply { isAccessible = true }.invoke(null, fragmentNavigator, backStackEntry)
            }
            11 -> {
                val bundle = target as Bundle
                val key = p1 as String
                return !bundle.containsKey(key)
            }
            12 -> {
                val exception = p1 as IOException
                libraryField(DiskLruCache::class.java, "hasJournalErrors").setBoolean(target as DiskLruCache, true)
                return Unit
            }
            13 -> {
                val subtitleText = p1 as String
                val binding = (target as LiveStreamingActivity).binding
                binding.subtitleText.setText(subtitleText)
                
                return Unit
            }
            // Kind 14 (an older ProjectDetailsView's ownership check) is left out: nothing constructs it.
            // Kind 15 (the join dialog's images of an older first-mile screen) is left out: nothing constructs it.
            16 -> {
                val actionId = p1 as Int
                val bottomSheet = target as SignInBottomSheet
                
                // Dismiss is handled here. The other actions are forwarded only when the hosting
                // activity implements FirstMileActionHandler and are dropped otherwise. An id
                // matching none of the constants does nothing.
                if (actionId == SignInBottomSheet.DISMISS) {
                    bottomSheet.dismiss()
                } else if (actionId == SignInBottomSheet.SIGN_IN) {
                    (bottomSheet.activity as? FirstMileActionHandler)?.onSignIn()
                } else if (actionId == SignInBottomSheet.CREATE_ACCOUNT) {
                    (bottomSheet.activity as? FirstMileActionHandler)?.onCreateAccount()
                } else if (actionId == SignInBottomSheet.OPTION_C) {
                    (bottomSheet.activity as? FirstMileActionHandler)?.onOptionC()
                } else if (actionId == SignInBottomSheet.OPTION_D) {
                    (bottomSheet.activity as? FirstMileActionHandler)?.onOptionD()
                }
                
                return Unit
            }
            // Kind 21 (an older GalleriesFragment's galleries, which GalleriesFragment observes itself) is left out: nothing constructs it.
            22 -> {
                val reachedEnd = p1 as Boolean
                val forYouFeedViewModel = target as ForYouFeedViewModel
                forYouFeedViewModel.endReached.value = reachedEnd
                return Unit
            }
            23 -> {
                val messageItem = p1 as InboxThreadMessage
                val consumer = target as InboxMessageConsumer
                consumer.invoke(messageItem)
                return Unit
            }
            24 -> {
                val messageItem = p1 as InboxThreadMessage
                val consumer = target as InboxMessageConsumer
                consumer.invoke(messageItem)
                return Unit
            }
            25 -> {
                val response = p1 as NewMessageRespository.ContactsResponse
                val viewModel = target as NewMessageViewModel
                viewModel.pendingLiveData.value = response
                return Unit
            }
            26 -> {
                val messageItem = p1 as InboxThreadMessage
                val handler = target as ThreadMessageHandler
                handler.invoke(messageItem)
                return Unit
            }
            27 -> {
                val messageItem = p1 as InboxThreadMessage
                val handler = target as ThreadMessageHandler
                handler.invoke(messageItem)
                return Unit
            }
            28 -> {
                val userId = p1 as Long
                val fragment = target as AddNewCoOwnerFragment
                val companion = AddNewCoOwnerFragment.Companion
                
                val resultBundle = Bundle()
                // Any listener for this result must use the same request key and read the id under
                // USER_ID_KEY.
                resultBundle.putLong("USER_ID_KEY", userId)
                
                // The result is posted before back navigation is triggered.
                fragment.getParentFragmentManager().setFragmentResult("USER_ID_REQUEST_KEY", resultBundle)
                
                val activity = fragment.getActivity()
                if (activity != null) {
                    val onBackPressedDispatcher = activity.onBackPressedDispatcher
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
                
                return Unit
            }
            else -> {
                // Invitation branch. It also runs for any kind not matched above, so target must
                // then be an InvitationFragment.
                val resultState = p1 as ResultState<*>
                val invitationFragment = target as InvitationFragment
                
                if (resultState is ResultState.Success) {
                    val invitations = resultState.data as List<InvitationItem>?
                    if (invitations.isNullOrEmpty()) {
                        invitationFragment.binding.invitationsList.setVisibility(View.GONE)
                        val activity = invitationFragment.getActivity()
                        if (activity != null) {
                            val onBackPressedDispatcher = activity.onBackPressedDispatcher
                            if (onBackPressedDispatcher != null) {
                                onBackPressedDispatcher.onBackPressed()
                            }
                        }
                    } else {
                        invitationFragment.binding.invitationsList.setVisibility(View.VISIBLE)
                        // With no adapter yet, the list is shown but its contents are not updated.
                        val adapter = invitationFragment.adapter
                        if (adapter != null) {
                            val currentList = adapter.invitations
                            currentList.clear()
                            
                            // Items without an invitationType are dropped, so the adapter may hold
                            // fewer entries than were received.
                            for (item in invitations) {
                                if (item.invitationType != null) {
                                    currentList.add(item)
                                }
                            }
                            
                            adapter.notifyDataSetChanged()
                        }
                    }
                    // The refresh indicator is stopped on Success and on Error. An Error also shows
                    // a toast, and any other state does nothing.
                    invitationFragment.binding.refreshLayout.setRefreshing(false)
                } else if (resultState is ResultState.Error) {
                    Toast.makeText(
                        invitationFragment.context,
                        invitationFragment.getString(R.string.failed_to_load_invitations_try_again),
                        Toast.LENGTH_SHORT
                    ).show()
                    invitationFragment.binding.refreshLayout.setRefreshing(false)
                }
                
                return Unit
            }
        }
    }
}
