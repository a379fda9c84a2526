/*
 * Reports, for one job id, which SaveAction ran and its result.
 */
package com.telvono.network.jobs.data

import com.telvono.becore.data.ResultState

data class SaveJobToggleEvent(val jobId: Int, val action: SaveAction, val result: ResultState<Boolean>)
