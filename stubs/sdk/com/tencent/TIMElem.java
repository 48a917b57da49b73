// Stand-in for the Tencent instant messaging SDK (in-process replacement, see TIMManager): one part of a message.
package com.tencent;

public abstract class TIMElem {

    public abstract TIMElemType getType();
}
