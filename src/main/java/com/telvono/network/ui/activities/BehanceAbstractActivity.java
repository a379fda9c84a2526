/*
 * Base activity that keeps each screen in step with the sign-in state held by BehanceUserManager.
 * onCreate records the current login flag, and a value restored from the saved bundle takes
 * precedence; it also registers the activity as a state listener. onResume registers it again,
 * reconciles the state through syncUserState and registers the shared login client, and onPause
 * undoes both. When syncUserState sees the flag flip, it registers for push messages on login,
 * removes fragments tagged HEADLESS and asks the subclass to refresh. It then logs the login, or
 * on logout cancels the periodic push work. The userLoggedIn field is the shared state that
 * decides whether anything changed.
 */
package com.telvono.network.ui.activities;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.impl.WorkManagerImpl;

import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager;
import com.telvono.behancefoundation.BehanceUserManager;
import com.telvono.behancefoundation.IBehanceUserStateChangeListener;
import com.telvono.behancefoundation.data.dto.enums.BehanceUserAuthenticationState;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.gcm.BehanceFCMClient;
import com.telvono.sdk.logger.Logger;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.List;

public class BehanceAbstractActivity extends BehanceBaseActivity
    implements IBehanceUserStateChangeListener
{
    public static final Logger logger = new Logger(BehanceAbstractActivity.class);
    /**
     * The login state this activity last acted on. syncUserState compares it with the manager so
     * the refresh runs once per change: false here and true in the manager triggers it, and after
     * that both are true.
     */
    public boolean userLoggedIn;

    @Override
    public void onUserAuthenticationStateChanged(BehanceUserAuthenticationState newuserstate, BehanceUserAuthenticationState olduserstate)
    {
        // Both state arguments are ignored; the current state is read again from the manager and
        // compared with userLoggedIn.
        syncUserState();
    }
    
    @Override
    public final AssetManager getAssets() {
        // Returns the assets of the activity's Resources. The method is final, so subclasses
        // cannot change where assets come from.
        return this.getResources().getAssets();
    }

	public final void syncUserState()
    {
        // Activities excluded by isUserStateTracked keep their initial flag and never refresh.
        if (isUserStateTracked())
        {
            if (userLoggedIn == BehanceUserManager.instance.isLoggedIn())
            {
                // nothing changed; we don't care.
                return;
            }

            // The field is updated before the refresh steps, so a nested call made during them
            // sees no change and returns early.
            userLoggedIn = BehanceUserManager.instance.isLoggedIn();

            if (userLoggedIn)
            {
                final BehanceFCMClient fcmClient = BehanceFCMClient.getInstance(this);
                // The push client instance is fetched in any case, but registration happens only
                // when the device reports the service available.
                if (BehanceFCMClient.isAvailable(this))
                {
                    fcmClient.register();
                }
            }

            // Fragments are removed before onUIRefreshRequested, so the subclass rebuilds without
            // HEADLESS fragments left over from the previous state.
            removeHeadlessFragments();
            onUIRefreshRequested();

            // The manager is queried again instead of reading userLoggedIn; the two agree unless
            // the state changed in between.
            if (BehanceUserManager.instance.isLoggedIn())
            {
                AnalyticsManager.logMobileLogin();
            }
            else
            {
            	// cancelUniqueWork only affects work enqueued under exactly this name.
            	final Context context = getApplicationContext();
                // Stop the periodic FCM registration once the user is logged out.
                WorkManagerImpl.getInstance(context.getApplicationContext()).cancelUniqueWork("BehanceFCMPeriodicWork");
            }
        }
    }

    /**
     * Called by syncUserState once the login state has flipped and the headless fragments are gone,
     * so a screen can rebuild its content for the new user.
     */
    protected void onUIRefreshRequested()
    {
    }

    /**
     * Matches HTMLContentRendererActivity and its subclasses too, since instanceof is used; every
     * other activity is tracked unless it overrides this.
     */
    public boolean isUserStateTracked()
    {
        // HTMLContentRendererActivity does not hook into user state changes.
        return (!(this instanceof HTMLContentRendererActivity));
    }


    /**
     * Removes, in one transaction, every fragment whose tag contains HEADLESS. Any exception is
     * logged and shown as a short toast, so callers never see it.
     */
    public void removeHeadlessFragments()
    {
        try
        {
            final FragmentManager fragManager = getSupportFragmentManager();
            final List<Fragment> allfragments = fragManager.getFragments();
            FragmentTransaction transaction = fragManager.beginTransaction();
            // With a null or empty list nothing is added, but the commit below still runs.
            if (allfragments != null && !allfragments.isEmpty())
            {
                for (final Fragment frag : allfragments)
                {
                    // The tag is matched by substring, so a tag such as HEADLESS_LOADER also
                    // qualifies; untagged fragments are kept.
                    if (frag != null && frag.getTag() != null && frag.getTag().contains("HEADLESS"))
                    {
                        transaction.remove(frag);
                    }
                }
            }
            // A plain commit throws if it runs after the state has been saved, and that exception
            // ends up in the catch below.
            transaction.commit();
        }
        catch (final Exception e)
        {
        	logger.logErrorWithCause("Remove All Fragments failed", e, new Object[0]);

            Toast.makeText(this, 2132083379, Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The manager is set up before super.onCreate, so it is ready before the superclass
        // restores any fragments.
        BehanceUserManager.instance.init(this);

        // The image loader is a process-wide singleton, so only the first activity created
        // configures it: 10 threads, with the newest request served first (LIFO).
        if (ImageLoader.getInstance().isInited() == false)
        {
            final ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                    .threadPoolSize(10)
                    .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .build();
            ImageLoader.getInstance().init(config);
        }

        BehanceUserManager.instance.addUserStateChangeListener(this);
        // The live value is set first and then replaced by any saved value. After recreation, the
        // saved flag lets syncUserState in onResume detect a login change that happened while the
        // activity was gone.
        userLoggedIn = BehanceUserManager.instance.isLoggedIn();

        if (savedInstanceState != null)
        {
            if (savedInstanceState.containsKey("STATE_IS_USER_LOGGED_IN"))
            {
                this.userLoggedIn = savedInstanceState.getBoolean("STATE_IS_USER_LOGGED_IN");
            }
        }

        super.onCreate(savedInstanceState);
    }
    
    @Override
    protected void onPause() {

        super.onPause();
        BehanceUserManager userManager = BehanceUserManager.instance;
        synchronized (userManager)
        {
            // Removing a listener that is not registered changes nothing.
            userManager.removeUserStateChangeListener(this);
        }

        // The shared login client is unregistered on every pause and registered again on resume,
        // so only the resumed activity holds it. The flag keeps it from being unregistered twice.
        if (userManager.loginClientRegistered)
        {
            AdobeAuthManager.sharedAuthManager().unregisterLoginClient(userManager.loginClient);
            userManager.loginClientRegistered = false;
        }
    };
    
    @Override
    protected void onResume() {

        super.onResume();
        // If the manager instance is not set, nothing is registered or synced.
        if (BehanceUserManager.instance != null)
        {
            // The listener is added before syncing, so later changes still arrive; the sync
            // catches changes missed while the activity was paused.
            BehanceUserManager.instance.addUserStateChangeListener(this);
            syncUserState();
            BehanceUserManager.instance.onActivityResumed(this);
            if (!BehanceUserManager.instance.loginClientRegistered)
            {
                AdobeAuthManager.sharedAuthManager().registerLoginClient(BehanceUserManager.instance.loginClient);
                BehanceUserManager.instance.loginClientRegistered = true;
            }
        }
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        final Bundle fragmentBundle = getBundleToSave();

        // The live state is saved instead of the field, and the field is aligned with it, so a
        // restored activity treats the current state as already handled.
        fragmentBundle.putBoolean("STATE_IS_USER_LOGGED_IN", BehanceUserManager.instance.isLoggedIn());
        userLoggedIn = BehanceUserManager.instance.isLoggedIn();

        // The subclass entries from getBundleToSave are merged into the outgoing state together
        // with the login flag.
        outState.putAll(fragmentBundle);
    }

    /**
     * The state to keep across recreation; subclasses add their keys to the bundle of super.
     */
    public Bundle getBundleToSave() {
        return new Bundle();
    }

    /**
     * Whether the activity sets its own enter and exit transitions; the base sets none.
     */
    protected boolean overrideDefaultTransition() {
        return false;
    }
}
