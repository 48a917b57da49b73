// Stand-in for the Umeng social SDK (share and social sign-in): a failed sign-in.
package com.umeng.socialize.exception;

public class SocializeException extends Exception {

    public SocializeException(String message) {
        super(message);
    }
}
