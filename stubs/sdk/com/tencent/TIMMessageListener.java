// Stand-in for the Tencent instant messaging SDK (in-process replacement, see TIMManager): told of
// each message sent.
package com.tencent;

import java.util.List;

public interface TIMMessageListener {

    /**
     * @return true to keep the messages to this listener (the listeners added after it are not
     * told), false to pass them on
     */
    boolean onNewMessages(List<TIMMessage> msgs);
}
