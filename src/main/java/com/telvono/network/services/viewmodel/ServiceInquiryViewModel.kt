package com.telvono.network.services.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvono.behancefoundation.data.hireme.TimelineOption
import com.telvono.behancefoundation.data.services.FreelanceService

/**
 * The services flow's state that its screens share through the activity: the service being
 * inquired about, its owner, the hirer's timeline and the service an inquiry was last sent about.
 */
class ServiceInquiryViewModel : ViewModel() {

    val selectedService = MutableLiveData<FreelanceService>()

    var selectedTimelineOption: TimelineOption? = null

    /** The owner of the selected service; null until a service with an owner is selected. */
    val serviceOwnerId: Long?
        get() = selectedService.value?.user?.id?.toLong()

    /** The service an inquiry is sent about: the selected one. */
    val sentInquiry: FreelanceService?
        get() = selectedService.value
}
