/*
 * Builds a markup plan body: the agent as uuid, the plan code, and its name sent as dsc.
 */
package com.welretix.model.request.downline

import com.google.gson.annotations.SerializedName

/**
 * markupPlans is a List of Any, so Gson writes each element by its runtime type.
 */
data class CreateReplacePricePlanRequest(
    @SerializedName("uuid")
    val agentId: String? = null,
    @SerializedName("kode_markup_plan")
    val pricePlanId: String? = null,
    @SerializedName("dsc")
    val pricePlanName: String? = null,
    @SerializedName("markup_plan")
    val markupPlans: List<Any>? = null
)
