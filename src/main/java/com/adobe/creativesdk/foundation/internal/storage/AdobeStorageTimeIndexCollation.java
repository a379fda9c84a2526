/*
 * Groups assets into date sections for display, newest-style buckets first: Today, This week, Last
 * week, This month, then one section per month of the current year and one per earlier year.
 * buildSections walks the assets in the order given, opening a new title and index key only when
 * an item starts a bucket not yet seen, and gives each item the index of the latest title. It then
 * gathers items into one list per title and appends those lists to sections, so sections,
 * sectionTitles and sectionIndexKeys line up by position after a successful build.
 */
package com.adobe.creativesdk.foundation.internal.storage;

import android.text.format.DateUtils;

import com.adobe.creativesdk.foundation.internal.utils.AdobeLocalizedMgr;
import com.adobe.creativesdk.foundation.storage.AdobeAsset;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

public class AdobeStorageTimeIndexCollation extends AdobeStorageSortIndexCollation {

    public ArrayList sectionIndexKeys;
    public ArrayList sectionTitles;

    @Override
    public final boolean buildSections(ArrayList assets) {
        // Reset before the null check, so a null input leaves empty lists and returns false.
        this.sectionIndexKeys = new ArrayList();
        this.sectionTitles = new ArrayList();
        this.sections = new ArrayList();
        ArrayList itemDataList = new ArrayList();
        if (assets == null) {
            return false;
        }
        for (int i = 0; i < assets.size(); i++) {
            AdobeAsset asset = (AdobeAsset) assets.get(i);
            AdobeStorageItemSectionData itemData = new AdobeStorageItemSectionData();
            itemData.asset = asset;
            // Prefers the modification date and falls back to creation; if both are null the item
            // goes to an unknown section.
            itemData.date = asset.getModificationDate();
            if (asset.getModificationDate() == null) {
                itemData.date = asset.getCreationDate();
            }
            itemDataList.add(itemData);
        }

        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        int currentDay = now.get(Calendar.DAY_OF_MONTH);
        Calendar itemCalendar = Calendar.getInstance();
        int lastDay = -1;
        int thisMonthAdded = 0;
        int lastWeekAdded = 0;
        int thisWeekAdded = 0;
        int lastYear = -1;
        int lastMonth = -1;
        int lastSectionMonth = -1;
        int lastSectionYear = -1;
        Iterator iterator = itemDataList.iterator();
        do {
            if (!iterator.hasNext())
                break;
            AdobeStorageItemSectionData sectionData = (AdobeStorageItemSectionData) iterator.next();
            if (sectionData.date == null) {
                String unknownTitle = AdobeLocalizedMgr.getLocalizedString(2132082885);
                sectionTitles.add(unknownTitle);
                // Every undated item opens its own unknown section, so three undated items give
                // three titles.
                sectionIndexKeys.add("U");
                sectionData.sectionIndex = sectionIndexKeys.size() - 1;
            } else {
                itemCalendar.setTime(sectionData.date);
                int year = itemCalendar.get(Calendar.YEAR);
                int month = itemCalendar.get(Calendar.MONTH) + 1;
                int day = itemCalendar.get(Calendar.DAY_OF_MONTH);
                // An item on the same calendar date as the one before skips classification and
                // joins the current section.
                if (year != lastYear || month != lastMonth || day != lastDay) {
                    Date nowDate = now.getTime();
                    Date itemDate = sectionData.date;
                    // whole days between now and the item's date
                    long daysAgo = (nowDate.getTime() - itemDate.getTime()) / 0x5265c00L;
                    String title = null;
                    String indexKey = null;
                    if (year == currentYear && month == currentMonth && day == currentDay) {
                        title = AdobeLocalizedMgr.getLocalizedString(2132082890);
                        indexKey = "TD";
                    } else if (daysAgo <= 6L) {
                        // Only the first item in this range opens This week; later ones get no new
                        // title and join whatever section was opened last. With today June 15,
                        // items June 12 and June 10 both land in the section June 12 opened.
                        if (thisWeekAdded == 0) {
                            title = AdobeLocalizedMgr.getLocalizedString(2132082889);
                            indexKey = "TW";
                            thisWeekAdded = 1;
                        }
                    } else if (daysAgo <= 13L) {
                        if (lastWeekAdded == 0) {
                            title = AdobeLocalizedMgr.getLocalizedString(2132082887);
                            indexKey = "LW";
                            lastWeekAdded = 1;
                        }
                    } else if (year == currentYear && month == currentMonth) {
                        if (thisMonthAdded == 0) {
                            title = AdobeLocalizedMgr.getLocalizedString(2132082888);
                            indexKey = "TM";
                            thisMonthAdded = 1;
                        }
                    } else if (year == currentYear && month != lastSectionMonth) {
                        lastSectionMonth = month;
                        indexKey = (new SimpleDateFormat("MM/yy")).format(itemDate);
                        title = String.format(AdobeLocalizedMgr.getLocalizedString(2132082886), new Object[] { DateUtils.formatDateTime(null, itemDate.getTime(), 36).toUpperCase() });
                    } else if (year != currentYear && year != lastSectionYear) {
                        lastSectionYear = year;
                        indexKey = (new SimpleDateFormat("yy")).format(itemDate);
                        title = String.format(AdobeLocalizedMgr.getLocalizedString(2132082886), new Object[] { (new SimpleDateFormat("yyyy")).format(itemDate).toUpperCase() });
                    }
                    // Each branch sets both title and key or neither, which keeps the two lists
                    // the same length.
                    if (title != null)
                        sectionTitles.add(title);
                    if (indexKey != null)
                        sectionIndexKeys.add(indexKey);
                    lastMonth = month;
                    lastYear = year;
                    lastDay = day;
                }
                // Points at the newest title, so items that opened no section fall into the one
                // before them.
                sectionData.sectionIndex = sectionTitles.size() - 1;
            }
        } while (true);
        int sectionCount = sectionTitles.size();
        ArrayList sectionLists = new ArrayList();
        // One empty list per title, so every sectionIndex set above has a slot.
        for (int index = 0; index < sectionCount; index++)
            sectionLists.add(new ArrayList());

        for (Iterator itemIterator = itemDataList.iterator(); itemIterator.hasNext();) {
            AdobeStorageItemSectionData itemData = (AdobeStorageItemSectionData) itemIterator.next();
            ((ArrayList) sectionLists.get(itemData.sectionIndex)).add(itemData);
        }

        ArrayList sectionsTarget = this.sections;
        ArrayList sectionList;
        // Appends each per-title list in title order, so sections[i] holds the items under
        // sectionTitles[i].
        for (Iterator listIterator = sectionLists.iterator(); listIterator.hasNext(); sectionsTarget.add(sectionList)) {
            sectionList = (ArrayList) listIterator.next();
        }

        // Returns true even for an empty list, which yields no sections.
        return true;
    }

    @Override
    public final ArrayList getSectionTitles() {
        return sectionTitles;
    }
}
