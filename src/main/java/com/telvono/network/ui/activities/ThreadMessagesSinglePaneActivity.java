/*
 * Shows one message thread full-screen in a ThreadMessagesFragment, built either from a thread DTO
 * extra or from saved fragment arguments in the intent. On Lollipop and later, a transition name
 * extra turns the content frame into a shared-element target, and a listener on the shared-element
 * enter transition fades the message container. closeAndRefreshThisView reports result code 4 to
 * the caller before closing, while closeThisView closes without setting a result here.
 */
package com.telvono.network.ui.activities;

import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.view.View;

import com.telvono.behance.R;
import com.telvono.network.dto.UserMessageThreadDTO;
import com.telvono.network.dto.enums.MessageFolderType;
import com.telvono.network.listeners.SimpleTransitionListener;
import com.telvono.network.ui.fragments.ThreadMessagesFragment;

public class ThreadMessagesSinglePaneActivity extends BehanceAbstractActivityWithNavDrawer implements ThreadMessagesFragment.Callbacks
{
    
    public static final String MESSAGE_DTO_BUNDLE = "MESSAGE_DTO_BUNDLE";
    public static final String BUNDLE_KEY_LAST_DISPLAYED_MSG_ARGS = "BUNDLE_KEY_LAST_DISPLAYED_MSG_ARGS";
    public static final int RESULT_CODE_MESSAGE_MOVED = 4;
    public static final String BUNDLE_KEY_TRANSITION_NAME = "BUNDLE_KEY_TRANSITION_NAME";
    private static final String FRAGMENT_TAG_THREAD_MESSAGES = "FRAGMENT_THREAD_MESSAGES";
    public ThreadMessagesFragment threadMessagesFragment;

    
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            String transitionName = getIntent().getStringExtra(BUNDLE_KEY_TRANSITION_NAME);
            // A null or empty name leaves the frame without a transition name, so no shared
            // element is matched to it.
            if (transitionName !=null && !transitionName.isEmpty()){
                contentFrame.setTransitionName(transitionName);
                // Marking the frame as a transition group makes it animate as one unit, and its
                // background is set to the card color.
                contentFrame.setTransitionGroup(true);
                contentFrame.setBackgroundColor(getResources().getColor(R.color.card_color));
            }

        }
        getLayoutInflater().inflate(R.layout.activity_thread_messages_single_pane, contentFrame, true);

        UserMessageThreadDTO userMessageThreadDTO = (UserMessageThreadDTO) getIntent().getSerializableExtra(MESSAGE_DTO_BUNDLE);
        Bundle savedMsgArgs = getIntent().getBundleExtra(BUNDLE_KEY_LAST_DISPLAYED_MSG_ARGS);

        // A thread DTO extra takes priority over saved message args; with neither, or when the
        // activity is recreated with its fragment restored, no fragment is added.
        if(savedInstanceState == null && userMessageThreadDTO != null)
        {
            loadThreadMessagesFragment(userMessageThreadDTO);
        }
        else if(savedInstanceState == null && savedMsgArgs != null)
        {
            loadThreadMessagesFragment(savedMsgArgs);
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // fade the message container in on enter and out on return
            getWindow().getSharedElementEnterTransition().addListener(new SimpleTransitionListener() {
                // Looked up on the first transition start and cached for later runs.
                View container;

                // Flipped at every transition end, so the two directions alternate.
                boolean open = false;
                @Override
                public void onTransitionStart(Transition transition) {
                    if (container == null) {
                        container = ThreadMessagesSinglePaneActivity.this.findViewById(R.id.fragment_message_thread_container);
                    }
                    if (container != null) {

                        // With open false, the container starts hidden and fades to 1 over 150 ms
                        // after a 150 ms delay. Once that run ends open is true, so the next run
                        // fades from 1 to 0 at once over 150 ms.
                        container.setAlpha(open?1f:0f);
                        container.animate()
                                .alpha(open?0f:1f)
                                .setDuration(150)
                                .setStartDelay(open ? 0 : 150)
                                .start();
                    }

                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    open = !open;
                }
            });
        }
    }


    private void loadThreadMessagesFragment(UserMessageThreadDTO userMessageThreadDTO)
    {
        ThreadMessagesFragment threadMessagesFragment = ThreadMessagesFragment.getInstance(userMessageThreadDTO, this, this);
        getSupportFragmentManager().beginTransaction().add(R.id.content_frame, threadMessagesFragment, FRAGMENT_TAG_THREAD_MESSAGES).commit();
    }


    private void loadThreadMessagesFragment(Bundle savedArgs)
    {
        // The saved Bundle becomes the fragment's arguments as is, and the instance is kept in the
        // public field.
        threadMessagesFragment = new ThreadMessagesFragment();
        threadMessagesFragment.setArguments(savedArgs);
        getSupportFragmentManager().beginTransaction().add(R.id.content_frame, threadMessagesFragment, FRAGMENT_TAG_THREAD_MESSAGES).commit();
    }


    @Override
    public void onThreadMsgViewMessageThreadDeleted()
    {
    }


    @Override
    public void onThreadMsgViewMessageThreadMoved(MessageFolderType toFolderType)
    {
    }


    public void closeThisView()
    {
        onBackPressed();
    }
    
    
    public void closeAndRefreshThisView()
    {
        // The result is set before closing so the launching screen receives code 4.
        setResult(RESULT_CODE_MESSAGE_MOVED);
        onBackPressed();
    }
    
}
