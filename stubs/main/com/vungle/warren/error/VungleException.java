// Stand-in for Vungle's error (an ad service, not served here): carries the SDK's error code.
package com.vungle.warren.error;

public class VungleException extends Exception {

    private final int code;

    public VungleException(int code) {
        super("Vungle error " + code);
        this.code = code;
    }

    public int getExceptionCode() {
        return code;
    }
}
