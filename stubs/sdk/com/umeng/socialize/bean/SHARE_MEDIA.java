// Stand-in for the Umeng social SDK (share and social sign-in), which no registry here serves: the
// platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    SINA,
    WEIXIN,
    WEIXIN_CIRCLE,
    QZONE
}
