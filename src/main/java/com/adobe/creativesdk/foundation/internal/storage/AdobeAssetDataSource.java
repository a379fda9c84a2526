/*
 * Loads product packages of one asset source type from the cloud, page by page, and keeps them in
 * the list e for a delegate to read. d resolves the root product folder on the first call; on
 * later calls it marks a refresh instead. Then e asks that folder for the next page. Package
 * metadata for each package on the page is fetched asynchronously, and a shared counter tracks the
 * replies. Once every package has answered, finishLoad merges the successful ones into the list.
 * Flag f blocks a second load while one runs, and flag g makes the next finished page replace the
 * list instead of appending to it.
 */
package com.adobe.creativesdk.foundation.internal.storage;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.adobeinternal.storage.library.AdobeAssetProduct;
import com.adobe.creativesdk.foundation.adobeinternal.storage.library.AdobeAssetProductFolder;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.storage.AdobeAsset;
import com.adobe.creativesdk.foundation.storage.AdobeAssetDataSourceType;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFolderOrderBy;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFolderOrderDirection;
import com.adobe.creativesdk.foundation.storage.AdobeAssetPackage;
import com.adobe.creativesdk.foundation.storage.IAdobeAssetFolderNextPageCallback;
import com.adobe.creativesdk.foundation.storage.IAdobeRequestCompletionCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;

public class AdobeAssetDataSource implements IAdobeAssetDataSource {

    public final AdobeCloud a;
    /**
     * Delegate that receives progress calls; it is null after b(), and every callback checks for
     * null before using it.
     */
    public IAdobeAssetDataSourceDelegate b;
    public final AdobeAssetDataSourceType d;
    /**
     * Loaded packages; null until the first page reply arrives, when it is created with the
     * capacity that reply reports.
     */
    public ArrayList e;
    /**
     * Root product folder that pages are read from; set by the first call to d.
     */
    public AdobeAssetProductFolder c;
    /**
     * True while a page load is in flight; d and e return false without loading while it is set.
     */
    public boolean f;
    /**
     * Refresh flag: set by d on a reload so the next empty or finished page clears e before adding
     * to it.
     */
    public boolean g;

    public AdobeAssetDataSource(AdobeAssetDataSourceType type, AdobeCloud cloud) {
        this.d = type;
        this.a = cloud;
    }

    @Override
    public final boolean a() {
        return d(true);
    }

    @Override
    public final void b() {
        // Detaches the delegate; loads already in flight still run but report to no one.
        this.b = null;
    }

    @Override
    public final void c() {
        // Continues loading through e without the refresh setup that d performs.
        e();
    }

    public boolean d(boolean ignoreIfAlreadyLoading) {
        // A load already running makes this call a no-op that returns false.
        if (this.f) return false;
        // Folder already resolved, so this is a reload: g is set, and the current list is replaced
        // when the new page finishes.
        if (c != null) {
            this.g = true;
            camera2control.O(AdobeAssetFolderOrderBy.ADOBE_ASSET_FOLDER_ORDER_BY_MODIFIED, AdobeAssetFolderOrderDirection.ADOBE_ASSET_FOLDER_ORDER_DESCENDING);
            if (this.b != null) b.a();
            // If the H check fails, nothing is fetched; the delegate's e is still called and true
            // is returned.
            if (camera2control.H()) {
                if (this.b != null) b.c();
                return e();
            } else {
                if (this.b != null) b.e();
                return true;
            }
        } else {
            // Maps the source type to a product; any type not listed stays Undefined.
            AdobeAssetProduct product = AdobeAssetProduct.AdobeAssetProductUndefined;
            if (d.equals(AdobeAssetDataSourceType.AdobeAssetDataSourceDraw)) {
                product = AdobeAssetProduct.AdobeAssetProductDraw;
            } else if (d.equals(AdobeAssetDataSourceType.AdobeAssetDataSourceSketches)) {
                product = AdobeAssetProduct.AdobeAssetProductSketch;
            } else if (d.equals(AdobeAssetDataSourceType.AdobeAssetDataSourceLibrary)) {
                product = AdobeAssetProduct.AdobeAssetProductLibrary;
            } else if (d.equals(AdobeAssetDataSourceType.AdobeAssetDataSourcePSMix)) {
                product = AdobeAssetProduct.AdobeAssetProductPSMix;
            } else if (d.equals(AdobeAssetDataSourceType.AdobeAssetDataSourceCompositions)) {
                product = AdobeAssetProduct.AdobeAssetProductComposition;
            }
            AdobeAssetProductFolder folder;
            if (product == null) {
                folder = null;
                AdobeLogger.log(Level.ERROR, "AdobeAssetProductFolder.getRootForProduct", "AdobeAssetProduct enum is null", null);
            } else {
                // T returns a list of folders, and the first one is used as the root.
                folder = (AdobeAssetProductFolder) AdobeAssetProductFolder.T(product, a, AdobeAssetFolderOrderBy.ADOBE_ASSET_FOLDER_ORDER_BY_MODIFIED, AdobeAssetFolderOrderDirection.ADOBE_ASSET_FOLDER_ORDER_DESCENDING).get(0);
            }
            this.c = folder;
            if (this.b != null) b.a();
            // First load: once the folder is resolved, the first page is requested through e.
            return e();
        }
    }

    public boolean e()
    {
        // Same guard as in d, needed because c() reaches here directly.
        if(this.f) return false;

        // When the H check fails, the delegate's e is called and false is returned, with f left
        // unset.
        if(camera2control.H())
        {
            this.f = true;
            // Callbacks resolve the source through this reference and skip the state updates if it
            // has been cleared.
            final WeakReference<AdobeAssetDataSource> reference = new WeakReference<>(this);
            final AdobeAssetDataSource outer = this;
            // One-element array so the nested callbacks can share and increment a count of
            // packages that have replied.
            final int[] completed = {0};
            // Packages whose metadata loaded successfully, waiting for finishLoad.
            final ArrayList pending = new ArrayList();
            // Requests the next page from the folder, passing 20; the page arrives in p, or a
            // failure arrives in onError.
            this.c.C(20, new IAdobeAssetFolderNextPageCallback() {
                @Override
                public void p(final int list, final ArrayList list2) {
                    AdobeAssetDataSource obj = reference.get();
                    if (obj != null) {
                        // The int from the first reply sizes the new list; later replies leave an
                        // existing list alone.
                        if (obj.e == null) {
                            obj.e = new ArrayList(list);
                        }

                        // An empty page ends the load: the delegate is told it is done, the list
                        // is emptied on a refresh and f is cleared.
                        if (list2.size() == 0) {
                            if (outer.b != null) outer.b.e();
                            if (obj.g) {
                                obj.e.clear();
                                obj.g = false;
                            }
                            obj.f = false;
                        }

                        // Counts packages so the last metadata reply can be detected; any other
                        // assets on the page are never added to the list.
                        int packages = 0;
                        for (Object o : list2) {
                            if (o instanceof AdobeAssetPackage) packages++;
                        }
                        final int expected = packages;
                        // A non-empty page with no packages has nothing to wait for, so it
                        // finishes at once with an empty pending list, which still clears the list
                        // on a refresh and reports the count.
                        if (expected == 0 && list2.size() != 0)
                            finishLoad(outer, reference, pending);

                        Iterator iterator = list2.iterator();
                        while (iterator.hasNext()) {
                            AdobeAsset asset = (AdobeAsset) iterator.next();
                            // Only packages are counted. finishLoad runs once completed reaches
                            // the number of packages on the page.
                            if (asset instanceof AdobeAssetPackage) {
                                final AdobeAssetPackage aap = (AdobeAssetPackage) asset;
                                aap.R(new IAdobeRequestCompletionCallback() {
                                    @Override
                                    public void a() {
                                        pending.add(aap);
                                        ++completed[0];
                                        // Example: with 3 packages on the page, finishLoad runs on
                                        // the third reply, whether that reply is a success or an
                                        // error.
                                        if (expected == completed[0])
                                            finishLoad(outer, reference, pending);
                                    }
                                }, new IAdobeGenericErrorCallback<AdobeCSDKException>() {
                                    @Override
                                    public void onError(AdobeCSDKException exception) {
                                        // Failures count toward the total too; otherwise one
                                        // failed package would keep completed below expected,
                                        // leave f set and block all later loads.
                                        completed[0]++;
                                        IAdobeAssetDataSourceDelegate delegate = outer.b;

                                        if (exception instanceof AdobeAssetException) {
                                            AdobeAssetException assetException = (AdobeAssetException) exception;
                                            // A 404 is only logged, while other asset errors go to
                                            // the delegate; exceptions of other types are only
                                            // counted.
                                            if (assetException.g().getValue() != 404) {
                                                if (delegate != null) delegate.b(assetException);
                                            } else {
                                                AdobeLogger.log(Level.ERROR, "AdobeAssetDataSource.loadNextPage", "Failed to load the package metadata: " + exception.getMessage(), null);
                                            }
                                        }
                                        if (expected == completed[0])
                                            finishLoad(outer, reference, pending);
                                    }
                                });
                            }
                        }
                    }
                }

                @Override
                public void onError(AdobeAssetException exception) {
                    // A failed listing reports the error and ends the load, but g is not cleared,
                    // so a pending refresh still clears the list on the next finished page.
                    IAdobeAssetDataSourceDelegate delegate = outer.b;
                    if (delegate != null)
                    {
                        delegate.b(exception);
                        delegate.e();
                    }

                    AdobeAssetDataSource obj = reference.get();
                    if (obj != null)
                        obj.f = false;

                    AdobeLogger.log(Level.ERROR, "AdobeAssetDataSource.loadNextPage", "Failed to list product packages: " + exception.getMessage(), null);
                }
            });

            return true;
        }
        else {
            if(this.b != null) b.e();
            return false;
        }
    }

    private static void finishLoad(final AdobeAssetDataSource outer, WeakReference<AdobeAssetDataSource> reference, ArrayList pending)
    {
        // newest packages first
        Collections.sort(pending, new Comparator() {
            public int compare(Object p1, Object p2) {
                Date date1 = ((AdobeAssetPackage) p1).j();
                Date date2 = ((AdobeAssetPackage) p2).j();
                // Reversed comparison, so later j dates sort first. Only this page is sorted, and
                // it is appended after earlier pages.
                return date2.compareTo(date1);
            }
        });

        // The sort runs even when the source is gone; only the merge depends on the reference.
        AdobeAssetDataSource obj = reference.get();
        if (obj != null)
        {
            if(obj.g)
            {
                obj.e.clear();
                obj.g = false;
            }
            obj.e.addAll(pending);
            IAdobeAssetDataSourceDelegate delegate = outer.b;
            int size = obj.e.size();
            // d receives the total list size, not the number of packages added by this page.
            if (delegate != null)
                delegate.d(size);
            if (delegate != null)
                delegate.e();
            obj.f = false;
        }
    }

    @Override
    public final int getCount() {
        // Zero before the first page reply, while e is still null.
        return this.e != null ? e.size() : 0;
    }

    public final ArrayList f(String name) {
        // A null name returns null.
        if(name != null)
        {
            // An empty name returns the live list itself, not a copy, and it may be null.
            if(name.isEmpty()) return this.e;
            ArrayList filtered = new ArrayList();
            if(this.e != null)
            {
                Iterator iterator = this.e.iterator();
                while(iterator.hasNext())
                {
                    AdobeAsset asset = (AdobeAsset)iterator.next();

                    // Case-insensitive substring match on k, skipping assets whose k is null; for
                    // example "ske" matches "My Sketch".
                    if(asset.k() != null && asset.k().toLowerCase().contains(name.toLowerCase()))
                        filtered.add(asset);
                }
            }
            // Always a new list, empty when e is null.
            return filtered;
        }
        return null;
    }

}
