/*
 * Hosts a TumblrSharingFragment that receives the ShareContentDTO from the intent extras as its
 * ARG_PROJECT_DETAILS argument.
 */
package com.telvono.network.ui.activities;

import android.os.Bundle;

import com.telvono.behance.R;
import com.telvono.network.dto.ShareContentDTO;
import com.telvono.network.ui.fragments.TumblrSharingFragment;

public class TumblrSharingActivity extends BehanceAbstractActivity
{
    public static final String INTENT_EXTRA_SHARE_CONTENT_DTO = "INTENT_EXTRA_SHARE_CONTENT_DTO";
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tumblr_sharing);

        // Read on every creation but used only when a new fragment is built.
        ShareContentDTO shareContentDTO = (ShareContentDTO)getIntent().getExtras().getSerializable(INTENT_EXTRA_SHARE_CONTENT_DTO);
        
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one.
        if (savedInstanceState == null)
        {
            Bundle arguments = new Bundle();
            arguments.putSerializable("ARG_PROJECT_DETAILS", shareContentDTO);
            TumblrSharingFragment fragment = new TumblrSharingFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.tumblrSharingActivityFragmentContainer,fragment).commit();
        }
    }

    /**
     * Returns false in place of the inherited result.
     */
    @Override
    public boolean isUserStateTracked()
    {
        return false;
    }
}
