// Stand-in for the Umeng social SDK (share and social sign-in): what is shared to Tencent Weibo.
package com.umeng.socialize.media;

public class TencentWbShareContent extends BaseShareContent {
}
