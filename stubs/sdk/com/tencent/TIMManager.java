// Stand-in for the Tencent instant messaging SDK, which no registry here serves. A small working
// replacement inside the app's process: a conversation per type and peer keeps the messages sent to
// it, and each message sent is handed to the listeners. Nothing leaves the process, and no reply
// comes from anyone.
package com.tencent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {

    private static final TIMManager instance = new TIMManager();
    private static volatile String loginUser = "";

    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();

    public static TIMManager getInstance() {
        return instance;
    }

    /** Sets the identifier of the signed-in user, the sender of the messages sent from now on. */
    public static void setLoginUser(String identifier) {
        loginUser = identifier == null ? "" : identifier;
    }

    static String loginUser() {
        return loginUser;
    }

    /** The conversation with peer of that type, made on first use. */
    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(peer);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    public synchronized long getConversationCount() {
        return conversations.size();
    }

    /** The conversations in the order they were first asked for; null past the end. */
    public synchronized TIMConversation getConversationByIndex(long index) {
        if (index < 0 || index >= conversations.size()) {
            return null;
        }
        return new ArrayList<>(conversations.values()).get((int) index);
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    void notifyNewMessages(List<TIMMessage> msgs) {
        for (TIMMessageListener listener : listeners) {
            if (listener.onNewMessages(msgs)) {
                break;
            }
        }
    }
}
