/*
 * Holds a job search's chosen filters in five mutable fields, each read and written only through
 * its own final getter and setter with no checks. It extends FiltersSelectedBase and implements
 * Serializable, so these field values are written out with it under Java serialization.
 */
package com.telvono.network.ui.search.filters;

import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.dto.TeamDTO;

import java.io.Serializable;

/** The filters of a job search: creative field, location and the hiring company. */
public class JobFiltersSelected extends FiltersSelectedBase implements Serializable {

    private CreativeFieldDTO creativeFieldDTO;
    /**
     * Country, state and city are separate fields. Setting one never clears the other two, so a
     * caller that changes the country must reset state and city itself.
     */
    private CountryDTO countryDTO;
    private StateDTO stateDTO;
    private CityDTO cityDTO;
    /**
     * The company filter is stored as a TeamDTO.
     */
    private TeamDTO companyDTO;

    public final CreativeFieldDTO getCreativeFieldDTO() {
        return creativeFieldDTO;
    }

    public final void setCreativeFieldDTO(CreativeFieldDTO creativeFieldDTO) {
        this.creativeFieldDTO = creativeFieldDTO;
    }

    public final CountryDTO getCountryDTO() {
        return countryDTO;
    }

    public final void setCountryDTO(CountryDTO countryDTO) {
        this.countryDTO = countryDTO;
    }

    public final StateDTO getStateDTO() {
        return stateDTO;
    }

    public final void setStateDTO(StateDTO stateDTO) {
        this.stateDTO = stateDTO;
    }

    public final CityDTO getCityDTO() {
        return cityDTO;
    }

    public final void setCityDTO(CityDTO cityDTO) {
        this.cityDTO = cityDTO;
    }

    public final TeamDTO getCompanyDTO() {
        return companyDTO;
    }

    public final void setCompanyDTO(TeamDTO companyDTO) {
        this.companyDTO = companyDTO;
    }
}
