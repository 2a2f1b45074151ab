package com.pelrevel.nim.util;

/**
 * Rich text from the server as a page for a WebView.
 */
public class HtmlUtil {

    private HtmlUtil() {
    }

    /**
     * The content in a page that fits the screen's width, pictures included.
     */
    public static String toHtml(String content) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;} body{word-wrap:break-word;}</style>"
                + "</head><body>" + (content == null ? "" : content) + "</body></html>";
    }
}
