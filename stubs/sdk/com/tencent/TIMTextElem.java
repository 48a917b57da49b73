// Stand-in for the Tencent instant messaging SDK (in-process replacement, see TIMManager): a text part.
package com.tencent;

public class TIMTextElem extends TIMElem {

    String text;

    @Override
    public TIMElemType getType() {
        return TIMElemType.Text;
    }

    public String getText() {
        return text;
    }
}
