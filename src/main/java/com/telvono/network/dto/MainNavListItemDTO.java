/*
 * Describes one entry of a main navigation list. Its label and icon are integer resource ids, and
 * a fragment id names what the entry opens. Flags mark the entry as a divider, a short divider, a
 * sign-up entry, a "me" entry or a secondary entry. Every flag starts false, so an item is a plain
 * entry until a setter marks it.
 */
package com.telvono.network.dto;

public class MainNavListItemDTO {

    private int displayLabelResourceId;
    private int fragmentId;
    private boolean dividerItem = false;
    private boolean shortDivider = false;
    private boolean signUpItem = false;

    private boolean meItem = false;
    private boolean secondaryItem = false;

    /**
     * Stays null until setMeDTO is called. Nothing here ties it to the meItem flag, so callers
     * must keep the two consistent.
     */
    private MeDTO meDTO;
    private int iconResourceId;

    public int getDisplayLabelResourceId() {
        return displayLabelResourceId;
    }

    public void setDisplayLabelResourceId(int displayLabelResourceId) {
        this.displayLabelResourceId = displayLabelResourceId;
    }

    public int getFragmentId() {
        return fragmentId;
    }

    public void setFragmentId(int fragmentId) {
        this.fragmentId = fragmentId;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public void setIconResourceId(int iconResourceId) {
        this.iconResourceId = iconResourceId;
    }

    public boolean isSignUpItem() {
        return signUpItem;
    }

    public void setSignUpItem(boolean signUpItem) {
        this.signUpItem = signUpItem;
    }

    public boolean isMeItem() {
        return meItem;
    }

    public void setMeItem(boolean isMeItem) {
        this.meItem = isMeItem;
    }

    public MeDTO getMeDTO() {
        return meDTO;
    }

    public void setMeDTO(MeDTO meDTO) {
        this.meDTO = meDTO;
    }

    public boolean isDividerItem() {
        return dividerItem;
    }

    public void setDividerItem(boolean isDividerItem) {
        this.dividerItem = isDividerItem;
    }

    public boolean isShortDivider() {
        return shortDivider;
    }

    public void setShortDivider(boolean shortDivider) {
        this.shortDivider = shortDivider;
    }

    public boolean isSecondaryItem() {
        return secondaryItem;
    }

    public void setSecondaryItem(boolean secondaryItem) {
        this.secondaryItem = secondaryItem;
    }

}
