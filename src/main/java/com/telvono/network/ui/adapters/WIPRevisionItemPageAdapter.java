/*
 * Feeds a pager with one fragment per revision of a single work in progress, with page 0 showing
 * the newest revision. setWipDTO caches the revision count and the revision SparseArray, and
 * collects one image URL per revision, using the high-definition image where there is one and the
 * normal-resolution image otherwise. getItem hands every fragment that URL array, its position and
 * the title, then sets the normal-resolution URL of that page's own revision. getWIPRevision turns
 * a page position into a revision key.
 */
package com.telvono.network.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.WIPRevisionDTO;
import com.telvono.common.dto.WorkInProgressDTO;
import com.telvono.common.dto.enums.WIPRevisionImageType;
import com.telvono.network.ui.fragments.WIPRevisionImagePageItemFragment;

import java.util.ArrayList;
import java.util.List;

public class WIPRevisionItemPageAdapter extends FragmentStatePagerAdapter  {

    private int wipRevisionsCount;
    private SparseArray<WIPRevisionDTO> wipRevisions;
    private WorkInProgressDTO wipDTO;
    private String[] wipRevisionImagesURLsArray;

    public WIPRevisionItemPageAdapter(FragmentManager fm,WorkInProgressDTO wipDTO) {
        super(fm);
        setWipDTO(wipDTO);
    }

    public Fragment getItem(int position) {
        WIPRevisionImagePageItemFragment wipRevisionImagePageItemFragment = WIPRevisionImagePageItemFragment.getNewInstance(wipRevisionImagesURLsArray, position, wipDTO.getTitle());

        WIPRevisionDTO wipRevision = getWIPRevision(position);
        if(wipRevision != null){
            ImageDTO revisionImage = wipRevision.findImageToDisplay(WIPRevisionImageType.NORMAL_RESOLUTION);
            if (revisionImage != null) {
                wipRevisionImagePageItemFragment.setWipRevisionImageUrl(revisionImage.getUrl());
            }
        }
        return wipRevisionImagePageItemFragment;
    }

    /**
     * The page count comes from the DTO's revision count, not from the size of the URL array.
     */
    public int getCount() {
        return wipRevisionsCount;
    }

    public WorkInProgressDTO getWipDTO() {
        return wipDTO;
    }

    public void setWipDTO(WorkInProgressDTO wipDTO) {
        this.wipDTO = wipDTO;
        this.wipRevisionsCount = wipDTO.getRevisionCount();
        this.wipRevisions = wipDTO.getRevisions();

        List<String> imageURLsList = new ArrayList<String>();
        if(wipDTO != null){
            // Walks positions 0 to count - 1, which getWIPRevision maps to keys count down to 1. A
            // count of 3 visits keys 3, 2 and 1.
            for (int revisionsCounter = 0; revisionsCounter < wipRevisionsCount; revisionsCounter++) {

                WIPRevisionDTO wipRevisionDTO = getWIPRevision(revisionsCounter);

                if(wipRevisionDTO != null){
                    ImageDTO highResImageDTO = wipRevisionDTO.findImageToDisplay(WIPRevisionImageType.HIGH_DEFINITION);
                    if(highResImageDTO != null){
                        imageURLsList.add(highResImageDTO.getUrl());
                    }
                    else{
                        ImageDTO normalResImageDTO = wipRevisionDTO.findImageToDisplay(WIPRevisionImageType.NORMAL_RESOLUTION);
                        if(normalResImageDTO != null){
                            imageURLsList.add(normalResImageDTO.getUrl());
                        }
                    }
                }
            }
        }
        // toArray fills this presized array and returns it.
        wipRevisionImagesURLsArray = new String[imageURLsList.size()];
        wipRevisionImagesURLsArray = imageURLsList.toArray(wipRevisionImagesURLsArray);
    }

    /**
     * Returns null until a revision array is set. With 5 revisions, position 2 reads key 3.
     */
    public WIPRevisionDTO getWIPRevision(int position){
        if(this.wipRevisions != null){
            // Position 0 maps to the latest revision
            int revisionId = (this.wipRevisionsCount-position);
            WIPRevisionDTO revisionDTO = this.wipRevisions.get(revisionId);
            return revisionDTO;
        }
        return null;
    }
}
