// Stand-in for the Tencent instant messaging SDK (in-process replacement, see TIMManager): the
// answer to one request.
package com.tencent;

public interface TIMValueCallBack<T> {

    void onError(int code, String desc);

    void onSuccess(T t);
}
