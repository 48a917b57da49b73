// Stand-in for the Tencent instant messaging SDK (in-process replacement, see TIMManager): element kinds.
package com.tencent;

public enum TIMElemType {
    Text,
    Custom
}
