package com.telvono.sdk.util;

import android.webkit.WebView;

/**
 * Runs commands of the text editor page inside a text module's WebView, such as
 * "setFontSize('18px')" or "removeLink()". A missing WebView makes every call do nothing.
 */
public final class BehanceSDKPublishTextUtils {

    /**
     * The page a text module is edited in: one editable block, the commands the editor runs, and
     * a report of the text and of the selection's format to the "bsdk" bridge after each change.
     */
    public static final String EDITOR_PAGE = "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
            + "<style>body{margin:0;padding:8px;font-family:sans-serif;font-size:18px}#e{min-height:48px;outline:none}</style>"
            + "</head><body><div id=\"e\" contenteditable=\"true\"></div><script>"
            + "var e=document.getElementById('e');"
            + "function report(){var s=window.getSelection();var n=s.rangeCount?s.getRangeAt(0).startContainer:e;"
            + "if(n.nodeType==3)n=n.parentNode;var a=n.closest?n.closest('a'):null;"
            + "var al=document.queryCommandState('justifyCenter')?'center':(document.queryCommandState('justifyRight')?'right':'left');"
            + "bsdk.onState(JSON.stringify({html:e.innerHTML,bold:document.queryCommandState('bold'),"
            + "italic:document.queryCommandState('italic'),underline:document.queryCommandState('underline'),align:al,"
            + "color:window.getComputedStyle(n).color,font:document.queryCommandValue('fontName'),"
            + "block:document.queryCommandValue('formatBlock'),size:parseInt(window.getComputedStyle(n).fontSize),link:a!=null}));}"
            + "function setHtml(h){e.innerHTML=h;}"
            + "function focus(){e.focus();report();}"
            + "function blur(){e.blur();}"
            + "function clearSelection(){window.getSelection().removeAllRanges();}"
            + "function command(c,v){document.execCommand(c,false,v);report();}"
            + "function setColor(c){command('foreColor',c);}"
            + "function setFontFamily(f){command('fontName',f);}"
            + "function setBlockStyle(b){command('formatBlock',b);}"
            + "function setAlignment(a){command(a=='center'?'justifyCenter':(a=='right'?'justifyRight':'justifyLeft'));}"
            + "function setFontSize(px){var s=window.getSelection();if(!s.rangeCount)return;var r=s.getRangeAt(0);"
            + "var t=document.createElement('span');t.style.fontSize=px;t.appendChild(r.extractContents());r.insertNode(t);report();}"
            + "function toggleCaps(){var s=window.getSelection();if(!s.rangeCount)return;var n=s.getRangeAt(0).startContainer;"
            + "if(n.nodeType==3)n=n.parentNode;n.style.textTransform=n.style.textTransform=='uppercase'?'':'uppercase';report();}"
            + "function createLink(o){command('createLink',o.href);var s=window.getSelection();if(s.rangeCount){var n=s.getRangeAt(0).startContainer;"
            + "if(n.nodeType==3)n=n.parentNode;var a=n.closest('a');if(a)a.target=o.target;}report();}"
            + "function removeLink(){command('unlink');}"
            + "function clearFormat(){command('removeFormat');}"
            + "document.addEventListener('selectionchange',report);e.addEventListener('input',report);"
            + "</script></body></html>";

    private BehanceSDKPublishTextUtils() {
    }

    /** Runs the script on the page; its result is not needed. */
    public static void runScript(WebView webView, String script) {
        evaluateJavascript(webView, script);
    }

    public static void evaluateJavascript(WebView webView, String script) {
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        }
    }

    /** Gives the page focus and puts the caret in its editable area. */
    public static void focusEditor(WebView webView) {
        if (webView != null) {
            webView.requestFocus();
            evaluateJavascript(webView, "focus()");
        }
    }
}
