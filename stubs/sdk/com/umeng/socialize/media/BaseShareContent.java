// Stand-in for the Umeng social SDK (share and social sign-in): what one platform shares; the
// stand-in keeps nothing since nothing is sent.
package com.umeng.socialize.media;

public class BaseShareContent {

    public void setShareContent(String content) {
    }

    public void setTitle(String title) {
    }

    public void setTargetUrl(String url) {
    }

    public void setShareImage(UMImage image) {
    }
}
