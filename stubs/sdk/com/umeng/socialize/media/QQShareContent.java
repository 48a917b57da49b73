// Stand-in for the Umeng social SDK (share and social sign-in): what is shared to QQ.
package com.umeng.socialize.media;

public class QQShareContent extends BaseShareContent {
}
