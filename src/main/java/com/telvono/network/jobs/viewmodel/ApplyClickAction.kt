/*
 * Declares four plain enum constants that carry no fields or behavior.
 */
package com.telvono.network.jobs.viewmodel

enum class ApplyClickAction {
    APPLY_FULLTIME,
    APPLY_FREELANCE,
    APPLY_NON_ELIGIBLE_PAYMENT,
    SHOW_AVAILABILITY_CHECKLIST
}
