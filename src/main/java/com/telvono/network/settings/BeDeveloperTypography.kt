/*
 * Provides a fixed lookup table of text styles. For each BeDeveloperTypographyType, it maps a
 * weight label such as "Regular" or "Bold" to three BeDeveloperTypographyItem values, one per font
 * family. Each item binds a label, a text-appearance style resource, a text-size dimension
 * resource, its family and its type. A caller picks a type, then a weight, then a family, and
 * applies the style or size resources from the result. Nothing here changes the table after it is
 * built. Within one weight entry, the three items always share the same dimension resource and the
 * same type.
 */
package com.telvono.network.settings

import com.telvono.behance.R

/**
 * Lookups take two steps, typographyByType[type]?.get(weight), and yield null when either key is
 * absent. Weight keys are case-sensitive, so "bold" finds nothing. The weights on offer vary by
 * type: HEADLINE_LARGE has Regular and Bold, BODY has Regular, Medium, SemiBold and Bold, and
 * LIST_TITLE, BADGE_LABEL and TAB_BAR have one each. Labels follow two patterns, "AcuminPro..." or
 * "AcuminProWide..." versus a Roboto label ending in "Text". The Roboto labels and styles for the
 * three single-weight types carry no weight suffix, e.g. "ListTitleText" with
 * TextAppearance_Behance_Text_ListTitle.
 */
object BeDeveloperTypography {
    /**
     * Groups the three variants of one type and weight, one field per font family. Callers choose
     * the family by reading the matching field, so adding a family means adding a field here and
     * filling it in for every entry of the table. In every entry, each field's item carries the
     * fontFamily that matches the field; for instance, acuminProWide always holds
     * BeDeveloperFontFamily.ACUMIN_PRO_WIDE. As a data class it compares by value, so two
     * instances built from equal items are equal.
     */
    data class BeDeveloperFontPair(
        val acuminPro: BeDeveloperTypographyItem,
        val acuminProWide: BeDeveloperTypographyItem,
        val roboto: BeDeveloperTypographyItem
    )

    /**
     * Keys cover all ten BeDeveloperTypographyType constants, giving 24 weight entries and 72
     * items in total. An enum constant added without an entry here makes the first lookup step
     * return null. mapOf keeps insertion order, so iteration gives types from HEADLINE_LARGE down
     * to TAB_BAR and weights as written; BODY, for example, yields Regular, Medium, SemiBold,
     * Bold. Example: typographyByType[BODY]?.get("SemiBold")?.roboto returns the item labelled
     * "BodySemiBoldText", with style TextAppearance_Behance_Text_Body_SemiBold and size
     * R.dimen.text_size_body.
     */
    val typographyByType: Map<BeDeveloperTypographyType, Map<String, BeDeveloperFontPair>> = mapOf(
        BeDeveloperTypographyType.HEADLINE_LARGE to mapOf(
            "Regular" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProHeadlineLargeRegular", R.style.TextAppearance_Behance_AcuminPro_HeadlineLarge_Regular, R.dimen.text_size_headline_large, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.HEADLINE_LARGE),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideHeadlineLargeRegular", R.style.TextAppearance_Behance_AcuminProWide_HeadlineLarge_Regular, R.dimen.text_size_headline_large, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.HEADLINE_LARGE),
                roboto = BeDeveloperTypographyItem("HeadlineLargeRegularText", R.style.TextAppearance_Behance_Text_HeadlineLarge_Regular, R.dimen.text_size_headline_large, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.HEADLINE_LARGE)
            ),
            "Bold" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProHeadlineLargeBold", R.style.TextAppearance_Behance_AcuminPro_HeadlineLarge_Bold, R.dimen.text_size_headline_large, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.HEADLINE_LARGE),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideHeadlineLargeBold", R.style.TextAppearance_Behance_AcuminProWide_HeadlineLarge_Bold, R.dimen.text_size_headline_large, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.HEADLINE_LARGE),
                roboto = BeDeveloperTypographyItem("HeadlineLargeBoldText", R.style.TextAppearance_Behance_Text_HeadlineLarge_Bold, R.dimen.text_size_headline_large, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.HEADLINE_LARGE)
            )
        ),
        BeDeveloperTypographyType.HEADLINE_MEDIUM to mapOf(
            "Regular" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProHeadlineMediumRegular", R.style.TextAppearance_Behance_AcuminPro_HeadlineMedium_Regular, R.dimen.text_size_headline_medium, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.HEADLINE_MEDIUM),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideHeadlineMediumRegular", R.style.TextAppearance_Behance_AcuminProWide_HeadlineMedium_Regular, R.dimen.text_size_headline_medium, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.HEADLINE_MEDIUM),
                roboto = BeDeveloperTypographyItem("HeadlineMediumRegularText", R.style.TextAppearance_Behance_Text_HeadlineMedium_Regular, R.dimen.text_size_headline_medium, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.HEADLINE_MEDIUM)
            ),
            "SemiBold" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProHeadlineMediumSemiBold", R.style.TextAppearance_Behance_AcuminPro_HeadlineMedium_SemiBold, R.dimen.text_size_headline_medium, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.HEADLINE_MEDIUM),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideHeadlineMediumSemiBold", R.style.TextAppearance_Behance_AcuminProWide_HeadlineMedium_SemiBold, R.dimen.text_size_headline_medium, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.HEADLINE_MEDIUM),
                roboto = BeDeveloperTypographyItem("HeadlineMediumSemiBoldText", R.style.TextAppearance_Behance_Text_HeadlineMedium_SemiBold, R.dimen.text_size_headline_medium, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.HEADLINE_MEDIUM)
            ),
            "Bold" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProHeadlineMediumBold", R.style.TextAppearance_Behance_AcuminPro_HeadlineMedium_Bold, R.dimen.text_size_headline_medium, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.HEADLINE_MEDIUM),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideHeadlineMediumBold", R.style.TextAppearance_Behance_AcuminProWide_HeadlineMedium_Bold, R.dimen.text_size_headline_medium, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.HEADLINE_MEDIUM),
                roboto = BeDeveloperTypographyItem("HeadlineMediumBoldText", R.style.TextAppearance_Behance_Text_HeadlineMedium_Bold, R.dimen.text_size_headline_medium, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.HEADLINE_MEDIUM)
            )
        ),
        BeDeveloperTypographyType.TITLE to mapOf(
            "Regular" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProTitleRegular", R.style.TextAppearance_Behance_AcuminPro_Title_Regular, R.dimen.text_size_title, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.TITLE),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideTitleRegular", R.style.TextAppearance_Behance_AcuminProWide_Title_Regular, R.dimen.text_size_title, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.TITLE),
                roboto = BeDeveloperTypographyItem("TitleRegularText", R.style.TextAppearance_Behance_Text_Title_Regular, R.dimen.text_size_title, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.TITLE)
            ),
            "SemiBold" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProTitleSemiBold", R.style.TextAppearance_Behance_AcuminPro_Title_SemiBold, R.dimen.text_size_title, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.TITLE),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideTitleSemiBold", R.style.TextAppearance_Behance_AcuminProWide_Title_SemiBold, R.dimen.text_size_title, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.TITLE),
                roboto = BeDeveloperTypographyItem("TitleSemiBoldText", R.style.TextAppearance_Behance_Text_Title_SemiBold, R.dimen.text_size_title, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.TITLE)
            ),
            "Bold" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProTitleBold", R.style.TextAppearance_Behance_AcuminPro_Title_Bold, R.dimen.text_size_title, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.TITLE),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideTitleBold", R.style.TextAppearance_Behance_AcuminProWide_Title_Bold, R.dimen.text_size_title, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.TITLE),
                roboto = BeDeveloperTypographyItem("TitleBoldText", R.style.TextAppearance_Behance_Text_Title_Bold, R.dimen.text_size_title, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.TITLE)
            )
        ),
        BeDeveloperTypographyType.BODY to mapOf(
            "Regular" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProBodyRegular", R.style.TextAppearance_Behance_AcuminPro_Body_Regular, R.dimen.text_size_body, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.BODY),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideBodyRegular", R.style.TextAppearance_Behance_AcuminProWide_Body_Regular, R.dimen.text_size_body, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.BODY),
                roboto = BeDeveloperTypographyItem("BodyRegularText", R.style.TextAppearance_Behance_Text_Body_Regular, R.dimen.text_size_body, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.BODY)
            ),
            "Medium" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProBodyMedium", R.style.TextAppearance_Behance_AcuminPro_Body_Medium, R.dimen.text_size_body, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.BODY),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideBodyMedium", R.style.TextAppearance_Behance_AcuminProWide_Body_Medium, R.dimen.text_size_body, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.BODY),
                roboto = BeDeveloperTypographyItem("BodyMediumText", R.style.TextAppearance_Behance_Text_Body_Medium, R.dimen.text_size_body, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.BODY)
            ),
            "SemiBold" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProBodySemiBold", R.style.TextAppearance_Behance_AcuminPro_Body_SemiBold, R.dimen.text_size_body, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.BODY),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideBodySemiBold", R.style.TextAppearance_Behance_AcuminProWide_Body_SemiBold, R.dimen.text_size_body, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.BODY),
                roboto = BeDeveloperTypographyItem("BodySemiBoldText", R.style.TextAppearance_Behance_Text_Body_SemiBold, R.dimen.text_size_body, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.BODY)
            ),
            "Bold" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProBodyBold", R.style.TextAppearance_Behance_AcuminPro_Body_Bold, R.dimen.text_size_body, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.BODY),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideBodyBold", R.style.TextAppearance_Behance_AcuminProWide_Body_Bold, R.dimen.text_size_body, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.BODY),
                roboto = BeDeveloperTypographyItem("BodyBoldText", R.style.TextAppearance_Behance_Text_Body_Bold, R.dimen.text_size_body, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.BODY)
            )
        ),
        BeDeveloperTypographyType.SUB_BODY to mapOf(
            "Regular" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProSubBodyRegular", R.style.TextAppearance_Behance_AcuminPro_SubBody_Regular, R.dimen.text_size_sub_body, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.SUB_BODY),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideSubBodyRegular", R.style.TextAppearance_Behance_AcuminProWide_SubBody_Regular, R.dimen.text_size_sub_body, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.SUB_BODY),
                roboto = BeDeveloperTypographyItem("SubBodyRegularText", R.style.TextAppearance_Behance_Text_SubBody_Regular, R.dimen.text_size_sub_body, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.SUB_BODY)
            ),
            "SemiBold" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProSubBodySemiBold", R.style.TextAppearance_Behance_AcuminPro_SubBody_SemiBold, R.dimen.text_size_sub_body, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.SUB_BODY),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideSubBodySemiBold", R.style.TextAppearance_Behance_AcuminProWide_SubBody_SemiBold, R.dimen.text_size_sub_body, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.SUB_BODY),
                roboto = BeDeveloperTypographyItem("SubBodySemiBoldText", R.style.TextAppearance_Behance_Text_SubBody_SemiBold, R.dimen.text_size_sub_body, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.SUB_BODY)
            ),
            "Bold" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProSubBodyBold", R.style.TextAppearance_Behance_AcuminPro_SubBody_Bold, R.dimen.text_size_sub_body, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.SUB_BODY),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideSubBodyBold", R.style.TextAppearance_Behance_AcuminProWide_SubBody_Bold, R.dimen.text_size_sub_body, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.SUB_BODY),
                roboto = BeDeveloperTypographyItem("SubBodyBoldText", R.style.TextAppearance_Behance_Text_SubBody_Bold, R.dimen.text_size_sub_body, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.SUB_BODY)
            )
        ),
        BeDeveloperTypographyType.NOTE to mapOf(
            "Regular" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProNoteRegular", R.style.TextAppearance_Behance_AcuminPro_Note_Regular, R.dimen.text_size_note, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.NOTE),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideNoteRegular", R.style.TextAppearance_Behance_AcuminProWide_Note_Regular, R.dimen.text_size_note, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.NOTE),
                roboto = BeDeveloperTypographyItem("NoteRegularText", R.style.TextAppearance_Behance_Text_Note_Regular, R.dimen.text_size_note, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.NOTE)
            ),
            "Medium" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProNoteMedium", R.style.TextAppearance_Behance_AcuminPro_Note_Medium, R.dimen.text_size_note, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.NOTE),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideNoteMedium", R.style.TextAppearance_Behance_AcuminProWide_Note_Medium, R.dimen.text_size_note, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.NOTE),
                roboto = BeDeveloperTypographyItem("NoteMediumText", R.style.TextAppearance_Behance_Text_Note_Medium, R.dimen.text_size_note, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.NOTE)
            ),
            "SemiBold" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProNoteSemiBold", R.style.TextAppearance_Behance_AcuminPro_Note_SemiBold, R.dimen.text_size_note, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.NOTE),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideNoteSemiBold", R.style.TextAppearance_Behance_AcuminProWide_Note_SemiBold, R.dimen.text_size_note, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.NOTE),
                roboto = BeDeveloperTypographyItem("NoteSemiBoldText", R.style.TextAppearance_Behance_Text_Note_SemiBold, R.dimen.text_size_note, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.NOTE)
            )
        ),
        BeDeveloperTypographyType.LIST_TITLE to mapOf(
            "SemiBold" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProListTitleSemiBold", R.style.TextAppearance_Behance_AcuminPro_ListTitle_SemiBold, R.dimen.text_size_list_title, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.LIST_TITLE),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideListTitleSemiBold", R.style.TextAppearance_Behance_AcuminProWide_ListTitle_SemiBold, R.dimen.text_size_list_title, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.LIST_TITLE),
                roboto = BeDeveloperTypographyItem("ListTitleText", R.style.TextAppearance_Behance_Text_ListTitle, R.dimen.text_size_list_title, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.LIST_TITLE)
            )
        ),
        BeDeveloperTypographyType.SUB_NOTE to mapOf(
            "Regular" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProSubNoteRegular", R.style.TextAppearance_Behance_AcuminPro_SubNote_Regular, R.dimen.text_size_sub_note, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.SUB_NOTE),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideSubNoteRegular", R.style.TextAppearance_Behance_AcuminProWide_SubNote_Regular, R.dimen.text_size_sub_note, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.SUB_NOTE),
                roboto = BeDeveloperTypographyItem("SubNoteRegularText", R.style.TextAppearance_Behance_Text_SubNote_Regular, R.dimen.text_size_sub_note, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.SUB_NOTE)
            ),
            "Medium" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProSubNoteMedium", R.style.TextAppearance_Behance_AcuminPro_SubNote_Medium, R.dimen.text_size_sub_note, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.SUB_NOTE),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideSubNoteMedium", R.style.TextAppearance_Behance_AcuminProWide_SubNote_Medium, R.dimen.text_size_sub_note, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.SUB_NOTE),
                roboto = BeDeveloperTypographyItem("SubNoteMediumText", R.style.TextAppearance_Behance_Text_SubNote_Medium, R.dimen.text_size_sub_note, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.SUB_NOTE)
            ),
            "SemiBold" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProSubNoteSemiBold", R.style.TextAppearance_Behance_AcuminPro_SubNote_SemiBold, R.dimen.text_size_sub_note, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.SUB_NOTE),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideSubNoteSemiBold", R.style.TextAppearance_Behance_AcuminProWide_SubNote_SemiBold, R.dimen.text_size_sub_note, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.SUB_NOTE),
                roboto = BeDeveloperTypographyItem("SubNoteSemiBoldText", R.style.TextAppearance_Behance_Text_SubNote_SemiBold, R.dimen.text_size_sub_note, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.SUB_NOTE)
            )
        ),
        BeDeveloperTypographyType.BADGE_LABEL to mapOf(
            "Bold" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProProjectBadgesBold", R.style.TextAppearance_Behance_AcuminPro_ProjectBadges_Bold, R.dimen.text_size_badge_label, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.BADGE_LABEL),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideProjectBadgesBold", R.style.TextAppearance_Behance_AcuminProWide_ProjectBadges_Bold, R.dimen.text_size_badge_label, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.BADGE_LABEL),
                roboto = BeDeveloperTypographyItem("BadgeLabelText", R.style.TextAppearance_Behance_Text_BadgeLabel, R.dimen.text_size_badge_label, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.BADGE_LABEL)
            )
        ),
        BeDeveloperTypographyType.TAB_BAR to mapOf(
            "Medium" to BeDeveloperFontPair(
                acuminPro = BeDeveloperTypographyItem("AcuminProTabBarLabelsMedium", R.style.TextAppearance_Behance_AcuminPro_TabBarLabels_Medium, R.dimen.text_size_tab_bar, BeDeveloperFontFamily.ACUMIN_PRO, BeDeveloperTypographyType.TAB_BAR),
                acuminProWide = BeDeveloperTypographyItem("AcuminProWideTabBarLabelsMedium", R.style.TextAppearance_Behance_AcuminProWide_TabBarLabels_Medium, R.dimen.text_size_tab_bar, BeDeveloperFontFamily.ACUMIN_PRO_WIDE, BeDeveloperTypographyType.TAB_BAR),
                roboto = BeDeveloperTypographyItem("TabBarText", R.style.TextAppearance_Behance_Text_TabBar, R.dimen.text_size_tab_bar, BeDeveloperFontFamily.ROBOTO, BeDeveloperTypographyType.TAB_BAR)
            )
        )
    )
}
