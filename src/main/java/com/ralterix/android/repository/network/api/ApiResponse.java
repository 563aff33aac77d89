package com.ralterix.android.repository.network.api;

/**
 * The envelope of every server response, filled in by Gson: a code (0 is success), a message and
 * the data.
 */
public final class ApiResponse<T> {
    /**
     * Stays -1 when a body carries no code, so such a response never counts as successful.
     */
    private int code = -1;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccessful() {
        return code == 0;
    }
}
