/*
 * Array-backed int stack; top counts the stored values and is the index of the next free slot.
 */
package com.norvevex.premium.base;

public class IntStack {
    int top;
    int[] data;
    int capacity;
    public IntStack(int size) {
        this.capacity = size;
        this.data = new int[this.capacity];
        this.top = 0;
    }
    public int pop() {
        // An empty stack returns 0, the same as popping a stored 0.
        if (this.top == 0) {
            return 0;
        }
        return this.data[--this.top];
    }

    public void push(int value) {
        this.data[top++] = value;
    }

}
