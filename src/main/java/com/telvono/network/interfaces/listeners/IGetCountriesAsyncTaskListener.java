/*
 * Callback for loading the country list, receiving either the countries or the exception that
 * stopped the load.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.dto.CountryDTO;

import java.util.List;

public interface IGetCountriesAsyncTaskListener {

    public void onGetCountriesSuccess(List<CountryDTO> countries);

    public void onGetCountriesFailure(Exception exception);
}
