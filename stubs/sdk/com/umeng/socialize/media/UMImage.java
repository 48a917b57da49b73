// Stand-in for the Umeng social SDK (share and social sign-in): an image to share, by its address.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, String url) {
    }
}
