package com.telvono.network.ui.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.telvono.common.dto.CommentTagDTO;
import com.telvono.common.dto.ProjectCommentDTO;

/*
 * Helpers for formatting comments and finding mentions in comment text.
 */
public class CommentUtils {
    
    /**
     * Format the comment for text view
     */
    public static void formatComment(final Context context, TextView txtComment, final ProjectCommentDTO comment) {
        
        if(!comment.getCommentTags().isEmpty()) {
            SpannableString span = new SpannableString(comment.getContent());
            for(final CommentTagDTO tag : comment.getCommentTags()) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        BehanceActivityLauncher.launchUserProfileActivityWithId(context, tag.getId());
                    }
                    
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setFakeBoldText(false);
                        ds.setUnderlineText(false);
                        ds.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                    }
                };
                // The offset plus the length must lie within the content, or setSpan throws.
                span.setSpan(clickableSpan, tag.getOffset(), tag.getOffset() + tag.getLength(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            txtComment.setText(span);
            // Without a link movement method, the spans' onClick never fires.
            txtComment.setMovementMethod(new LinkMovementMethod());
        }
        else {
            txtComment.setText(comment.getContent());
        }
    }
    
    /*
     * Returns the mention around the position: the text after a preceding "@" up to the next
     * non-alphanumeric character, or null if there is none or it is shorter than two characters.
     */
    public static CharSequence getMention(CharSequence cs, int position) {
        int startPos = getMentionStartPos(cs, position);
        int endPos = getMentionEndPos(cs, position);
        
        // The "@" plus at least two characters are required. For "@ab", a start of 0 and an end of
        // 3 give 3, so "ab" is returned. A position on the "@" itself makes the end equal the
        // start, which gives null.
        if (startPos >= 0 && endPos - startPos >= 3) {
            return cs.subSequence(startPos + 1, endPos);
        }
        return null;
    }
    
    /*
     * Returns a position restricted if out of the char sequence range.
     */
    public static int constrainPosition(CharSequence cs, int position) {
        // An empty sequence still yields 0, which is out of range.
        return Math.max(0, Math.min(cs.length()-1, position));
    }
    
    /*
     * Look for the starting position in the single mention character sequence.
     */
    public static int getMentionStartPos(CharSequence cs, int position) {
        if (cs.length() != 0) {
            // The position must be below the length, because it is not constrained here. The first
            // non-alphanumeric character found going back decides the result: an "@" yields its
            // index, anything else yields -1.
            for (; position >= 0; --position) {
                if (!Character.isLetterOrDigit(cs.charAt(position))) {
                    if (cs.charAt(position) == '@') {
                        return position;
                    }
                    break;
                }
            }
        }
        return -1;
    }
    
    /*
     * Look for the end position in the single mention character sequence.
     */
    public static int getMentionEndPos(CharSequence cs, int position) {
        int len = cs.length();
        for (; position < len; ++position) {
            if (!Character.isLetterOrDigit(cs.charAt(position))) {
                return position;
            }
        }
        return len;
    }
    
}
