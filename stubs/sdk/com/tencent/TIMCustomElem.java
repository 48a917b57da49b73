// Stand-in for the Tencent instant messaging SDK (in-process replacement, see TIMManager): a part
// carrying the app's own bytes (the app puts a JSON text in it).
package com.tencent;

public class TIMCustomElem extends TIMElem {

    private byte[] data = new byte[0];

    @Override
    public TIMElemType getType() {
        return TIMElemType.Custom;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
