// Stand-in for the Tencent instant messaging SDK (in-process replacement, see TIMManager): one chat
// (a peer user or a group) keeping its messages, oldest first.
package com.tencent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TIMConversation {

    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();
    private TIMMessage readMessage;

    TIMConversation(String peer) {
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    /**
     * Stores msg as sent by the signed-in user, answers cb, then tells the message listeners.
     */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        synchronized (this) {
            msg.sent(this, TIMManager.loginUser());
            messages.add(msg);
        }
        if (cb != null) {
            cb.onSuccess(msg);
        }
        TIMManager.getInstance().notifyNewMessages(Collections.singletonList(msg));
    }

    /**
     * Answers the latest count messages sent before lastMsg (before none: the latest of all),
     * newest first.
     */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> cb) {
        List<TIMMessage> result = new ArrayList<>();
        synchronized (this) {
            int end = lastMsg == null ? messages.size() : messages.indexOf(lastMsg);
            for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                result.add(messages.get(i));
            }
        }
        cb.onSuccess(result);
    }

    /** Marks the messages up to msg as read. */
    public synchronized void setReadMessage(TIMMessage msg) {
        readMessage = msg;
    }
}
