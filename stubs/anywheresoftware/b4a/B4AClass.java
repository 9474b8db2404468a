/*
 * Stand-in for the B4A runtime interface anywheresoftware.b4a.B4AClass, written for this project from its
 * callers: a B4A class module instance, which owns a BA once initialized.
 */
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();

    boolean IsInitialized();

    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        public BA getBA() {
            return ba;
        }

        public boolean IsInitialized() {
            return ba != null;
        }
    }
}
