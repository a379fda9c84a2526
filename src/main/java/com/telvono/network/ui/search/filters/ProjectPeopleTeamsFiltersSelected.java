/*
 * Holds the refine choices of a project, people or teams search on top of the search text and
 * image kept by its base class: creative field, location, camera and exposure details, tools,
 * availability and sort options. Each choice is a plain field with a setter and a getter, and a
 * field that was never set stays null. getLocationName picks the most specific location that has a
 * name, and the sort option can be read and written under two names that share one field.
 */
package com.telvono.network.ui.search.filters;

import androidx.annotation.Nullable;

import com.telvono.network.discover.filters.availability.AvailabilityFilterOption;
import com.telvono.network.discover.filters.image.camera.CameraFilterItem;
import com.telvono.network.discover.filters.image.exposure.ExifFilterItem;
import com.telvono.network.discover.filters.tools.ToolsFilterItem;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.dto.enums.TimeSortOption;

import java.io.Serializable;
import java.util.Set;

/**
 * The whole object is serialized together with its base, so every value set on these fields must
 * itself be serializable or writing it fails.
 */
public class ProjectPeopleTeamsFiltersSelected extends FiltersSelectedBase implements Serializable {

    /**
     * The location is kept at three levels that may all be set at once; getLocationName chooses
     * among them.
     */
    private CreativeFieldDTO         creativeFieldDTO;
    private CountryDTO               countryDTO;
    private StateDTO                 stateDTO;
    private CityDTO                  cityDTO;
    private ExifFilterItem           apertureFilterItem;
    private CameraFilterItem         cameraBrandFilterItem;
    private CameraFilterItem         lensFilterItem;
    private ExifFilterItem           exposureFilterItem;
    private ExifFilterItem           focalLengthFilterItem;
    private ToolsFilterItem          toolsFilterItem;
    /**
     * Kept apart from projectSortOption; getSortOption and setSortOption do not touch it.
     */
    private TimeSortOption           timeSortOption;
    private RefineSortOption         projectSortOption;

    /**
     * Stays null until setAvailabilityFilterOption is called.
     */
    @Nullable
    private Set<AvailabilityFilterOption> availabilityFilterOption = null;

    public final void setCreativeFieldDTO(CreativeFieldDTO creativeFieldDTO) {
        this.creativeFieldDTO = creativeFieldDTO;
    }

    public final void setCountryDTO(CountryDTO countryDTO) {
        this.countryDTO = countryDTO;
    }

    public final void setStateDTO(StateDTO stateDTO) {
        this.stateDTO = stateDTO;
    }

    public final void setCityDTO(CityDTO cityDTO) {
        this.cityDTO = cityDTO;
    }

    public final void setApertureFilterItem(ExifFilterItem apertureFilterItem) {
        this.apertureFilterItem = apertureFilterItem;
    }

    public final void setExposureFilterItem(ExifFilterItem exposureFilterItem) {
        this.exposureFilterItem = exposureFilterItem;
    }

    public final void setFocalLengthFilterItem(ExifFilterItem focalLengthFilterItem) {
        this.focalLengthFilterItem = focalLengthFilterItem;
    }

    public final void setToolsFilterItem(ToolsFilterItem toolsFilterItem) {
        this.toolsFilterItem = toolsFilterItem;
    }

    public final void setCameraBrandFilterItem(CameraFilterItem cameraBrandFilterItem) {
        this.cameraBrandFilterItem = cameraBrandFilterItem;
    }

    public final void setLensFilterItem(CameraFilterItem lensFilterItem) {
        this.lensFilterItem = lensFilterItem;
    }

    public final ExifFilterItem getApertureFilterItem() {
        return apertureFilterItem;
    }

    public final Set getAvailabilityFilterOption() {
        return availabilityFilterOption;
    }

    public final CameraFilterItem getCameraBrandFilterItem() {
        return cameraBrandFilterItem;
    }

    public final CityDTO getCityDTO() {
        return cityDTO;
    }

    public final CountryDTO getCountryDTO() {
        return countryDTO;
    }

    public final CreativeFieldDTO getCreativeFieldDTO() {
        return creativeFieldDTO;
    }

    public final ExifFilterItem getExposureFilterItem() {
        return exposureFilterItem;
    }

    public final ExifFilterItem getFocalLengthFilterItem() {
        return focalLengthFilterItem;
    }

    public final CameraFilterItem getLensFilterItem() {
        return lensFilterItem;
    }

    public final String getLocationName() {

        // Stays null when no city, state or country with a non-empty name is set.
        String locationName = null;

        // City comes before state and state before country, and a level whose name is empty is
        // skipped. For example, a city named "" with a state named "Oregon" gives "Oregon", and
        // with no city or state set, a country named "Peru" gives "Peru".
        if (cityDTO != null && !cityDTO.getName().isEmpty()) {
            locationName = cityDTO.getName();
        } else if (stateDTO != null && !stateDTO.getName().isEmpty()) {
            locationName = stateDTO.getName();
        } else if (countryDTO != null && !countryDTO.getName().isEmpty()) {
            locationName = countryDTO.getName();
        }

        return locationName;
    }

    public final RefineSortOption getProjectSortOption() {
        return projectSortOption;
    }

    public final StateDTO getStateDTO() {
        return stateDTO;
    }

    public final TimeSortOption getTimeSortOption() {
        return timeSortOption;
    }

    public final ToolsFilterItem getToolsFilterItem() {
        return toolsFilterItem;
    }

    public final void setAvailabilityFilterOption(Set availabilityFilterOption) {
        this.availabilityFilterOption = availabilityFilterOption;
    }

    public final void setProjectSortOption(RefineSortOption projectSortOption) {
        this.projectSortOption = projectSortOption;
    }

    /**
     * The same sort option as getProjectSortOption, under the name the discover screens use.
     */
    public final RefineSortOption getSortOption() {
        // Shares the field with getProjectSortOption, so a value set through either setter shows
        // through both getters.
        return projectSortOption;
    }

    public final void setSortOption(RefineSortOption sortOption) {
        // Writes the same field as setProjectSortOption; whichever of the two is called last wins.
        this.projectSortOption = sortOption;
    }

    public final void setTimeSortOption(TimeSortOption timeSortOption) {
        this.timeSortOption = timeSortOption;
    }

}
