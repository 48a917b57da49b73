// Stand-in for the Umeng social SDK (share and social sign-in): what a share was about; the
// stand-in keeps nothing in it.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
