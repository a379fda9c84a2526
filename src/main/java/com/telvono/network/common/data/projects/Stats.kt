/*
 * Gson-mapped counts of views, appreciations and comments; only appreciations is mutable, and each
 * constructor default is zero.
 */
package com.telvono.network.common.data.projects

import com.google.gson.annotations.SerializedName

data class Stats(

	@field:SerializedName("views")
	val views: Int = 0,

	@field:SerializedName("appreciations")
	var appreciations: Int = 0,

	@field:SerializedName("comments")
	val comments: Int = 0
)
