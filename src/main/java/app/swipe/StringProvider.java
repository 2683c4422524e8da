/*
 * Single-method contract that resolves an int index to a String name.
 */
package app.swipe;

public interface StringProvider {
    public String resolveName(int index);
}
