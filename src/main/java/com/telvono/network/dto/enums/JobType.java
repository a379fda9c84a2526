/*
 * Lists the three job kinds the code distinguishes, with no extra data.
 */
package com.telvono.network.dto.enums;

public enum JobType {

    EXTERNAL, APPLIED, REGULAR

}
