package com.telvono.network.main

/**
 * The prompts that may be shown when the app opens (update, watch faces, app review); their
 * buttons are AppOpenDialogClickListener and ReportDialogClickListener.
 */
object AppOpenDialog
