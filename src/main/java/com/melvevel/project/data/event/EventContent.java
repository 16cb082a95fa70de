/*
 * Generic event pairing an int code with optional data; code is -1 when only data is given.
 */
package com.melvevel.project.data.event;

public class EventContent<T> {

    public int code = -1;
    public T data;

    public EventContent(int code) {
        this(code, null);
    }

    public EventContent(T data) {
        this(-1, data);
    }

    public EventContent(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
