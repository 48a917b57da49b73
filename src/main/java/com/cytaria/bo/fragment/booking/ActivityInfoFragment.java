package com.cytaria.bo.fragment.booking;

import com.cytaria.bo.fragment.BaseShikuFragment;

/**
 * Activity details. Only the HTML wrapping of a detail text is used.
 */
public class ActivityInfoFragment extends BaseShikuFragment {

    /**
     * Wraps an HTML fragment in a whole page that fits the screen width, images included, for
     * WebView.loadDataWithBaseURL. A null fragment gives an empty page.
     */
    public static String getNewContent(String htmltext) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:8px;word-wrap:break-word;}</style>"
                + "</head><body>" + (htmltext == null ? "" : htmltext) + "</body></html>";
    }
}
