// Stand-in for the Tencent instant messaging SDK (in-process replacement, see TIMManager): message states.
package com.tencent;

public enum TIMMessageStatus {
    /** Built, not sent yet. */
    Sending,
    /** Stored in its conversation. */
    SendSucc,
    HasDeleted
}
