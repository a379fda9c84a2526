package com.telvono.network.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.telvono.behance.R;

/**
 * The follow button of a project's owner, or of all its owners: its label follows its state, and it is
 * disabled while a follow request is running.
 */
public class FollowUnFollowButton extends AppCompatButton {

  public enum FollowState {
    SINGLE_FOLLOWING, SINGLE_NOT_FOLLOWING, MULTIPLE_FOLLOWING_ALL, MULTIPLE_NOT_FOLLOWING, LOADING
  }

  private FollowState followState = FollowState.SINGLE_NOT_FOLLOWING;
  private boolean usesFollowAll = false;

  public FollowUnFollowButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FollowUnFollowButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public FollowState getFollowState() {
    return followState;
  }

  /** With follow-all, the not-following label offers to follow every owner. */
  public void setUsesFollowAll(boolean usesFollowAll) {
    this.usesFollowAll = usesFollowAll;
    setFollowState(followState);
  }

  public void setFollowState(FollowState followState) {
    this.followState = followState;
    setEnabled(followState != FollowState.LOADING);
    setSelected(followState == FollowState.SINGLE_FOLLOWING || followState == FollowState.MULTIPLE_FOLLOWING_ALL);
    switch (followState) {
      case SINGLE_FOLLOWING:
      case MULTIPLE_FOLLOWING_ALL:
        setText(R.string.following);
        break;
      case SINGLE_NOT_FOLLOWING:
        setText(usesFollowAll ? R.string.follow_all : R.string.follow);
        break;
      case MULTIPLE_NOT_FOLLOWING:
        setText(R.string.follow_all);
        break;
      default:
        break;
    }
  }
}
