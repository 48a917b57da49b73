// Stand-in for the Umeng social SDK (share and social sign-in): what is shared to Sina Weibo.
package com.umeng.socialize.media;

public class SinaShareContent extends BaseShareContent {
}
