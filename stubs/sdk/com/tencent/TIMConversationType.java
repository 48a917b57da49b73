// Stand-in for the Tencent instant messaging SDK (in-process replacement, see TIMManager): conversation kinds.
package com.tencent;

public enum TIMConversationType {
    /** One-to-one chat with a peer user. */
    C2C,
    /** A group chat (a live room's chat group); the peer is the group id. */
    Group
}
