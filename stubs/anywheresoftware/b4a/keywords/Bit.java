/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.keywords.Bit (Common.Bit), written for this project
 * from its callers.
 */
package anywheresoftware.b4a.keywords;

public class Bit {
    /**
     * Only Or is defined in this stub, while B4A's Bit also offers And, Xor, Not and the shift
     * functions.
     */
    public static int Or(int a, int b) {
        return a | b;
    }
}
